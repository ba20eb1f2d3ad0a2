/*
 * Declares the methods the purchase order view screen implements and the methods its presenter
 * offers. Each presenter method has a View counterpart; getPurchaseOrderList maps to
 * showPurchaseOrderList. The View's showPdf has no presenter method.
 */
package app.welvotix.ui.activity.purchaseorder;

import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apiresponse.data.Product;

/**
 * Links the purchase order view screen with ViewPurchaseOrderPdfActivityPresenter.
 */
public interface ViewPurchaseOrderPdfActivityContract {

    /**
     * Implemented by the screen and called only through the presenter.
     */
    interface View {
        void addNewProductDetail(Product product);

        void createUrl();

        void downloadPdf();

        void showPurchaseOrderList();

        void setBalance();

        void setEditData(PurchaseOrderReq purchaseOrderReq);

        void setTaxViews(String supplyCode);

        void shareOnWhatsapp();

        /**
         * No presenter method reaches this one.
         */
        void showPdf();
    }

    /**
     * getPurchaseOrderList calls showPurchaseOrderList; the others keep the View's names.
     */
    interface Presenter {
        void addNewProductDetail(Product product);

        void createUrl();

        void downloadPdf();

        void getPurchaseOrderList();

        void setBalance();

        void setEditData(PurchaseOrderReq purchaseOrderReq);

        void setTaxViews(String supplyCode);

        void shareOnWhatsapp();
    }
}
