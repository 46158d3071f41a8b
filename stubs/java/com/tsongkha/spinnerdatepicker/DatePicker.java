// Stand-in for the spinner date picker (com.tsongkha.spinnerdatepicker, JitPack only, not served).
// Three number spinners (day, month, year) kept within the minimum and maximum dates.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;
    private final Calendar min;
    private final Calendar max;

    DatePicker(Context context, Calendar date, Calendar min, Calendar max, boolean showDay) {
        super(context);
        this.min = min;
        this.max = max;
        // The spinners are always added here in day, month, year order, whereas the library orders
        // them by the locale's date format.
        setOrientation(HORIZONTAL);
        day = add(context, showDay);
        month = add(context, true);
        month.setDisplayedValues(DateFormatSymbols.getInstance().getShortMonths());
        year = add(context, true);
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        NumberPicker.OnValueChangeListener clamp = (picker, oldValue, newValue) -> update(getDate());
        day.setOnValueChangedListener(clamp);
        month.setOnValueChangedListener(clamp);
        year.setOnValueChangedListener(clamp);
        update(date);
    }

    private NumberPicker add(Context context, boolean visible) {
        NumberPicker picker = new NumberPicker(context);
        picker.setVisibility(visible ? VISIBLE : GONE);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    Calendar getDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year.getValue(), month.getValue(), 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }

    private void update(Calendar date) {
        if (date.before(min)) date = (Calendar) min.clone();
        if (date.after(max)) date = (Calendar) max.clone();
        year.setValue(date.get(Calendar.YEAR));
        month.setDisplayedValues(null);
        month.setMinValue(date.get(Calendar.YEAR) == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) : 0);
        month.setMaxValue(date.get(Calendar.YEAR) == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) : 11);
        String[] names = DateFormatSymbols.getInstance().getShortMonths();
        month.setDisplayedValues(java.util.Arrays.copyOfRange(names, month.getMinValue(), month.getMaxValue() + 1));
        month.setValue(date.get(Calendar.MONTH));
        boolean minMonth = date.get(Calendar.YEAR) == min.get(Calendar.YEAR) && date.get(Calendar.MONTH) == min.get(Calendar.MONTH);
        boolean maxMonth = date.get(Calendar.YEAR) == max.get(Calendar.YEAR) && date.get(Calendar.MONTH) == max.get(Calendar.MONTH);
        day.setMinValue(minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(maxMonth ? max.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
    }
}
