/*
 * Collects a vehicle number, a reason from a spinner and a remark for the invoice whose id is
 * passed through newInstance, and sends them as a TransportOptionsRequest through ApiCall, which
 * reports back to this fragment as an IApiCallback. update validates the inputs in order and stops
 * at the first problem with a toast. While a request is in flight the update button is hidden and
 * a progress bar shown, and both callbacks restore them. A response with error code "0" shows its
 * message and closes the dialog; other codes open an alert.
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

public class UpdateTransportDialog extends DialogFragment implements IApiCallback {

    private Spinner spinner;

    private Button btnUpdate;
    private String invoiceId;
    private EditText etVehicalNo;
    private EditText etRemark;
    private ProgressBar progressBar;
    private View mBtnUpdate;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // STYLE_NO_TITLE drops the dialog title bar, and the app theme supplies the rest of the
        // look.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
    }

    /**
     * Passes the invoice id through the arguments bundle so it survives fragment re-creation;
     * onCreateView reads it back under the same "invoice_id" key.
     */
    public static UpdateTransportDialog newInstance(String invoiceId) {
        Bundle args = new Bundle();
        args.putString("invoice_id", invoiceId);
        UpdateTransportDialog fragment = new UpdateTransportDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Gives the window a translucent black background behind the inflated layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        View view = inflater.inflate(R.layout.dialog_ewaybill_update_transporter_eway, container, false);
        bindView(view);
        // Read on each view creation; update sends this field, so it is set before the button can
        // be tapped.
        invoiceId = getArguments().getString("invoice_id");
        return view;
    }

    private void update() {
        String vehicalNo = etVehicalNo.getText().toString();
        String remark = etRemark.getText().toString();
        // Checks run in the order vehicle number, reason, remark, and only the first failing one
        // is reported.
        if (TextUtils.isEmpty(vehicalNo)) {
            Toast.makeText(getContext(), R.string.enter_vehicle_no, Toast.LENGTH_SHORT).show();
            return;
        } else if (spinner.getSelectedItemPosition() == 0) {
            Toast.makeText(getContext(), R.string.select_reason, Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(remark)) {
            Toast.makeText(getContext(), R.string.enter_remark, Toast.LENGTH_SHORT).show();
            return;
        }

        TransportOptionsRequest request = new TransportOptionsRequest();
        request.setInvoiceId(invoiceId);
        // The reason code sent is the spinner position as a string, e.g. the third entry (position
        // 2) becomes "2", so the order of the spinner entries defines the codes.
        request.setReasoncode(spinner.getSelectedItemPosition() + "");
        request.setVehicleNo(vehicalNo);
        request.setReason(remark);

        // Hiding the button while the progress bar shows blocks a second submit until a callback
        // restores it.
        btnUpdate.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

       ApiCall.getInstance().updateVehical(request, this);
    }

    @Override
    public void onSuccess(String apiTag, Object response) {
        // The response is treated as a Retrofit Response whose body is a BaseResponse.
        Response res = (Response) response;
        btnUpdate.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // When the HTTP response is not successful, only the button and progress bar are reset; no
        // message is shown and the dialog stays open.
        if (res.isSuccessful()) {
            BaseResponse baseResponse = (BaseResponse) res.body();
            // Error code "0" means success: its message is toasted and the dialog closes. Any
            // other code keeps the dialog open and shows the message in an alert.
            if (baseResponse.getErrorCode().equals("0")) {
                Toast.makeText(getContext(), baseResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                dismiss();
            } else {
                Helper.showAlert(baseResponse.getErrorMsg(), getContext());
            }
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        btnUpdate.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void bindView(View view) {
        spinner = (Spinner) view.findViewById(R.id.sp_reason);
        etVehicalNo = view.findViewById(R.id.et_vehical_no);
        progressBar = view.findViewById(R.id.progress);
        btnUpdate = view.findViewById(R.id.btn_update);
        etRemark = view.findViewById(R.id.et_remark);

        mBtnUpdate = view.findViewById(R.id.btn_update);

        mBtnUpdate.setOnClickListener((View view1) -> {
            update();
        });
    }
}
