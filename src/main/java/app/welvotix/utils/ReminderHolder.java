/*
 * Runs a reminder dialog in which a choice among five radio buttons counts only after at least one
 * of two checkboxes is ticked. Each radio click goes to onRadioButtonClicked. That method either
 * warns with a toast and clears the group, or reports the option's value (1 to 5) through the
 * listener and dismisses the dialog. The close icon only dismisses.
 */
package app.welvotix.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.welvotix.R;

public class ReminderHolder {
    public AlertDialog alert;
    public MyRadioViewHolder.OnRadioButtonClicked listener;
    public CheckBox cb1, cb2;
    public int profile = 0, customer = 0;
    private View mIvClose;
    private Context mContext;
    private View mRb1, mRb2, mRb3, mRb4, mRb5;
    private RadioGroup radioGroup;


    public ReminderHolder(Context mContext, View view, AlertDialog mAlert, MyRadioViewHolder.OnRadioButtonClicked listener) {
        this.mContext = mContext;
        this.alert = mAlert;
        this.listener = listener;
        bindView(view);
    }

    private void close() {
        alert.dismiss();
    }

    private void onRadioButtonClicked(View view) {
        // With neither checkbox ticked, the radio choice is rejected: clearCheck undoes the
        // selection the click just made, so nothing stays picked and the dialog stays open.
        if (!cb1.isChecked() && !cb2.isChecked()) {
            Toast.makeText(mContext, mContext.getString(R.string.kindly_select_one_of_the_above), Toast.LENGTH_SHORT).show();
            radioGroup.clearCheck();
        } else {
            RadioButton rb = (RadioButton) view;
            // Forces the clicked button on, so selected is always true below and each matching
            // case reports its value.
            if (!rb.isChecked()) {
                rb.setChecked(true);
            }
            boolean selected = rb.isChecked();
            // Values here start at 1, unlike MyRadioViewHolder's 0-based indexes; rb3, for
            // example, reports 3.
            switch (view.getId()) {
                case R.id.rb1:
                    if (selected) {
                        listener.onChecked(1);
                    }
                    alert.dismiss();
                    break;
                case R.id.rb2:
                    if (selected) {
                        listener.onChecked(2);
                    }
                    alert.dismiss();
                    break;
                case R.id.rb3:
                    if (selected) {
                        listener.onChecked(3);
                    }
                    alert.dismiss();
                    break;
                case R.id.rb4:
                    if (selected) {
                        listener.onChecked(4);
                    }
                    alert.dismiss();
                    break;
                case R.id.rb5:
                    if (selected) {
                        listener.onChecked(5);
                    }
                    alert.dismiss();
                    break;
            }
        }
    }

    private void bindView(View view1) {
        cb1 = view1.findViewById(R.id.cb1);
        cb2 = view1.findViewById(R.id.cb2);
        // The group is kept so that a rejected click can be cleared, while each radio button gets
        // its own click listener.
        radioGroup = view1.findViewById(R.id.rg);
        mIvClose = view1.findViewById(R.id.iv_close);
        mRb1 = view1.findViewById(R.id.rb1);
        mRb2 = view1.findViewById(R.id.rb2);
        mRb3 = view1.findViewById(R.id.rb3);
        mRb4 = view1.findViewById(R.id.rb4);
        mRb5 = view1.findViewById(R.id.rb5);
        mIvClose.setOnClickListener(v -> close());
        mRb1.setOnClickListener(v -> onRadioButtonClicked(v));
        mRb2.setOnClickListener(v -> onRadioButtonClicked(v));
        mRb3.setOnClickListener(v -> onRadioButtonClicked(v));
        mRb4.setOnClickListener(v -> onRadioButtonClicked(v));
        mRb5.setOnClickListener(v -> onRadioButtonClicked(v));
    }
}
