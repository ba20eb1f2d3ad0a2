/*
 * Forwards each call one to one onto the view, renaming only getPurchaseOrderList to
 * showPurchaseOrderList. No method reads or changes anything except the view reference, so the
 * screen does all the work and the presenter adds no checks or ordering.
 */
package app.welvotix.ui.activity.purchaseorder;

import android.content.Context;

import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apiresponse.data.Product;

/**
 * Holds no state of its own: every call is passed
 * straight to the view, which does the actual work.
 */
public class ViewPurchaseOrderPdfActivityPresenter implements ViewPurchaseOrderPdfActivityContract.Presenter {

    /**
     * Stored by the constructor but not read by any method here.
     */
    Context mContext;
    ViewPurchaseOrderPdfActivityContract.View mView;

    public ViewPurchaseOrderPdfActivityPresenter(Context mContext, ViewPurchaseOrderPdfActivityContract.View mView) {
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
    public void getPurchaseOrderList() {
        // Calls the view's showPurchaseOrderList.
        mView.showPurchaseOrderList();
    }

    @Override
    public void setBalance() {
        mView.setBalance();
    }

    @Override
    public void setEditData(PurchaseOrderReq purchaseOrderReq) {
        mView.setEditData(purchaseOrderReq);
    }

    @Override
    public void setTaxViews(String supplyCode) {
        mView.setTaxViews(supplyCode);
    }

    @Override
    public void shareOnWhatsapp() {
        mView.shareOnWhatsapp();
    }
}
