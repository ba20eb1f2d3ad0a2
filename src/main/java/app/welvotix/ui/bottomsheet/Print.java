package app.welvotix.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.welvotix.R;
import app.welvotix.databinding.PrintBinding;
import app.welvotix.ui.fragments.SideMenuFragment;

/**
 * Chooses how to print. Bluetooth prints
 * through the side menu's doPrint (a paired ESC/POS printer); no USB printer connection exists,
 * so USB shows the error panel, whose retry returns to the choice.
 */
public class Print extends BaseBottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PrintBinding binding = PrintBinding.inflate(inflater, container, false);
        binding.error.setVisibility(View.GONE);
        binding.bt.setOnClickListener(v -> {
            Fragment menu = getParentFragmentManager().findFragmentById(R.id.container_side_menu);
            if (menu instanceof SideMenuFragment) {
                ((SideMenuFragment) menu).doPrint(v);
            }
            dismiss();
        });
        binding.usb.setOnClickListener(v -> {
            binding.printVia.setVisibility(View.GONE);
            binding.error.setVisibility(View.VISIBLE);
        });
        binding.retry.setOnClickListener(v -> {
            binding.error.setVisibility(View.GONE);
            binding.printVia.setVisibility(View.VISIBLE);
        });
        return binding.getRoot();
    }
}
