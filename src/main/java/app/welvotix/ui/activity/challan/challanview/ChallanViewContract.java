/*
 * Pairs the challan view screen with its presenter: the presenter declares the same actions as the
 * view, and its implementation forwards each one to the same-named view method, so the view does
 * the actual work.
 */
package app.welvotix.ui.activity.challan.challanview;

import app.welvotix.apiresponse.res.InvoiceProductList;

public interface ChallanViewContract {
    interface View {
        void addNewProduct(InvoiceProductList invoiceProductList);

        void createUrl();

        void download();

        void getChallanData();

        void setView();

        void deleteChallan();

        void email();

        void whatsapp();

        void viewInvoice();

        void edit();
    }


    interface Presenter {
        void getChallanData();

        void setView();

        void deleteChallan();

        void email();

        void whatsapp();

        void viewInvoice();

        void edit();

        void addNewProduct(InvoiceProductList invoiceProductList);

        void download();

        void createUrl();
    }
}
