/*
 * Edits one rich-text setting, which is either a document footer, bank details or a PDF header, in
 * a bottom sheet. The fragment tag, matched against entries 0 to 10 of the setting_title array,
 * picks which one. onCreateView clears SettingActivity.footer, binds the views, and 500 ms later
 * setView fills the heading and the editor from preferences. The editor reports its text to the
 * host activity, and on save validaiton reads it from there, stores it in preferences and sends a
 * "set_setting" request; an HTTP success dismisses the sheet. The host must be a SettingActivity
 * that also implements CKEditorDataInterface, because both casts depend on it.
 */
package app.welvotix.ui.bottomsheet;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.welvotix.R;
import app.welvotix.apirequest.SettingRequest;
import app.welvotix.helper.Helper;
import app.welvotix.retrofit.ApiCall;
import app.welvotix.retrofit.IApiCallback;
import app.welvotix.ui.activity.SettingActivity;
import app.welvotix.ui.views.ckeditor5.CKEditorDataInterface;
import app.welvotix.ui.views.ckeditor5.CkEditor5;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import retrofit2.Response;

public class DialogFooterText extends BaseBottomSheetDialogFragment implements IApiCallback,
        CKEditorDataInterface {

    private static final String TAG = "FooterSaved";
    private int position;
    private TextView tvFooterText;
    private CkEditor5 etFooterText;
    private View mIvClose;
    private View mBtnSave;
    private ProgressBar progressBar;
    /**
     * Filled from the activity on each save; the editor callback on this fragment also writes it,
     * but validaiton replaces that value.
     */
    private String footer = "";
    /**
     * The index order decides which setting each tag stands for; setView and validaiton use the
     * same indexes.
     */
    private String[] calledTAG;
    /**
     * Stays null until setView runs, and validaiton uses that to ignore an early tap on save.
     */
    private String type;

    public DialogFooterText() {
    }

    public static DialogFooterText newInstance() {
        Bundle args = new Bundle();
        DialogFooterText fragment = new DialogFooterText();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.inflate_enter_footer_text, container, false);
        ((SettingActivity) requireActivity()).footer = "";

        bindView(view);
        calledTAG = getResources().getStringArray(R.array.setting_title);
        // setView runs on this thread's looper 500 ms after the view is made, so the sheet may
        // already be gone by then, which the isAdded check in setView handles.
        new Handler().postDelayed(this::setView, 500);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet cannot be dragged; the close icon and dismiss close it.
        BottomSheetBehavior.from((View) view.getParent()).setDraggable(false);
    }

    private void setView() {
        // getResources on a fragment that is not attached throws, so a sheet closed within the
        // delay does nothing.
        if (!isAdded()) return;
        type = getTag();
        // A tag that matches no entry still sets type, leaving the heading and editor unset, and a
        // save then sends only the user and company ids.
        if (type.equals(calledTAG[0])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.invoice_footer)));
            etFooterText.sendDataToCKEditor5(preferences.getFooter(), false);
        } else if (type.equals(calledTAG[1])) {
            etFooterText.sendDataToCKEditor5(preferences.getQuotFooter(), false);
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.quotation_footer)));

        } else if (type.equals(calledTAG[2])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.purchase_order_footer)));
            etFooterText.sendDataToCKEditor5(preferences.getPurchaseFooter(), false);

        } else if (type.equals(calledTAG[3])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.bank_details)));
            etFooterText.sendDataToCKEditor5(preferences.getBankDetails(), false);
        } else if (type.equals(calledTAG[4])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.invoice_pdf_header)));
            etFooterText.sendDataToCKEditor5(preferences.getInvoicePdfHeader(), false);
        } else if (type.equals(calledTAG[5])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.quo_pdf_header)));
            etFooterText.sendDataToCKEditor5(preferences.getQuotationPdfHeader(), false);
        } else if (type.equals(calledTAG[6])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.porder_pdf_header)));
            etFooterText.sendDataToCKEditor5(preferences.getPorderPdfHeader(), false);
        } else if (type.equals(calledTAG[7])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.credit_note_footer)));
            etFooterText.sendDataToCKEditor5(preferences.getCreditNoteFooter(), false);
        } else if (type.equals(calledTAG[8])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.credit_note_pdf_header)));
            etFooterText.sendDataToCKEditor5(preferences.getCreditNotePdfHeader(), false);
        } else if (type.equals(calledTAG[9])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.debit_note_footer)));
            etFooterText.sendDataToCKEditor5(preferences.getDebitNoteFooter(), false);

        } else if (type.equals(calledTAG[10])) {
            tvFooterText.setText(getResources().getString(R.string.enter1,
                    getResources().getString(R.string.debit_note_pdf_header)));
            etFooterText.sendDataToCKEditor5(preferences.getDebitNotePdfHeader(), false);
        }

    }

    private void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_save) {
            validaiton();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    private void validaiton() {
        // Until setView has run the form is not filled, so there is nothing to save yet.
        if (type == null) return;
        // Read from the activity because bindView routes the editor's data there and not to this
        // fragment.
        footer = ((SettingActivity) requireActivity()).footer;
        Helper.hideKeyPad(getActivity());
        SettingRequest request = new SettingRequest();
        request.setUserId(preferences.getUserId());
        request.setCompanyId(preferences.getCompanyId());
        // Empty text is replaced by "-101" before it goes into both the preference and the
        // request.
        if (TextUtils.isEmpty(footer)) {

            footer = "-101";

        }
        // Each branch writes the preference before the request is sent, so the local value changes
        // even if the server call fails later.
        if (type.equals(calledTAG[0])) {
            preferences.setFooter(Helper.isNUllValue(footer));
            request.setFooter(footer);
        } else if (type.equals(calledTAG[1])) {
            preferences.setQuotFooter(Helper.isNUllValue(footer));
            request.setQuotFooter(footer);

        } else if (type.equals(calledTAG[2])) {
            request.setPurchaseFooter(footer);
            preferences.setPurchaseFooter(Helper.isNUllValue(footer));
        } else if (type.equals(calledTAG[3])) {
            progressBar.setVisibility(View.GONE);
            preferences.setBankDetails(Helper.isNUllValue(footer));
            request.setBankDetails(footer);
        } else if (type.equals(calledTAG[4])) {
            progressBar.setVisibility(View.GONE);
            preferences.setInvoicePdfHeader(Helper.isNUllValue(footer));
            request.setInvoicePDFHeader(footer);
        } else if (type.equals(calledTAG[5])) {
            progressBar.setVisibility(View.GONE);
            preferences.setQuotationPdfHeader(Helper.isNUllValue(footer));
            request.setQuotationPDFHeader(footer);
        } else if (type.equals(calledTAG[6])) {
            progressBar.setVisibility(View.GONE);
            preferences.setPorderPdfHeader(Helper.isNUllValue(footer));
            request.setPorderPdfHeader(footer);
        } else if (type.equals(calledTAG[7])) {
            progressBar.setVisibility(View.GONE);
            preferences.setCreditNoteFooter(Helper.isNUllValue(footer));
            request.setCreditNoteFooter(footer);
        } else if (type.equals(calledTAG[8])) {
            progressBar.setVisibility(View.GONE);
            preferences.setCreditNotePdfHeader(Helper.isNUllValue(footer));
            request.setCreditNotePdfHeader(footer);
        } else if (type.equals(calledTAG[9])) {
            progressBar.setVisibility(View.GONE);
            preferences.setDebitNoteFooter(Helper.isNUllValue(footer));
            request.setDebitNoteFooter(footer);

        } else if (type.equals(calledTAG[10])) {
            progressBar.setVisibility(View.GONE);
            preferences.setDebitNotePdfHeader(Helper.isNUllValue(footer));
            request.setDebitNotePdfHeader(footer);
        }

        // The request carries the ids plus the one field chosen by type.
        progressBar.setVisibility(View.VISIBLE);
        ApiCall.getInstance().setSetting(request, this);
    }

    @Override
    public void onSuccess(String tagMsg, Object result) {
        // The spinner is hidden for every tag, and only "set_setting" is acted on.
        progressBar.setVisibility(View.GONE);
        if (tagMsg.equals("set_setting")) {
            Response res = (Response) result;
            // Only the HTTP status is checked, so a successful reply dismisses the sheet whatever
            // its body holds.
            if (res.isSuccessful()) {
                dismiss();
            }
        }
    }

    @Override
    public void onFailure(String tagMsg) {
        // The sheet stays open, so the user can try the save again.
        progressBar.setVisibility(View.GONE);
    }

    private void bindView(View view) {
        tvFooterText = view.findViewById(R.id.tv_fotter_heading);
        etFooterText = view.findViewById(R.id.et_footer_text);
        // The editor reports to the host activity, whose footer field validaiton reads on save.
        etFooterText.setCkeditorDataInterface((CKEditorDataInterface) getActivity());
        progressBar = view.findViewById(R.id.progress_load);
        mBtnSave = view.findViewById(R.id.btn_save);
        mIvClose = view.findViewById(R.id.iv_close);
        mBtnSave.setOnClickListener(this::onClicked);
        mIvClose.setOnClickListener(this::onClicked);
    }

    @Override
    public void getDataFromEditor(String editorData) {
        footer = editorData;
    }
}
