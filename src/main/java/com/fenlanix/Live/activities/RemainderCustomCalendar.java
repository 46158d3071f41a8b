/*
 * Shows a month grid of days inside a bottom sheet so the user can pick one date, and returns the
 * chosen date to the caller as a "dd/MM/yyyy" string in the "date" extra. The incoming "date"
 * extra (yyyy-MM-dd) sets the first month shown and the highlighted day. The displayedMonth and
 * displayedYear fields drive the view: the arrows and the month picker dialog change them, then
 * refreshCalendar builds a new DayGridAdapter for that month. Tapping a day cell sets the result
 * and finishes; the close icon or hiding the sheet cancels.
 */
package com.fenlanix.Live.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenlanix.Live.R;
import com.fenlanix.Live.customwidgets.ExpandableGridview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class RemainderCustomCalendar extends AppCompatActivity implements View.OnClickListener {

    /**
     * Short month names indexed by Calendar's 0-based month (0 is January), used to build each
     * cell's label.
     */
    private final String[] monthNames = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct",
            "Nov", "Dec"};
    /**
     * Month lengths for a non-leap year, indexed by 0-based month; populateDays adds the extra
     * February day in leap years.
     */
    private final int[] daysInMonth = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Day, month and year of the highlighted date, filled by readIntentDate each time an adapter
     * is built; they stay 0 until an intent date is read.
     */
    private int selectedDay;
    private int selectedMonth;
    private int selectedYear;
    private Calendar pickerCalendar;
    private Calendar calendar;
    /**
     * Month (0 to 11) and year currently shown in the grid; every navigation path updates these
     * before calling refreshCalendar.
     */
    private int displayedMonth;
    private int displayedYear;
    private ImageView prevButton;
    private ImageView nextButton;
    private TextView monthTitle;
    private ExpandableGridview calendarGrid;
    private ImageView closeButton;
    /**
     * Starts as today's date in yyyy-MM-dd form and is overwritten with the tapped cell's isoDate
     * before the result is sent.
     */
    private String selectedDate;
    private DayGridAdapter adapter;
    private Context context;
    /**
     * Text view of the currently highlighted cell, shared between getView (which sets it for the
     * BLUE cell) and the cell click handler (which restyles it).
     */
    public TextView selectedCell;

    /**
     * Splits the "yyyy-MM-dd" extra into year, month and day parts and copies the resulting
     * calendar fields into the selected* fields; when the extra is empty, the previous selection
     * is left unchanged.
     */
    private void readIntentDate() {
        String date = getIntent().getStringExtra("date");
        if (!TextUtils.isEmpty(date)) {
            String[] temp = date.split("-");
            calendar = Calendar.getInstance(Locale.getDefault());
            calendar.set(Calendar.MONTH, Integer.parseInt(temp[1]));
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(temp[2]));
            calendar.set(Calendar.YEAR, Integer.parseInt(temp[0]));
            selectedDay = calendar.get(Calendar.DATE);
            selectedMonth = calendar.get(Calendar.MONTH);
            selectedYear = calendar.get(Calendar.YEAR);
        }
    }

    /**
     * Seeds a date picker dialog with the displayed month and year and the selected day, and on
     * the set button moves the grid to whatever month and year were picked.
     */
    private void showDatePicker() {
        pickerCalendar = Calendar.getInstance(Locale.getDefault());
        pickerCalendar.set(Calendar.MONTH, displayedMonth);
        pickerCalendar.set(Calendar.YEAR, displayedYear);
        pickerCalendar.set(Calendar.DATE, selectedDay);
        final View dialogView = View.inflate(context, R.layout.dialog_month_picker_dark, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark).create();
        final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
        // No change listener is passed, so the picker's value is read only when the set button is
        // pressed.
        datePicker.init(pickerCalendar.get(Calendar.YEAR), pickerCalendar
                .get(Calendar.MONTH), pickerCalendar.get(Calendar.DAY_OF_MONTH), null);

        dialogView.findViewById(R.id.date_time_set)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DatePicker datePicker = (DatePicker) dialogView
                                .findViewById(R.id.date_picker);
                        // The picked day is discarded; only the month and year taken from this
                        // calendar affect the grid.
                        pickerCalendar = new GregorianCalendar(datePicker.getYear(),
                                datePicker.getMonth(),
                                datePicker.getDayOfMonth());
                        displayedMonth = pickerCalendar.get(Calendar.MONTH);
                        displayedYear = pickerCalendar.get(Calendar.YEAR);
                        refreshCalendar(displayedMonth, displayedYear);

                        alertDialog.dismiss();
                    }
                });

        alertDialog.setView(dialogView);
        alertDialog.show();

    }

    private void bindViews() {
        prevButton = (ImageView) findViewById(R.id.prevMonth);
        monthTitle = (TextView) findViewById(R.id.currentMonth);
        calendarGrid = (ExpandableGridview) findViewById(R.id.calendar);
        nextButton = (ImageView) findViewById(R.id.nextMonth);
        closeButton = (ImageView) findViewById(R.id.iv_close);
    }

    /**
     * The sheet skips the collapsed state, so dragging it down hides it, and hiding closes the
     * screen.
     */
    private void setupBottomSheet() {
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.ll_parent));
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                    // Passing 0, 0 removes the exit animation, because the sheet has already slid
                    // away.
                    overridePendingTransition(0, 0);
                }
            }
        });
        //Set percentage for sheet
        bottomSheetBehavior.setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.6));

    }

    /**
     * Sets context, which the adapter and dialog need, and the initial displayed month and year
     * from the "date" extra; it has to run before showCalendar.
     */
    private void initDate() {
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date dateObj = new Date();
        selectedDate = curFormater.format(dateObj);

        context = this;
        Intent intent = getIntent();
        String dateString = intent.getStringExtra("date");
        // This path splits the extra without an empty check, unlike readIntentDate, so it expects
        // a yyyy-MM-dd string with three parts.
        String[] temp = dateString.split("-");
        calendar = Calendar.getInstance(Locale.getDefault());
        calendar.set(Calendar.MONTH, Integer.parseInt(temp[1]));
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(temp[2]));
        calendar.set(Calendar.YEAR, Integer.parseInt(temp[0]));

        // The displayed month and year come from the calendar after the parsed fields are applied,
        // so any overflow of the month value has already rolled into the year.
        displayedMonth = calendar.get(Calendar.MONTH);
        displayedYear = calendar.get(Calendar.YEAR);
    }

    /**
     * Draws the first month; the title uses the calendar parsed in initDate, while the grid uses
     * displayedMonth and displayedYear.
     */
    private void showCalendar() {
        monthTitle.setText(android.text.format.DateFormat.format("MMMM yyyy", calendar.getTime()));

        adapter = new DayGridAdapter(context, displayedMonth, displayedYear);
        calendarGrid.setAdapter(adapter);
        calendarGrid.setExpanded(true);
    }

    /**
     * Builds a fresh adapter for the given month rather than mutating the old one, because the day
     * list is filled only in the adapter's constructor.
     */
    private void refreshCalendar(int month, int year) {
        adapter = new DayGridAdapter(context, month, year);

        // Moves the title calendar to the first of the month so the "MMMM yyyy" header matches the
        // grid being shown.
        calendar.set(year, month, 1);

        monthTitle.setText(android.text.format.DateFormat.format("MMMM yyyy", calendar.getTime()));
        adapter.notifyDataSetChanged();
        calendarGrid.setAdapter(adapter);
        calendarGrid.setExpanded(true);
    }

    private void setListeners() {
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        monthTitle.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Handles the header views only; day cells have their own listener in the adapter.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //Select date from the picker
            case R.id.currentMonth:
                showDatePicker();
                break;

            //Show previous month
            case R.id.prevMonth:
                // Wraps January back to December of the previous year, for example month 0 of year
                // Y becomes month 11 of Y-1.
                if (displayedMonth <= 0) {
                    displayedMonth = 11;
                    displayedYear--;
                } else {
                    displayedMonth--;
                }
                refreshCalendar(displayedMonth, displayedYear);
                break;

            //Show next month
            case R.id.nextMonth:
                // Wraps December to January of the next year; month 11 of Y becomes month 0 of
                // Y+1.
                if (displayedMonth >= 11) {
                    displayedMonth = 0;
                    displayedYear++;
                } else {
                    displayedMonth++;
                }
                refreshCalendar(displayedMonth, displayedYear);
                break;

            //Cancel
            case R.id.iv_close:
                // The caller receives RESULT_CANCELED with no data when the close icon is pressed.
                setResult(RESULT_CANCELED);
                finish();
                break;

        }
    }

    /**
     * The order matters: initDate sets context and the month fields, bindViews must run before
     * setListeners and showCalendar use the views, and showCalendar builds the first adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_calender_dark);
        initDate();
        bindViews();
        setupBottomSheet();
        setListeners();
        showCalendar();

    }

    /**
     * Reformats yyyy-MM-dd into dd/MM/yyyy with fixed English locale parsing; on a parse failure
     * it prints the stack trace and returns null.
     */
    public static String convertDateFormat(String inputDateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        String outputDateString = null;
        try {
            Date date = inputFormat.parse(inputDateString);
            outputDateString = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDateString;
    }

    /**
     * One grid cell: isoDate holds the date as a string in year-month-day order, label is
     * "day-Mon-year" with the day drawn from its first part, and state is GREY, WHITE or BLUE for
     * getView's styling.
     */
    public  class DayCell {
        public String isoDate;
        public String label;
        public String state;
    }

    /**
     * Holds the cells for one month, with leading cells from the previous month and trailing cells
     * from the next. It also styles each cell and handles taps on them.
     */
    public class DayGridAdapter extends BaseAdapter implements View.OnClickListener {
        private final Context context;
        private final List days;
        private RelativeLayout dayCell;
        private TextView dayText;
        private int dayCount;

        public DayGridAdapter(Context context, int month, int year) {
            this.context = context;
            days = new ArrayList();
            populateDays(month, year);
        }

        private String monthName(int month) {
            return monthNames[month];
        }

        private int daysInMonth(int month) {
            return daysInMonth[month];
        }

        /**
         * Fills days in three passes: greyed days from the previous month, every day of the month,
         * then greyed days from the next month.
         */
        private void populateDays(int month, int year) {
            dayCount = this.daysInMonth(month);
            int prevMonth;
            int nextMonth;
            int prevMonthYear;
            int nextMonthYear;
            // Works out the neighbouring months and their years; December's next month is January
            // of year+1, and January's previous month is December of year-1.
            if (month == 11) {
                prevMonth = month - 1;
                nextMonth = 0;
                prevMonthYear = year;
                nextMonthYear = year + 1;
            } else if (month == 0) {
                prevMonth = 11;
                nextMonth = month + 1;
                prevMonthYear = year - 1;
                nextMonthYear = year;
            } else {
                prevMonth = month - 1;
                nextMonth = month + 1;
                nextMonthYear = year;
                prevMonthYear = year;
            }

            // DAY_OF_WEEK runs from 1 for Sunday to 7, so this gives the number of blank slots
            // before day 1 in a Sunday-first grid; a month starting on Wednesday gives 4-1=3.
            int currentWeekDay = (new GregorianCalendar(year, month, 1)).get(Calendar.DAY_OF_WEEK) - 1;
            int prevMonthDays = this.daysInMonth(prevMonth);
            // The extra day goes to February, whether it is displayed or leads into March.
            if ((new GregorianCalendar(year, month, 1)).isLeapYear(year)) {
                if (month == 1) {
                    dayCount += 1;
                }
                if (month == 2) {
                    prevMonthDays += 1;
                }
            }

            int day;
            // Leading cells count up to the previous month's last day: with 3 slots and a 31-day
            // previous month, the numbers are 31-3+1 = 29, then 30 and 31.
            for (day = 0; day < currentWeekDay; ++day) {
                DayCell cell = new DayCell();
                String date;
                if (prevMonth + 1 <= 9) {
                    date = "0" + (prevMonth + 1);
                } else {
                    date = "" + (prevMonth + 1);
                }

                // Only the month is zero-padded here; the day number is written as a plain
                // integer.
                cell.isoDate = String.format("%d-%s-%d", prevMonthYear, date, prevMonthDays - currentWeekDay + 1 + day);
                cell.label = (prevMonthDays - currentWeekDay + 1 + day) + "-" + this.monthName(prevMonth) + "-" + prevMonthYear;
                cell.state = "GREY";
                days.add(cell);
            }

            // Reloads the highlighted date from the intent on every adapter build, so the BLUE
            // cell follows the original extra and not later taps.
            readIntentDate();

            // Day and month are both padded to two digits, so each cell's isoDate is strict
            // yyyy-MM-dd, the form convertDateFormat expects.
            for (day = 1; day <= dayCount; ++day) {
                DayCell cell = new DayCell();
                String monthPart;
                if (month + 1 <= 9) {
                    monthPart = "0" + (month + 1);
                } else {
                    monthPart = "" + (month + 1);
                }

                String dayPart;
                if (day <= 9) {
                    dayPart = "0" + day;
                } else {
                    dayPart = "" + day;
                }

                cell.isoDate = String.format("%d-%s-%s", year, monthPart, dayPart);
                cell.label = day + "-" + this.monthName(month) + "-" + year;
                // A cell turns BLUE only when its day, month and year all match the selected date;
                // every other in-month cell ends up WHITE.
                if (day == selectedDay && selectedMonth == displayedMonth && selectedYear == displayedYear) {
                    cell.state = "BLUE";
                } else if ((day >= selectedDay || selectedMonth != displayedMonth) && (selectedYear != displayedYear)) {
                    cell.state = "WHITE";
                } else {
                    cell.state = "WHITE";
                }

                days.add(cell);
            }

            // Trailing cells are numbered from 1 in the next month and are greyed like the leading
            // ones.
            for (day = 0; day < days.size() % 7; ++day) {
                DayCell cell = new DayCell();
                String date;
                if (nextMonth + 1 <= 9) {
                    date = "0" + (nextMonth + 1);
                } else {
                    date = "" + (nextMonth + 1);
                }

                String label = day + 1 + "-" + this.monthName(nextMonth) + "-" + nextMonthYear;
                cell.isoDate = String.format("%d-%s-%d", nextMonthYear, date, day + 1);
                cell.label = label;
                cell.state = "GREY";
                days.add(cell);
            }
        }

        public int getCount() {
            return days.size();
        }

        public Object getItem(int position) {
            return days.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new cell view on every call without reusing convertView, and ties the DayCell
         * to the views through tags so onClick can read it back.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.screen_gridcell_dark, parent, false);
            dayText = (TextView) v.findViewById(R.id.calendar_day_gridtext);
            dayCell = (RelativeLayout) v.findViewById(R.id.calendar_day_gridcell);
            dayText.setOnClickListener(this);
            DayCell dayCell = (DayCell) days.get(position);
            String[] day = dayCell.label.split("-");
            dayText.setText(day[0]);
            String label = ((DayCell) days.get(position)).label;
            dayText.setTag(dayCell);
            this.dayCell.setTag(dayCell);
            // Greyed neighbour-month days are disabled and unclickable, so only in-month days can
            // return a result.
            if (dayCell.state.equals("GREY")) {
                dayText.setTextColor(getResources().getColor(R.color.text_grey_newui));
                dayText.setEnabled(false);
                dayText.setClickable(false);
                dayText.setFocusable(false);
                dayText.setFocusableInTouchMode(false);
            }

            if (((DayCell) days.get(position)).state.equals("WHITE")) {
                dayText.setTextColor(getResources().getColor(R.color.white_newui));
            }

            // Remembers the highlighted cell so a later tap can restore its look before moving the
            // highlight.
            if (((DayCell) days.get(position)).state.equals("BLUE")) {
                dayText.setTextColor(getResources().getColor(R.color.white_newui));
                dayText.setBackgroundResource(R.drawable.selectdatebg_yellow);
                selectedCell = dayText;
            }

            if (((DayCell) days.get(position)).state.equals("RED")) {
                dayText.setTextColor(Color.BLACK);
                dayText.setBackgroundColor(Color.RED);
                dayText.setPadding(0, 15, 0, 15);
            }

            return v;
        }

        /**
         * Moves the highlight to the tapped cell, converts its isoDate to dd/MM/yyyy, returns it
         * with RESULT_OK and closes the screen.
         */
        public void onClick(View v) {
            DayCell dayCell = (DayCell) v.getTag();

            selectedDate = dayCell.isoDate;
            if (selectedCell != null) {
                DayCell tag = (DayCell) selectedCell.getTag();
                if (tag.state.equals("WHITE")) {
                    selectedCell.setTextColor(Color.BLACK);
                }
                if (tag.state.equals("BLUE")) {
                    selectedCell.setTextColor(Color.BLACK);
                }

                // Resets the background of the previous highlighted cell whatever its state,
                // before the tapped cell gets the highlight.
                selectedCell.setBackgroundResource(R.drawable.cal_tile_selector);

            }
            selectedCell = (TextView) v;
            selectedCell.setTextColor(getResources().getColor(R.color.white_newui));
            selectedCell.setBackgroundResource(R.drawable.selectdatebg_yellow);
            Intent intent = new Intent();
            // A null extra is put here if the isoDate cannot be parsed, since convertDateFormat
            // returns null on failure.
            intent.putExtra("date", convertDateFormat(selectedDate));
            setResult(RESULT_OK, intent);
            finish();
        }
    }


}
