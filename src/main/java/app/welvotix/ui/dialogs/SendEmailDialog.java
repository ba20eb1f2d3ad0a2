/*
 * Shows an email compose form in a dialog. onAttach fetches the shared-preferences wrapper,
 * onCreateView inflates the layout and bindView looks up each field and wires the close, CC, BCC,
 * cancel and submit taps, and onViewCreated then pre-fills the sender. That order matters:
 * onViewCreated reads both preferences and edtFrom, so it relies on onAttach and bindView having
 * already run. The CC and BCC rows are shown or hidden by toggling the visibility of their
 * TextInputLayout. The window is sized to full width and content height when the dialog is built
 * and again in onStart.
 */
package app.welvotix.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.database.AppSharedPreferences;

import com.google.android.material.textfield.TextInputLayout;

public class SendEmailDialog extends DialogFragment {
    private static final String TAG = "SendEmailDialog";
    private TextInputLayout inputLayoutCC;
    private TextInputLayout inputLayoutBCC;

    AppSharedPreferences preferences;
    private AppCompatEditText edtFrom;
    private AppCompatEditText edtCC;
    private AppCompatEditText edtBcc;
    private AppCompatEditText edtTo;
    private AppCompatEditText edtSubject;
    private AppCompatEditText edtMsg;
    private View mTvBtnCc;
    private View mTvBccBtn;
    private View mTvBtnCancel;
    private View mTvBtnSubmit;
    private View mImgClose;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Held for the fragment's lifetime; onViewCreated reads the stored email id from it to
        // decide whether the From field is locked.
        preferences = AppSharedPreferences.getInstance(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_send_email, container, false);
        bindView(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting from email id and auto-filling is as per sharedprefs
        if (preferences.getEmailId() != null) {
            edtFrom.setText(preferences.getEmailId());
            // Disabling keeps the user from replacing the stored sender; the else branch
            // re-enables the field explicitly so it is editable when no id is stored.
            edtFrom.setEnabled(false);
        } else {
            edtFrom.setEnabled(true);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Requested here, before the fragment attaches its view as dialog content, because window
        // features must be requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied again when the dialog is about to be shown, so the full-width, wrap-content
            // size holds after the content view has been attached.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void closeDialog() {
        // The close icon and the Cancel button both end here in the same dismiss, so they behave
        // alike.
        getDialog().dismiss();
    }

    private void ccClick() {
        // Toggles between VISIBLE and GONE; GONE removes the row from layout so the form shrinks.
        // A row that is INVISIBLE counts as not visible and becomes VISIBLE.
        if (inputLayoutCC.getVisibility() == View.VISIBLE) {
            inputLayoutCC.setVisibility(View.GONE);
        } else {
            inputLayoutCC.setVisibility(View.VISIBLE);
        }
    }

    private void bccClick() {

        // Same toggle as ccClick, applied to the BCC row independently of the CC row.
        if (inputLayoutBCC.getVisibility() == View.VISIBLE) {
            inputLayoutBCC.setVisibility(View.GONE);
        } else {
            inputLayoutBCC.setVisibility(View.VISIBLE);
        }

    }

    private void btnCancelClick() {
        getDialog().dismiss();
    }

    private void btnSubmitClick() {
    }


    private void bindView(View view) {
        // Every id is looked up in the just-inflated layout, so this must run after inflation and
        // before onViewCreated touches edtFrom.
        inputLayoutCC = (TextInputLayout) view.findViewById(R.id.txt_input_cc);
        inputLayoutBCC = (TextInputLayout) view.findViewById(R.id.txt_input_bcc);
        edtFrom = view.findViewById(R.id.edt_from);
        edtCC = view.findViewById(R.id.edt_cc);
        edtBcc = view.findViewById(R.id.edt_bcc);
        edtTo = view.findViewById(R.id.edt_to);
        edtSubject = view.findViewById(R.id.edt_subject);
        edtMsg = view.findViewById(R.id.edt_msg);


        // The click targets are kept as plain Views, so the layout may use any view type for them.
        mImgClose = view.findViewById(R.id.img_close);
        mTvBtnCc = view.findViewById(R.id.tv_btn_cc);
        mTvBccBtn = view.findViewById(R.id.tv_bcc_btn);
        mTvBtnCancel = view.findViewById(R.id.tv_btn_cancel);
        mTvBtnSubmit = view.findViewById(R.id.tv_btn_submit);

        // Each listener ignores its View argument and delegates to a private handler.
        mImgClose.setOnClickListener((View view1) -> {
            closeDialog();
        });

        mTvBtnCc.setOnClickListener((View view1) -> {
            ccClick();
        });

        mTvBccBtn.setOnClickListener((View view1) -> {
            bccClick();
        });
        mTvBtnCancel.setOnClickListener((View view1) -> {
            btnCancelClick();
        });

        mTvBtnSubmit.setOnClickListener((View view1) -> {
            btnSubmitClick();
        });
    }
}
