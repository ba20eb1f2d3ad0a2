/*
 * Forwards each presenter call to the same-named method of the view passed to the constructor; it
 * keeps no state of its own, and none of these methods read the stored context.
 */
package app.welvotix.ui.activity.challan.challanview;

import android.content.Context;

import app.welvotix.apiresponse.res.InvoiceProductList;

public class ChallanViewPresenter implements ChallanViewContract.Presenter {

    private Context mContext;
    private ChallanViewContract.View mView;

    public ChallanViewPresenter(Context context, ChallanViewContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getChallanData() {
        mView.getChallanData();
    }

    @Override
    public void setView() {
        mView.setView();
    }

    @Override
    public void deleteChallan() {
        mView.deleteChallan();
    }

    @Override
    public void email() {
        mView.email();
    }

    @Override
    public void whatsapp() {
        mView.whatsapp();
    }

    @Override
    public void viewInvoice() {
        mView.viewInvoice();
    }

    @Override
    public void edit() {
        mView.edit();
    }

    @Override
    public void createUrl() {
        mView.createUrl();
    }

    @Override
    public void download() {
        // createUrl runs before download here, and ChallanViewActivity.download calls createUrl
        // again itself, so the URL is built twice for each download.
        mView.createUrl();

        mView.download();
    }

    @Override
    public void addNewProduct(InvoiceProductList invoiceProductList) {
        mView.addNewProduct(invoiceProductList);
    }
}
