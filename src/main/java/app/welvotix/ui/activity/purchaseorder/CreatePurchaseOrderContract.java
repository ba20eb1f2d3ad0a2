package app.welvotix.ui.activity.purchaseorder;

import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.VendorData;

import java.util.ArrayList;

/**
 * Links the create-purchase-order screen (View) with CreatePurchaseOrderPresenter.
 */
public interface CreatePurchaseOrderContract {

    /**
     * Callbacks the presenter makes on the screen; the screen owns all widgets and state.
     */
    interface View {
        void validation();

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void getPurchaseNumber();

        void getPurchaseOrderList();

        void setSpinner();

        void setBalance(int taxType);

        void setEditData(PurchaseOrderReq purchaseOrderReq);

        void removeProduct(int position);

        void refreshProduts();

        void getVendor();

        void removeVendor();

        void setVendorData(VendorData data);

        void setPalaceOfSupply(String stateCode);

        void setZeroValue();

        void setStates();

        void setSupplyCode();

        void setDueTerms();

        void setTaxViews();
    }

    /**
     * Presenter methods forward to a View method, though some names differ: getSupplyCode calls
     * setSupplyCode, setTaxView calls setTaxViews and setEditPurchaseOrder calls setEditData.
     */
    interface Presenter {
        void setSpinner();

        void setBalance(int taxType);

        void getPurchaseNumber();

        void setEditPurchaseOrder(PurchaseOrderReq purchaseOrderReq);

        void getVendor();

        void setVendorData(VendorData data);

        void validation();

        void setPalaceOfSupply(String stateCode);

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void removeVendor();

        void refreshProduts();

        void setZeroValue();

        void showToast(String text);

        void setStates();

        void getSupplyCode();

        void setTaxView();

        /**
         * The only method that returns a value; it serialises the product list for a request.
         */
        String getProductsJson(ArrayList<Product> products);

        void removeProduct(int position);
    }
}
