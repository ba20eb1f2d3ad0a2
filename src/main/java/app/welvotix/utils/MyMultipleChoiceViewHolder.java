/*
 * Drives a download-choice dialog with four copy checkboxes, a select-all checkbox and a download
 * button. Click listeners set in bindView send checkbox clicks to onRadioButtonClicked. That
 * method keeps pos as a bit mask of the checked boxes and ends each change in checkStatus, which
 * enables the button and syncs the select-all box. The close controls and the download button all
 * dismiss the dialog through closeAlert, and only the download button passes pos to the listener.
 */
package app.welvotix.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import app.welvotix.R;

public class MyMultipleChoiceViewHolder {

    public AlertDialog alert;
    public OnRadioButtonClicked listener;
    public Context mContext;

    private CheckBox cbOriginal, cbDuplicate, cbTriplicate, cbQuadruplicate, cbSelectAll;
    private Button download;

    /**
     * Sum of the weights of the checked copy boxes: original 1, duplicate 2, triplicate 4,
     * quadruplicate 8. So 0 means none and 15 means all; original plus triplicate gives 1 + 4 = 5.
     */
    private int pos = 0;

    public interface OnRadioButtonClicked {
        void onChecked(int position);
    }

    public MyMultipleChoiceViewHolder(Context mContext, View view, AlertDialog mAlert, OnRadioButtonClicked listener) {
        this.mContext = mContext;
        this.alert = mAlert;
        this.listener = listener;
        bindView(view);
        // Must run after bindView because it reads the bound views, so the button and select-all
        // state match the boxes' initial check states before any click.
        checkStatus();
    }

    private void closeAlert(View v) {
        alert.dismiss();
        // The close icon and close button share this handler, and the id test keeps them from
        // reporting a selection.
        if (v.getId() == R.id.dwn_btn_download) {
            listener.onChecked(pos);
        }
    }

    private void onRadioButtonClicked(View view) {
        // The click has already toggled the box, so isChecked is its new state, and adding or
        // subtracting its weight keeps pos equal to the mask.
        boolean isChecked = ((CheckBox) view).isChecked();
        switch (view.getId()) {
            case R.id.dwn_cb_original:
                if (isChecked) {
                    pos += 1;
                } else {
                    pos -= 1;
                }
                checkStatus();
                break;
            case R.id.dwn_cb_duplicate:
                if (isChecked) {
                    pos += 2;
                } else {
                    pos -= 2;
                }
                checkStatus();
                break;
            case R.id.dwn_cb_triplicate:
                if (isChecked) {
                    pos += 4;
                } else {
                    pos -= 4;
                }
                checkStatus();
                break;
            case R.id.dwn_cb_quadruplicate:
                if (isChecked) {
                    pos += 8;
                } else {
                    pos -= 8;
                }
                checkStatus();
                break;
            case R.id.dwn_cb_select_all:
                // Select-all skips the per-box arithmetic and rebuilds the whole state in
                // setButton.
                setButton();
                break;
        }
    }

    private void setButton() {
        // setChecked does not fire click listeners, so the four boxes change without passing
        // through onRadioButtonClicked, and pos is assigned directly (15 or 0) to match them.
        if (cbSelectAll.isChecked()) {
            cbOriginal.setChecked(true);
            cbDuplicate.setChecked(true);
            cbTriplicate.setChecked(true);
            cbQuadruplicate.setChecked(true);
            pos = 15;
        } else {
            cbOriginal.setChecked(false);
            cbDuplicate.setChecked(false);
            cbTriplicate.setChecked(false);
            cbQuadruplicate.setChecked(false);
            pos = 0;
        }
        checkStatus();
    }

    private void checkStatus() {
        // Download is clickable only while at least one copy box is checked.
        if (cbOriginal.isChecked() || cbDuplicate.isChecked() || cbTriplicate.isChecked() || cbQuadruplicate.isChecked()) {
            download.setClickable(true);
            download.setBackground(mContext.getResources().getDrawable(R.drawable.sp_button));
        } else {
            download.setBackground(mContext.getResources().getDrawable(R.drawable.close_button));
            download.setBackground(mContext.getResources().getDrawable(R.drawable.sp_button_inactive));
            download.setClickable(false);
        }

        // Select-all mirrors the four boxes and shows the clear_all label only when all of them
        // are checked. Unchecking one box after select-all therefore also unchecks select-all and
        // restores the select_all label.
        if (cbOriginal.isChecked() && cbDuplicate.isChecked() && cbTriplicate.isChecked() && cbQuadruplicate.isChecked()) {
            cbSelectAll.setChecked(true);
            cbSelectAll.setText(mContext.getResources().getString(R.string.clear_all));
        } else {
            cbSelectAll.setChecked(false);
            cbSelectAll.setText(mContext.getResources().getString(R.string.select_all));
        }
    }

    private void bindView(View view) {
        download = view.findViewById(R.id.dwn_btn_download);
        cbOriginal = view.findViewById(R.id.dwn_cb_original);
        cbDuplicate = view.findViewById(R.id.dwn_cb_duplicate);
        cbTriplicate = view.findViewById(R.id.dwn_cb_triplicate);
        cbQuadruplicate = view.findViewById(R.id.dwn_cb_quadruplicate);
        cbSelectAll = view.findViewById(R.id.dwn_cb_select_all);
        View mIvClose = view.findViewById(R.id.dwn_iv_close);
        View mBtnClose = view.findViewById(R.id.dwn_btn_close);
        View mBtnDownload = view.findViewById(R.id.dwn_btn_download);
        View cbOriginal = view.findViewById(R.id.dwn_cb_original);
        View cbDuplicate = view.findViewById(R.id.dwn_cb_duplicate);
        View cbTriplicate = view.findViewById(R.id.dwn_cb_triplicate);
        View cbQuadruplicate = view.findViewById(R.id.dwn_cb_quadruplicate);
        View cbSelectAll = view.findViewById(R.id.dwn_cb_select_all);

        mIvClose.setOnClickListener(v -> closeAlert(v));
        mBtnClose.setOnClickListener(v -> closeAlert(v));
        mBtnDownload.setOnClickListener(v -> closeAlert(v));
        cbOriginal.setOnClickListener(v -> onRadioButtonClicked(v));
        cbDuplicate.setOnClickListener(v -> onRadioButtonClicked(v));
        cbTriplicate.setOnClickListener(v -> onRadioButtonClicked(v));
        cbQuadruplicate.setOnClickListener(v -> onRadioButtonClicked(v));
        cbSelectAll.setOnClickListener(v -> onRadioButtonClicked(v));
    }
}
