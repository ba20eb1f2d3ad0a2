/*
 * Mediates the create-quotation screen in the same way as the purchase-order presenter. Every call
 * maps to one View call, and most get-named methods reach set-named ones. Its only real work is
 * serialising products and showing toasts. The product JSON differs from the purchase forms: it
 * carries the product rate and the sales inventory status instead of the purchase rate and
 * purchase inventory status.
 */
package app.welvotix.ui.activity.quotation;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.welvotix.apirequest.QuotationReq;
import app.welvotix.apiresponse.data.CustomerData;
import app.welvotix.apiresponse.data.Product;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own: apart from JSON
 * building and toasts, every call is passed straight to the view.
 */
public class CreateQuotationPresenter implements CreateQuotationContract.Presenter {
    public static final String TAG = "CreateQuotationPresenter";
    CreateQuotationContract.View mView;
    /**
     * Read only by showToast.
     */
    Context mCTX;

    public CreateQuotationPresenter(Context context, CreateQuotationContract.View view) {
        this.mCTX = context;
        this.mView = view;
    }

    @Override
    public void getZeroValue() {
        // Named as a getter, but it calls setZeroValue on the view.
        mView.setZeroValue();
    }

    @Override
    public void getSpinner() {
        mView.setSpinner();
    }

    @Override
    public void getSupplyCode() {
        mView.setSupplyCode();
    }

    @Override
    public void getQuotationNumber() {
        mView.getQuotationNumber();
    }

    @Override
    public void getCustomer() {
        mView.getCustomer();
    }

    @Override
    public void getTaxView() {
        mView.setTaxViews();
    }

    @Override
    public void refreshProducts() {
        mView.refreshProducts();
    }

    @Override
    public void setBalance(int taxType) {
        mView.setBalance(taxType);
    }

    @Override
    public void validation() {
        mView.validation();
    }

    /**
     * The quantity goes under product_type, as in the other document forms.
     */
    @Override
    public String getProductsJson(ArrayList<Product> products) {
        // Builds one JSON object per product, in list order. An empty list returns "[]".
        JSONArray array = new JSONArray();
        for (Product product : products) {
            JSONObject object = new JSONObject();
            // If any put throws, the remaining fields of that product are skipped. The partial
            // object is still appended below.
            try {
                object.put("name", product.getName());
                object.put("description", product.getDescription());
                // Sends the product rate, and there is no purchase_rate key at all.
                object.put("product_rate", product.getProductRate());
                object.put("product_type", product.getQuantityText());
                object.put("product_unit", product.getProductUnit());
                object.put("hsn", product.getHsn());
                object.put("tax_rate", product.getTaxRate());
                object.put("cess_charge", product.getCess());
                object.put("discount", product.getDiscount());
                object.put("discount_value", product.getDiscountValue());
                object.put("discount_amount", product.getDiscountAmount());
                object.put("discount_status", product.getDiscountStatus());
                object.put("barcode_id", product.getBarcode());
                // The product id is written under both product_id and id.
                object.put("product_id", product.getId());
                object.put("id", product.getId());
                // Quotations carry the sales inventory status where purchase orders carry the
                // purchase one.
                object.put("sales_inventory_status", product.getSalesInventoryStatus());
                object.put("track_inventory_status", product.getTrackInventoryStatus());
                object.put("product_status", product.getProductStatus());
            } catch (JSONException e) {
                Log.d(TAG, "getProductsJson: " + e.getMessage());
            }
            array.put(object);
        }
        return array.toString();
    }

    @Override
    public void getStates() {
        mView.setStates();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mCTX, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeProduct(int position) {
        mView.removeProduct(position);
    }

    @Override
    public void getEditQuotation(QuotationReq quotationReq) {
        // The view's method for this is named setEditData.
        mView.setEditData(quotationReq);
    }

    @Override
    public void setCompanyData(CustomerData data) {
        mView.setCompanyData(data);
    }

    @Override
    public void getPalaceOfSupply(String stateCode) {
        mView.setPalaceOfSupply(stateCode);
    }

    @Override
    public void addNewProductDetail(Product product) {
        mView.addNewProductDetail(product);
    }

    @Override
    public void editAddedProduct(Product product) {
        mView.editAddedProduct(product);
    }
}
