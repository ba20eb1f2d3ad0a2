/*
 * Runs a signup form for a payment account: bank details, contact data, a password, a business
 * type and uploaded documents. setView fills the fields from saved preferences, and every click is
 * routed through onClicked. Each upload button stores a document slot in docType and then opens a
 * file picker. onActivityResult turns the picked or cropped file into a local path, and
 * setFilePath stores that path in the slot's field if the file is at most 2048 KB. validation
 * checks the form in a fixed order and, once every check passes, sends the request with the stored
 * paths; onSuccess closes the screen with RESULT_OK when the error code is "0".
 */
package app.welvotix.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.InstaSingUpRequest;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;
import app.welvotix.helper.PermissionUtil;
import app.welvotix.helper.UpdateSettings;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.dialogs.MakePaymentDialog;
import app.welvotix.utils.mUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.net.URLEncoder;
import java.util.Objects;

import retrofit2.Response;

public class InstaMojoSignupActivity extends BaseActivity implements IApiCallback {
    private View mTvCondition1;
    private View mTvCondition2;
    private View mTvClick;
    private View mIvClose;
    private View mAddBank;
    private ImageView ivAdhar;
    private View mIvUploadPan;
    private View mIvUploadAdhar;
    private View mIvUploadBusinessReg;
    private View mIvUploadBankStatement;
    private ImageView ivPan, ivBusiness, ivBankStatement;
    /**
     * Local paths of the accepted documents. Each stays null until setFilePath accepts a file for
     * its slot, and validation insists on the first three.
     */
    private String panDoc, adharDoc, businessDoc, bankStatDoc;
    /**
     * Slot for the next picked file, set to 1 through 4 by the upload buttons. setFilePath sends
     * 1, 2 and 3 to their own fields and any other value, the starting 0 included, to the
     * bank-statement field.
     */
    private int docType = 0;
    /**
     * Size in KB of the last checked file, found by integer division, so 2,097,151 bytes gives
     * 2047.
     */
    private long iSize;
    private Spinner spBusinessType;
    private CheckBox cbTermCondition;
    private TextInputEditText etAccHolderName, etAccNumber, etIFSC, etEmail, etMobile, etPassword, etConfPassword;
    MakePaymentDialog.OnCompleteListener mListener;
    private String title;
    private TextView tvTitle;
    private String holderName, accountNumber, ifscCode, bankDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insta_mojo_sign_up);
        bindView();

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimaryDark)));
        getSupportActionBar().setTitle(getResources().getString(R.string.instamojo_sign_up));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        setView();
    }

    private void setView() {
        tvTitle.setText(title);
        // Bank and contact fields are filled from saved preferences, while both password fields
        // start empty every time.
        etAccHolderName.setText(preferences.getACCHOLDERNAME());
        etAccNumber.setText(preferences.getACCHOLDERNUMBER());
        etIFSC.setText(preferences.getACCIFSCCODE());
        etMobile.setText(preferences.getPhoneNo());
        etEmail.setText(preferences.getEmailId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save action runs the same validation as the add-bank button; the item is still
        // passed on to the superclass.
        if (item.getItemId() == R.id.action_save) {
            validation();
        } else if (R.id.support == item.getItemId()) {
            mUtils.supportWhatsApp(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void onClicked(View view) {
        // Each upload case sets docType before opening the picker, because onActivityResult only
        // reads docType later to learn which slot the file fills. Ids without a case do nothing
        // here.
        switch (view.getId()) {
            case R.id.add_bank:
                validation();
                break;
            case R.id.tv_condition1:
                callIntent("https://www.instamojo.com/terms/");
                break;
            case R.id.tv_click:
                supportWhatsApp();
                break;
            case R.id.tv_condition2:
                callIntent("https://billora.example/instamojo_pricing");
                break;
            case R.id.iv_upload_pan:
                docType = 1;
                uploadFile();
                break;
            case R.id.iv_upload_adhar:
                docType = 2;
                uploadFile();
                break;
            case R.id.iv_upload_business_reg:
                docType = 3;
                uploadFile();
                break;
            case R.id.iv_upload_bank_statement:
                docType = 4;
                uploadFile();
                break;

        }
    }

    private void supportWhatsApp() {
        // Opens a chat link to a fixed phone number with a prefilled greeting, limited to the
        // WhatsApp package. If that app is not installed, startActivity throws, and the exception
        // is only printed.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        String phone = "+910000000000";
        try {
            String  msg = "Hi,\n" +
                    "\n" +
                    "I need guidance to use Billora." + "\n";
            // URLEncoder turns spaces into plus signs and each newline into %0A, so the multi-line
            // greeting fits in one query parameter. The checked encoding exception is why this
            // code sits inside a try.
            String url = "https://api.whatsapp.com/send?phone=" + phone +
                    "&text=" + URLEncoder.encode(msg, "UTF-8");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setData(Uri.parse(url));

            startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadFile() {
        // If the gallery permissions are missing, they are requested instead.
        // onRequestPermissionsResult calls uploadFile again once the inherited allgranted flag is
        // set, which reopens the picker with the same docType.
        if (PermissionUtil.verifyPermissions(this, PermissionUtil.getGalleryPermissions())) {
            Intent intent = new Intent();
            // The picker accepts any MIME type; the type is only checked when the result comes
            // back.
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);

            // onActivityResult handles the picked file based on RESULT_OK and non-null data, not
            // on this request code.
            startActivityForResult(Intent.createChooser(intent, "Select Files"), 7);
        } else {
            PermissionUtil.requestPermission(PermissionUtil.getGalleryPermissions(), this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (allgranted) {
            uploadFile();
        }
    }

    String TAG = "fileupload";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        TAG = "fileupload";
        if (resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                try {

                    Uri sourceuri = data.getData();

                    String contentType = getContentResolver().getType(sourceuri);
                    // JPEG and PNG go to the cropper, and their path arrives later through the
                    // crop branch below; only PDF is handled directly, and every other type is
                    // dropped. If the resolver reports no type, equals throws a
                    // NullPointerException, and the catch below passes it to CustomException.
                    if (contentType.equals("image/jpeg") || contentType.equals("image/png")) {
                        CropImage.activity(data.getData()).start(InstaMojoSignupActivity.this);
                    }
                    File file;
                    String filePath = "";
                    // For a PDF on API level N exactly, the path is read from the DATA column. On
                    // every other level the content is copied into the cache directory and the
                    // path of that copy is used.
                    if (contentType.equals("application/pdf")) {

                        file = new File(Objects.requireNonNull(sourceuri.getPath()));//create path from uri

                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        // The cursor is closed in the finally block on both branches, although
                        // only the API N branch reads a value from it.
                        Cursor cursor = getContentResolver().query(sourceuri, filePathColumn, null, null, null);// pass uri here
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

                            String file_size = "";
                            File fileSize = new File(file_size);
                            iSize = (fileSize.length() / 1024);

                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                                filePath = cursor.getString(columnIndex);
                            } else {
                                // a copy of the picked content in the cache directory
                                filePath = Helper.copyToCache(this, sourceuri, "doc_" + docType + ".pdf").getPath();
                            }
                        } finally {
                            cursor.close();
                        }
                        // setFilePath measures the file at this path again and decides on its own
                        // whether the slot accepts it.
                        setFilePath(filePath);
                    }
                } catch (Exception e) {
                    // Any failure while resolving or copying the file goes to CustomException, and
                    // no document slot changes.
                    CustomException.getInstance().handleExcepion(e, this);
                }

            }

        }

        // Results with request code 203 are read through CropImage.getActivityResult. On success,
        // the cropped image's path goes through setFilePath, using the docType chosen before the
        // picker opened.
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                File filePath;
                filePath = new File(Objects.requireNonNull(resultUri.getPath()));
                setFilePath(filePath.getPath());

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                // A crop error only shows a toast; the slot keeps whatever path it held before.
                showToast("Image crop failed");
            }
        }
    }

    private void callIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    private void validation() {
        Helper.hideKeyPad(this);

        String accHolder = etAccHolderName.getText().toString().trim();
        String accNo = etAccNumber.getText().toString().trim();
        String ifsc = etIFSC.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confPassword = etConfPassword.getText().toString().trim();

        // The checks run in a fixed order and only the first failure is reported, with focus and
        // the caret moved to the end of that field. Spinner position 0 counts as no business type
        // chosen.
        if (spBusinessType.getSelectedItemPosition() == 0) {
            showToast("Select Business Type");
            spBusinessType.requestFocus();
        } else if (TextUtils.isEmpty(email)) {
            showToast("Enter your email");
            etEmail.setSelection(etEmail.getText().length());
            etEmail.requestFocus();
        } else if (!TextUtils.isEmpty(email) && !Helper.isValidEmail(email)) {
            showToast("Enter valid email");
            etEmail.setSelection(etEmail.getText().length());
            etEmail.requestFocus();
        } else if (TextUtils.isEmpty(mobile)) {
            showToast("Enter mobile");
            etMobile.setSelection(etMobile.getText().length());
            etMobile.requestFocus();
        } else if (mobile.length() < 10) {
            showToast("Mobile number must be 10 digits");
            etMobile.setSelection(etMobile.getText().length());
            etMobile.requestFocus();
        } else if (TextUtils.isEmpty(accHolder)) {
            showToast("Enter Bank Holder Name");
            etAccHolderName.setSelection(etAccHolderName.getText().length());
            etAccHolderName.requestFocus();
        } else if (TextUtils.isEmpty(accNo)) {
            showToast("Enter Bank account number");
            etAccNumber.setSelection(etAccNumber.getText().length());
            etAccNumber.requestFocus();
        } else if (TextUtils.isEmpty(ifsc)) {
            showToast("Enter IFSC code");
            etIFSC.setSelection(etIFSC.getText().length());
            etIFSC.requestFocus();
        } else if (!Helper.isValidIFSC(ifsc)) {
            showToast("INVALID IFSC code");
            etIFSC.setSelection(etIFSC.getText().length());
            etIFSC.requestFocus();
        } else if (TextUtils.isEmpty(password)) {
            showToast("Enter Your Password");
            etPassword.setSelection(etPassword.getText().length());
            etPassword.requestFocus();
        } else if (password.length() < 8) {
            showToast("Password must be minimum of length 8");
            etPassword.setSelection(etPassword.getText().length());
            etPassword.requestFocus();
        } else if (!password.equals(confPassword)) {
            showToast("Confirm Password mismatch");
            etConfPassword.setSelection(etConfPassword.getText().length());
            etConfPassword.requestFocus();
        } else if (TextUtils.isEmpty(panDoc)) {
            showToast("Upload Pancard");
        } else if (TextUtils.isEmpty(adharDoc)) {
            showToast("Upload AdharDoc");
        } else if (TextUtils.isEmpty(businessDoc)) {
            showToast("Upload Business Document");
        } else if (!cbTermCondition.isChecked()) {
            showToast("Accept the term & condition");
            cbTermCondition.requestFocus();
        } else {
            InstaSingUpRequest request = new InstaSingUpRequest();
            request.setUserId(preferences.getUserId());
            request.setCompanyId(preferences.getCompanyId());
            // The confirm field's value is sent; it equals the password once the mismatch check
            // above has passed.
            request.setPassword(confPassword);
            request.setEmail(email);
            request.setPhone(mobile);
            request.setAccountHolderName(accHolder);
            request.setAccountNumber(accNo);
            request.setIfscCode(ifsc);
            // The business type is sent as the spinner position in text form, so the third entry
            // becomes "2".
            request.setBusinessType(String.valueOf(spBusinessType.getSelectedItemPosition()));
            progressDialog.show();
            // The documents are passed as local file paths next to the request object. The dialog
            // shown just above is closed by whichever callback runs.
            ApiCall.getInstance().instamojoSignup(request, preferences.getUserId(),
                    preferences.getCompanyId(), panDoc, adharDoc, businessDoc, bankStatDoc, this);
        }
    }

    private void setColor(ImageView iv, int color) {
        iv.setColorFilter(ContextCompat.getColor(this, color));
    }

    private void setFilePath(String filePath) {

        // Size in KB by integer division: a 3,000,000-byte file gives 2929 and is rejected, while
        // any file up to 2,098,175 bytes gives at most 2048 and is accepted.
        iSize = (new File(filePath).length() / 1024);
        // An accepted file stores its path and tints the slot icon with color1. A rejected file
        // tints the icon grey and keeps any earlier path for that slot.
        if (docType == 1) {
            if (iSize <= 2048) {
                panDoc = filePath;
                setColor(ivPan, R.color.color1);
            } else {
                showToast(getString(R.string.max_image_size_allowed));
                setColor(ivPan, R.color.grey_dim);
            }
        } else if (docType == 2) {
            if (iSize <= 2048) {
                adharDoc = filePath;
                setColor(ivAdhar, R.color.color1);
            } else {
                showToast(getString(R.string.max_image_size_allowed));
                setColor(ivAdhar, R.color.grey_dim);
            }
        } else if (docType == 3) {
            if (iSize <= 2048) {
                businessDoc = filePath;
                setColor(ivBusiness, R.color.color1);
            } else {
                showToast(getString(R.string.max_image_size_allowed));
                setColor(ivBusiness, R.color.grey_dim);
            }
        } else {
            if (iSize <= 2048) {
                setColor(ivBankStatement, R.color.color1);
                bankStatDoc = filePath;
            } else {
                showToast(getString(R.string.max_image_size_allowed));
                setColor(ivBankStatement, R.color.grey_dim);
            }
        }
    }

    @Override
    public void onSuccess(String requestType, Object object) {
        progressDialog.dismiss();
        // Only the signup request type is handled here; for any other type the callback just
        // dismisses the dialog.
        if (requestType.equals("instamojo_signup")) {
            Response<Object> response = (Response<Object>) object;
            if (response.isSuccessful()) {
                // The server message and its data value are shown together whether or not the code
                // reports success.
                showToast(((BaseResponse) response.body()).getErrorMsg() + " id is " + ((BaseResponse) response.body()).getData());
                // Error code "0" sets RESULT_OK and closes the screen for the caller to handle;
                // any other code keeps the form open for correction.
                if (((BaseResponse) response.body()).getErrorCode().equals("0")) {
                    UpdateSettings updateSettings = new UpdateSettings(preferences);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    @Override
    public void onFailure(String id) {
        // A failure only closes the dialog; no message is shown.
        progressDialog.dismiss();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void bindView() {
        tvTitle = findViewById(R.id.tv_inst_title);
        etAccHolderName = findViewById(R.id.et_su_account_holdername);
        etAccNumber = findViewById(R.id.et_su_account_number);
        etIFSC = findViewById(R.id.et_su_account_ifsccode);
        etEmail = findViewById(R.id.et_su_email);
        etMobile = findViewById(R.id.et_su_mobile);
        etPassword = findViewById(R.id.et_su_password);
        etConfPassword = findViewById(R.id.et_su_confrm_pass);
        cbTermCondition = findViewById(R.id.cb_insta_term);
        // ivPan and mIvUploadPan look up the same id, and the same holds for the other three
        // upload icons, so the icon tinted in setFilePath is the button that was clicked.
        ivPan = findViewById(R.id.iv_upload_pan);
        ivAdhar = findViewById(R.id.iv_upload_adhar);
        ivBusiness = findViewById(R.id.iv_upload_business_reg);
        ivBankStatement = findViewById(R.id.iv_upload_bank_statement);
        spBusinessType = findViewById(R.id.sp_business_type);
        mAddBank = findViewById(R.id.add_bank);
        mIvClose = findViewById(R.id.iv_close);
        mTvCondition1 = findViewById(R.id.tv_condition1);
        mTvClick = findViewById(R.id.tv_click);
        mTvCondition2 = findViewById(R.id.tv_condition2);
        mIvUploadPan = findViewById(R.id.iv_upload_pan);
        mIvUploadAdhar = findViewById(R.id.iv_upload_adhar);
        mIvUploadBusinessReg = findViewById(R.id.iv_upload_business_reg);
        mIvUploadBankStatement = findViewById(R.id.iv_upload_bank_statement);
        // Every listed view, the close icon included, sends its clicks to onClicked, which chooses
        // what to do by the view id.
        mAddBank.setOnClickListener(v -> onClicked(v));
        mIvClose.setOnClickListener(v -> onClicked(v));
        mTvCondition1.setOnClickListener(v -> onClicked(v));
        mTvClick.setOnClickListener(v -> onClicked(v));
        mTvCondition2.setOnClickListener(v -> onClicked(v));
        mIvUploadPan.setOnClickListener(v -> onClicked(v));
        mIvUploadAdhar.setOnClickListener(v -> onClicked(v));
        mIvUploadBusinessReg.setOnClickListener(v -> onClicked(v));
        mIvUploadBankStatement.setOnClickListener(v -> onClicked(v));
    }
}
