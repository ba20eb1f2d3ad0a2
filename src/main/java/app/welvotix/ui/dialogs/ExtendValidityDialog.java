/*
 * Shows a dialog that collects a reason code, a remark and a remaining distance for one invoice
 * and sends them as an extend-validity request. The invoice id travels in the fragment arguments
 * from newInstance to onCreateView. The update button runs update, which checks the inputs, shows
 * the progress dialog and calls ApiCall with this fragment as callback. onSuccess or onFailure
 * then hides the progress dialog, and onSuccess closes the dialog only when the server reports
 * error code "0".
 */
package app.welvotix.ui.dialogs;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.apirequest.TransportOptionsRequest;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;

import retrofit2.Response;

public class ExtendValidityDialog extends DialogFragment implements IApiCallback {

    private ProgressDialog progressDialog;
    private String invoiceId;

    /**
     * Putting the id in the arguments bundle, rather than a field, lets Android restore it when it
     * recreates the fragment.
     */
    public static ExtendValidityDialog newInstance(String invoiceId) {

        Bundle args = new Bundle();
        args.putString("invoice_id", invoiceId);
        ExtendValidityDialog fragment = new ExtendValidityDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
        // Created here so it exists before any button click can reach update, which shows it.
        progressDialog = Helper.initProgressDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        View view = inflater.inflate(R.layout.dialog_extend_validity, container, false);
        bindView(view);
        // Read after binding but before any click, so update always sees the id from newInstance.
        invoiceId = getArguments().getString("invoice_id");
        return view;
    }

    private Spinner spinner;
    private EditText etDistance, etReason;
    private Button btnUpdate;
    private View mBtnUpdate;

    private void update() {
        String reason = etReason.getText().toString();
        String distance = etDistance.getText().toString();
        // Checks run in a fixed order (remark, distance, spinner), and only the first failure is
        // reported; nothing is sent until all pass.
        if (TextUtils.isEmpty(reason))
            Toast.makeText(getContext(), R.string.enter_remark, Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(distance))
            Toast.makeText(getContext(), "Please enter remaining distance", Toast.LENGTH_SHORT).show();
        else if (spinner.getSelectedItemPosition() == 0)
            Toast.makeText(getContext(), R.string.select_reason, Toast.LENGTH_SHORT).show();
        else {
            TransportOptionsRequest request = new TransportOptionsRequest();
            request.setInvoiceId(invoiceId);
            // Position 0 is rejected above, so the code sent is the chosen position as text, for
            // example "2" for the third entry.
            request.setReasoncode(spinner.getSelectedItemPosition() + "");
            request.setReason(reason);
            request.setRemainingDistance(distance);

            progressDialog.show();
            ApiCall.getInstance().ewayExtendValidity(request, this);
        }
    }

    @Override
    public void onSuccess(String tag, Object object) {
        progressDialog.dismiss();
        // An unsuccessful HTTP response only hides the progress dialog, with no message and the
        // dialog left open.
        Response<BaseResponse> responses = (Response<BaseResponse>) object;
        if (responses.isSuccessful()) {
            // On any non-zero error code the server message is shown as an alert and the dialog
            // stays open for another try.
            if (responses.body().getErrorCode().equals("0")) {
                Toast.makeText(getContext(), responses.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                dismiss();
            } else
                Helper.showAlert(responses.body().getErrorMsg(), getContext());
        }
    }

    @Override
    public void onFailure(String message) {
        // The failure message is not shown, so the user only sees the progress dialog close.
        progressDialog.dismiss();
    }

    private void bindView(View view) {
        spinner = view.findViewById(R.id.sp_reason);
        etReason = view.findViewById(R.id.et_reason);
        etDistance = view.findViewById(R.id.et_distance);
        btnUpdate = view.findViewById(R.id.btn_update);
        mBtnUpdate = view.findViewById(R.id.btn_update);
        mBtnUpdate.setOnClickListener(v -> update());
    }
}
