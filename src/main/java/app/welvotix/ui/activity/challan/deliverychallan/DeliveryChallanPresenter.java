/*
 * Forwards each of its five calls unchanged to the view given in the constructor, adding no logic
 * or state of its own; the stored context is not used by any shown method.
 */
package app.welvotix.ui.activity.challan.deliverychallan;

import android.content.Context;

import app.welvotix.apirequest.ChallanReq;

public class DeliveryChallanPresenter implements DeliveryChallanContract.Presenter {

    private DeliveryChallanContract.View mView;
    private Context mContext;

    /**
     * The activity passes itself as both view and context, so every forwarded call runs back in
     * that activity.
     */
    public DeliveryChallanPresenter(DeliveryChallanContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void getChallanDetails() {
        mView.getChallanDetails();
    }

    @Override
    public void validation() {
        mView.validation();
    }

    @Override
    public void setDate() {
        mView.setDate();
    }

    @Override
    public void setShippingPreference() {
        mView.setShippingPreference();
    }

    @Override
    public void setView(ChallanReq request) {
        mView.setView(request);
    }
}
