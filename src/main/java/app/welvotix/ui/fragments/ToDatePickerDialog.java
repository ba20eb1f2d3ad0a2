package app.welvotix.ui.fragments;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Adds no behaviour to DatePickerDialog. TaxFragment keeps it as its own instance so the To step
 * has its own title.
 */
public class ToDatePickerDialog extends DatePickerDialog {
    /**
     * @param context         The context the dialog is to run in.
     * @param callBack        How the parent is notified that the date is set.
     * @param year            The initial year of the dialog.
     * @param monthOfYear     The initial month of the dialog.
     * @param dayOfMonth      The initial day of the dialog.
     */
    public ToDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener callBack, int year,
                               int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so March is 2.
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }
}
