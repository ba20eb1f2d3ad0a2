/*
 * Implements the quotation view's Presenter by relaying calls to the View given at construction.
 * Each Presenter method calls the View method of the same name, except getQuotationList, which
 * calls showQuotationList. No result or check sits between the two layers.
 */
package app.welvotix.ui.activity.quotation;

import android.content.Context;

import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apiresponse.data.Product;

/**
 * Holds no state of its own: every call is passed
 * straight to the view, which does the actual work.
 */
public class ViewQuotPdfActivityPresenter implements ViewQuotPdfActivityContract.Presenter {

    Context mContext;
    ViewQuotPdfActivityContract.View mView;

    /**
     * mView must be set here, because every method below dereferences it without a null check.
     */
    public ViewQuotPdfActivityPresenter(Context mContext, ViewQuotPdfActivityContract.View mView) {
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
    public void getQuotationList() {
        // This is the one call whose name changes on the way: asking for the list makes the view
        // show it.
        mView.showQuotationList();
    }

    @Override
    public void setBalance() {
        mView.setBalance();
    }

    @Override
    public void setEditData(QuotationReq quotationReq) {
        // The same QuotationReq object is handed on, not a copy.
        mView.setEditData(quotationReq);
    }

    @Override
    public void setTaxViews(String supplyCode) {
        mView.setTaxViews(supplyCode);
    }

    @Override
    public void shareOnWhatsApp() {
        mView.shareOnWhatsApp();
    }
}
