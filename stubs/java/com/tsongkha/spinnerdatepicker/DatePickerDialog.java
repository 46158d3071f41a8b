// Stand-in for the spinner date picker (com.tsongkha.spinnerdatepicker, JitPack only, not served).
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int dialogTheme, int spinnerTheme, final OnDateSetListener callback,
                     Calendar date, Calendar min, Calendar max, boolean showTitle, boolean showDay) {
        // The title is set once from the starting date and stays fixed here, whereas the library's
        // dialog updates its title as the spinners change.
        super(context, dialogTheme);
        final DatePicker picker = new DatePicker(spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context,
                date, min, max, showDay);
        setView(picker);
        if (showTitle) setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(date.getTime()));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            Calendar chosen = picker.getDate();
            if (callback != null) {
                callback.onDateSet(picker, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> dialog.cancel());
    }
}
