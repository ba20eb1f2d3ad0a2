/*
 * Reusable centered alert dialog. The label, title, message, button text, plan and image flag
 * travel as fragment arguments, while the image Drawable is kept in a static field that
 * newInstance sets. onCreate copies the arguments into fields, onCreateView binds the views, and
 * setView hides each text view that has no text. onStart widens the window and clears its
 * background. Either button dismisses the dialog, and the action button also opens
 * SubscriptionActivity when its label equals the upgrade string.
 */
package app.welvotix.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.ui.activity.SubscriptionActivity;

import java.util.ArrayList;

public class AlertDialogFragment extends DialogFragment {
    private String label, title, message, action, mPlan;
    private TextView tvLabel, tvTitle, tvMessage;
    private ImageView imgDisplay;
    /**
     * Starts as true, but when arguments exist onCreate overwrites it with the "image" flag, which
     * reads false if that key is missing.
     */
    private boolean imageDisplay = true;
    private View mCompleteNow, mIdClose;
    /**
     * Static, so every instance shares it: each newInstance call replaces it, and a dialog shows
     * whichever Drawable was stored last when its view is built.
     */
    public static Drawable imageBit;
    private Button button;

    public static AlertDialogFragment newInstance(String label, String title,
                                                  String message, String action, String plan, boolean showImage, Drawable bitmap) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("label", label);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("action", action);
        args.putString("plan", plan);
        args.putBoolean("image", showImage);
        imageBit = bitmap;
        fragment.setArguments(args);
        return fragment;
    }

    public static AlertDialogFragment newInstance(String label, String title,
                                                  String message, String action, String plan, boolean showImage, Drawable bitmap, ArrayList<String> options, ArrayList<String> values) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("label", label);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("action", action);
        args.putString("plan", plan);
        args.putBoolean("image", showImage);
        imageBit = bitmap;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with no title bar; the view returned by onCreateView becomes its content.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPlan = getArguments().getString("plan");
            action = getArguments().getString("action");
            title = getArguments().getString("title");
            label = getArguments().getString("label");
            action = getArguments().getString("action");
            message = getArguments().getString("message");
            imageDisplay = getArguments().getBoolean("image");
        }
    }

    private void viewClicked(View v) {
        // Dismissed first for any click, so the close button needs no case of its own.
        getDialog().dismiss();
        switch (v.getId()) {
            case R.id.complete_now:
                // The action is recognised by its visible text: only a button whose label matches
                // the upgrade string opens the subscription screen, e.g. an action argument equal
                // to that string's text.
                if (button.getText().toString().equals(getResources().getString(R.string.upgrade))) {
                    startActivity(new Intent(getContext(), SubscriptionActivity.class));
                    // The slide transition is applied to the host activity right after the new
                    // screen starts.
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.fragment_alert_dialog, container, false);
        bindView(mView);
        setView();
        return mView;
    }

    private void setView() {
        // Each text view is hidden when its value is null or empty instead of showing a blank
        // line.
        if (!TextUtils.isEmpty(label)) {
            tvLabel.setText(label);
        } else {
            tvLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        if (imageDisplay) {
            imgDisplay.setImageDrawable(imageBit);
            imgDisplay.setVisibility(View.VISIBLE);
        } else {
            imgDisplay.setVisibility(View.GONE);
        }
        // An empty action keeps the button text from the layout, and that text then decides
        // whether viewClicked treats the click as an upgrade.
        if (!TextUtils.isEmpty(action)) {
            button.setText(action);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    private void bindView(View rootView) {
        tvLabel = (TextView) rootView.findViewById(R.id.tv_label);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvMessage = (TextView) rootView.findViewById(R.id.tv_message);
        imgDisplay = (ImageView) rootView.findViewById(R.id.img_display);
        // button and mCompleteNow are the same view: one is typed to read its text, the other
        // receives the click listener.
        button = (Button) rootView.findViewById(R.id.complete_now);
        mCompleteNow = rootView.findViewById(R.id.complete_now);
        mIdClose = rootView.findViewById(R.id.id_close);
        mCompleteNow.setOnClickListener(v -> viewClicked(v));
        mIdClose.setOnClickListener(v -> viewClicked(v));

    }
}
