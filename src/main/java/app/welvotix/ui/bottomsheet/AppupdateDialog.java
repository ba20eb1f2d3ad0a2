/*
 * On "Update now" it asks Play's AppUpdateManager for update info for the host activity. If an
 * update is available and the immediate flow starts, Play takes over. Otherwise openStore shows
 * the store listing; this covers no update reported, the flow not starting, a send error, or the
 * info request failing. The sheet closes right after the request is sent, so the listeners work
 * from the captured activity, not the fragment.
 */
package app.welvotix.ui.bottomsheet;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvotix.databinding.ContentUpdateLayoutBinding;
import app.welvotix.ui.activity.DashboardActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Tells that a newer version exists.
 * "Update now" starts Play's in-app update (its result reaches DashboardActivity.onActivityResult
 * under IN_APP_UPDATE_REQUEST_CODE); where Play cannot update the app, the store page opens.
 * "Remind later" closes the prompt.
 */
public class AppupdateDialog extends BaseBottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ContentUpdateLayoutBinding binding = ContentUpdateLayoutBinding.inflate(inflater, container, false);
        binding.btnUpdateNow.setOnClickListener(v -> {
            Activity activity = requireActivity();
            AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
            // These listeners run after dismiss below, so they use the activity captured above
            // rather than calling requireActivity again.
            manager.getAppUpdateInfo().addOnSuccessListener(info -> {
                try {
                    // startUpdateFlowForResult returns false when it cannot start a flow, and that
                    // case falls back to the store just like no update being available.
                    if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE
                            || !manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, DashboardActivity.IN_APP_UPDATE_REQUEST_CODE)) {
                        openStore(activity);
                    }
                } catch (IntentSender.SendIntentException e) {
                    openStore(activity);
                }
            }).addOnFailureListener(e -> openStore(activity));
            // The sheet closes at once without waiting for Play's answer.
            dismiss();
        });
        binding.btnRemindLater.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private static void openStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market: scheme opens the store app; if no app handles it,
            // ActivityNotFoundException sends the same page to the web instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
