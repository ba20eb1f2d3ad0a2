/*
 * A plain DatePickerDialog subclass that passes its arguments straight through, giving the
 * from-date picker its own type.
 */
package app.welvotix.ui.fragments;

import android.app.DatePickerDialog;
import android.content.Context;

public class FromDatePickerDialog extends DatePickerDialog {

    public FromDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }
}
