/*
 * Shared base for the app's bottom sheets. onCreate applies the app's bottom-sheet theme and gives
 * subclasses a preferences instance and a progress dialog, so subclasses must call super.onCreate
 * before using either.
 */
package app.welvotix.ui.bottomsheet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import app.welvotix.R;
import app.welvotix.database.AppSharedPreferences;
import app.welvotix.helper.Helper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    protected AppSharedPreferences preferences;
    protected ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.AppBottomSheetDialogTheme);
        preferences = AppSharedPreferences.getInstance(getContext());
        progressDialog = Helper.initProgressDialog(getContext());
    }

    /**
     * Catches and prints any exception from making or showing the toast, so callbacks can call it
     * without their own try.
     */
    protected void showToast(String msg) {
        try {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
