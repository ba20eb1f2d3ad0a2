/*
 * Collects a reason for cancelling or rejecting one e-way invoice and submits it to the server.
 * The factory stores the invoice id and the cancel/reject flag as arguments, and onCreateView
 * reads them back after binding the views. The update button runs update, which checks the reason,
 * builds a TransportOptionsRequest and calls ApiCall with this dialog as the callback. While the
 * request is pending, the button is swapped for a progress bar; onSuccess and onFailure swap it
 * back, and a response with error code "0" shows the server message and closes the dialog.
 */
package app.welvotix.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.apirequest.TransportOptionsRequest;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import retrofit2.Response;

public class CancelRejectEwayInvoiceDialog extends DialogFragment implements IApiCallback {


    private String invoiceId;
    private String cancelReject;
    private EditText etReason;
    private ProgressBar progressBar;
    private Button btnUpdate;
    private Spinner spinner;

    /**
     * Values go through the argument bundle so they survive the fragment being recreated.
     * onCreateView reads them back under the same "invoice_id" and "cancel_reject" keys.
     */
    public static CancelRejectEwayInvoiceDialog newInstance(String invoiceId, String cancelReject) {
        Bundle args = new Bundle();
        args.putString("cancel_reject", cancelReject);
        args.putString("invoice_id", invoiceId);
        CancelRejectEwayInvoiceDialog fragment = new CancelRejectEwayInvoiceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the dialog is drawn with the app theme.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }




    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        View view = inflater.inflate(R.layout.dialog_cancel_reject_eway, container, false);
        bindView(view);
        // Read right after the views are bound, so both values are set before any click can reach
        // update.
        invoiceId = getArguments().getString("invoice_id");
        cancelReject = getArguments().getString("cancel_reject");
        return view;
    }

    private void update() {
        String reason = etReason.getText().toString();
        // An empty reason stops here with a toast and no request. Text made only of spaces is not
        // empty, so it is sent.
        if(TextUtils.isEmpty(reason)){
            Toast.makeText(getContext(), R.string.enter_reason, Toast.LENGTH_SHORT).show();
        } else {
            TransportOptionsRequest transportOptionsRequest = new TransportOptionsRequest();
            transportOptionsRequest.setInvoiceId(invoiceId);
            // The reason code is the zero-based spinner position as text, so picking the third
            // entry sends "2".
            transportOptionsRequest.setReasoncode("" + spinner.getSelectedItemPosition());
            transportOptionsRequest.setReason(reason);
            transportOptionsRequest.setCancelReject(cancelReject);
            // Hiding the button blocks a second submit while the call is pending.
            btnUpdate.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            ApiCall.getInstance().cancelEwayInvoice(transportOptionsRequest, this);
        }
    }

    @Override
    public void onSuccess(String what, Object data) {
        // The payload is the Retrofit Response for this call. The what tag is not checked because
        // this dialog issues only one request.
        Response<BaseResponse> response = (Response<BaseResponse>) data;
        btnUpdate.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // An unsuccessful HTTP status leaves the dialog open, with only the button restored.
        if(response.isSuccessful()){
            // Error code "0" means success: the server message is shown and the dialog is
            // dismissed. Any other code shows the server message in an alert and keeps the dialog
            // open for another try.
            if(response.body().getErrorCode().equals("0")){
                Toast.makeText(getContext(), response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                this.dismiss();
            }else{
                Helper.showAlert(response.body().getErrorMsg(),getContext());
            }
        }
    }

    @Override
    public void onFailure(String what) {
        btnUpdate.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // The failure text from the API layer is shown as it is.
        Toast.makeText(getContext(), what, Toast.LENGTH_SHORT).show();
    }

    private View mBtnUpdate;
    private void bindView(View view) {
        spinner = view.findViewById(R.id.sp_reason);
        etReason = view.findViewById(R.id.et_reason);
        progressBar = view.findViewById(R.id.progress);
        btnUpdate =view.findViewById(R.id.btn_update);
        // This is the same view as btnUpdate; the click listener is attached through this
        // reference.
        mBtnUpdate = view.findViewById(R.id.btn_update);
        mBtnUpdate.setOnClickListener(v -> update());
    }
}
