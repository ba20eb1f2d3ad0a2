package app.welvotix.ui.activity.quotation;

import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.Product;

import java.util.ArrayList;

/**
 * Links the create-quotation screen (View) with CreateQuotationPresenter.
 */
public interface CreateQuotationContract {

    /**
     * Callbacks the presenter makes on the screen; the screen owns all widgets and state.
     */
    interface View {
        void validation();

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void getQuotationNumber();

        void getCustomer();

        void setSpinner();

        void setBalance(int taxType);

        void setEditData(QuotationReq quotationReq);

        void setCompanyData(CustomerData data);

        void removeProduct(int position);

        void refreshProducts();

        void setPalaceOfSupply(String stateCode);

        void setZeroValue();

        void setStates();

        void setSupplyCode();

        void setTaxViews();
    }

    /**
     * Presenter methods forward to a View method, though some names differ: getEditQuotation calls
     * setEditData, getPalaceOfSupply setPalaceOfSupply, getSpinner setSpinner, getStates
     * setStates, getSupplyCode setSupplyCode, getTaxView setTaxViews and getZeroValue setZeroValue.
     */
    interface Presenter {
        void getSpinner();

        void setBalance(int taxType);

        void getQuotationNumber();

        void getCustomer();

        void getEditQuotation(QuotationReq quotationReq);

        void setCompanyData(CustomerData data);

        void validation();

        void getPalaceOfSupply(String stateCode);

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void refreshProducts();

        void getZeroValue();

        void showToast(String text);

        void getStates();

        void getSupplyCode();

        void getTaxView();

        /**
         * The only method that returns a value; it serialises the product list for a request.
         */
        String getProductsJson(ArrayList<Product> products);

        void removeProduct(int position);
    }
}
