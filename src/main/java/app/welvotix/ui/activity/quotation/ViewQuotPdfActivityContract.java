/*
 * Declares the two roles behind the quotation view screen. View holds the operations the screen
 * performs, and Presenter holds the matching requests, which a presenter passes on to a View.
 */
package app.welvotix.ui.activity.quotation;

import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apiresponse.data.Product;

/**
 * Links the quotation view screen with ViewQuotPdfActivityPresenter.
 */
public interface ViewQuotPdfActivityContract {

    /**
     * Implemented by the quotation view screen; each method acts on that screen's own state.
     */
    interface View {
        void addNewProductDetail(Product product);

        void createUrl();

        void downloadPdf();

        void showQuotationList();

        void setBalance();

        void setEditData(QuotationReq quotationReq);

        void setTaxViews(String supplyCode);

        void shareOnWhatsApp();

        /**
         * showPdf is the only View method with no Presenter counterpart.
         */
        void showPdf();
    }

    /**
     * getQuotationList calls showQuotationList; the others keep the View's names.
     */
    interface Presenter {
        void addNewProductDetail(Product product);

        void createUrl();

        void downloadPdf();

        void getQuotationList();

        void setBalance();

        void setEditData(QuotationReq quotationReq);

        void setTaxViews(String supplyCode);

        void shareOnWhatsApp();
    }
}
