/*
 * Declares the two sides of the create-purchase screen's view–presenter pair. View holds the
 * screen operations, such as filling the vendor, product, tax and balance fields. Presenter holds
 * the calls the screen makes, and most of them mirror a View method of the same purpose.
 */
package app.welvotix.ui.activity.purchase;

import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.VendorData;

import java.util.ArrayList;

public interface CreatePurchaseContract {

    /**
     * Implemented by the screen; the presenter calls these methods to change what the screen
     * shows.
     */
    interface View {
        void validation();

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void getPurchaseNumber();

        void setSpinner();

        void setBalance(int total);

        void setEditPurchase(PurchaseReq editPurchase);

        void removeProduct(int position);

        void refreshProducts();

        void getVendor();

        void removeVendor();

        void setVendorData(VendorData data);

        void setPalaceOfSupply(String palaceOfSupplyId);

        void setZeroValue();

        void setStates();

        void setSupplyCode();

        void setViewPurchase(PurchaseOrderReq purchaseOrderReq);

        void setTaxViews();

        void getPurchaseList();
    }

    /**
     * Some names differ from the View methods they pair with: getVedor pairs with getVendor,
     * getSupplyCode with setSupplyCode, and setTaxView with setTaxViews.
     */
    interface Presenter {
        void setSpinner();

        void setBalance(int total);

        void getPurchaseNumber();

        void setEditPurchase(PurchaseReq editPurchase);

        void getVedor();

        void setVendorData(VendorData data);

        void validation();

        void setPalaceOfSupply(String palaceOfSupplyId);

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void removeVendor();

        void refreshProducts();

        void setZeroValue();

        void showToast(String text);

        void setStates();

        void getSupplyCode();

        void setTaxView();

        /**
         * The only member here that returns a value, a JSON array string built from the given
         * products.
         */
        String getProductsJson(ArrayList<Product> getproducts);

        void removeProduct(int position);
        void setViewPurchase(PurchaseOrderReq purchaseOrderReq);
    }
}
