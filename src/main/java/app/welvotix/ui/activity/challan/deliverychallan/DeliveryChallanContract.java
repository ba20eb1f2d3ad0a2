/*
 * Pairs a view and a presenter with the same five methods, so each presenter call maps to the view
 * method of the same name.
 */
package app.welvotix.ui.activity.challan.deliverychallan;

import app.welvotix.apirequest.ChallanReq;

public interface DeliveryChallanContract {

    interface View {
        void getChallanDetails();

        void setDate();

        void setShippingPreference();

        void setView(ChallanReq request);

        void validation();
    }

    interface Presenter {
        void getChallanDetails();

        void setDate();

        void setShippingPreference();

        void setView(ChallanReq request);

        void validation();
    }
}
