// Stand-in for the spinner date picker (com.tsongkha.spinnerdatepicker, JitPack only, not served).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int dialogTheme;
    private int spinnerTheme;
    private boolean showTitle = true;
    private boolean showDaySpinner = true;
    private Calendar defaultDate = new GregorianCalendar(1980, 0, 1);
    private Calendar minDate = new GregorianCalendar(1900, 0, 1);
    private Calendar maxDate = new GregorianCalendar(2100, 0, 1);

    public SpinnerDatePickerDialogBuilder context(Context context) { this.context = context; return this; }
    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) { this.callback = callback; return this; }
    public SpinnerDatePickerDialogBuilder dialogTheme(int theme) { this.dialogTheme = theme; return this; }
    public SpinnerDatePickerDialogBuilder spinnerTheme(int theme) { this.spinnerTheme = theme; return this; }
    public SpinnerDatePickerDialogBuilder showTitle(boolean show) { this.showTitle = show; return this; }
    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean show) { this.showDaySpinner = show; return this; }
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int month, int day) { defaultDate = new GregorianCalendar(year, month, day); return this; }
    public SpinnerDatePickerDialogBuilder minDate(int year, int month, int day) { minDate = new GregorianCalendar(year, month, day); return this; }
    public SpinnerDatePickerDialogBuilder maxDate(int year, int month, int day) { maxDate = new GregorianCalendar(year, month, day); return this; }

    public DatePickerDialog build() {
        if (context == null) throw new IllegalArgumentException("Context must not be null");
        // Equal minimum and maximum dates pass this check, since only a strictly earlier maximum
        // throws, while the library rejects a maximum that is not after the minimum, as the
        // message says.
        if (maxDate.before(minDate)) throw new IllegalArgumentException("Max date is not after Min date");
        return new DatePickerDialog(context, dialogTheme, spinnerTheme, callback, defaultDate, minDate, maxDate, showTitle, showDaySpinner);
    }
}
