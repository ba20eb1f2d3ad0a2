/*
 * Acts as presenter for the document view screen. Each of its ten methods calls the View method of
 * the same name with the same argument and returns nothing. The context and view are set once in
 * the constructor. Any work, such as building the URL or downloading the PDF, happens in the view.
 */
package app.welvotix.ui.activity.invoice;

import android.content.Context;

import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apiresponse.data.Product;

/**
 * Holds no state of its own. Every call is passed straight to the view, which does the actual
 * work.
 */
public class ViewPdfActivityPresenter implements ViewPdfActivityContract.Presenter {

    Context mContext;
    ViewPdfActivityContract.View mView;

    /**
     * Neither argument is checked. A null view fails on the first forwarded call.
     */
    public ViewPdfActivityPresenter(Context mContext, ViewPdfActivityContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void addNewProductDetail(Product product) {
        mView.addNewProductDetail(product);
    }

    @Override
    public void createUrl() {
        mView.createUrl();
    }

    @Override
    public void downloadPdf() {
        mView.downloadPdf();
    }

    @Override
    public void getInvoiceList() {
        mView.getInvoiceList();
    }

    @Override
    public void getSetting() {
        mView.getSetting();
    }

    @Override
    public void openEwayBillDialog() {
        mView.openEwayBillDialog();
    }

    @Override
    public void setBalance() {
        mView.setBalance();
    }

    @Override
    public void setEditData(InvoiceReq invoiceReq) {
        mView.setEditData(invoiceReq);
    }

    @Override
    public void setTaxViews(String supplyCode) {
        // The supply code reaches the view unchanged.
        mView.setTaxViews(supplyCode);
    }

    @Override
    public void shareOnWhatsapp() {
        mView.shareOnWhatsapp();
    }
}
