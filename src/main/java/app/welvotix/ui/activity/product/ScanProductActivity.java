/*
 * Scans barcodes with a ZXing camera view and, when started with a "getbarcode" extra, just hands
 * the first scanned text back to the caller. Otherwise it matches each scan against a product list
 * fetched from the API and opens a dialog where the user sets rate, quantity and discount.
 * Confirmed entries collect in finalList, and "Done" or the close icon rebuilds them as new
 * Product objects and returns them under "productlist". An unknown code offers to create a product
 * in CreateProductServiceActivity, and the product it returns opens the same dialog. itemBarCode,
 * discountStatus and the dialog's view fields are shared between handleResult, getProduct and the
 * listeners, and each new dialog rebinds the view fields.
 */
package app.welvotix.ui.activity.product;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apiresponse.data.Product;
import app.welvotix.apiresponse.res.GetProductRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.helper.PermissionUtil;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Response;

public class ScanProductActivity extends BaseActivity implements ZXingScannerView.ResultHandler, IApiCallback {
    String TAG = ScanProductActivity.class.getName();
    private ZXingScannerView mScannerView;
    /**
     * Filled only by onSuccess for "get_product". Until that response arrives it is empty, so an
     * early scan finds no match and shows the not-found dialog.
     */
    ArrayList<Product> allProductList = new ArrayList<>();
    /**
     * Entries the user confirmed with Scan More or Done. itemFinalAdded keeps out an entry whose
     * rate, quantity, name and discount flag equal one already here.
     */
    ArrayList<Product> finalList = new ArrayList<>();
    /**
     * Written by the match loop in handleResult and read right after it to choose the not-found
     * dialog.
     */
    private boolean itemFound;
    /**
     * These fields point at the views of the most recently inflated dialog. validatevalue and the
     * quantity listeners read whichever dialog getProduct built last.
     */
    private EditText proRate, proQty, proDis;
    private FloatingActionButton plus, minus;
    /**
     * Working quantity for the plus and minus buttons. Each click parses it again from proQty, and
     * it keeps its last value when the text does not parse.
     */
    private double qty = 0;
    private TextView tvRupee, tvPercentage;
    /**
     * Non-null only when the caller passed "getbarcode". In that mode no product list is loaded,
     * and handleResult returns the first non-empty scan.
     */
    private String getBarcode;
    private List<Product> mList = new ArrayList<>();
    private static final int GET_PRODUCT_REQUEST_CODE = 2020;
    /**
     * "0" is an amount discount (rupee icon) and "1" is a percentage; the toggles in getProduct
     * set these values. Empty means the caller fixed no type, so the user may pick one. The final
     * value is stamped on every returned product.
     */
    private String discountStatus = "";
    private LinearLayoutCompat layRupeePer;
    /**
     * Text of the latest scan. getProduct uses it to decide whether to show a barcode line.
     */
    String itemBarCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws at once if the theme gives no action bar, before the later
        // getSupportActionBar calls run.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        getSupportActionBar().setTitle(getResources().getString(R.string.scan_product));
        getBarcode = getIntent().getStringExtra("getbarcode");
        discountStatus = getIntent().getStringExtra("dis_type");
        // Normalised to "" so the later equals calls on discountStatus never meet null.
        if (discountStatus == null) {
            discountStatus = "";
        }
        // product list is only needed when not just returning a scanned barcode
        if (getBarcode == null)
            getProductList();
        // Builds the scanner view here, so mScannerView is set before onResume and onPause use it.
        scanMore();
    }

    /**
     * The progress dialog stays up until this activity's onSuccess or onFailure dismisses it. Both
     * run as the IApiCallback passed to getProduct.
     */
    private void getProductList() {
        progressDialog.show();
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setUserId(preferences.getUserId());
        baseRequest.setCompanyId(preferences.getCompanyId());
        ApiCall.getInstance().getProduct(baseRequest, this);
    }

    /**
     * Each call creates a fresh scanner view and replaces mScannerView. Callers stop the old
     * view's camera first, as Try Again and Scan More do. The view becomes the content only when
     * camera permission is already held; otherwise onRequestPermissionsResult sets it.
     */
    private void scanMore() {
        mScannerView = new ZXingScannerView(this);
        mScannerView.setFocusableInTouchMode(true);
        mScannerView.requestFocus();
        mScannerView.startCamera();
        mScannerView.resumeCameraPreview(this);
        // The key is handled on ACTION_UP only, so one press of back runs onBackPressed once
        // rather than on both down and up.
        mScannerView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
                return true;
            }
            return false;
        });
        mScannerView.setResultHandler(this);
        mScannerView.setAutoFocus(true);
        mScannerView.setFocusable(true);
        Log.d("chckme", "scanMore: " + PermissionUtil.verifyPermissions(this, PermissionUtil.getCameraPermissions()));
        // verifyPermissions is called twice, once for the log and once for this decision.
        if (!PermissionUtil.verifyPermissions(this, PermissionUtil.getCameraPermissions())) {
            PermissionUtil.requestPermission(PermissionUtil.getCameraPermissions(), this);
        } else {
            setContentView(mScannerView);
        }
    }

    @Override
    public void onBackPressed() {
        // The progress dialog is dismissed first so it is not left attached to the finishing
        // window.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the camera that onPause stopped and re-attaches this activity as the result
        // handler.
        mScannerView.setResultHandler(this);
        // Start camera on resume
        mScannerView.setAutoFocus(true);
        mScannerView.startCamera();
    }


    @Override
    public void handleResult(Result rawResult) {
        try {
            // ZXing's Result.toString gives the decoded text.
            itemBarCode = rawResult.toString();
            // The beep is best effort. If the player cannot be created or started, the failure is
            // logged and handling continues.
            try {
                // show beep when scan the barcode
                MediaPlayer player = MediaPlayer.create(ScanProductActivity.this, R.raw.sound_scan);
                // Releases the player when playback ends, since each scan creates a new one.
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            } catch (Exception e) {
                Log.d(TAG, "handleResult: " + e.getMessage());
            }
            if (!TextUtils.isEmpty(itemBarCode)) {
                // Barcode-only mode: the caller gets the text under "barcode" and nothing is
                // matched.
                if (getBarcode != null) {
                    Intent intent = new Intent();
                    intent.putExtra("barcode", itemBarCode);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                Log.d("scanitemsize", "size " + allProductList.size());
                // Matches on barcode or on product name, and the first match wins. Discount and
                // quantity (productType) are reset on a copy of the list entry, so a rescan of the
                // same product starts again from 0 discount and quantity 1.
                for (int k = 0; k < allProductList.size(); k++) {
                    // The scan may equal either the barcode or the product name. For example, a
                    // scan of "8901234567890" equal to entry 2's barcode copies entry 2, sets
                    // discount "0", discount value "0" and quantity "1", opens the dialog and
                    // breaks.
                    if (itemBarCode.equals(allProductList.get(k).getBarcode()) || itemBarCode.equals(allProductList.get(k).getName())) {
                        // A copy, so an entry already collected from an earlier scan keeps its values.
                        Parcel parcel = Parcel.obtain();
                        // A Parcel write and read makes a separate Product, so later edits in the
                        // dialog never change allProductList.
                        allProductList.get(k).writeToParcel(parcel, 0);
                        parcel.setDataPosition(0);
                        Product data = Product.CREATOR.createFromParcel(parcel);
                        parcel.recycle();
                        data.setDiscount("0");
                        data.setDiscountValue("0");
                        data.setProductType("1");
                        getProduct(data);
                        itemFound = true;
                        break;
                    } else {
                        // Reset on every non-matching entry, so after the loop itemFound is true
                        // only when the break was taken.
                        itemFound = false;
                    }
                }
                if (!itemFound) {
                    Helper.hideKeyPad(this);
                    AlertDialog.Builder alertDialog = Helper.initiAlertDialog(this, getResources().getString(R.string.not_found));
                    alertDialog.setCancelable(false)
                            .setTitle(itemBarCode)
                            .setPositiveButton("Add Product", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(ScanProductActivity.this, CreateProductServiceActivity.class);
                                    // Clears any instance of CreateProductServiceActivity and the
                                    // activities above it in the task before starting it.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("get_product", "1");
                                    intent.putExtra("edit", "0");
                                    // Hands the unknown scanned text to the create screen as
                                    // "value".
                                    intent.putExtra("value", itemBarCode);
                                    intent.putExtra("called", "0");
                                    startActivityForResult(intent, GET_PRODUCT_REQUEST_CODE);
                                }
                            });
                    alertDialog.setNeutralButton("Try Again", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The old camera is stopped before scanMore builds a new view and
                            // camera.
                            mScannerView.stopCamera();
                            scanMore();
                        }
                    });
                    // Showing Alert Message
                    alertDialog.show();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a created product from the not-found dialog is handled here. With RESULT_OK the
        // extras must carry "product", since displayItem dereferences it.
        if (resultCode == RESULT_OK && requestCode == GET_PRODUCT_REQUEST_CODE) {
            Product product = data.getParcelableExtra("product");
            displayItem(product);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // allgranted is an inherited flag. Without permission the screen closes through
        // onBackPressed.
        if (allgranted) {
            setContentView(mScannerView);
        } else {
            onBackPressed();
        }
    }

    /**
     * Copies the newly created product into a new Product, taking user and company from
     * preferences and both id and productId from its productId. getProductStatus must be non-null,
     * because equals is called on it.
     */
    private void displayItem(Product product) {
        Log.d("productstatus", "1 yes in ");
        Product data = new Product();
        data.setId(product.getProductId());
        data.setUserId(preferences.getUserId());
        data.setDiscount(product.getDiscount());
        data.setDiscountValue(product.getDiscountValue());
        data.setBarcode(product.getBarcode());
        data.setCompanyId(preferences.getCompanyId());
        data.setProductId(product.getProductId());
        data.setName(product.getName());
        data.setSalesInventoryStatus(product.getSalesInventoryStatus());
        data.setDescription(product.getDescription());
        data.setProductType(product.getProductType()); // product type holds the quantity
        data.setProductRate(product.getProductRate());
        data.setProductUnit(product.getProductUnit());
        data.setHsn(product.getHsn());
        data.setTaxRate(product.getTaxRate());
        data.setCess(product.getCess());
        Log.d("productstatus", "yes in " + product.getProductStatus());
        data.setProductStatus(product.getProductStatus());
        // Purchase and inventory fields are copied only for product status "0".
        if (product.getProductStatus().equals("0")) {
            data.setSKU(product.getSKU());
            data.setPurchaseInventoryStatus(product.getPurchaseInventoryStatus());
            data.setPurchaseDescription(product.getPurchaseDescription());
            data.setPurchaseRate(product.getPurchaseRate());
            data.setTrackInventoryStatus(product.getTrackInventoryStatus());
            data.setOpeningStockQuantity(product.getOpeningStockQuantity());
            data.setOpeningStockValue(product.getOpeningStockValue());
            data.setReorderLevelQuantity(product.getReorderLevelQuantity());
            data.setReorderLevel(product.getReorderLevel());
        }
        Log.d("productstatus", "yes in " + product.getProductStatus());
        getProduct(data);
    }

    /**
     * Builds and shows the entry dialog for one product. Its buttons feed finalList and either
     * scan again or return the result. The data object passed in is the one that gets validated
     * and stored.
     */
    private void getProduct(Product data) {
        Log.d("productstatus", "3 yes in " + data.getProductStatus());
        View dialogView = LayoutInflater.from(this).inflate(R.layout.content_scan_add_item, null, false);
        AlertDialog dialog = Helper.initDialog(this);
        dialog.setView(dialogView);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        TextView tvproname = dialogView.findViewById(R.id.tv_ItemName);
        TextView tvbarcode = dialogView.findViewById(R.id.tv_barcode);
        proRate = dialogView.findViewById(R.id.et_pro_rate);
        proQty = dialogView.findViewById(R.id.et_pro_qty);
        proDis = dialogView.findViewById(R.id.tv_pro_discount);
        plus = dialogView.findViewById(R.id.fab_plus);
        minus = dialogView.findViewById(R.id.fab_minus);
        tvRupee = dialogView.findViewById(R.id.tv_rupee);
        tvPercentage = dialogView.findViewById(R.id.tv_percentage);
        Button btnscanmore = dialogView.findViewById(R.id.scanMore);
        Button btndone = dialogView.findViewById(R.id.done);
        layRupeePer = dialogView.findViewById(R.id.lay_rupee_per);
        ImageView ivclose = dialogView.findViewById(R.id.iv_close);
        proRate.setText(data.getProductRate());
        // The quantity comes from productType. When it is empty the dialog starts at "1".
        if (!TextUtils.isEmpty(data.getProductType())) {
            proQty.setText(data.getProductType());
        } else {
            proQty.setText("1");  // quantity
        }
        if (!TextUtils.isEmpty(data.getDiscountValue())) {
            proDis.setText(data.getDiscountValue());
        } else {
            proDis.setText("0");
        }
        editDataQty(data);
        tvproname.setText(data.getName());
        // Only all-digit codes are shown. A match made by name, such as a scan reading "Sugar",
        // hides the barcode line.
        if (itemBarCode.matches("[0-9]+")) {
            tvbarcode.setText(itemBarCode);
        } else {
            tvbarcode.setVisibility(View.GONE);
        }

        // Switching type clears the discount value because the same number means something else as
        // an amount than as a percentage.
        tvRupee.setOnClickListener(v -> {
            discountStatus = "0";
            setRupee();
            proDis.setText("");
        });
        tvPercentage.setOnClickListener(v -> {
            discountStatus = "1";
            setPerc();
            proDis.setText("");
        });
        // Close returns only what finalList already holds; the product in this dialog is not
        // added. passValue already calls finish.
        ivclose.setOnClickListener(v -> {
            dialog.dismiss();
              passValue();
            finish();
        });
        proDis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In percentage mode, a value such as "150" is flagged and cleared. The
                // setText("") fires this watcher again with empty text, which passes. Text that
                // does not parse, such as ".", is ignored.
                if (discountStatus.equals("1")) {
                    try {
                        if (!TextUtils.isEmpty(s) && Double.parseDouble(s.toString()) > 100) {
                            proDis.setError("Not allowed");
                            proDis.setText("");
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When validation fails, the dialog stays open and scanning does not restart.
        btnscanmore.setOnClickListener(v -> {
            if (itemFinalAdded(data)) {
                mScannerView.stopCamera();
                dialog.dismiss();
                scanMore();
            }
        });

        // Adds this item, then returns the whole list and ends the activity.
        btndone.setOnClickListener(v -> {
            if (itemFinalAdded(data))
                passValue();
        });
        // When the caller fixed the discount type, its style is applied and the toggle row is
        // hidden, so the type cannot change in this dialog.
        if (!TextUtils.isEmpty(discountStatus)) {
            if (discountStatus.equals("0")) {
                setRupee();
            } else if (discountStatus.equals("1")) {
                setPerc();
            }
            tvRupee.setClickable(false);
            tvPercentage.setClickable(false);
            layRupeePer.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the quantity controls so that every change is also written into data's productType,
     * which holds the quantity.
     */
    private void editDataQty(Product data) {
        plus.setOnClickListener(v -> {
            if (proQty.getText() == null && proQty.getText() != null && proQty.getText().equals("")) {
                qty = 1;
            } else {
                try {
                    // If the text does not parse, qty keeps its previous value before the
                    // increment. For example, "2" becomes 3.0 and is shown as "3.0", because
                    // String.valueOf of a double keeps the decimal.
                    qty = Double.parseDouble(proQty.getText().toString());
                } catch (NumberFormatException e) {
                }
            }
            qty = qty + 1;
            proQty.setText(String.valueOf(qty));
            data.setProductType(proQty.getText().toString());

        });
        minus.setOnClickListener(v -> {
            // An empty field is treated as 1.
            if (proQty.getText() == null || TextUtils.isEmpty(proQty.getText())) {
                qty = 1;
            } else {
                try {
                    qty = Double.parseDouble(proQty.getText().toString());
                } catch (NumberFormatException e) {
                }
            }
            // The floor is 1. From "1", the toast is shown and the field is rewritten as "1.0".
            if (qty > 1)
                qty -= 1;
            else
                Toast.makeText(ScanProductActivity.this, "Quantity can't be less than 1", Toast.LENGTH_SHORT).show();
            proQty.setText(String.valueOf(qty));
            data.setProductType(proQty.getText().toString());

        });

        proQty.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Keeps productType in step with typed text as well as with button clicks.
                data.setProductType(proQty.getText().toString());
            }
        });
    }

    /**
     * The duplicate check runs before validatevalue writes the dialog's values into data, so it
     * compares the values data held before this press. The method returns true whenever validation
     * passes, whether or not the entry was added.
     */
    private boolean itemFinalAdded(Product data) {
        boolean itemcontains = false;
        for (int i = 0; i < finalList.size(); i++) {
            if (finalList.get(i).getProductRate().equals(data.getProductRate()) && finalList.get(i).getProductType().equals(data.getProductType()) &&
                    finalList.get(i).getName().equals(data.getName()) && finalList.get(i).getDiscount().equals(data.getDiscount())) {
                itemcontains = true;
                break;
            }
        }
        if (validatevalue(data)) {
            if (!itemcontains) {
                finalList.add(data);
            }
            return true;
        }
        return false;
    }

    private void setRupee() {
        proDis.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rupee_black, 0, 0, 0);
        tvPercentage.setBackground(ContextCompat.getDrawable(this, R.drawable.view_gradient_color_white_right));
        tvRupee.setBackground(ContextCompat.getDrawable(this, R.drawable.view_gradient_theme_color_left));
        tvPercentage.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvRupee.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    private void setPerc() {
        proDis.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_percentage, 0, 0, 0);
        tvPercentage.setBackground(ContextCompat.getDrawable(this, R.drawable.view_gradient_color_right));
        tvRupee.setBackground(ContextCompat.getDrawable(this, R.drawable.view_gradient_color_white_left));
        tvPercentage.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvRupee.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Copies the dialog into data. Quantity is always copied, then rate and discount are each
     * required. The discount flag becomes "1" whenever any discount text is present, including
     * "0". For example, rate "50" with an empty discount shows "discount is empty" and returns
     * false.
     */
    private boolean validatevalue(Product data) {
        data.setProductType(proQty.getText().toString());
        if (!TextUtils.isEmpty(proRate.getText().toString())) {
            data.setProductRate(proRate.getText().toString());
            if (!TextUtils.isEmpty(proDis.getText().toString())) {
                data.setDiscount("1");
                data.setDiscountValue(proDis.getText().toString());
            } else {
                Toast.makeText(this, "discount is empty", Toast.LENGTH_SHORT).show();
                proDis.requestFocus();
                return false;
            }
        } else {
            Toast.makeText(this, "rate is empty", Toast.LENGTH_SHORT).show();
            proRate.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Rebuilds each finalList entry as a new Product and returns them all. Both productId and id
     * come from the entry's id. The activity's current discountStatus applies to every entry,
     * whatever type was active when each was added.
     */
    private void passValue() {
        for (int i = 0; i < finalList.size(); i++) {
            Product product = new Product();
            product.setProductId(finalList.get(i).getId());
            product.setId(finalList.get(i).getId());
            product.setUserId(AppSharedPreferences.getInstance(this).getUserId());
            product.setName(finalList.get(i).getName());
            product.setDescription(finalList.get(i).getDescription());
            product.setProductRate(finalList.get(i).getProductRate());
            product.setHsn(finalList.get(i).getHsn());
            product.setBarcode(finalList.get(i).getBarcode());
            product.setTaxRate(finalList.get(i).getTaxRate());
            product.setProductUnit(String.valueOf(finalList.get(i).getProductUnit()));
            if (!finalList.get(i).getCess().isEmpty()) {
                product.setCess(finalList.get(i).getCess());
            } else
                product.setCess("0");
            product.setDiscount(finalList.get(i).getDiscount());
            product.setDiscountStatus(discountStatus);
            product.setDiscountValue(finalList.get(i).getDiscountValue());
            // The discount amount is set to the same text as the discount value.
            product.setDiscountAmount(finalList.get(i).getDiscountValue());
            product.setProductType(finalList.get(i).getProductType());
            try {
                // parseInt accepts only whole-number text. On failure the stack trace is printed
                // and selectedQuantity keeps its prior value.
                product.selectedQuantity = Integer.parseInt(finalList.get(i).getProductType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            product.setProductUnit(String.valueOf(finalList.get(i).getProductUnit()));
            product.setSalesInventoryStatus(finalList.get(i).getSalesInventoryStatus());
            product.setDescription(finalList.get(i).getDescription());
            product.setProductType(finalList.get(i).getProductType());
            product.setProductRate(finalList.get(i).getProductRate());
            product.setProductUnit(finalList.get(i).getProductUnit());
            product.setHsn(finalList.get(i).getHsn());
            product.setTaxRate(finalList.get(i).getTaxRate());
            product.setCess(finalList.get(i).getCess());
            Log.d("productstatus", "yes in " + finalList.get(i).getProductStatus());
            product.setProductStatus(finalList.get(i).getProductStatus());
            // As in displayItem, purchase and inventory fields travel only for product status "0".
            if (finalList.get(i).getProductStatus().equals("0")) {
                product.setSKU(finalList.get(i).getSKU());
                product.setPurchaseInventoryStatus(finalList.get(i).getPurchaseInventoryStatus());
                product.setPurchaseDescription(finalList.get(i).getPurchaseDescription());
                product.setPurchaseRate(finalList.get(i).getPurchaseRate());
                product.setTrackInventoryStatus(finalList.get(i).getTrackInventoryStatus());
                product.setOpeningStockQuantity(finalList.get(i).getOpeningStockQuantity());
                product.setOpeningStockValue(finalList.get(i).getOpeningStockValue());
                product.setReorderLevelQuantity(finalList.get(i).getReorderLevelQuantity());
                product.setReorderLevel(finalList.get(i).getReorderLevel());
            }
            mList.add(product);
        }
        Intent intent = new Intent();
        // The cast holds because mList is created as an ArrayList.
        intent.putParcelableArrayListExtra("productlist", (ArrayList<? extends Parcelable>) mList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the activity is not in front; onResume starts it again.
        mScannerView.stopCamera();
    }

    @Override
    public void onSuccess(String from, Object response) {
        progressDialog.dismiss();
        // Only the product fetch is handled. The list is replaced only on an HTTP success whose
        // error code is "0", so any other reply leaves it as it was.
        if (from.equals("get_product")) {
            Response<GetProductRes> getProductRespone = (Response<GetProductRes>) response;
            if (getProductRespone.isSuccessful() && getProductRespone.body().getErrorCode().equals("0")) {
                allProductList.clear();
                allProductList.addAll(getProductRespone.body().getData());
                for (int i = 0; i < allProductList.size(); i++) {
                    Log.d(TAG, "onSuccess: name " + allProductList.get(i).getName() + " barcode " + allProductList.get(i).getBarcode());
                }
            }
        }
    }

    @Override
    public void onFailure(String from) {
        // Only the progress dialog is closed. The product list stays empty, so every later scan
        // goes to the not-found dialog.
        progressDialog.dismiss();
    }
}
