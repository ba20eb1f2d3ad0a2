/*
 * Shows a signature pad in an untitled, content-sized dialog and reports each finished signature
 * bitmap, or null after clearing, to a GetRequestedSign receiver. The receiver comes from the
 * constructor; when none was given, onAttach takes the parent fragment if it implements the
 * interface, otherwise the host activity if it does. If onAttach finds no receiver, onCreate
 * closes the dialog. The buttons wired in bindView close the dialog, and cancel reports null
 * before closing.
 */
package app.welvotix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Dialog that collects a drawn signature and reports it through the callback passed to the
 * constructor or, once restored, through a host that implements it.
 */
public class MnualSignatureDialog extends DialogFragment {

    private SignaturePad signaturePad;
    private View mTvSubmit, mTvCancel;
    GetRequestedSign requestSign;

    /**
     * The receiver is held only in a field, not in the arguments, so a fragment recreated by the
     * framework through the no-arg constructor must find it again in onAttach.
     */
    public MnualSignatureDialog(GetRequestedSign requestSign) {
        this.requestSign = requestSign;
    }

    /**
     * Used on recreation; requestSign stays null until onAttach looks it up from the parent
     * fragment or the activity.
     */
    public MnualSignatureDialog() {
    }

    public interface GetRequestedSign {
        void getSign(Bitmap value);
    }

    /**
     * Latest bitmap taken from the pad, overwritten on every onSigned.
     */
    Bitmap bitmap;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The lookup runs only when the constructor gave no receiver, and the parent fragment is
        // preferred over the activity.
        if (requestSign == null) {
            if (getParentFragment() instanceof GetRequestedSign) {
                requestSign = (GetRequestedSign) getParentFragment();
            } else if (activity instanceof GetRequestedSign) {
                requestSign = (GetRequestedSign) activity;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no receiver found, the dialog closes at once instead of showing a pad whose
        // callbacks have no target.
        if (requestSign == null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_here, container, false);
        bindView(view);
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // Each onSigned replaces the previous delivery, so the receiver ends up holding
                // the bitmap of everything drawn so far.
                bitmap = signaturePad.getSignatureBitmap();
                requestSign.getSign(bitmap);

            }

            @Override
            public void onClear() {
                // Clearing the pad reports null, so the receiver drops any bitmap it was given
                // earlier.
                requestSign.getSign(null);
            }
        });

        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog's content is set, which is why
        // this happens here rather than in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The same wrap-content size is applied again once the dialog is started and its
            // content is attached.
            dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        }
    }

    /**
     * Submit only dismisses; the signature has already been delivered through onSigned or
     * onClear. Cancel reports null first so the receiver treats it as "no signature".
     */
    private void submit() {
        getDialog().dismiss();
    }

    private void cancel() {
        requestSign.getSign(null);
        getDialog().dismiss();
    }

    private void bindView(View view) {

        // Must run before onCreateView sets the signed listener, because that listener is attached
        // to the signaturePad found here.
        signaturePad = view.findViewById(R.id.signaturePad);
        mTvSubmit = view.findViewById(R.id.tv_submit);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSubmit.setOnClickListener(v -> submit());
        mTvCancel.setOnClickListener(v -> cancel());
    }
}
