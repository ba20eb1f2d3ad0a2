package app.welvotix.ui.activity.debitnote;

import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.data.DebitNoteData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.VendorData;

import java.util.ArrayList;

/**
 * Used by DebitNoteActivity, on the pattern of CreatePurchaseContract: links
 * the debit note screen (View) with DebitNotePresenter.
 */
public interface DebitNoteContract {

    interface View {
        void setPage();

        void setSpinner();

        void setSupplyCode();

        void setZeroValue();

        void getDebitNoteNumber();

        void getDebitNoteDetails();

        void getPurchaseDetails();

        void setPurchaseDetails(PurchaseReq req);

        void setEditDebitNote(DebitNoteData data);

        void getVendor();

        void setVendorData(VendorData data);

        void removeVendor();

        void setPalaceOfSupply(String code);

        void setTaxViews();

        void setStates();

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void removeProduct(int position);

        void refreshProducts();

        void setBalance(int taxType);

        void validation();
    }

    /**
     * Mostly forwards to a View method; getVedor calls getVendor, getSupplyCode calls
     * setSupplyCode and setTaxView calls setTaxViews.
     */
    interface Presenter {
        void setPage();

        void setSpinner();

        void getSupplyCode();

        void setZeroValue();

        void getDebitNoteNumber();

        void getDebitNoteDetails();

        void getPurchaseDetails();

        void setPurchaseDetails(PurchaseReq req);

        void setEditDebitNote(DebitNoteData data);

        void getVedor();

        void setVendorData(VendorData data);

        void removeVendor();

        void setPalaceOfSupply(String code);

        void setTaxView();

        void setStates();

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void removeProduct(int position);

        void refreshProducts();

        void setBalance(int taxType);

        void validation();

        void showToast(String text);

        /** The product list as the JSON array text a debit note request carries. */
        String getProductsJson(ArrayList<Product> products);
    }
}
