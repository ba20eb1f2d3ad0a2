/*
 * Asks for a new transporter id for the invoice passed to newInstance and sends it as a
 * TransportOptionsRequest through ApiCall, with this fragment as the callback. While the request
 * runs, a ProgressDialog created once in onCreate is shown, and both onSuccess and onFailure
 * dismiss it before handling the result. Error code "0" in the body closes the dialog after a
 * toast, while other codes and call failures are shown in an alert.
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
import android.widget.EditText;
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

public class UpdateTransportIdDialog extends DialogFragment implements IApiCallback {

    private String invoiceId;
    private View mBtnUpdate;
    private ProgressDialog progressDialog;
    private EditText etTransportId;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
        // Built once per fragment instance and reused for every submit; getContext() is available
        // because onCreate runs after the fragment is attached.
        progressDialog = Helper.initProgressDialog(getContext());
    }

    public static UpdateTransportIdDialog newInstance(String invoiceId) {
        Bundle args = new Bundle();
        args.putString("invoice_id", invoiceId);
        UpdateTransportIdDialog fragment = new UpdateTransportIdDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        View view = inflater.inflate(R.layout.dialog_update_transport, container, false);
        bindView(view);
        // Read back from the key that newInstance wrote.
        invoiceId = getArguments().getString("invoice_id");
        return view;
    }

    private void update() {
        String newTransportId = etTransportId.getText().toString();

        // Only emptiness is checked; the text is sent exactly as typed, spaces included.
        if (TextUtils.isEmpty(newTransportId)) {
            Toast.makeText(getContext(), "Please enter new transport id", Toast.LENGTH_SHORT).show();
            return;
        }

        TransportOptionsRequest request = new TransportOptionsRequest();
        request.setInvoiceId(invoiceId);
        // Only the invoice id and the transporter id are set on this request.
        request.setTransporterId(newTransportId);

        progressDialog.show();

        ApiCall.getInstance().updateTransportEway(request, this);
    }

    @Override
    public void onSuccess(String apiTag, Object response) {
        // Dismissed first in each callback so the progress dialog does not stay up, whatever the
        // outcome.
        progressDialog.dismiss();
        Response res = (Response) response;
        // A non-successful HTTP response shows nothing and leaves this dialog open.
        if (res.isSuccessful()) {
            BaseResponse baseResponse = (BaseResponse) res.body();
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
        progressDialog.dismiss();
        // The failure message is shown through Helper.showAlert rather than a toast.
        Helper.showAlert(errorMessage, getContext());
    }

    private void bindView(View view) {
        etTransportId = (EditText) view.findViewById(R.id.et_transport_id);
        mBtnUpdate = view.findViewById(R.id.btn_update);

        mBtnUpdate.setOnClickListener((View view1) -> {
            update();
        });
    }
}
