/*
 * Wires a three-option dialog. Each radio click reports its index (0, 1 or 2) to the listener when
 * the button ends up checked, then dismisses the dialog. The close icon dismisses the dialog
 * without reporting.
 */
package app.welvotix.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import app.welvotix.R;

public class MyRadioViewHolder {

    public AlertDialog alert;
    public OnRadioButtonClicked listener;
    public Context mContext;
    private View mRb1, mRb2, mRb3;


    public MyRadioViewHolder(Context mContext, View view, AlertDialog mAlert, OnRadioButtonClicked listener) {
        this.mContext = mContext;
        this.alert = mAlert;
        this.listener = listener;
        bindView(view);
    }

    public void closeAlert(View v) {
        alert.dismiss();
    }

    public void onRadioButtonClicked(View view) {
        // Read after the click has applied, so this is the button's new state; the dialog closes
        // whether or not anything is reported.
        boolean selected = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.rb1:
                if (selected) {
                    listener.onChecked(0);
                }
                alert.dismiss();
                break;
            case R.id.rb2:
                if (selected) {
                    listener.onChecked(1);
                }
                alert.dismiss();
                break;
            case R.id.rb3:
                if (selected) {
                    listener.onChecked(2);
                }
                alert.dismiss();
                break;
        }
    }

    private void bindView(View view) {
        View mIvClose = view.findViewById(R.id.iv_close);
        mRb1 = view.findViewById(R.id.rb1);
        mRb2 = view.findViewById(R.id.rb2);
        mRb3 = view.findViewById(R.id.rb3);
        mRb1.setOnClickListener(this::onRadioButtonClicked);
        mRb2.setOnClickListener(this::onRadioButtonClicked);
        mRb3.setOnClickListener(this::onRadioButtonClicked);

        mIvClose.setOnClickListener(this::closeAlert);
    }

    /**
     * ReminderHolder reuses this callback type and reports values 1 to 5 through it.
     */
    public interface OnRadioButtonClicked {
        void onChecked(int result);
    }
}
