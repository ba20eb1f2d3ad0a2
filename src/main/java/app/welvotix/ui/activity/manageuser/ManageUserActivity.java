/*
 * Runs a three-step wizard that creates or edits a sub-user: step 1 picks the user type, step 2
 * takes name, email and mobile, and step 3 sets per-module permissions with one spinner per
 * module. The field count holds the current step. Next and Previous both run validation for the
 * current step before onNextCall shows the matching panel. Finish on step 3 builds a
 * SubUserdetails from the saved fields and the spinners and posts it; a reply with error code "0"
 * ends the activity with RESULT_OK. When an "id" extra is present, the record is loaded first and
 * setView fills the form.
 */
package app.welvotix.ui.activity.manageuser;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.SubUserdetails;
import app.welvotix.apiresponse.res.SubUserListResponse;
import app.welvotix.apiresponse.res.SubUserResponse;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class ManageUserActivity extends BaseActivity implements IApiCallback {

    private static final String TAG = ManageUserActivity.class.getName();
    private RadioGroup rgUserType;
    private RadioButton rbProfessional, rbSubUser;
    private EditText etName, etEmail, etMobile;
    private LinearLayout layUserType, layProfile, layPermission;
    private TextView tvUserType, tvProfile, tvPermission, tvNext;
    /**
     * Current wizard step, kept between 1 and 3 by onClicked; onNextCall shows the panel for it.
     */
    int count = 1;
    private View mTvNext, mTvPrevious;
    /**
     * Captured by step 2 validation and reused at step 3 when the save request is built, so step 2
     * must pass before any save.
     */
    private String name, email, phone;
    /**
     * Null or empty means a new sub-user; otherwise it is sent with both the load request and the
     * save request.
     */
    private String id;
    private Spinner spSale, spPurchase, spExpenses, spProducts, spCustomer, spVendor, spInventory, spReports, spSettings;
    /**
     * Order matters: validation maps index 0 to 8 onto sales, purchase, expenses, products,
     * customer, vendor, inventory, reports, settings, so it must match the add order in onCreate.
     */
    private List<Spinner> mSpinner = new ArrayList<>();
    /**
     * "1" for sub-user, "2" for professional, set only when step 1 validation passes.
     */
    private String userType;
    /**
     * Placing the constant first makes a null flag compare as false instead of throwing.
     */
    private String one = "1";
    /**
     * Separates Next from Previous, so step 3 validation submits only on Next/Finish.
     */
    private boolean nextisClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_user);
        bindView();
        Objects.requireNonNull(getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.manage_user));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        id = getIntent().getStringExtra("id");
        // Checked by default, so step 1 validation passes even if the user does not touch the
        // radio group.
        rbSubUser.setChecked(true);

        mSpinner.add(spSale);
        mSpinner.add(spPurchase);
        mSpinner.add(spExpenses);
        mSpinner.add(spProducts);
        mSpinner.add(spCustomer);
        mSpinner.add(spVendor);
        mSpinner.add(spInventory);
        mSpinner.add(spReports);
        mSpinner.add(spSettings);
        Log.d(TAG, "onCreate: id " + id);
        // The load runs only when editing; mSpinner is already filled by this point.
        if (!TextUtils.isEmpty(id)) {
            getSubUserDetails();
        }
    }

    private void getSubUserDetails() {
        progressDialog.show();
        BaseRequest request = new BaseRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        // This is the same list call that SubUserListActivity makes without an id; onSuccess reads
        // only the first entry of the result.
        request.setId(id);
        ApiCall.getInstance().getSubUserList(request, this);
    }

    private void setView(SubUserdetails data) {
        Log.d(TAG, "setView: full data " + new Gson().toJson(data));
        // "1" maps to sub-user, and any other value selects professional.
        if (data.getUserType().equals("1")) {
            rbSubUser.setChecked(true);
        } else {
            rbProfessional.setChecked(true);
        }
        etName.setText(data.getName());
        etEmail.setText(data.getEmail());
        etMobile.setText(data.getPhone());

        // The highest granted flag wins: Delete gives position 3, Add gives 2, View gives 1. If no
        // flag is "1", the spinner stays where it is. For example, view "1", add "1", delete null
        // gives position 2.
        if (one.equals(data.getSalesDelete())) {
            spSale.setSelection(3);
        } else if (one.equals(data.getSalesAdd())) {
            spSale.setSelection(2);
        } else if (one.equals(data.getSalesView())) {
            spSale.setSelection(1);
        }

        if (one.equals(data.getPurchaseDelete())) {
            spPurchase.setSelection(3);
        } else if (one.equals(data.getPurchaseAdd())) {
            spPurchase.setSelection(2);
        } else if (one.equals(data.getPurchaseView())) {
            spPurchase.setSelection(1);
        }

        if (one.equals(data.getExpensesDelete())) {
            spExpenses.setSelection(3);
        } else if (one.equals(data.getExpensesAdd())) {
            spExpenses.setSelection(2);
        } else if (one.equals(data.getExpensesView())) {
            spExpenses.setSelection(1);
        }

        if (one.equals(data.getProductsDelete())) {
            spProducts.setSelection(3);
        } else if (one.equals(data.getProductsAdd())) {
            spProducts.setSelection(2);
        } else if (one.equals(data.getProductsView())) {
            spProducts.setSelection(1);
        }

        if (one.equals(data.getCustomerDelete())) {
            spCustomer.setSelection(3);
        } else if (one.equals(data.getCustomerAdd())) {
            spCustomer.setSelection(2);
        } else if (one.equals(data.getCustomerView())) {
            spCustomer.setSelection(1);
        }

        if (one.equals(data.getVendorDelete())) {
            spVendor.setSelection(3);
        } else if (one.equals(data.getVendorAdd())) {
            spVendor.setSelection(2);
        } else if (one.equals(data.getVendorView())) {
            spVendor.setSelection(1);
        }

        if (one.equals(data.getInventoryDelete())) {
            spInventory.setSelection(3);
        } else if (one.equals(data.getInventoryAdd())) {
            spInventory.setSelection(2);
        } else if (one.equals(data.getInventoryView())) {
            spInventory.setSelection(1);
        }

        if (one.equals(data.getReportDelete())) {
            spReports.setSelection(3);
        } else if (one.equals(data.getReportAdd())) {
            spReports.setSelection(2);
        } else if (one.equals(data.getReportView())) {
            spReports.setSelection(1);
        }

        // Settings carries only one flag, so the only choice here is between position 1 and
        // leaving the spinner unchanged.
        if (one.equals(data.getSettingAdd())) {
            spSettings.setSelection(1);
        }

    }

    private void onClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                nextisClicked = true;
                // Previous also validates the current step, so moving back from step 2 needs the
                // profile fields filled in.
                if (validation()) {
                    // The clamp keeps count at 3 after Finish, so the permissions panel stays
                    // shown while the save request is pending.
                    if (count < 3) {
                        count = count + 1;
                    }

                    onNextCall();
                }
                break;
            case R.id.tv_previous:
                nextisClicked = false;
                if (validation()) {
                    if (count > 1) {
                        count = count - 1;
                    }
                    onNextCall();
                }
                break;
        }
    }

    /**
     * Tabs up to and including the current step get sp_button and later ones get close_button; the
     * button reads Finish only on step 3.
     */
    private void onNextCall() {

        if (count == 1) {
            tvUserType.setBackground(ContextCompat.getDrawable(this, R.drawable.sp_button));
            tvProfile.setBackground(ContextCompat.getDrawable(this, R.drawable.close_button));
            tvPermission.setBackground(ContextCompat.getDrawable(this, R.drawable.close_button));
            layUserType.setVisibility(View.VISIBLE);
            layProfile.setVisibility(View.GONE);
            layPermission.setVisibility(View.GONE);
            tvNext.setText(getString(R.string.next));
        } else if (count == 2) {
            tvUserType.setBackground(ContextCompat.getDrawable(this, R.drawable.sp_button));
            tvProfile.setBackground(ContextCompat.getDrawable(this, R.drawable.sp_button));
            tvPermission.setBackground(ContextCompat.getDrawable(this, R.drawable.close_button));
            layUserType.setVisibility(View.GONE);
            layProfile.setVisibility(View.VISIBLE);
            layPermission.setVisibility(View.GONE);
            tvNext.setText(getString(R.string.next));
        } else if (count == 3) {
            tvUserType.setBackground(ContextCompat.getDrawable(this, R.drawable.sp_button));
            tvProfile.setBackground(ContextCompat.getDrawable(this, R.drawable.sp_button));
            tvPermission.setBackground(ContextCompat.getDrawable(this, R.drawable.sp_button));
            layUserType.setVisibility(View.GONE);
            layProfile.setVisibility(View.GONE);
            layPermission.setVisibility(View.VISIBLE);
            tvNext.setText(getString(R.string.finish));
        }
    }

    /**
     * Maps the selected text to View/Add/Delete flags by comparing it with string resources, so
     * the spinner entries must match them exactly. For example, "view only" gives {"1", null,
     * null}. Text matching no resource leaves all three null, the same as no access.
     */
    private String[] getSpinnerValue(Spinner spinner) {
        String list[] = new String[3];  /*{0} View, {1} Add, {2} Delete*/
        String selectedValue = spinner.getSelectedItem().toString();
        if (selectedValue.equals(getString(R.string.no_access1))) {
            list[0] = null;
            list[1] = null;
            list[2] = null;
        } else if (selectedValue.equals(getString(R.string.view_only))) {
            list[0] = "1";
            list[1] = null;
            list[2] = null;
        } else if (selectedValue.equals(getString(R.string.view_add_edit))) {
            list[0] = "1";
            list[1] = "1";
            list[2] = null;
        } else if (selectedValue.equals(getString(R.string.all))) {
            list[0] = "1";
            list[1] = "1";
            list[2] = "1";
        }
        return list;
    }


    /**
     * Returns false after a toast to block the step change. Step 1 records userType, step 2
     * records the profile fields, and step 3 on Next sends the save request and still returns
     * true.
     */
    private boolean validation() {
        Log.d(TAG, "validation: called count " + count);
        if (count == 1) {
            if (rgUserType.getCheckedRadioButtonId() == -1) {
                showToast("Kindly select one");
                return false;
            } else {
                if (rbSubUser.isChecked()) {
                    userType = "1";
                } else if (rbProfessional.isChecked()) {
                    userType = "2";
                }
            }
        } else if (count == 2) {
            name = etName.getText().toString();
            email = etEmail.getText().toString();
            phone = etMobile.getText().toString();
            if (TextUtils.isEmpty(name)) {
                showToast("Enter name");
                etName.requestFocus();
                return false;
            } else if (TextUtils.isEmpty(email)) {
                showToast("Enter email");
                etEmail.requestFocus();
                return false;
            } else if (!TextUtils.isEmpty(email) && !Helper.isValidEmail(email)) {
                showToast("Enter valid email");
                etEmail.requestFocus();
                return false;
            } else if (TextUtils.isEmpty(phone)) {
                showToast("Enter mobile");
                etMobile.requestFocus();
                return false;
            }

        } else if (count == 3) {
            // Previous from step 3 skips the save and only moves back.
            if (nextisClicked) {
                SubUserdetails userdetails = new SubUserdetails();
                userdetails.setUserId(preferences.getUserId());
                userdetails.setCompanyId(preferences.getCompanyId());
                userdetails.setUserType(userType);
                userdetails.setName(name);
                userdetails.setEmail(email);
                userdetails.setPhone(phone);
                Log.d(TAG, "validation: total size is " + mSpinner.size());
                // The index selects the module. Settings takes value[0], the View slot, as its
                // single SettingAdd flag.
                for (int i = 0; i < mSpinner.size(); i++) {
                    String value[] = getSpinnerValue(mSpinner.get(i));
                    if (i == 0) {
                        userdetails.setSalesView(value[0]);
                        userdetails.setSalesAdd(value[1]);
                        userdetails.setSalesDelete(value[2]);
                    } else if (i == 1) {
                        userdetails.setPurchaseView(value[0]);
                        userdetails.setPurchaseAdd(value[1]);
                        userdetails.setPurchaseDelete(value[2]);
                    } else if (i == 2) {
                        userdetails.setExpensesView(value[0]);
                        userdetails.setExpensesAdd(value[1]);
                        userdetails.setExpensesDelete(value[2]);
                    } else if (i == 3) {
                        userdetails.setProductsView(value[0]);
                        userdetails.setProductsAdd(value[1]);
                        userdetails.setProductsDelete(value[2]);
                    } else if (i == 4) {
                        userdetails.setCustomerView(value[0]);
                        userdetails.setCustomerAdd(value[1]);
                        userdetails.setCustomerDelete(value[2]);
                    } else if (i == 5) {
                        userdetails.setVendorView(value[0]);
                        userdetails.setVendorAdd(value[1]);
                        userdetails.setVendorDelete(value[2]);
                    } else if (i == 6) {
                        userdetails.setInventoryView(value[0]);
                        userdetails.setInventoryAdd(value[1]);
                        userdetails.setInventoryDelete(value[2]);
                    } else if (i == 7) {
                        userdetails.setReportView(value[0]);
                        userdetails.setReportAdd(value[1]);
                        userdetails.setReportDelete(value[2]);
                    } else if (i == 8) {
                        userdetails.setSettingAdd(value[0]);
                    }
                    // When no id is given, the request carries no id at all.
                    if (!TextUtils.isEmpty(id)) {
                        userdetails.setId(id);
                    }
                }
                Log.d(TAG, "validation: index original output count is " + count + " full data" + new Gson().toJson(userdetails));
                progressDialog.show();
                // validation returns true right after this call, so the activity stays on step 3.
                // It finishes only in onSuccess, which also closes the dialog opened above.
                ApiCall.getInstance().addSubUserPermission(userdetails, this);
            }
        }
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onSuccess(String tag, Object output) {
        progressDialog.dismiss();
        if (tag.equals("sub_user")) {
            Response<SubUserResponse> res = (Response<SubUserResponse>) output;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                // RESULT_OK makes SubUserListActivity reload its list.
                setResult(RESULT_OK);
                finish();
            }
            Log.d(TAG, "onSuccess: ");
        } else if (tag.equals("get_subuser_list")) {
            Response<SubUserListResponse> res = (Response<SubUserListResponse>) output;
            if (res.isSuccessful() && res.body().getErrorCode().equals("0")) {
                // An empty list leaves the form blank, as if adding a new user.
                if (res.body().getDataList().size() > 0) {
                    setView(res.body().getDataList().get(0));
                }
            }
        }
    }

    @Override
    public void onFailure(String t) {
        progressDialog.dismiss();
        Log.d(TAG, "onFailure: " + t);
    }

    private void bindView() {
        tvUserType = findViewById(R.id.tv_user_type);
        tvProfile = findViewById(R.id.tv_profile);
        tvPermission = findViewById(R.id.tv_permission);
        tvNext = findViewById(R.id.tv_next);
        layUserType = findViewById(R.id.viewlayout);
        layProfile = findViewById(R.id.viewlayout1);
        layPermission = findViewById(R.id.viewlayout2);

        // user type
        rgUserType = findViewById(R.id.rg_user_type);
        rbSubUser = findViewById(R.id.rb_sub_user);
        rbProfessional = findViewById(R.id.rb_professional);

        // user profile
        etName = findViewById(R.id.et_name);
        etEmail = findViewById(R.id.et_email);
        etMobile = findViewById(R.id.et_mobile);

        // permission
        spSale = findViewById(R.id.spinner_sale);
        spPurchase = findViewById(R.id.spinner_purchase);
        spExpenses = findViewById(R.id.spinner_expenses);
        spProducts = findViewById(R.id.spinner_products);
        spCustomer = findViewById(R.id.spinner_customer);
        spVendor = findViewById(R.id.spinner_vendor);
        spInventory = findViewById(R.id.spinner_inventory);
        spReports = findViewById(R.id.spinner_reports);
        spSettings = findViewById(R.id.spinner_settings);


        // Same view as tvNext, held separately for the click listener.
        mTvNext = findViewById(R.id.tv_next);
        mTvPrevious = findViewById(R.id.tv_previous);

        mTvNext.setOnClickListener(v -> onClicked(v));
        mTvPrevious.setOnClickListener(v -> onClicked(v));

    }
}
