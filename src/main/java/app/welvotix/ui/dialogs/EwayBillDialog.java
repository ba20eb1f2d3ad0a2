/*
 * Collects transport details for an invoice's e-way bill, checks them, asks for confirmation, and
 * submits them through addInvoceTransport. The arguments carry an invoice id, a GSTIN and a JSON
 * form of InvoiceReq that pre-fills the fields. An empty GSTIN fixes the pin code to 999999 and
 * hides its row. Otherwise, touching the pin code field opens a PinCodeDialog seeded with the
 * GSTIN's first two characters, with this dialog as its target, and setPinCode is the public way
 * to fill the field. When the server replies with error code "0", the e-way bill options screen
 * opens; any other code shows the server's message.
 */
package app.welvotix.ui.dialogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.apirequest.InvoiceReq;
import app.welvotix.apirequest.TransportationReq;
import app.welvotix.apiresponse.res.BaseResponse;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;
import app.welvotix.helper.Logger;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.ewaybill.EwayBillOptionsActivity;
import app.welvotix.ui.fragments.FromDatePickerDialog;

import com.google.gson.Gson;

import java.util.Calendar;

import retrofit2.Response;

/**
 * Implementing OnDateSetListener lets selectDate pass this dialog to the date picker, so the
 * chosen date arrives in onDateSet.
 */
public class EwayBillDialog extends DialogFragment implements IApiCallback, DatePickerDialog.OnDateSetListener {
    private static final String TAG = EwayBillDialog.class.getName();
    private Spinner spTransportationPurpose;
    private EditText etAddress;
    private EditText etCity;
    private EditText etPinCode;
    private EditText etDistance;
    private EditText etTransportName;
    private EditText etGstin;
    private EditText etVehicalNo;
    private EditText etDocumentNumber;
    /**
     * Comes from the pre-fill data or from onDateSet, and is the value the validation checks and
     * the request sends.
     */
    private String selectedDate;
    private TextView tvTransportationDate;
    private Spinner spTransportationMode;
    private Spinner spVehicalType;

    private ProgressDialog progressDialog;
    /**
     * Read from the arguments only when save runs, then reused in onSuccess as the extra for the
     * options screen.
     */
    private String invoceId;
    private RelativeLayout layPincode;

    private AppSharedPreferences preferences;
    private String gstin;
    private View mBtnSave;
    private View mIvInfo;
    private View mTvTransportationdata;
    private View mEtPincode;

    public static EwayBillDialog newInstance(String invoceId, String gstin, String data) {

        Bundle args = new Bundle();
        args.putString("invoiceId",invoceId);
        args.putString("gstin",gstin);
        args.putString("data",data);
        EwayBillDialog fragment = new EwayBillDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,R.style.AppTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.dialog_eway_bill,container,false);
        bindView(view);
        // AllCaps upper-cases text as it is typed; setFilters replaces any filters the layout gave
        // these fields.
        etGstin.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        etVehicalNo.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        progressDialog = Helper.initProgressDialog(getActivity());
        preferences = AppSharedPreferences.getInstance(getActivity());

        gstin= getArguments().getString("gstin");
        // This runs before setPrefillData, so a pre-fill record still overwrites the 999999 text
        // with its own pin code while the row stays hidden.
        if(TextUtils.isEmpty(gstin)){
            etPinCode.setText("999999");
            layPincode.setVisibility(View.GONE);
        }
        Log.d(TAG, "onCreateView: called gstin "+gstin);
        setPrefillData();
        return view;
    }

    private void showAlertmsg(String title, String msg) {
        Helper.hideKeyPad(getActivity());
        new AlertDialog.Builder(getContext())
                .setMessage(msg)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    private void setPrefillData() {
        String data= getArguments().getString("data");
        // Serialising a String with Gson only wraps it in quotes for the log line.
        Log.d(TAG, "setPrefillData: full data "+new Gson().toJson(data));
        // Gson returns null for null or empty input, so a dialog created without data skips the
        // whole pre-fill block.
        InvoiceReq invoiceReq= new Gson().fromJson(data,InvoiceReq.class);
        if(invoiceReq!=null){

            String purpose=invoiceReq.getPurposeTransport();
            // The purpose is stored as a spinner position; for example, "2" selects the third
            // entry.
            if(purpose!=null&&TextUtils.isDigitsOnly(purpose)){
                spTransportationPurpose.setSelection(Integer.parseInt(purpose));
            }
            etAddress.setText(invoiceReq.getAddress());
            etCity.setText(invoiceReq.getCity());
            etPinCode.setText(invoiceReq.getPincode());
            etDistance.setText(invoiceReq.getApproxDistance());
            etTransportName.setText(invoiceReq.getTransportName());
            etGstin.setText(invoiceReq.getTransportGst());
            String mode= invoiceReq.getTransportMode();
            if(mode!=null&&TextUtils.isDigitsOnly(mode)){
                spTransportationMode.setSelection(Integer.parseInt(mode));
            }
            etVehicalNo.setText(invoiceReq.getVehicleNo());
            String vehicalType= invoiceReq.getVehicleType();
            // Reverses the save mapping, where the first letter of the chosen item is sent: "R"
            // selects position 1, "O" position 2, and any other non-empty value position 0.
            if(!TextUtils.isEmpty(vehicalType)) {
                spVehicalType.setSelection(vehicalType.equals("R") ? 1 : vehicalType.equals("O") ? 2 : 0);
            }
            etDocumentNumber.setText(invoiceReq.getTransportDocNo());
            selectedDate= invoiceReq.getTransportDate();
            tvTransportationDate.setText(selectedDate);
        }

    }

    private void save(View view) {

        // The info icon shares this handler; it shows the pin code explanation and returns before
        // any field is read.
        if ((view.getId() == R.id.iv_info)) {
            showAlertmsg(getString(R.string.pincode), getString(R.string.pin_code_alert));
            return;
        }
        // Field values are read here before any checks, so the invoice id is set even when
        // validation fails.
        invoceId= getArguments().getString("invoiceId");
        String address= etAddress.getText().toString();
        String city= etCity.getText().toString();
        String pinCode= etPinCode.getText().toString();
        String distance= etDistance.getText().toString();
        String transportName= etTransportName.getText().toString();
        String transportGst = etGstin.getText().toString();
        int modePosition = spTransportationMode.getSelectedItemPosition();
        String vehicleNo = etVehicalNo.getText().toString();
        int vehicleType = spVehicalType.getSelectedItemPosition();
        String docNumber = etDocumentNumber.getText().toString();

        // Only the first failing check shows a toast, once per tap. Position 0 of each spinner
        // counts as no choice.
        if (spTransportationPurpose.getSelectedItemPosition() == 0) {
            showToast("Please select transportation purpose");
        } else if (TextUtils.isEmpty(address)) {
            showToast("Please enter transportation addesss");
        } else if (TextUtils.isEmpty(city)) {
            showToast("Please enter city");
        } else if (TextUtils.isEmpty(pinCode)) {
            showToast("Please enter pincode");
        } else if (pinCode.length() != 6) {
            showToast("Please enter 6 digit pin code");
        } else if (TextUtils.isEmpty(distance)) {
            showToast("Please enter distance");
        } else if (Integer.parseInt(distance) > 4000) {
            showToast("Distance should be maximum 4000");
        } else if (TextUtils.isEmpty(transportName)) {
            showToast("Please enter transportation name");
        } else if (TextUtils.isEmpty(transportGst)) {
            showToast(getString(R.string.enter_gstin));
        }
         else if (transportGst.length() != 15) {
            showToast("Please enter 15 digit GSTIN");
        } else if (modePosition == 0) {
            showToast("Please select transportation mode");
        } else if (TextUtils.isEmpty(vehicleNo)) {
            showToast("Please enter vehicle number");
        } else if (vehicleNo.length()<6) {
            showToast("Vehicle number should be minimum 6 characters");
        } else if (vehicleType == 0) {
            showToast("Please enter vehicle type");
        } else if (TextUtils.isEmpty(docNumber)) {
            showToast("Please enter document number");
        } else if (TextUtils.isEmpty(selectedDate)) {
            showToast("Please select transportation date");
        } else {
            Helper.hideKeyPad(getActivity());
            TransportationReq req = new TransportationReq();
            req.setInvoice_id(invoceId);
            // Purpose and mode are sent as position strings; for example, mode position 3 becomes
            // "3".
            req.setPurpose_transport("" + spTransportationPurpose.getSelectedItemPosition());
            req.setPlace_delivery(address);
            req.setCity(city);
            req.setPincode(pinCode);
            req.setApprox_distance(distance);
            req.setTransport_name(transportName);
            req.setTransport_gst(transportGst);
            req.setTransport_mode("" + modePosition);
            req.setVehicle_no(vehicleNo);
            // Sends only the first character of the selected item's text. It is the letter that
            // setPrefillData maps back to a position.
            req.setVehicle_type(String.valueOf(String.valueOf(spVehicalType.getSelectedItem()).charAt(0)));
            req.setTransport_doc_no(docNumber);
            req.setTransport_date(selectedDate);
            showAlert(req);
        }
    }

    /**
     * The confirmation dialog decides whether the request is sent: generate sends it, and recheck
     * closes only the confirmation, leaving the filled form open for edits.
     */
    private void showAlert(TransportationReq req) {
        Dialog dialog = new Dialog(getContext(), R.style.AppTheme);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#90000000")));
        dialog.setContentView(R.layout.create_eway_dialog);
        dialog.findViewById(R.id.btn_generate_ewb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress indicator is shown before the call; onSuccess and onFailure both
                // dismiss it.
                progressDialog.show();
                ApiCall.getInstance().addInvoceTransport(req, EwayBillDialog.this);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_recheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private void bindView(View view) {
        spTransportationPurpose = view.findViewById(R.id.sp_transportation);
        etAddress= view.findViewById(R.id.et_address);
        etCity = view.findViewById(R.id.et_city);
        etPinCode = view.findViewById(R.id.et_pincode);
        layPincode= view.findViewById(R.id.lay_pincode);
        etDistance = view.findViewById(R.id.et_distance);
        etTransportName = view.findViewById(R.id.et_transport_name);
        etGstin = view.findViewById(R.id.et_GSTIN);
        spTransportationMode = view.findViewById(R.id.sp_transportation_mode);
        etVehicalNo = view.findViewById(R.id.et_vehical_no);
        spVehicalType = view.findViewById(R.id.sp_vehical_type);
        etDocumentNumber = view.findViewById(R.id.et_document_no);
        tvTransportationDate = view.findViewById(R.id.tv_transportationData);

        mBtnSave =   view.findViewById(R.id.btn_save);
        mIvInfo =   view.findViewById(R.id.iv_info);
        mTvTransportationdata =   view.findViewById(R.id.tv_transportationData);
        mEtPincode =   view.findViewById(R.id.et_pincode);

        // Returning false leaves the touch unconsumed, so the EditText still gets focus and cursor
        // handling after the picker is opened.
        mEtPincode.setOnTouchListener((view1,event1)->{
            getPinCode(view1,event1);
            return false;
        });

        mBtnSave.setOnClickListener(this::save);
        mIvInfo.setOnClickListener(this::save);
        // Refers to the same view as tvTransportationDate; tapping the date text opens the picker.
        mTvTransportationdata.setOnClickListener((v)->selectDate());
    }

    private void showToast(String msg) {
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String requestTag, Object data) {
        progressDialog.dismiss();
        // The callback data is treated as a Retrofit Response whose body is a BaseResponse; an
        // unsuccessful HTTP status is handled in the else branch before the body is read.
        Response response= (Response) data;
        if(response.isSuccessful()){
            // Error code "0" counts as success; any other code leaves this dialog open and shows
            // the server's error message.
            if(((BaseResponse)response.body()).getErrorCode().equals("0")){
                showToast("E-Way Bill created successfully");
                dismiss();
                Intent ewayBillOptions=  new Intent(getContext(), EwayBillOptionsActivity.class);
                // CLEAR_TOP closes any activities above an existing options screen in the task
                // instead of stacking a second copy.
                ewayBillOptions.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ewayBillOptions.putExtra("invoice_id",invoceId);
                ewayBillOptions.putExtra("name","");
                startActivity(ewayBillOptions);
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(((BaseResponse)response.body()).getErrorMsg());
                builder.setPositiveButton("OK", null);
                builder.show();
            }
        }else{
            // Non-2xx statuses are logged with their code; the form stays open so the user can try
            // again.
            Logger.e("addInvoceTransport failed with status "+response.code());
            showToast("Unable to create E-Way Bill, please try again");
        }
    }

    @Override
    public void onFailure(String message) {
        // Transport-level failures are only logged; the form stays open and no toast is shown.
        progressDialog.dismiss();
        Logger.e(""+message);
    }


    private void selectDate() {
        // The picker opens on today's date from the device calendar.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        FromDatePickerDialog datePickerDialog = new FromDatePickerDialog(getActivity(), this, year, month, day);
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
         // DatePicker months are zero-based; Helper.getFinalDate receives them unchanged and its
         // result is both shown and kept for the request.
         selectedDate= Helper.getFinalDate(year,month,day);
        tvTransportationDate.setText(selectedDate);
    }

    /**
     * Acts only on ACTION_DOWN, so one tap opens one picker. It always returns false, and with an
     * empty GSTIN it does nothing. For example, a GSTIN starting "27" passes "27" to the picker.
     */
    public boolean getPinCode(View view,MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            if(TextUtils.isEmpty(gstin))
                return false;
            PinCodeDialog pinCodeDialog= PinCodeDialog.newInstance(""+gstin.charAt(0)+gstin.charAt(1));
            // Makes this dialog the picker's target fragment under request code 10101.
            pinCodeDialog.setTargetFragment(EwayBillDialog.this,10101);
            pinCodeDialog.show(getFragmentManager(),"pincode");
        }

        return false;
    }

    /**
     * Hides the field's parent view when the value is 999999, as onCreateView does with the pin
     * code row for an empty GSTIN.
     */
    public void setPinCode(String pincode) {
        etPinCode.setText(pincode);
        if(pincode.equals("999999")){
            ((View)etPinCode.getParent()).setVisibility(View.GONE);
        }
    }
}
