package app.welvotix.ui.bottomsheet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvotix.databinding.ContentUpdateLayoutBinding;

/**
 * Written from its caller (DashboardActivity.showUpdateDialog): tells that a newer version exists;
 * "Update now" opens the app's store page, "Remind later" closes the prompt.
 */
public class AppupdateDialog extends BaseBottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ContentUpdateLayoutBinding binding = ContentUpdateLayoutBinding.inflate(inflater, container, false);
        binding.btnUpdateNow.setOnClickListener(v -> {
            String packageName = requireContext().getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            dismiss();
        });
        binding.btnRemindLater.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
