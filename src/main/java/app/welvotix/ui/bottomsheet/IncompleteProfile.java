/*
 * Built with the id of the company whose profile lacks details. Submit starts
 * CreateProfileActivity with that id under "id" and FLAG_ACTIVITY_CLEAR_TOP, then closes the
 * sheet; cancel and close only dismiss it.
 */
package app.welvotix.ui.bottomsheet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvotix.databinding.IncompleteProfileBinding;
import app.welvotix.ui.activity.profile.CreateProfileActivity;

/**
 * Tells that the company profile lacks details;
 * "Submit" opens that profile for editing.
 */
public class IncompleteProfile extends BaseBottomSheetDialogFragment {
    private final String companyId;

    public IncompleteProfile(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Fragments are re-created through a no-argument constructor, which leaves companyId null.
     */
    public IncompleteProfile() {
        this(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IncompleteProfileBinding binding = IncompleteProfileBinding.inflate(inflater, container, false);
        // Without a company id the sheet asks to close at once, though the view is still returned.
        if (companyId == null) dismissAllowingStateLoss();
        binding.submit.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), CreateProfileActivity.class);
            intent.putExtra("id", companyId);
            // If CreateProfileActivity is already in the task, the activities above it are cleared
            // instead of stacking another profile screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            dismiss();
        });
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.close.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
