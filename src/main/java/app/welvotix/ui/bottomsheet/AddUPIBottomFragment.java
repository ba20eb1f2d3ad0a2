/*
 * Bottom sheet that edits a user's UPI id, whether that id is shown, and a QR code image with its
 * own show/hide status, then sends them to the server. newInstance packs the four values into
 * arguments, onCreate copies them into fields, and onCreateView binds the views and paints the
 * toggles and QR preview from those fields. Save and both UPI toggles go through setValue, which
 * builds a SettingRequest from upiStatus, qrCodeStatus and the edit text and posts it through
 * ApiCall. A successful "set_setting" reply tells the host activity's OnCompleteListener and
 * dismisses the sheet. A picked gallery image goes to the cropper, and a crop result in
 * onActivityResult fills resultUri, which the upload button sends through saveQrCode.
 */
package app.welvotix.ui.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.welvotix.R;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.apiresponse.res.LoginRes;
import app.welvotix.firebase.Config;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.dialogs.MakePaymentDialog;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImage;

import retrofit2.Response;

/**
 * Implements IApiCallback so that ApiCall delivers both the settings reply and the QR upload reply
 * to onSuccess and onFailure.
 */
public class AddUPIBottomFragment extends BaseBottomSheetDialogFragment implements IApiCallback {

    private EditText etUpiText;
    private TextView tvShow;
    private TextView tvHide;
    private TextView tvHideQr;
    private TextView tvShowQr;
    /**
     * Holds the id passed in, and after setValue the text that was sent, with "-101" in place of
     * an empty field.
     */
    private String upi;
    /**
     * Compared only against Config.one, so null or any other value counts as hidden.
     */
    public String upiStatus;
    /**
     * After onCreate runs with arguments, this is Config.zero whenever the argument was null or
     * empty, so setQrImageUrl can call equals on it.
     */
    public String qrCodeStatus;
    private static final String ARG_PARAM1 = "upi";
    private static final String ARG_PARAM2 = "upi_status";
    private ProgressBar progressBar;
    private LinearLayout layoutShowHide;
    private View mBtnSave;
    /**
     * Set in onAttach from the host activity; onSuccess calls it before dismissing.
     */
    private MakePaymentDialog.OnCompleteListener mListener;

    private ImageView qrImage;
    /**
     * Null until a crop result arrives, and saveQrCode does nothing while it is null.
     */
    private Uri resultUri;
    private Button uploadQrBtn;
    public String qrImageUrl;


    /**
     * Registered in the field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {

                        Intent data = result.getData();
                        if (data != null) {
                            // Hands the picked image's URI to the cropper.
                            CropImage.activity(data.getData())
                                    .start(getActivity());
                            // Labels the upload button with the last path segment, so
                            // "/external/images/media/42" shows "42"; a null URI throws here and
                            // is caught below.
                            String inputPath = data.getData().getPath();
                            String[] path = inputPath.split("/");
                            if (path.length > 0)
                                uploadQrBtn.setText(path[path.length - 1]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            });


    /**
     * Shows the format hint, then opens the gallery picker, whose result comes back to
     * activityResultLauncher.
     */
    private void pickOrImage() {
        Toast.makeText(getContext(), "Choose only .jpeg/jpg format", Toast.LENGTH_SHORT).show();
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activityResultLauncher.launch(photoPickerIntent);
    }


    /**
     * param1 is the UPI id, param2 the UPI status, param3 the QR status and param4 the QR image
     * URL.
     */
    public static AddUPIBottomFragment newInstance(String param1, String param2,
                                                   String param3, String param4) {
        AddUPIBottomFragment fragment = new AddUPIBottomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString("QR_STATUS", param3);
        args.putString("QR_IMAGE", param4);
        fragment.setArguments(args);
        return fragment;
    }

    public AddUPIBottomFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            upi = getArguments().getString(ARG_PARAM1);
            upiStatus = getArguments().getString(ARG_PARAM2);
            qrCodeStatus = getArguments().getString("QR_STATUS");
            // Defaults the QR status to hidden when none was passed.
            qrCodeStatus = TextUtils.isEmpty(qrCodeStatus) ? Config.zero : qrCodeStatus;
            qrImageUrl = getArguments().getString("QR_IMAGE");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_upi_bottom, container, false);
        bindView(view);
        etUpiText.setText(upi);
        // Puts the cursor after any existing text.
        etUpiText.setSelection(etUpiText.getText().length());
        // Paints the UPI toggle from the passed status; any value other than Config.one paints it
        // hidden.
        if (Config.one.equals(upiStatus)) {
            setShow();
        } else setHide();

        // "-101" is the empty-id marker that setValue sends, so it is cleared rather than shown to
        // the user.
        if (!TextUtils.isEmpty(upi) && upi.equals("-101"))
            etUpiText.setText("");


        // The show/hide row appears only when there is a real id to show or hide.
        if (!TextUtils.isEmpty(etUpiText.getText()) && !etUpiText.getText().toString().equals("-101"))
            layoutShowHide.setVisibility(View.VISIBLE);
        else layoutShowHide.setVisibility(View.GONE);

        // Must run after bindView, because it writes to qrImage, uploadQrBtn and the QR toggles.
        setQrImageUrl();

        etUpiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Clearing the field forces the status to hidden. Typing again shows the row but
                // does not set the status back to shown.
                if (charSequence.length() == 0) {
                    upiStatus = Config.zero;
                    layoutShowHide.setVisibility(View.GONE);
                } else layoutShowHide.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        return view;
    }

    /**
     * Loads the stored QR image into the preview and labels the button with the URL's last
     * segment, for example "qr.jpg" from ".../uploads/qr.jpg". It then paints the QR toggle by
     * passing the matching view to setQrStatus, which writes the same status back.
     */
    public void setQrImageUrl() {
        if (!TextUtils.isEmpty(qrImageUrl)) {
            qrImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(qrImageUrl).into(qrImage);
            String inputPath = qrImageUrl;
            String[] path = inputPath.split("/");
            if (path.length > 0)
                uploadQrBtn.setText(path[path.length - 1]);
        }
        if (qrCodeStatus.equals(Config.one))
            setQrStatus(tvShowQr);
        else setQrStatus(tvHideQr);
    }

    /**
     * Both UPI toggles save at once. The QR toggles only change local state, which is sent on the
     * next save.
     */
    private void onClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_save:
                setValue();
                break;
            case R.id.tv_upi_hide:
                // The status is set before setValue because setValue reads it to build the
                // request.
                upiStatus = Config.zero;
                setHide();
                setValue();
                break;
            case R.id.tv_upi_show:
                upiStatus = Config.one;
                setShow();
                setValue();
                break;
            case R.id.upiQrTv:
                pickOrImage();
                break;
        }
    }


    /**
     * Paints hide as selected and show as unselected; it changes no state.
     */
    private void setHide() {
        tvShow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_gradient_color_white_right));
        tvHide.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_gradient_theme_color_left));
        tvShow.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        tvHide.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    private void setShow() {
        tvShow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_gradient_color_right));
        tvHide.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_gradient_color_white_left));
        tvShow.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        tvHide.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    private void setValue() {
        progressBar.setVisibility(View.VISIBLE);
        // Sends shown only when the row is visible and the status is already Config.one. With an
        // empty field the row is gone, so zero is sent even after tapping show.
        if (layoutShowHide.getVisibility() == View.VISIBLE && Config.one.equals(upiStatus))
            upiStatus = Config.one;
        else upiStatus = Config.zero;

        SettingRequest request = new SettingRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        request.setUpiStatus(upiStatus);
        request.setQrCodeStatus(qrCodeStatus);
        // Reads the current text so that the sent id and the upi field match.
        upi = etUpiText.getText().toString();
        // "-101" stands for an empty UPI id
        if (TextUtils.isEmpty(upi))
            upi = "-101";
        request.setUpi(upi);

        // The reply comes back through onSuccess or onFailure, both of which hide the progress
        // bar.
        ApiCall.getInstance().setSetting(request, this);
    }

    /**
     * Does nothing until a crop result has set resultUri. It then disables the button it was
     * tapped from and uploads the local file path with the current QR status.
     */
    private void saveQrCode(View view) {
        if (resultUri == null)
            return;
        progressBar.setVisibility(View.VISIBLE);
        view.setClickable(false);
        ApiCall.getInstance().saveQrImage(preferences.getUserId(), preferences.getCompanyId(),
                resultUri.getPath(), qrCodeStatus, this);
    }


    /**
     * The progress bar is hidden for any reply, but only "set_setting" is acted on. Any exception,
     * such as a null body, is caught and printed.
     */
    @Override
    public void onSuccess(String apiName, Object res) {
        try {
            progressBar.setVisibility(View.GONE);
            if (apiName.equals("set_setting")) {
                Response<LoginRes> response = (Response<LoginRes>) res;
                if (response.isSuccessful()) {
                    showToast(response.body().getErrorMsg());
                    // Tells the host the settings were saved before the sheet closes.
                    mListener.onCompletePayment("success");
                    dismiss();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fails fast with a ClassCastException naming the activity if the host does not implement
     * OnCompleteListener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (MakePaymentDialog.OnCompleteListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnCompleteListener");
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The upiQrTv view opens the picker, while the upload button sends the cropped file. Both QR
     * toggles go straight to setQrStatus.
     */
    private void bindView(View view) {
        etUpiText = view.findViewById(R.id.et_upi_box);
        tvHide = view.findViewById(R.id.tv_upi_hide);
        tvShow = view.findViewById(R.id.tv_upi_show);
        tvShowQr = view.findViewById(R.id.tv_upi_show2);
        tvHideQr = view.findViewById(R.id.tv_upi_hide2);
        progressBar = view.findViewById(R.id.progress_load);
        layoutShowHide = view.findViewById(R.id.layout_show_hide);
        mBtnSave = view.findViewById(R.id.btn_save);
        qrImage = (ImageView) view.findViewById(R.id.upiQrIv);
        uploadQrBtn = view.findViewById(R.id.btnUploadQr);


        mBtnSave.setOnClickListener(this::onClicked);
        tvHide.setOnClickListener(this::onClicked);
        tvShow.setOnClickListener(this::onClicked);
        view.findViewById(R.id.upiQrTv).setOnClickListener(this::onClicked);
        uploadQrBtn.setOnClickListener(this::saveQrCode);

        tvHideQr.setOnClickListener(this::setQrStatus);
        tvShowQr.setOnClickListener(this::setQrStatus);
    }

    /**
     * Compares by identity, so any view other than tvShowQr selects hidden. This sets qrCodeStatus
     * and repaints both QR toggles.
     */
    private void setQrStatus(View view) {
        if (view == tvShowQr) {
            qrCodeStatus = Config.one;
            tvShowQr.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_gradient_color_right));
            tvHideQr.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_gradient_color_white_left));
            tvShowQr.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvHideQr.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            qrCodeStatus = Config.zero;
            tvShowQr.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_gradient_color_white_right));
            tvHideQr.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_gradient_theme_color_left));
            tvShowQr.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            tvHideQr.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }

    }

    /**
     * Keeps the cropped image for saveQrCode and shows it in the preview.
     */
    private void setResultUri(Uri resultUri) {
        this.resultUri = resultUri;
        try {
            qrImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(resultUri).into(qrImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Ignores every request code except the cropper's. A crop error only shows a toast, and
     * resultUri is left as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                setResultUri(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                showToast("Image crop failed");
            }
        }
    }


}
