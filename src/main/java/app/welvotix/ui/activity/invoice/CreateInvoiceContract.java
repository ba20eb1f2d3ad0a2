package app.welvotix.ui.activity.invoice;

import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.ui.fragments.CurrencyFragment;

import java.util.ArrayList;

/**
 * Links the create-invoice screens (invoice, credit note) with CreateInvoicePresenter.
 */
public interface CreateInvoiceContract {

    /**
     * Callbacks the presenter makes on the screen; the screen owns all widgets and state.
     */
    interface View {
        void validation();

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void getInvoiceNumber();

        void getCustomer();

        void getInvoiceList();

        void setSpinner();

        void setBalance(int taxType);

        void setEditInvoice(InvoiceReq invoiceReq);

        void setQuotationData(QuotationReq quotationData);

        void setCompanyData(CustomerData data);

        void removeProduct(int position);

        void refreshProucts();

        void setPalaceOfSupply(String stateCode);

        void setZeroValue();

        void setStates();

        void setSupplyCode();

        void setDueTerms();

        void setTaxViews();
    }

    /**
     * Presenter methods mostly forward to a View method, though some names differ: getSupplyCode
     * calls setSupplyCode, setTaxView calls setTaxViews and getQuotationData calls setQuotationData.
     */
    interface Presenter {
        void setSpinner();

        void setBalance(int taxType);

        void getInvoiceNumber();

        void setEditInvoice(InvoiceReq invoiceReq);

        void getQuotationData(QuotationReq quotationData);

        void setCompanyData(CustomerData data);

        void validation();

        void setPalaceOfSupply(String stateCode);

        void addNewProductDetail(Product product);

        void editAddedProduct(Product product);

        void refreshProucts();

        void setZeroValue();

        void showToast(String text);

        void setStates();

        void getSupplyCode();

        void setTaxView();

        /**
         * The only method that returns a value; it serialises the product list for a request.
         */
        String getProductsJson(ArrayList<Product> products, CurrencyFragment currencyFragment);

        void removeProduct(int position);
    }
}
