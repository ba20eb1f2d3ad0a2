/*
 * Shows a full-screen menu with two creation paths, one for an invoice and one for a quotation.
 * Each tap starts the matching activity with a custom transition, then dismisses the menu.
 */
package app.welvotix.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.ui.activity.invoice.CreateInvoiceActivity;
import app.welvotix.ui.activity.quotation.CreateQuotationActivity;

public class CreateMenuDialog extends DialogFragment{

    private View mCreateInvoice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is set on the dialog before the content is inflated into it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        View view = inflater.inflate(R.layout.dialog_create_menu, container, false);
        bindView(view);
        return view;
    }

    /**
     * overridePendingTransition comes right after startActivity so it applies to that launch. The
     * dialog is dismissed afterwards so the menu does not remain behind the new screen.
     */
    private void createInvoice(){
        startActivity(new Intent(getContext(), CreateInvoiceActivity.class));
        getActivity().overridePendingTransition(R.anim.juspay_help_screen_enter, R.anim.juspay_help_screen_exit);
        getDialog().dismiss();
    }

    private void createQuotation(){
        startActivity(new Intent(getContext(), CreateQuotationActivity.class));
        getActivity().overridePendingTransition(R.anim.juspay_help_screen_enter, R.anim.juspay_help_screen_exit);
        getDialog().dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen in both directions; onStart repeats this after the dialog is shown.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT );
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // super.onStart shows the dialog, and the null check covers a fragment that is not shown
        // as a dialog.
        if (dialog != null )
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width , height);
        }
    }
    private TextView txtCreateInvoice , txtCreateQuotation;
    private View mCreateQuotation;
    private void bindView(View view) {
        txtCreateInvoice = view.findViewById(R.id.create_invoice);
        txtCreateQuotation = view.findViewById(R.id.create_quotation);
        // These are the same views as the text fields above; the click listeners are attached
        // through these references.
        mCreateInvoice = view.findViewById(R.id.create_invoice);
        mCreateQuotation = view.findViewById(R.id.create_quotation);
        mCreateInvoice.setOnClickListener(v -> createInvoice());
        mCreateQuotation.setOnClickListener(v -> createQuotation());
    }
}
