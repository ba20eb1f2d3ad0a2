/*
 * Sits between the create-purchase-order screen and its View interface. Nearly every method
 * forwards to one View method, sometimes under another name. Its own work is limited to two
 * things: turning the product list into the JSON array sent with an order, and showing short
 * toasts through the stored context. Its output depends only on the arguments passed in and on
 * what the view does.
 */
package app.welvotix.ui.activity.purchaseorder;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.welvotix.apirequest.PurchaseOrderReq;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.VendorData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own: apart from
 * JSON building and toasts, every call is passed straight to the view.
 */
public class CreatePurchaseOrderPresenter implements CreatePurchaseOrderContract.Presenter {
    /**
     * Log tag used when a product field cannot be written to JSON.
     */
    public static final String TAG = "CreatePurchaseOrderPresenter";
    CreatePurchaseOrderContract.View mView;
    /**
     * Read only by showToast.
     */
    Context mCTX;

    public CreatePurchaseOrderPresenter(Context context, CreatePurchaseOrderContract.View view) {
        this.mCTX = context;
        this.mView = view;
    }

    @Override
    public void setZeroValue() {
        mView.setZeroValue();
    }

    @Override
    public void setSpinner() {
        mView.setSpinner();
    }

    @Override
    public void getSupplyCode() {
        // Named as a getter, but it calls setSupplyCode on the view.
        mView.setSupplyCode();
    }

    @Override
    public void getPurchaseNumber() {
        mView.getPurchaseNumber();
    }

    @Override
    public void setTaxView() {
        // Forwards to setTaxViews, with a plural name on the view side.
        mView.setTaxViews();
    }

    @Override
    public void removeVendor() {
        mView.removeVendor();
    }

    @Override
    public void refreshProduts() {
        mView.refreshProduts();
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
     * As for purchases: both rate keys carry the purchase rate (the screen reads product_rate back
     * as the purchase rate), and the quantity goes under product_type.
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
                object.put("product_rate", product.getPurchaseRate());
                object.put("purchase_rate", product.getPurchaseRate());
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
                object.put("purchase_description", product.getPurchaseDescription());
                object.put("track_inventory_status", product.getTrackInventoryStatus());
                // Purchase orders send the purchase inventory status here, where the quotation
                // form sends the sales one.
                object.put("purchase_inventory_status", product.getPurchaseInventoryStatus());
                object.put("product_status", product.getProductStatus());
            } catch (JSONException e) {
                Log.d(TAG, "getProductsJson: " + e.getMessage());
            }
            array.put(object);
        }
        // The array is returned as a string, ready to go into a request field.
        return array.toString();
    }

    @Override
    public void setStates() {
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
    public void setEditPurchaseOrder(PurchaseOrderReq purchaseOrderReq) {
        // The view's method for this is named setEditData.
        mView.setEditData(purchaseOrderReq);
    }

    @Override
    public void getVendor() {
        mView.getVendor();
    }

    @Override
    public void setVendorData(VendorData data) {
        mView.setVendorData(data);
    }

    @Override
    public void setPalaceOfSupply(String stateCode) {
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
