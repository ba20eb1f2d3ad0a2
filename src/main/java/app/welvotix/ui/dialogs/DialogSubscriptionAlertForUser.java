/*
 * Shows a centered, full-width prompt with a close control and a complete-now control; close just
 * dismisses it, while complete-now dismisses it and opens SubscriptionActivity with a
 * right-to-left slide.
 */
package app.welvotix.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.ui.activity.SubscriptionActivity;

public class DialogSubscriptionAlertForUser extends DialogFragment {

    private ImageView btnClose;
    private Button btnCompleteNow;
    private View mCompleteNow;
    private View mIdClose;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout params are not applied; the window
        // size is set in onCreateDialog and onStart instead.
        LayoutInflater inflate = getActivity().getLayoutInflater();
        View v = inflate.inflate(R.layout.content_free_layout, null, false);
        bindView(v);
        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A plain Dialog without a title bar; its content view comes from onCreateView.
        Dialog d = new Dialog(getContext());

        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The same size is applied again in onStart, once the dialog is about to show.
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Any click whose view is not id_close counts as complete-now. The dialog is dismissed before
     * the activity starts, and overridePendingTransition follows startActivity so the slide
     * applies to that launch.
     */
    private void viewClicked(View view) {
        if (view.getId() == R.id.id_close) {
            getDialog().dismiss();
        } else {
            getDialog().dismiss();
            startActivity(new Intent(getContext(), SubscriptionActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Transparent window background, so only the layout's own background is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void bindView(View view)
    {
        // Both ids are looked up twice; only mCompleteNow and mIdClose receive click listeners.
        btnClose = view.findViewById(R.id.id_close);
        btnCompleteNow = view.findViewById(R.id.complete_now);
        mCompleteNow = (View) view.findViewById(R.id.complete_now);
        mIdClose = (View) view.findViewById(R.id.id_close);

        mCompleteNow.setOnClickListener(v -> viewClicked(v));
        mIdClose.setOnClickListener(v -> viewClicked(v));
    }
}
