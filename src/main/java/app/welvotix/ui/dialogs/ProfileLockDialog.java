/*
 * Shows a centred dialog saying a feature is not available on the given plan, with the plan name
 * put into the message. newInstance stores the plan in arguments, onCreate reads it back, and
 * onCreateView formats it into the text. The complete_now button dismisses and opens
 * SubscriptionActivity with SHOW_ENTERPRISE set to true; the close button only dismisses.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.welvotix.R;
import app.welvotix.ui.activity.SubscriptionActivity;

import java.util.Objects;

public class ProfileLockDialog extends DialogFragment {

    private String     mPlan;
    private TextView tvMessage;

    /**
     * The plan goes into arguments so it survives the fragment being recreated, which a plain
     * field would not.
     */
    public static ProfileLockDialog newInstance(String plan) {
        ProfileLockDialog fragment = new ProfileLockDialog();
        Bundle            bundle   = new Bundle();
        bundle.putString("plan", plan);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog is built instead of the superclass one; gravity, width and background are
        // set again in onStart.
        Dialog dialog = new Dialog(requireContext());
        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow()
              .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mPlan = bundle.getString("plan");
        }
    }

    /**
     * Both buttons route here, and any id other than complete_now is handled as close.
     */
    private void viewClicked(View view) {
        if (view.getId() == R.id.complete_now) {
            getDialog().dismiss();

            Intent intent = new Intent(getContext(), SubscriptionActivity.class);
            intent.putExtra("SHOW_ENTERPRISE", true);
            startActivity(intent);
            // Applies the slide animation for the activity switch right after startActivity.
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            getDialog().dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public ProfileLockDialog() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_lock_dialog, container, false);
        bindView(view);
        // mPlan has to be read in onCreate first, because it fills the message here.
        tvMessage.setText(getResources().getString(R.string.this_feature_not_available, mPlan));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Centres the dialog at full width and replaces the window's default background with a
            // transparent one.
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void bindView(View view) {
        tvMessage = view.findViewById(R.id.label_title);
        view.findViewById(R.id.complete_now).setOnClickListener(this::viewClicked);
        view.findViewById(R.id.id_close).setOnClickListener(this::viewClicked);
    }
}
