/*
 * Each choice goes through open, which starts the chosen list screen with FLAG_ACTIVITY_CLEAR_TOP
 * and then closes the sheet. Both close controls only dismiss it.
 */
package app.welvotix.ui.bottomsheet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welvotix.databinding.PartyHomeBinding;
import app.welvotix.ui.activity.creditor.CreditorListActivity;
import app.welvotix.ui.activity.debtor.DebtorListActivity;

/**
 * Chooses between the creditor and the
 * debtor lists.
 */
public class PartyHome extends BaseBottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PartyHomeBinding binding = PartyHomeBinding.inflate(inflater, container, false);
        binding.creditor.setOnClickListener(v -> open(CreditorListActivity.class));
        binding.debotor.setOnClickListener(v -> open(DebtorListActivity.class));
        binding.close.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /**
     * Shared by both choices, so the creditor and debtor lists open in the same way.
     */
    private void open(Class<?> screen) {
        Intent intent = new Intent(requireContext(), screen);
        // If that list is already in the task, the screens above it are cleared rather than
        // opening a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The sheet closes after the screen is started.
        dismiss();
    }
}
