/*
 * Pairs the document view screen with its presenter. Each Presenter method has a View method of
 * the same name and arguments to pass the call on to.
 */
package app.welvotix.ui.activity.invoice;

import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apiresponse.data.Product;

/**
 * Links the document view screens (invoice, credit note, debit note) with ViewPdfActivityPresenter.
 */
public interface ViewPdfActivityContract {

    interface View {
        void addNewProductDetail(Product product);

        void createUrl();

        void downloadPdf();

        void getInvoiceList();

        void getSetting();

        void openEwayBillDialog();

        void setBalance();

        void setEditData(InvoiceReq invoiceReq);

        void setTaxViews(String supplyCode);

        void shareOnWhatsapp();

        /**
         * showPdf has no Presenter counterpart, so the presenter cannot trigger it.
         */
        void showPdf();
    }

    interface Presenter {
        void addNewProductDetail(Product product);

        void createUrl();

        void downloadPdf();

        void getInvoiceList();

        void getSetting();

        void openEwayBillDialog();

        void setBalance();

        void setEditData(InvoiceReq invoiceReq);

        void setTaxViews(String supplyCode);

        void shareOnWhatsapp();
    }
}
