/*
 * Builds the screen for creating a company profile, or editing one when an "id" extra is passed,
 * and sends it to the server. It calls ApiCall and gets every reply back through onSuccess, which
 * branches on the action string: state supply codes, an existing company, a GSTIN lookup, and the
 * save result. A 15-character GSTIN typed into its field triggers a lookup that fills in name,
 * address, pincode and the composite switch. Logos are picked from the gallery, cropped,
 * size-checked, and their local path is kept in the tag of tvLogoText until validation() reads it
 * for the save call. On a successful save, the shared preferences may be updated to make this
 * company the active one.
 */
package app.welvotix.ui.activity.profile;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.BaseRequest;
import app.welvotix.apirequest.GSTUserRequest;
import app.welvotix.apiresponse.data.GSTResponseData;
import app.welvotix.apiresponse.data.GetCompanyData;
import app.welvotix.apiresponse.data.StateData;
import app.welvotix.apiresponse.res.CreateProfileRes;
import app.welvotix.apiresponse.res.GSTJsonResponse;
import app.welvotix.apiresponse.res.GetCompanyRes;
import app.welvotix.apiresponse.res.StateRes;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.BaseActivity;
import app.welvotix.ui.activity.DashboardActivity;
import app.welvotix.ui.dialogs.PinCodeDialog;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * Registered as the API callback for every request it makes, and as the composite switch's change
 * listener in onCreate.
 */
public class CreateProfileActivity extends BaseActivity implements IApiCallback, CompoundButton.OnCheckedChangeListener {
    /**
     * Request code for the gallery pick; onActivityResult matches on it to start the crop step.
     */
    private static int PICK_IMAGE = 1100;
    /**
     * Static, so it is shared by every instance of this screen. Each successful get_supply_code
     * reply appends to it, and validation() checks a GSTIN's state code against it.
     */
    private static ArrayList<StateData> stateArrayList = new ArrayList<>();
    /**
     * GSTIN loaded from the server in setData; setuserData puts it back into the field when a
     * lookup gives no data.
     */
    private String gstIN;
    private EditText etCompanyName, etAddress, etGstin, etEmail, etMobile, etPinCode, etCin, etPancard, etWebsite, etLicense,
            etLicenseNumber;
    private SwitchCompat switchComposite;
    private TextView tvLogoText;
    private TextView tvImageInfo;
    private ImageView ivPickImage, ivLogo;
    /**
     * Sent with add and edit: "0" after a logo is removed, "1" after a crop succeeds or by
     * default.
     */
    private String imageStatus = "1";
    private LinearLayout layWebsite;
    private String profileId;
    /**
     * Size of the cropped logo, as reported by Helper.imageSize and shown in the toast as kb;
     * validation() blocks saving above 300.
     */
    private long iSize;
    private String phone;
    private String email;
    private Spinner spinnerBussiness,spinner;

    /**
     * Only ever null in this class, so passing it to setuserData always takes the clearing branch.
     */
    private GSTResponseData userData = null;
    /**
     * These hold the same views as ivPickImage, ivLogo and etPinCode; bindView uses them only to
     * attach listeners.
     */
    private View mIvPickimage;
    private View mBtnSave;
    private View mRemoveIv;
    private View mIvLogo;
    private View mEtPincode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_profile);
        bindView();
        // requireNonNull fails fast if the theme gives no action bar, before the calls below use
        // it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        getSupportActionBar().setTitle(R.string.new_profile);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Helper.hideKeyPad(CreateProfileActivity.this);
        // The supply-code list loads asynchronously. Until its reply arrives, stateArrayList may
        // be empty, and a GSTIN check in validation() runs against whatever it holds.
        ApiCall.getInstance().getSupplyCode(this);
        // validation() calls getTag().toString(), so the tag needs a value before any logo is
        // picked.
        tvLogoText.setTag("");
        etGstin.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");

        profileId = getIntent().getStringExtra("id");
        // The website section is shown when the caller passes a "called" extra or when editing an
        // existing profile.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("called"))||!TextUtils.isEmpty(profileId)){
            layWebsite.setVisibility(View.VISIBLE);
        }
        // Contact fields fall back to the values stored in preferences when the intent does not
        // carry them.
        if (TextUtils.isEmpty(phone)) {
            phone = preferences.getPhoneNo();
        }
        if (TextUtils.isEmpty(email)) {
            email = preferences.getEmailId();
        }
        etEmail.setText(email);
        etMobile.setText(phone);
        switchComposite.setOnCheckedChangeListener(this);
        if (!TextUtils.isEmpty(profileId)) {
            getSupportActionBar().setTitle(R.string.edit_profile);
            // Loads the existing company; its reply reaches setData through
            // onSuccess("get_company").
            getData();
        }
        // Added last, but setData runs later from the async reply with the watcher already
        // attached. The focus check in the watcher keeps those programmatic setText calls from
        // starting a lookup unless the field is focused.
        setGstinChangeListener();
    }

    private void setGstinChangeListener() {

        etGstin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only user edits in a focused field count, and only at exactly 15 characters. A
                // lookup fires each time the text settles at that length, so retyping the last
                // character fires it again.
                if (etGstin.hasFocus()) {
                    if (etGstin.getText().length() == 15) {
                        fetchData(etGstin.getText().toString());
                    }
                }

            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The composite switch may stay on only when a GSTIN is entered in the field.
        if (isChecked) {
            if (TextUtils.isEmpty(etGstin.getText())) {
                showToast(getResources().getString(R.string.please_enter_gstin));
                switchComposite.setChecked(false);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    /**
     * Returns true when the first two characters of num match the state code of any entry in
     * stateArrayList. For "27ABCDE1234F1Z5" it looks for an entry with code "27". num must have at
     * least two characters, or substring throws.
     */
    private boolean validateGSTN(String num) {

        String stateCode = num.substring(0, 2);
        boolean valid=false;
        for (int i=0;i<stateArrayList.size();i++){
            if (stateCode.equals(stateArrayList.get(i).getStateCode())) {
                valid=true;
                break;
            }
        }
        return valid;
    }

    /**
     * The home button calls onBackPressed and then finish; the save item runs the full validation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                finish();
                break;
            case R.id.action_save:
                validation();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    /**
     * Checks run in a fixed order. The first failure shows its message, focuses its field and
     * stops, so only one error is reported per attempt. When all checks pass, an edit or add
     * request goes out with the same field set.
     */
    private void validation() {
        Helper.hideKeyPad(CreateProfileActivity.this);
        String compName = etCompanyName.getText().toString();
        String address = etAddress.getText().toString();
        String gstin = etGstin.getText().toString();
        String email = etEmail.getText().toString();
        String mobile = etMobile.getText().toString();
        String imgPath = tvLogoText.getTag().toString();
        String pincode = etPinCode.getText().toString();
        String cinNo = etCin.getText().toString();
        String pancard = etPancard.getText().toString();
        String site = etWebsite.getText().toString();
        String license = etLicense.getText().toString();
        String licenseNumber = etLicenseNumber.getText().toString();
        String stateCode = null;
        // stateCode stays null when the GSTIN is empty. Every check that uses it is guarded by a
        // non-empty GSTIN.
        if (!TextUtils.isEmpty(gstin) && gstin.length() >= 2) stateCode = gstin.substring(0, 2);
        // Composite is sent as "1" only when a GSTIN is present and the switch is on; otherwise it
        // is "0".
        String composite = !TextUtils.isEmpty(gstin) && switchComposite.isChecked() ? "1" : "0";
        String userId = AppSharedPreferences.getInstance(this).getUserId();
        String modelName = Helper.showDeviceInfo(this);
        if (TextUtils.isEmpty(compName)) {
            showToast(getString(R.string.enter_c_name));
            etCompanyName.requestFocus();
        } else if (TextUtils.isEmpty(address)) {
            showToast(getString(R.string.enter_address_));
            etAddress.requestFocus();
        } else if (pincode.length() != 6) {
            showToast(getString(R.string.pincode_validation));
            etPinCode.requestFocus();
        } else if (!TextUtils.isEmpty(gstin) && gstin.length() != 15) {
            showToast(getString(R.string.val_gstin_15_digit));
            etGstin.requestFocus();
        } else if (!TextUtils.isEmpty(gstin) && !Helper.isGSTValid(stateCode, stateArrayList)) {
            showToast(getResources().getString(R.string.invalid_gstin_number));
            etGstin.requestFocus();
        } else if (TextUtils.isEmpty(email)) {
            showToast(getString(R.string.enter_email));
            etEmail.requestFocus();
        } else if (!Helper.isValidEmail(email)) {
            showToast(getString(R.string.valid_email));
            etEmail.requestFocus();
        } else if (mobile.length() < 10) {
            showToast(getString(R.string.number_validation));
            etMobile.requestFocus();
        } else if (!TextUtils.isEmpty(cinNo) && cinNo.length() < 21) {
            showToast(getString(R.string.cin_validation));
            etCin.requestFocus();
        } else if (!TextUtils.isEmpty(pancard) && pancard.length() < 10) {
            showToast(getString(R.string.pancard_validation));
            etPancard.requestFocus();
        } else if (!TextUtils.isEmpty(imgPath) && iSize > 300) {
            showToast(getResources().getString(R.string.image_info));

        }
        else {
            // The dialog is shown before the branch, so the placeholder branches below dismiss it
            // themselves, since no request goes out in those cases.
            progressDialog.show();
            if (!TextUtils.isEmpty(profileId)) {
                // Edits send whatever the spinners show, without the placeholder checks applied to
                // new profiles.
                ApiCall.getInstance().editCompany(profileId, userId, mobile, email, compName, modelName, gstin,
                        address, composite, pincode, cinNo, pancard, site, license, licenseNumber, imgPath,
                        imageStatus,spinnerBussiness.getSelectedItem().toString(),spinner.getSelectedItem().toString(), this);
            } else {
                // A new profile is rejected while either spinner still shows its placeholder text
                // exactly.
                if(spinnerBussiness.getSelectedItem().toString().equals("Nature of Business")){
                    progressDialog.dismiss();
                    Toast.makeText(this, "Please select nature of business", Toast.LENGTH_SHORT).show();
                } else if(spinner.getSelectedItem().toString().equals("Type of Entity")){
                    progressDialog.dismiss();
                    Toast.makeText(this, "Please select type of entity", Toast.LENGTH_SHORT).show();
                } else {
                    ApiCall.getInstance().addCompany(userId, mobile, email, compName, modelName, gstin,
                            address, composite, pincode, cinNo, pancard, site, license, licenseNumber, imgPath, imageStatus,
                            spinnerBussiness.getSelectedItem().toString(),spinner.getSelectedItem().toString(), this);
                }
            }
        }
    }

    /**
     * One handler shared by the logo, pick-image, save and remove views, dispatched on view id.
     */
    private void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
            case R.id.iv_pickImage:
                // The popup is anchored to the pick-image view even when the logo view was tapped.
                PopupMenu popupMenu = new PopupMenu(CreateProfileActivity.this, ivPickImage);
                popupMenu.getMenuInflater().inflate(R.menu.menu_update, popupMenu.getMenu());

                popupMenu.getMenu().findItem(R.id.viewOption).setTitle(getResources().getString(R.string.upload_logo));
                popupMenu.getMenu().findItem(R.id.updateOption).setTitle(getResources().getString(R.string.remove_logo));

                // The remove option is hidden when no logo drawable is set.
                if (ivLogo.getDrawable() == null) {
                    popupMenu.getMenu().findItem(R.id.updateOption).setVisible(false);
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.viewOption:
                                pickImage();
                                break;
                            case R.id.updateOption:
                                // Unlike removeImage, this hides the logo view instead of showing
                                // the camera icon. It also resets the size hint text to the
                                // default info text in black.
                                ivLogo.setImageDrawable(null);
                                tvLogoText.setTag("");
                                imageStatus = "0";
                                ivLogo.setVisibility(View.GONE);
                                tvImageInfo.setText(getResources().getString(R.string.image_info));
                                tvImageInfo.setTextColor(ContextCompat.getColor(CreateProfileActivity.this, R.color.black));
                                break;
                        }
                        return true;
                    }
                });
                popupMenu.show();

                break;
            case R.id.btn_save:
                validation();
                break;
            case R.id.removeIv:
                removeImage();
                break;
        }
    }

    private void pickImage() {
        Toast.makeText(this, "Choose only .jpeg/jpg format", Toast.LENGTH_SHORT).show();
        // Results return to onActivityResult under PICK_IMAGE.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultcode, Intent intent) {
        super.onActivityResult(requestCode, resultcode, intent);
        if (resultcode == RESULT_OK && requestCode == PICK_IMAGE) {
            CropImage.activity(intent.getData()).start(this);
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if (resultcode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // Size coloring example: 250 shows green and 301 shows red. The same 300 limit is
                // enforced in validation().
                iSize = Helper.imageSize(this, resultUri);
                showToast("image size is " + iSize + " kb");
                tvImageInfo.setText(getResources().getString(R.string.image_info1, String.valueOf(iSize)));
                if (iSize <= 300)
                    tvImageInfo.setTextColor(ContextCompat.getColor(CreateProfileActivity.this, R.color.green));
                else
                    tvImageInfo.setTextColor(ContextCompat.getColor(CreateProfileActivity.this, R.color.red));
                setImage(resultUri.toString());
                imageStatus = "1";
                // The local file path of the crop is what validation() sends as imgPath; the URI
                // string is used only for display.
                tvLogoText.setTag(resultUri.getPath());
            } else if (resultcode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
                showToast("Image crop failed");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // allgranted comes from BaseActivity; when it is set, the gallery picker opens.
        if (allgranted) {
            pickImage();
        }
    }

    /**
     * Shows the progress dialog; the "gst_user_data" branch of onSuccess dismisses it.
     */
    private void fetchData(String gstNo) {
        GSTUserRequest request = new GSTUserRequest();
        request.setUserGstNo(gstNo);
        progressDialog.show();
        ApiCall.getInstance().fetchGSTUserData(request, this);
    }

    @Override
    public void onSuccess(String action, Object object) {
        if (action.equals("add_company")) {
            progressDialog.dismiss();
            // The toast and onBackPressed below run for any successful HTTP response, including
            // when the body's error code is not "0".
            Response response = (Response) object;
            if (response.isSuccessful()) {
                CreateProfileRes profileRes = (CreateProfileRes) response.body();
                if (((CreateProfileRes) response.body()).getErrorCode().equals("0")) {

                    // If a different company is already active, a newly created profile becomes
                    // the default through setNewProfileAsDefault, and an edited one leaves
                    // preferences untouched. If no company is active, or the edited one is the
                    // active one, all of this profile's details are stored as active and its
                    // settings and permissions are loaded.
                    if (!TextUtils.isEmpty(preferences.getCompanyId()) && !preferences.getCompanyId().equals(profileId)) {
                        if (TextUtils.isEmpty(profileId))
                            setNewProfileAsDefault(profileRes);
                    } else {
                        preferences.setCompanyId(profileRes.getCompanyId());
                        preferences.setCompanyName(profileRes.getCompanyName());
                        String imageUrl = profileRes.getCompanyLogo();
                        if (!TextUtils.isEmpty(imageUrl))
                            preferences.setCompanyImage(imageUrl);
                        preferences.setCompanyGstin(profileRes.getCompanyGstin());
                        preferences.setEmailId(profileRes.getEmail());
                        preferences.setPhoneNo(profileRes.getMobile());
                        preferences.setCompanyCompositionValue(profileRes.getCompostionValue());
                        new UpdateSettings(preferences);
                    }
                }
                showToast(profileRes.getErrorMsg());
                onBackPressed();
            }
        } else if (action.equals("get_company")) {
            progressDialog.dismiss();
            Response response = (Response) object;
            if (response.isSuccessful() && ((GetCompanyRes) response.body()).getErrorCode().equals("0")) {
                // Only the first company in the returned list is used to fill the form.
                setData(((GetCompanyRes) response.body()).getData().get(0));
            }
        }
        // Does not touch the progress dialog, since this request runs alongside others that own
        // it.
        if (action.equals("get_supply_code")) {
            Response response = (Response) object;
            if (response.isSuccessful() && ((StateRes) response.body()).getErrorCode().equals("0")) {
                stateArrayList.addAll(((StateRes) response.body()).getData());
            }
        }
        if (action.equals("gst_user_data")) {
            progressDialog.dismiss();
            Response response = (Response) object;
            if (response.isSuccessful()) {

                // Any status other than "success" is shown as a toast, and the form is cleared.
                if(((GSTJsonResponse) response.body()).getStatus().equals("success")) {
                    setuserData(((GSTJsonResponse) response.body()).getData());
                }else{
                    showToast(((GSTJsonResponse) response.body()).getStatus());
                    setuserData(userData);
                }
            }
        }
    }

    /**
     * A null argument clears name, address and pincode and restores the GSTIN loaded by setData,
     * which is null for a new profile.
     */
    private void setuserData(GSTResponseData data) {

        if(data!=null) {
            etCompanyName.setText(data.getTradenam());
            etAddress.setText(data.getAddress2());
            // Any registration type other than "Regular" turns composite on, but only when a GSTIN
            // is entered in the field.
            if (!TextUtils.isEmpty(etGstin.getText()) && !data.getDty().equals("Regular")) {
                switchComposite.setChecked(true);
            } else {
                switchComposite.setChecked(false);
            }
            // An empty pincode from the lookup leaves the current field value in place.
            String pincode = data.getPncd();
            if (!TextUtils.isEmpty(pincode))
                etPinCode.setText(pincode);
        }else{
            etCompanyName.setText("");
            etAddress.setText("");
            etGstin.setText(gstIN);
            etPinCode.setText("");

        }
    }

    @Override
    public void onFailure(String error) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Stores only id, name, logo and GSTIN. Unlike the other branch in onSuccess, the logo is
     * stored even when empty, and email, phone and composition value are not changed. The
     * UpdateSettings instance is not used afterwards.
     */
    private void setNewProfileAsDefault(CreateProfileRes profileRes) {
        preferences.setCompanyId(profileRes.getCompanyId());
        preferences.setCompanyName(profileRes.getCompanyName());
        String imageUrl = profileRes.getCompanyLogo();
        preferences.setCompanyImage(imageUrl);
        preferences.setCompanyGstin(profileRes.getCompanyGstin());
        UpdateSettings updateSettings = new UpdateSettings(preferences);
    }

    /**
     * The dialog shown here is dismissed in the "get_company" branch or in onFailure.
     */
    private void getData() {
        progressDialog.show();
        BaseRequest request = new BaseRequest();
        request.setUserId(AppSharedPreferences.getInstance(this).getUserId());
        request.setId(profileId);
        ApiCall.getInstance().getCompany(request, this);
    }

    /**
     * Spinners are set first. All text fields are overwritten with server values, including the
     * email and mobile filled in by onCreate.
     */
    private void setData(GetCompanyData data) {
        setEntityType(data.getEntity_type());
        setBussinessType(data.getBusiness_type());
        etCompanyName.setText(data.getCompanyName());
        etAddress.setText(data.getAddress());
        // The GSTIN field must be set before the switch is touched below, because onCheckedChanged
        // turns the switch back off whenever that field is empty.
        gstIN = data.getGstinText();
        etGstin.setText(gstIN);
        etEmail.setText(data.getEmail());
        etMobile.setText(data.getMobile());
        etCin.setText(data.getCinNumber());
        etPancard.setText(data.getPancard());
        etWebsite.setText(data.getWebSite());
        etLicense.setText(data.getLicense());
        etLicenseNumber.setText(data.getLicenseNumber());
        if (!TextUtils.isEmpty(gstIN) && data.getGstCompositeScheme().equals("1")) {
            switchComposite.setChecked(true);
        } else {
            switchComposite.setChecked(false);
        }
        // An empty server pincode keeps whatever the field already holds.
        String pincode = data.getPincode();
        if (!TextUtils.isEmpty(pincode))
            etPinCode.setText(pincode);
        // With no logo URL, setImage leaves the logo view as it is.
        setImage(data.getCompanyLogo());
    }

    /**
     * Selects the spinner entry equal to entity_type in R.array.bussiness_type, or the first entry
     * when the value is null.
     */
    private void setEntityType(String entity_type) {
        if (entity_type!=null) {
            String[] business = getResources().getStringArray(R.array.bussiness_type);
            spinner.setSelection(Arrays.asList(business).indexOf(entity_type));
        }
        else {
            spinner.setSelection(0);
        }
    }

    /**
     * Same lookup as setEntityType, but uses R.array.bussiness and the business spinner.
     */
    private void setBussinessType(String business_type) {
        if (business_type!=null) {
            String[] business = getResources().getStringArray(R.array.bussiness);
            spinnerBussiness.setSelection(Arrays.asList(business).indexOf(business_type));
        }
        else {
            spinnerBussiness.setSelection(0);
        }
    }

    /**
     * When this screen is the only activity in the top task, back opens the dashboard in a fresh
     * task if a company is active, and otherwise does nothing. In every other case, and if the
     * task query throws, normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
            if (!taskInfo.isEmpty()) {
                if (taskInfo.get(0).numActivities == 1 && taskInfo.get(0).topActivity.getClassName().equals(this.getClass().getName())) {
                    if (!TextUtils.isEmpty(preferences.getCompanyId())) {
                        Intent intent = new Intent(CreateProfileActivity.this, DashboardActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    /**
     * On a touch-down with a 15-character GSTIN, opens PinCodeDialog with the GSTIN's first two
     * characters as the state code; for "27ABCDE1234F1Z5" that is "27". A wrong length only shows
     * a toast. Every path returns false, so the touch still reaches the field.
     */
    public boolean getPinCode(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            String gstIn = etGstin.getText().toString();
            if (TextUtils.isEmpty(gstIn)) {
                return false;
            } else if (gstIn.length() != 15) {
                showToast(getString(R.string.val_gstin_15_digit));
            }
            else
            {
                String stateCode = "" + gstIn.charAt(0) + gstIn.charAt(1);
                PinCodeDialog.newInstance(stateCode).show(getSupportFragmentManager(), "pincode");


            }
        }

        return false;
    }

    /**
     * Public so that code outside this class can put a chosen pincode into the field.
     */
    public void setPinCode(String pinCode){
        etPinCode.setText(pinCode);
    }


    /**
     * Shows the camera icon in place of the logo and hides the remove button. The next save sends
     * an empty path with imageStatus "0".
     */
    private void removeImage() {
        ivLogo.setImageDrawable(null);
        ivLogo.setImageResource(R.drawable.ic_camera);
        tvLogoText.setTag("");
        imageStatus = "0";
        findViewById(R.id.removeIv).setVisibility(View.GONE);
    }

    /**
     * Accepts either a server URL or a local URI string, since Glide loads both. Null or empty
     * does nothing, so it never clears an existing logo.
     */
    private void setImage(String companyLogo) {
        if (!TextUtils.isEmpty(companyLogo)) {
            findViewById(R.id.removeIv).setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(companyLogo).into(ivLogo);
        }
    }

    /**
     * Must run before anything in onCreate touches the views; every field used later is assigned
     * here.
     */
    private void bindView() {
        etCompanyName = findViewById(R.id.et_name);
        etAddress = findViewById(R.id.et_address);
        etGstin = findViewById(R.id.et_gstin);
        switchComposite = findViewById(R.id.switch_composite);
        etEmail = findViewById(R.id.et_email);
        etMobile = findViewById(R.id.et_mobile);
        tvLogoText = findViewById(R.id.tv_logo_desc);
        tvImageInfo = findViewById(R.id.tv_image_info);
        ivPickImage = findViewById(R.id.iv_pickImage);
        ivLogo = findViewById(R.id.iv_logo);
        etPinCode = findViewById(R.id.et_pincode);
        etCin = findViewById(R.id.et_cin);
        etPancard = findViewById(R.id.et_pancard);
        etWebsite = findViewById(R.id.et_website);
        etLicense = findViewById(R.id.et_license);
        etLicenseNumber = findViewById(R.id.et_license_number);
        layWebsite = findViewById(R.id.lay_website);
        spinnerBussiness=findViewById(R.id.spinnerBussiness);
        spinner = findViewById(R.id.spinner);

        mIvPickimage = findViewById(R.id.iv_pickImage);
        mBtnSave = findViewById(R.id.btn_save);
        mRemoveIv = findViewById(R.id.removeIv);
        mIvLogo = findViewById(R.id.iv_logo);
        mEtPincode = findViewById(R.id.et_pincode);

        // The listener returns false, so the EditText still handles the touch normally after
        // getPinCode.
        mEtPincode.setOnTouchListener((view, event) -> {
            getPinCode(view, event);
            return false;
        });

        mIvPickimage.setOnClickListener((view) -> {
            onClicked(view);
        });

        mBtnSave.setOnClickListener((view) -> {
            onClicked(view);
        });

        mRemoveIv.setOnClickListener((view) -> {
            onClicked(view);
        });

        mIvLogo.setOnClickListener((view) -> {
            onClicked(view);
        });

    }
}
