/*
 * Lets the user view and edit a saved payment account profile and its four supporting documents.
 * On creation the activity binds its views. getDetails then asks ApiCall for the stored record,
 * keyed by the id kept in preferences. onSuccess dispatches on the method name and fills the form
 * through setView. An upload tap sets docType, passes the storage permission check and opens a
 * file chooser; onActivityResult sends images through a crop screen and gives PDFs a local path,
 * and setFilePath stores that path in the slot docType selects. Saving runs validation, which
 * sends the form and the stored paths and closes the screen when the reply's error code is "0".
 */
package app.welvotix.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.InstaSingUpRequest;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.data.DocumentType;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.apiresponse.res.InstamojoDetailsResponse;
import app.welvotix.exception.CustomException;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class UpdateInstamojoActivity extends BaseActivity implements IApiCallback {
    private static final String TAG = UpdateInstamojoActivity.class.getCanonicalName();
    private TextInputEditText etFirstName, etLastName, etUserName,
            etAccHolderName, etAccNumber, etIFSC, etEmail, etMobile, etPaymentUrl;
    private Spinner spBusinessType;
    /**
     * Each flag is set only when the loaded record holds a non-empty file name for that document.
     * Until then the matching download icon ignores taps.
     */
    private boolean panClickable = false;
    private boolean adharCliable = false;
    private boolean businessClicable = false;
    private boolean bankstmntClicable = false;
    private List<DocumentType> mDocument = new ArrayList<>();
    /**
     * iD is the profile id read from preferences in getDetails and sent back in the update. The
     * four Url fields hold server file names that openUrl appends to a fixed base path.
     */
    private String iD, panUrl, adharUrl, businessUrl, bankstsUrl;
    private ImageView ivPan, ivAdhar, ivBusiness, ivBankstatement;
    /**
     * Local file paths picked in this session, one per document. Each stays null unless
     * setFilePath accepted a file of at most 2048 KB, and all four are passed to the update call
     * as they are.
     */
    private String panDoc, adharDoc, businessDoc, banksDoc;
    // 1 = PAN, 2 = Aadhaar, 3 = business registration, 4 = bank statement
    private int docType;
    /**
     * Size in whole kilobytes of the last picked file, rounded down by integer division.
     */
    private long iSize;
    private TextView tvTitle;
    private View mAddBank, mIvClose, mIvUploadAdhar,
            mTvClick, mIvUploadPan, mIvUploadBusinessReg, mIvDownloadPan,
            mIvDownloadAdhar, mIvDownloadBusinessReg, mIvDownloadBankStatement,
            mIvUploadBankStatement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_bank_details);
        bindView();
        // requireNonNull fails at once if the theme gives no action bar, so the unchecked
        // getSupportActionBar calls below can rely on it.
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(false);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(UpdateInstamojoActivity.this, R.color.colorPrimaryDark)));
        getSupportActionBar().setTitle(getResources().getString(R.string.update_details));
        getSupportActionBar().setHomeButtonEnabled(true);
        // The last call wins, so the Up arrow is shown, and onSupportNavigateUp handles it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Loading starts only after bindView, because setView writes into the bound fields when
        // the reply arrives.
        getDetails();
    }

    /**
     * Shows the progress dialog, which onSuccess or onFailure dismisses, and requests the stored
     * record. onSuccess handles the reply under the name get_details.
     */
    private void getDetails() {
        progressDialog.show();
        // The id is also kept in iD, because validation sends it back in the update request.
        iD = preferences.getInstamojoId();
        SettingRequest mRequest = new SettingRequest();
        mRequest.setInstamojoId(iD);
        Log.d(TAG, "getDetails: req" + new Gson().toJson(mRequest));
        ApiCall.getInstance().getInstamojoDetails(mRequest, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu's save action runs the same validation as the add_bank button.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            validation();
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

    /**
     * Shared click handler for every listener set in bindView; it dispatches on view id. The
     * upload cases record docType first, because the chooser result arrives later in
     * onActivityResult and setFilePath reads docType to pick the slot to fill. The download cases
     * do nothing until setView has marked that document as present.
     */
    private void onClicked(View view) {
        Log.d(TAG, "onClicked: clicked id is " + view.getId());
        switch (view.getId()) {
            case R.id.iv_upload_pan:
                docType = 1;
                perUpload();
                break;
            case R.id.iv_upload_adhar:
                docType = 2;
                perUpload();
                break;
            case R.id.iv_upload_business_reg:
                docType = 3;
                perUpload();
                break;
            case R.id.iv_upload_bank_statement:
                docType = 4;
                perUpload();
                break;
            case R.id.tv_click:
                supportWhatsApp();
                break;
            case R.id.add_bank:
                validation();
                break;
            case R.id.iv_download_pan:
                if (panClickable) {
                    openUrl(panUrl);
                }
                break;
            case R.id.iv_download_adhar:
                if (adharCliable) {
                    openUrl(adharUrl);
                }
                break;
            case R.id.iv_download_business_reg:
                if (businessClicable) {
                    openUrl(businessUrl);
                }
                break;
            case R.id.iv_download_bank_statement:
                if (bankstmntClicable) {
                    openUrl(bankstsUrl);
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a chat with a fixed support number in the messaging app chosen by package name, with a
     * URL-encoded greeting. If that app is missing, startActivity throws and the exception is only
     * printed, so the tap has no visible effect.
     */
    private void supportWhatsApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            String url = "https://api.whatsapp.com/send?phone=" + "+915550100000"
                    + "&text=" + URLEncoder.encode("Hi,\n\nI need guidance to use Instabill.\n", "UTF-8");
            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the download link by appending the stored file name to a fixed base path; for
     * example, a stored name a.pdf becomes the base path followed by a.pdf. The link goes to
     * whatever app handles ACTION_VIEW, and if no app does, the error is only printed.
     */
    private void openUrl(String url) {
        try {
            String path = "https://files.example/public/instamojo_users_files/";
            String resultUrl = path + url;
            Log.d(TAG, "openUrl: " + resultUrl);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(resultUrl));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from the server record. Email stays editable only when the record has no
     * InstaID, and user name and payment URL are always read-only. For each document with a
     * non-empty stored name, the name is kept for download, its flag is set and its upload icon is
     * tinted color1.
     */
    private void setView(InstaSingUpRequest mBsRequest) {
        etFirstName.setText(mBsRequest.getFirstName());
        etLastName.setText(mBsRequest.getLastName());
        etUserName.setText(mBsRequest.getUserName());
        etAccHolderName.setText(mBsRequest.getAccountHolderName());
        etAccNumber.setText(mBsRequest.getAccountNumber());
        etIFSC.setText(mBsRequest.getIfscCode());
        etEmail.setText(mBsRequest.getEmail());
        etEmail.setEnabled(TextUtils.isEmpty(mBsRequest.getInstaID()));
        etUserName.setEnabled(false);
        etMobile.setText(mBsRequest.getPhone());
        etPaymentUrl.setText(mBsRequest.getPaymentUrl());
        etPaymentUrl.setEnabled(false);
        // The stored business type is a decimal string used directly as the spinner position. This
        // matches validation, which saves the position. A null or non-numeric value makes parseInt
        // throw.
        spBusinessType.setSelection(Integer.parseInt(mBsRequest.getBusinessType()));

        if (!TextUtils.isEmpty(mBsRequest.getPanCard())) {
            panClickable = true;
            panUrl = mBsRequest.getPanCard();
            setColor(ivPan, R.color.color1);
        }

        if (!TextUtils.isEmpty(mBsRequest.getAdharCard())) {
            adharCliable = true;
            adharUrl = mBsRequest.getAdharCard();
            setColor(ivAdhar, R.color.color1);
        }

        if (!TextUtils.isEmpty(mBsRequest.getRegistrationProof())) {
            businessClicable = true;
            businessUrl = mBsRequest.getRegistrationProof();
            setColor(ivBusiness, R.color.color1);
        }

        if (!TextUtils.isEmpty(mBsRequest.getBankStatement())) {
            bankstmntClicable = true;
            bankstsUrl = mBsRequest.getBankStatement();
            setColor(ivBankstatement, R.color.color1);
        }


    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast and focus on
     * that field, so each tap reports only one problem. When all checks pass it builds the update
     * request and sends it with the four local document paths. A path is null for any document not
     * picked in this session.
     */
    private void validation() {
        Log.d(TAG, "validation: called this method ");
        Helper.hideKeyPad(this);
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();
        String userName = etUserName.getText().toString().trim();
        String accHolderName = etAccHolderName.getText().toString().trim();
        String accNumber = etAccNumber.getText().toString().trim();
        String ifscCode = etIFSC.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();

        // Position 0 counts as no selection, so a real business type must be at position 1 or
        // later.
        if (spBusinessType.getSelectedItemPosition() == 0) {
            showToast("Select Business Type");
            spBusinessType.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(firstName)) {
            showToast("Enter First Name");
            etFirstName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(lastName)) {
            showToast("Enter Last Name");
            etLastName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(userName)) {
            showToast("Enter User Name");
            etUserName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(email)) {
            showToast("Enter your email");
            etEmail.requestFocus();
            return;
        }

        // Reached only with a non-empty email; the format rule is left to Helper.isValidEmail.
        if (!TextUtils.isEmpty(email) && !Helper.isValidEmail(email)) {
            showToast("Enter valid email");
            etEmail.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            showToast("Enter mobile");
            etMobile.requestFocus();
            return;
        }

        // Only a lower bound is enforced: 9 characters fail, 10 or more pass, and the characters
        // are not checked to be digits.
        if (mobile.length() < 10) {
            showToast("Mobile number must be 10 digits");
            etMobile.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(accHolderName)) {
            showToast("Enter Bank Holder Name");
            etAccHolderName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(accNumber)) {
            showToast("Enter Bank account number");
            etAccNumber.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(ifscCode)) {
            showToast("Enter IFSC code");
            etIFSC.requestFocus();
            return;
        }

        // The payment URL is not read back, since setView shows it read-only.
        InstaSingUpRequest mIRequest = new InstaSingUpRequest();
        mIRequest.setUserId(preferences.getUserId());
        mIRequest.setCompanyId(preferences.getCompanyId());
        mIRequest.setInstaID(iD);
        mIRequest.setFirstName(firstName);
        mIRequest.setLastName(lastName);
        mIRequest.setUserName(userName);
        mIRequest.setEmail(email);
        mIRequest.setPhone(mobile);
        mIRequest.setAccountHolderName(accHolderName);
        mIRequest.setAccountNumber(accNumber);
        mIRequest.setIfscCode(ifscCode);
        // Business type is sent as the spinner position in text form; for example, position 3
        // becomes "3", which setView later parses back.
        mIRequest.setBusinessType(String.valueOf(spBusinessType.getSelectedItemPosition()));

        // Dismissed by onSuccess or onFailure when the update reply arrives.
        progressDialog.show();
        Log.d("Myvalue", "validation: " + new Gson().toJson(mIRequest));
        Log.d("Myvalue", "validation: file pan " + panDoc);
        Log.d("Myvalue", "validation: file adhar " + adharDoc);
        Log.d("Myvalue", "validation: file business " + businessDoc);

        // The user and company ids go both into the request body and as separate arguments.
        ApiCall.getInstance().instamojoUpdate(mIRequest, preferences.getUserId(),
                preferences.getCompanyId(), panDoc, adharDoc,
                businessDoc, banksDoc, this);
    }

    /**
     * Request code that ties the storage permission prompt to its result.
     */
    private static final int PERMISSION_CODE = 10011;

    /**
     * Opens the file chooser only once write-storage permission is held. Otherwise it asks, and
     * onRequestPermissionsResult calls back here after the user answers, so after a grant the
     * chooser opens without a second tap.
     */
    private void perUpload() {
        if (ContextCompat.checkSelfPermission(UpdateInstamojoActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CODE);
        } else {
            uploadFile();
        }
    }

    /**
     * Any MIME type is offered, but onActivityResult acts only on JPEG, PNG and PDF, and other
     * types are dropped without a message. Request code 7 is not checked on return.
     */
    private void uploadFile() {
        Intent chooseFile = new Intent();
        chooseFile.setType("*/*");
        chooseFile.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(chooseFile, "Select Files"), 7);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("fileupload", "onRequestPermissionsResult: " + requestCode);

        switch (requestCode) {
            case PERMISSION_CODE:
                if (allgranted) {
                    perUpload();
                }
                break;
        }
    }

    /**
     * Handles two kinds of return: the chooser and the crop screen. Images go to the crop screen
     * and come back here a second time under CropImage's request code, while PDFs get a local path
     * at once. Both end in setFilePath, which uses the docType set before the chooser opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: result code " + resultCode);
        Log.d(TAG, "onActivityResult: request code " + requestCode);

        // The request code is not checked here, so any successful result carrying a URI is
        // inspected by its MIME type.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                ContentResolver cR = getContentResolver();
                Uri myUri = data.getData();
                // getType can return null for some providers. The equals calls then throw, and the
                // catch below reports the exception through CustomException.
                String type = cR.getType(myUri);
                Log.d(TAG, "::=> " + type);
                if (type.equals("image/jpeg") || type.equals("image/png")) {
                    CropImage.activity(data.getData()).start(this);
                } else if (type.equals("application/pdf")) {
                    Log.d(TAG, "onActivityResult: we are in");
                    // This File is used only for the log lines.
                    File file = new File(myUri.getPath());
                    Log.d(TAG, "onActivityResult: parent " + file.getParent());
                    Log.d(TAG, "onActivityResult: path we have " + file.getPath());
                    String[] filePath = {MediaStore.Images.Media.DATA};
                    Cursor c = getContentResolver().query(myUri, filePath, null, null, null);
                    try {
                        c.moveToFirst();
                        int columnIndex = c.getColumnIndex(filePath[0]);
                        String path1;
                        // On API 24 the path comes from the MediaStore DATA column. Otherwise the
                        // content is copied into the cache directory and the copy's path is used.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                            path1 = c.getString(columnIndex);
                        } else {
                            // The cache copy is named after docType; for example, doc_2.pdf for
                            // the Aadhaar slot.
                            path1 = Helper.copyToCache(this, myUri, "doc_" + docType + ".pdf").getPath();
                        }
                        setFilePath(path1);
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "onActivityResult: error " + e.getMessage());
                CustomException.getInstance().handleExcepion(e, UpdateInstamojoActivity.this);
            }
        }

        // The crop screen reports back under its own request code. On success the cropped file's
        // URI gives a path that goes through the same size check as PDFs.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                File file = new File(resultUri.getPath());
                setFilePath(file.getPath());
                Log.d(TAG, "onActivityResult: path in crop is " + file.getPath());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
                showToast("Image crop failed");
            }
        }

    }

    /**
     * Accepts the file at path for the slot docType selects (1 PAN, 2 Aadhaar, 3 business, any
     * other value bank statement) if it is at most 2048 KB. Size is length/1024 rounded down, so
     * 2,098,175 bytes gives 2048 and passes, while 2,098,176 bytes gives 2049 and fails. On
     * rejection the icon is greyed and the slot keeps its earlier path. A missing file has length
     * 0 and passes.
     */
    private void setFilePath(String path) {
        Log.d(TAG, "onActivityResult: size of the filepath1   " + path);
        iSize = (new File(path).length() / 1024);
        Log.d(TAG, "onActivityResult: size of the file " + iSize);
        if (docType == 1) {
            if (iSize <= 2048L) {
                panDoc = path;
                setColor(ivPan, R.color.color1);
            } else {
                setColor(ivPan, R.color.grey_dim);
                UpdateInstamojoActivity.this.showToast(getString(R.string.max_image_size_allowed));
            }
        } else if (docType == 2) {
            if (iSize <= 2048L) {
                adharDoc = path;
                setColor(ivAdhar, R.color.color1);
            } else {
                UpdateInstamojoActivity.this.showToast(getString(R.string.max_image_size_allowed));
                setColor(ivAdhar, R.color.grey_dim);
            }
        } else if (docType == 3) {
            if (iSize <= 2048L) {
                businessDoc = path;
                setColor(ivBusiness, R.color.color1);
            } else {
                UpdateInstamojoActivity.this.showToast(getString(R.string.max_image_size_allowed));
                setColor(ivBusiness, R.color.grey_dim);
            }
        } else {
            if (iSize <= 2048L) {
                banksDoc = path;
                setColor(ivBankstatement, R.color.color1);
            } else {
                UpdateInstamojoActivity.this.showToast(getString(R.string.max_image_size_allowed));
                setColor(ivBankstatement, R.color.grey_dim);
            }
        }

        Log.d(TAG, "mediapath::=> path " + path);
    }

    /**
     * Tints any of the four document icons with the given color resource, resolved against this
     * activity.
     */
    private void setColor(ImageView ivPan, int color) {
        ivPan.setColorFilter(ContextCompat.getColor(UpdateInstamojoActivity.this, color));
    }

    /**
     * Dispatches on the method name from ApiCall and casts the response to a Retrofit Response of
     * the matching body type. A non-2xx reply only dismisses the dialog. For details, only the
     * first record in the data list is shown, and an empty list leaves the form blank.
     */
    @Override
    public void onSuccess(String methodName, Object response) {
        progressDialog.dismiss();

        if (methodName.equals("get_details")) {
            Response<InstamojoDetailsResponse> mResponse = (Response<InstamojoDetailsResponse>) response;
            if (mResponse.isSuccessful()) {
                // Error code "0" means success; any other code shows the server's message.
                if (mResponse.body().getErrorCode().equals("0")) {
                    if (mResponse.body().getData().size() > 0) {
                        Log.d(TAG, "onSuccess: full value " + new Gson().toJson(mResponse.body().getData().get(0)));
                        setView(mResponse.body().getData().get(0));
                    }
                } else {
                    showToast(mResponse.body().getErrorMsg());
                }
            }
        }

        if (methodName.equals("instamojo_update")) {
            Response<BaseResponse> homeResponseResponse = (Response<BaseResponse>) response;
            if (homeResponseResponse.isSuccessful()) {
                // The server message is shown whatever the code, but only "0" closes the screen.
                showToast(homeResponseResponse.body().getErrorMsg());
                if (homeResponseResponse.body().getErrorCode().equals("0")) {
                    finish();
                }
            }
        }

    }

    /**
     * Only dismisses the progress dialog and logs. The user sees no message and the form keeps its
     * input, so saving can be retried.
     */
    @Override
    public void onFailure(String errormsg) {
        Log.d("errormsg", "error " + errormsg);
        progressDialog.dismiss();
    }

    /**
     * Looks up every view and routes all clicks to onClicked. The upload icons are looked up
     * twice, once as ImageView for tinting and once as plain View for the listener, and both
     * references point to the same widget.
     */
    private void bindView() {
        tvTitle = findViewById(R.id.tv_inst_title);
        etFirstName = findViewById(R.id.et_up_first_name);
        etLastName = findViewById(R.id.et_up_last_name);
        etUserName = findViewById(R.id.et_up_user_name);
        etAccHolderName = findViewById(R.id.et_up_account_holdername);
        etAccNumber = findViewById(R.id.et_up_account_number);
        etIFSC = findViewById(R.id.et_up_account_ifsccode);
        etEmail = findViewById(R.id.et_up_email);
        etMobile = findViewById(R.id.et_up_mobile);
        etPaymentUrl = findViewById(R.id.et_up_payment_url);
        spBusinessType = findViewById(R.id.sp_business_type);
        ivAdhar = findViewById(R.id.iv_upload_adhar);
        ivBusiness = findViewById(R.id.iv_upload_business_reg);
        ivPan = findViewById(R.id.iv_upload_pan);
        ivBankstatement = findViewById(R.id.iv_upload_bank_statement);
        mAddBank = findViewById(R.id.add_bank);
        mIvClose = findViewById(R.id.iv_close);
        mIvUploadAdhar = findViewById(R.id.iv_upload_adhar);
        mTvClick = findViewById(R.id.tv_click);
        mIvUploadPan = findViewById(R.id.iv_upload_pan);
        mIvUploadBusinessReg = findViewById(R.id.iv_upload_business_reg);
        mIvDownloadPan = findViewById(R.id.iv_download_pan);
        mIvDownloadAdhar = findViewById(R.id.iv_download_adhar);
        mIvDownloadBusinessReg = findViewById(R.id.iv_download_business_reg);
        mIvDownloadBankStatement = findViewById(R.id.iv_download_bank_statement);
        mIvUploadBankStatement = findViewById(R.id.iv_upload_bank_statement);
        mAddBank.setOnClickListener(view -> onClicked(view));
        mIvClose.setOnClickListener(view -> onClicked(view));
        mIvUploadAdhar.setOnClickListener(view -> onClicked(view));
        mTvClick.setOnClickListener(view -> onClicked(view));
        mIvUploadPan.setOnClickListener(view -> onClicked(view));
        mIvUploadBusinessReg.setOnClickListener(view -> onClicked(view));
        mIvDownloadPan.setOnClickListener(view -> onClicked(view));
        mIvDownloadAdhar.setOnClickListener(view -> onClicked(view));
        mIvDownloadBusinessReg.setOnClickListener(view -> onClicked(view));
        mIvDownloadBankStatement.setOnClickListener(view -> onClicked(view));
        mIvUploadBankStatement.setOnClickListener(view -> onClicked(view));
    }
}
