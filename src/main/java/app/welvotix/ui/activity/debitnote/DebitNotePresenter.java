package app.welvotix.ui.activity.debitnote;

import android.content.Context;
import android.widget.Toast;

import app.welvotix.apirequest.PurchaseReq;
import app.welvotix.apiresponse.data.DebitNoteData;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.data.VendorData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used by DebitNoteActivity, on the pattern of CreatePurchasePresenter: no
 * state of its own; apart from the product JSON and toasts, every call goes straight to the view.
 */
public class DebitNotePresenter implements DebitNoteContract.Presenter {
    private final DebitNoteContract.View mView;
    private final Context mCTX;

    public DebitNotePresenter(Context context, DebitNoteContract.View view) {
        this.mCTX = context;
        this.mView = view;
    }

    @Override
    public void setPage() {
        mView.setPage();
    }

    @Override
    public void setSpinner() {
        mView.setSpinner();
    }

    @Override
    public void getSupplyCode() {
        mView.setSupplyCode();
    }

    @Override
    public void setZeroValue() {
        mView.setZeroValue();
    }

    @Override
    public void getDebitNoteNumber() {
        mView.getDebitNoteNumber();
    }

    @Override
    public void getDebitNoteDetails() {
        mView.getDebitNoteDetails();
    }

    @Override
    public void getPurchaseDetails() {
        mView.getPurchaseDetails();
    }

    @Override
    public void setPurchaseDetails(PurchaseReq req) {
        mView.setPurchaseDetails(req);
    }

    @Override
    public void setEditDebitNote(DebitNoteData data) {
        mView.setEditDebitNote(data);
    }

    @Override
    public void getVedor() {
        mView.getVendor();
    }

    @Override
    public void setVendorData(VendorData data) {
        mView.setVendorData(data);
    }

    @Override
    public void removeVendor() {
        mView.removeVendor();
    }

    @Override
    public void setPalaceOfSupply(String code) {
        mView.setPalaceOfSupply(code);
    }

    @Override
    public void setTaxView() {
        mView.setTaxViews();
    }

    @Override
    public void setStates() {
        mView.setStates();
    }

    @Override
    public void addNewProductDetail(Product product) {
        mView.addNewProductDetail(product);
    }

    @Override
    public void editAddedProduct(Product product) {
        mView.editAddedProduct(product);
    }

    @Override
    public void removeProduct(int position) {
        mView.removeProduct(position);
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

    @Override
    public void showToast(String text) {
        Toast.makeText(mCTX, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getProductsJson(ArrayList<Product> products) {
        JSONArray array = new JSONArray();
        for (int i=0;i<products.size();i++){
            Product product = products.get(i);
            JSONObject object = new JSONObject();
            try {
                object.put("name",product.getName());
                object.put("description",product.getDescription());
                // Both rate keys carry the purchase rate.
                object.put("product_rate",product.getPurchaseRate());
                object.put("purchase_rate",product.getPurchaseRate());
                // product_type is filled from the quantity text.
                object.put("product_type",product.getQuantityText());
                object.put("product_unit",product.getProductUnit());
                object.put("hsn",product.getHsn());
                object.put("tax_rate",product.getTaxRate());
                object.put("cess_charge",product.getCess());
                object.put("discount",product.getDiscount());
                object.put("discount_value",product.getDiscountValue());
                object.put("discount_amount",product.getDiscountAmount());
                object.put("discount_status",product.getDiscountStatus());
                object.put("barcode_id",product.getBarcode());
                object.put("product_id",product.getId());
                // The product id is sent under both product_id and id.
                object.put("id",product.getId());
                object.put("sales_inventory_status",product.getSalesInventoryStatus());
                object.put("purchase_description",product.getPurchaseDescription());
                object.put("track_inventory_status",product.getTrackInventoryStatus());
                object.put("opening_stock_quantity",product.getOpeningStockQuantity());
                object.put("opening_stock_value",product.getOpeningStockValue());
                object.put("reorder_level_quantity",product.getReorderLevelQuantity());
                object.put("purchase_inventory_status" ,product.getPurchaseInventoryStatus());
                object.put("sku",product.getSKU());
                object.put("purchase_status",product.getPurchaseStatus());
                object.put("reorder_level",product.getReorderLevel());
                object.put("product_status",product.getProductStatus());
            } catch (JSONException e) {
                e.printStackTrace();

            }
            array.put(object);
        }
        return array.toString();
    }

}
