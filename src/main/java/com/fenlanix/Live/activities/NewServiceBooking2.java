/*
 * Runs the second step of a service booking. It shows a month calendar limited to the dates in
 * NewServiceBooking1.dateSlots, checks a tapped date with the backend, lists that date's time
 * slots, and passes the chosen date and time on to NewServiceBooking3. onCreate collects the slot
 * views and calls buildBookingCollections, which groups slots by date, sorts the dates and,
 * through setupCalendarRange, fixes the first and last selectable day and builds the
 * CalendarAdapter grid. A tap on a day sends requestDateSelection, which highlights the cell and
 * calls showTimeSlots on success. When checkSelectedDate's comparison with tomorrow passes, it
 * also sends requestHolidayStatus, which sets the dealerHoliday flag that the Next button reads.
 * Selection state lives in activity fields shared with the adapter, and the Next button copies it
 * into static AppConstants fields and the shared ServiceBookingInput.
 */
package com.fenlanix.Live.activities;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.DateUtils2;
import app.util2.AppUtils;
import app.util2.CarImageUrls;
import utils.PrefsManager;
import app.util2.ProgressHelper;

import app.gson.ResponseCallback;
import app.gson.RequestManager;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.Booking_collection;
import com.fenlanix.Live.beans.ServiceBookingInput;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;
import com.fenlanix.Live.customwidgets.ExpandableGridview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class NewServiceBooking2 extends AppCompatActivity implements
        View.OnClickListener {
    /**
     * yyyy-MM-dd form of the current date choice, written by initTodayDate, the adapter's onClick
     * and requestDateSelection.
     */
    private String selectedIsoDate;
    /**
     * dd/MM/yyyy form set by showTimeSlots. It is the lookup key into booking_collections, and the
     * Next button reformats it.
     */
    private String selectedDisplayDate;
    /**
     * Zero-based month (0 is January) and the year of the grid on screen. populateCells reads
     * these fields rather than its own arguments, so they must be set before an adapter is built.
     */
    private int displayMonth;
    private int displayYear;
    /**
     * Day, zero-based month and year of the first available date, set by setupCalendarRange and
     * set again by parseStartDate each time the grid is built.
     */
    private int startDay;
    private int startMonth;
    private int startYear;
    /**
     * Day, zero-based month and year of the last available date, set only by setupCalendarRange.
     */
    private int endDay;
    private int endMonth;
    private int endYear;
    private TextView monthLabel;
    /**
     * Day cell currently highlighted. Its tag is a CalendarDay, which requestDateSelection casts
     * when the selection moves.
     */
    public TextView selectedDateView;
    public TextView selectedTimeView;
    private ImageView prevMonthButton;
    private ImageView nextMonthButton;
    private ExpandableGridview calendarGrid;
    private CalendarAdapter calendarAdapter;
    private Context context;
    /**
     * Holds the first available date after setupCalendarRange, and is then reused by refreshMonth
     * to hold the first day of the shown month for the header label.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * February is listed as 28; populateCells adds the leap day where it applies.
     */
    private final int[] monthDays = {
            31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31
    };
    private final String[] monthNames = {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };
    private final DateFormat dateFormat = new DateFormat();
    /**
     * Two separate dialogs, because one tap can start both holiday requests and each callback
     * dismisses only its own dialog.
     */
    private ProgressDialog dealerHolidayDialog;
    private ProgressDialog loadingDialog;
    /**
     * View of the last tapped cell. It is assigned after the requests are sent, and the
     * asynchronous success callback reads it to know which cell to highlight.
     */
    private View selectedDayView;

    /**
     * Distinct slot dates as dd/MM/yyyy, sorted ascending, so index 0 and the last index bound the
     * selectable range.
     */
    ArrayList<String> availableDates=new ArrayList<String>();
    /**
     * The fifteen fixed slot views from the layout. showTimeSlots matches them to slots by
     * comparing their text with the slot time strings.
     */
    ArrayList<TextView> timeSlotViews=new ArrayList<TextView>();
    LinearLayout dateLayout;
    LinearLayout bottomLayout;
    LinearLayout confirmLayout;
    /**
     * Text of the chosen slot view, copied to AppConstants.currentDate and the booking input by
     * Next.
     */
    private String selectedTime;


    /**
     * Shared booking object from SingletonObjServiceBookingInput. Its location code and parent
     * group go into each holiday request, and Next writes the date, time and pick-and-drop flag
     * into it.
     */
    private ServiceBookingInput bookingInput;
    private ImageView vehicleImage;
    private TextView vehicleNameView;
    private TextView vehicleRegNoView;


    private RelativeLayout headerLayout;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;

    private ProgressHelper bookingHelper;
    private AppUtils validator;

    private PrefsManager preferences;
    /**
     * Set by requestHolidayStatus, cleared by checkSelectedDate before each new check, and read
     * only by the Next button.
     */
    private boolean dealerHoliday = false;

    /**
     * Sends the holiday check whose result only sets dealerHoliday. The isFinishing guards keep a
     * late reply from touching the dialog or state of a closing screen.
     */
    private void requestHolidayStatus(String url, JSONObject params) {
        RequestManager.getInstance().sendRequest(this, url, params, new ResponseCallback() {
            // A failed request leaves the dealer treated as not on holiday.
            @Override
            public void onError(Exception e) {
                if (!isFinishing()) {
                    dismissLoadingDialog();
                    dealerHoliday = false;
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response dismisses the dialog but leaves dealerHoliday unchanged.
                if (!isFinishing()) {
                    dismissLoadingDialog();
                    if (response != null) {
                        try {
                            // JSONObject keys are case-sensitive: this handler reads
                            // "isSuccessfull", the same key as requestDateSelection. A
                            // false value marks the dealer as on holiday, which the Next button
                            // then uses to restrict pick and drop by time.
                            if (response.getBoolean("isSuccessfull")) {
                                dealerHoliday = false;
                            } else {
                                dealerHoliday = true;
                            }
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the same holiday check, but here success selects the tapped cell and shows its time
     * slots, while a false result only shows the holiday alert. No isFinishing check is made here.
     */
    private void requestDateSelection(String url, JSONObject params) {
        RequestManager.getInstance().sendRequest(this, url, params, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response != null) {
                    try {
                        if (response.getBoolean("isSuccessfull")) {
                            // Nothing is selected when no cell has been tapped yet or the tapped
                            // view carries no CalendarDay tag.
                            if (selectedDayView != null && selectedDayView.getTag() != null) {
                                NewServiceBooking2.CalendarDay cellDay = (NewServiceBooking2.CalendarDay) selectedDayView.getTag();
                                selectedIsoDate = cellDay.isoDate;
                                // Un-highlights the earlier selection, both its view and its
                                // CalendarDay status, before the new cell takes over the
                                // selectedDateView role.
                                if (selectedDateView != null) {
                                    ((CalendarDay) selectedDateView.getTag()).setStatus("WHITE");
                                    selectedDateView.setTextColor(Color.BLACK);
                                    selectedDateView.setBackgroundResource(0);
                                }
                                // The status is kept on the CalendarDay so that getView draws the
                                // cell highlighted if the adapter renders it again.
                                cellDay.setStatus("RED");
                                selectedDateView = (TextView) selectedDayView;
                                selectedDateView.setTextColor(Color.WHITE);
                                selectedDateView.setBackgroundResource(R.drawable.selectdatebg);
                                showTimeSlots(selectedIsoDate);
                            }
                        } else {
                            // On a false result the old selection and time slots stay as they
                            // were.
                            validator.showAlertDialog(
                                    getString(R.string.dealer_holiday_info),
                                    getString(R.string.message),
                                    NewServiceBooking2.this,
                                    R.drawable.error
                            );
                        }
                    } catch (JSONException exception) {
                        dismissHolidayDialog();
                        exception.printStackTrace();
                    }
                }
                // Runs after every success path, including the catch. A second call after the
                // catch is harmless because dismissHolidayDialog checks isShowing.
                dismissHolidayDialog();
            }


            @Override
            public void onError(Exception e) {
                dismissHolidayDialog();
            }
        });
    }


    /**
     * Orders dd/MM/yyyy strings ascending by parsed date. It returns only 1 or -1;
     * buildBookingCollections feeds it distinct strings from a HashSet.
     */
    static final Comparator<String> DATE_COMPARATOR = new Comparator<String>() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        public int compareDates(String date, String otherDate) {
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = format.parse(date);
                date2 = format.parse(otherDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Compares epoch milliseconds, so the day 05/03 of a year sorts after 28/02 of the
            // same year even though the string "05" sorts before "28".
            return date1.getTime() > date2.getTime() ? 1 : -1;
        }

        @Override
        public int compare(String date, String otherDate) {
            return compareDates(date, otherDate);
        }
    };


    /**
     * Re-reads the first available date into the start fields. Only day, month and year are set,
     * so the hour fields of the fresh Calendar are not read back.
     */
    private void parseStartDate() {
        String[] arrDate = availableDates.get(0).split("/");
        startCalendar = Calendar.getInstance(Locale.getDefault());
        startCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arrDate[0]));
        startCalendar.set(Calendar.MONTH, Integer.parseInt(arrDate[1]) - 1);
        startCalendar.set(Calendar.YEAR, Integer.parseInt(arrDate[2]));
        startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
        startMonth = startCalendar.get(Calendar.MONTH);
        startYear = startCalendar.get(Calendar.YEAR);
    }

    /**
     * One grid cell. isoDate is yyyy-MM-dd and dayLabel is day-MonthName-year. status is GREY,
     * WHITE, RED or BLUE, and getView picks the cell's look from it.
     */
    public class CalendarDay {
        public String isoDate;
        public String dayLabel;
        public String status;

        public void setStatus(String setstatus) {
            status = setstatus;
        }

    }

    /**
     * Builds the six-or-fewer-week grid for one month and handles taps on its cells. Cells are
     * fixed at construction, so changing months builds a new adapter.
     */
    public class CalendarAdapter extends BaseAdapter implements View.OnClickListener {
        private final List<CalendarDay> cells;
        private final Context context;
        private TextView dayText;
        private RelativeLayout cellLayout;
        private String cellDate;
        private int daysInMonth;

        public CalendarAdapter(Context context, int month, int year) {
            this.context = context;
            cells = new ArrayList<>();
            populateCells(month, year);
        }

        private String getMonthName(int position) {
            return monthNames[position];
        }

        private int getDaysInMonth(int position) {
            return monthDays[position];
        }

        /**
         * Fills cells in three runs. Greyed days of the previous month pad the first week, then
         * one cell per day of the month is added, then greyed days of the next month pad the last
         * row to a multiple of 7. For example, 33 cells give 33 % 7 = 5; after one cell 34 % 7 = 6
         * lets the loop go on, and after the second 35 % 7 = 0 ends it.
         */
        private void populateCells(int month, int year) {
            daysInMonth = getDaysInMonth(month);
            // Starts at 11 so that, for January, the leading cells come from December of lastYear,
            // which that branch sets to year - 1.
            int lastMonth = 11;
            int lastYear = year;
            int nextMonth = month + 1;
            int nextYear = year;
            int prevMonthRows;
            if (month == 11) {
                lastMonth = month - 1;
                prevMonthRows = getDaysInMonth(lastMonth);
                nextYear = year + 1;
                nextMonth = 0;
            } else {
                if (month == 0) {
                    lastYear = year - 1;
                    prevMonthRows = getDaysInMonth(11);
                    nextMonth = 1;
                } else {
                    lastMonth = month - 1;
                    // The leap day is added only when the previous month is February, meaning the
                    // shown month is March, whose year is the same as February's.
                    prevMonthRows = getDaysInMonth(lastMonth) + (lastMonth == 1 && new GregorianCalendar().isLeapYear(year) ? 1 : 0);
                }
            }
            GregorianCalendar tmpCalendar = new GregorianCalendar(year, month, 1);
            // DAY_OF_WEEK counts Sunday as 1, so this is the number of blank days before the 1st.
            // A month starting on a Wednesday (4) gets three leading cells.
            int lastMonthRows = tmpCalendar.get(Calendar.DAY_OF_WEEK) - 1;
            boolean leapMonth = tmpCalendar.isLeapYear(tmpCalendar.get(Calendar.YEAR)) && month == 1;
            daysInMonth = leapMonth ? (daysInMonth + 1) : daysInMonth;
            for (int i = 0; i < lastMonthRows; i++) {
                // Counts back from the end of the previous month. With 30 days and three leading
                // cells the labels are 30 - 3 + 1 + i, giving 28, 29 and 30.
                int currentCellTarget = prevMonthRows - lastMonthRows + 1 + i;
                CalendarDay tmpCalendarDay = new CalendarDay();
                int target = lastMonth + 1;
                String month0 = target <= 9 ? ("0")
                        + target : ("") + target;
                // Unlike current-month cells, leading and trailing cells format the day without a
                // leading zero.
                tmpCalendarDay.isoDate = String.format("%d-%s-%d", new Object[]{
                        lastYear, month0, currentCellTarget
                });
                tmpCalendarDay.dayLabel = String.valueOf(currentCellTarget) + "-" + getMonthName(lastMonth) + "-" + lastYear;
                tmpCalendarDay.status = "GREY";
                cells.add(tmpCalendarDay);
            }
            // Must run before the day loop, because the WHITE/GREY test below uses startDay,
            // startMonth and startYear.
            parseStartDate();
            for (int i = 1; i <= daysInMonth; i++) {
                CalendarDay tmpCalendarDay1 = new CalendarDay();
                int target    = month + 1;
                String month0 = target <= 9 ? ("0")
                        + target : ("") + target;
                String date0 = i <= 9 ? ("0") + i : ("") + i;
                tmpCalendarDay1.isoDate = String.format("%d-%s-%s", new Object[]{
                        year, month0, date0
                });
                // In the test below, a day is WHITE when it lies in the shown month and within the
                // available range. Take a first date of 28 March and a last date of 5 May. March
                // makes only days 28 and later WHITE, May only days 1 to 5, and April is wholly
                // WHITE because its index year*12+month lies strictly between the two bounds.
                tmpCalendarDay1.dayLabel = String.valueOf(i) + "-" + getMonthName(month) + "-" + year;
                // Days between the first and last available date are selectable
                if ((i == startDay && startMonth == displayMonth && startYear == displayYear) || ((endMonth == startMonth && endYear == startYear) ? ((endMonth == startMonth && endYear == startYear) && ((i >= startDay && startMonth == displayMonth && startYear == displayYear && i <= endDay) || (i <= endDay && endMonth == displayMonth && endYear == displayYear && i >= startDay))) : ((i >= startDay && startMonth == displayMonth && startYear == displayYear) || (i <= endDay && endMonth == displayMonth && endYear == displayYear))) || (displayYear * 12 + displayMonth > startYear * 12 + startMonth && displayYear * 12 + displayMonth < endYear * 12 + endMonth))
                    tmpCalendarDay1.status = "WHITE";
                else
                    tmpCalendarDay1.status = "GREY";
                cells.add(tmpCalendarDay1);
            }
            // The bound is re-read as cells grow, so the last row gets filled up
            for (int i = 0; i < cells.size() % 7; i++) {
                CalendarDay tmpCalendarDay1 = new CalendarDay();
                int target = nextMonth + 1;
                String month0 = target <= 9 ? ("0")
                        + target : ("") + target;
                String nextText = (i + 1) + "-" + getMonthName(nextMonth) + "-" + nextYear;
                tmpCalendarDay1.isoDate = String.format("%d-%s-%d", new Object[]{
                        nextYear, month0, i + 1
                });
                tmpCalendarDay1.dayLabel = nextText;
                tmpCalendarDay1.status = "GREY";
                cells.add(tmpCalendarDay1);
            }
        }

        public int getCount() {
            return cells.size();
        }

        public Object getItem(int position) {
            return cells.get(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        /**
         * A new cell is inflated on every call and convertView is never reused, so each cell's
         * listener and tag always match its position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.screen_gridcell, parent, false);
            dayText = (TextView) convertView.findViewById(R.id.calendar_day_gridtext);
            cellLayout = (RelativeLayout) convertView.findViewById(R.id.calendar_day_gridcell);

            dayText.setOnClickListener(this);
            CalendarDay calendarDay = cells.get(position);
            // The first dash-separated part of dayLabel is the day number shown in the cell.
            String[] arrTmpExactDay = calendarDay.dayLabel.split("-");
            dayText.setText(arrTmpExactDay[0]);
            String tmpNeededText = cells.get(position).dayLabel;
            // Both views carry the CalendarDay, so onClick and requestDateSelection can recover
            // the date from the tapped view.
            dayText.setTag(calendarDay);
            cellLayout.setTag(calendarDay);
            Calendar date = Calendar.getInstance();
            Date cellDate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.ENGLISH);
            // Any parse failure is only printed. The cell keeps its label and status, and cellDate
            // then holds the current time.
            try {
                cellDate = sdf.parse(cells.get(position).isoDate);
                this.cellDate = AppConstants.reformatDate(cells
                        .get(position).isoDate, AppConstants.dateFormatIso, AppConstants.dateFormatUs);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            date.setTime(cellDate);
            int todayOrFuture = date.get(Calendar.DAY_OF_WEEK);
            // GREY cells cannot be clicked, so only in-range days reach onClick.
            if (calendarDay.status.equals("GREY")) {
                dayText.setTextColor(Color.LTGRAY);
                dayText.setEnabled(false);
                dayText.setClickable(false);
                dayText.setFocusable(false);
                dayText.setFocusableInTouchMode(false);
            }
            // The status checks are independent ifs. Each status value matches at most one of
            // them.
            if (calendarDay.status.equals("RED")) {
                dayText.setTextColor(Color.WHITE);
                dayText.setBackgroundResource(R.drawable.selectdatebg);
            }
            if (calendarDay.status.equals("WHITE")) {
                dayText.setTextColor(Color.BLACK);
                dayText.setBackgroundColor(Color.WHITE);
            }
            if (calendarDay.status.equals("BLUE")) {
                dayText.setTextColor(Color.parseColor("#05CFB5"));
                dayText.setBackgroundColor(Color.WHITE);
            }
            return convertView;
        }

        @Override
        public void onClick(View v) {
            // The tag is the CalendarDay set in getView. Its yyyy-MM-dd date is converted to
            // AppConstants.dateFormatUs before being sent.
            CalendarDay cellDate = (CalendarDay) v.getTag();
            selectedIsoDate = cellDate.isoDate;
            this.cellDate = AppConstants.reformatDate(selectedIsoDate, AppConstants.dateFormatIso, AppConstants.dateFormatUs);
            // Without a network connection nothing is sent, but the tapped view is still stored in
            // selectedDayView below.
            if (validator.isNetworkAvailable(NewServiceBooking2.this)) {
                checkSelectedDate(this.cellDate);
                verifyDealerHolidayAndSelect(this.cellDate);
            }
            selectedDayView = v;
        }
    }

    /**
     * Clears isReady and dealerHoliday for the new choice. The holiday check runs only when
     * DateUtils2.isOnOrAfter holds in both directions between the tapped date and
     * getTomorrowDate(). That request sends today's date, not the tapped one.
     */
    private void checkSelectedDate(String selectedIsoDate) {
        AppConstants.isReady = false;
        dealerHoliday = false;
        try {
            if (!isFinishing() && DateUtils2.isOnOrAfter(getTomorrowDate(), selectedIsoDate) && DateUtils2.isOnOrAfter(selectedIsoDate, getTomorrowDate())) {
                verifyDealerHoliday(getTodayDate());
            }
        } catch (Exception exception) {
            // Any failure in the comparison is printed, and the check is skipped.
            exception.printStackTrace();
        }
    }

    /**
     * Reformats yyyy-MM-dd to dd/MM/yyyy, so day 5 of March becomes 05/03/yyyy. If parsing fails
     * it returns null after printing the error.
     */
    public static String toDisplayDate(String arrDate) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);
        SimpleDateFormat destinationFormat = new SimpleDateFormat("dd/MM/yyyy",
                Locale.ENGLISH);
        Date date = null;
        String formattedDate = null;
        try {
            if (arrDate.equals(null))
                return null;
            date = sourceFormat.parse(arrDate);
            formattedDate = destinationFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;

    }

    /**
     * Gives selectedIsoDate today's date in yyyy-MM-dd before any cell is tapped.
     */
    private void initTodayDate() {
        Date todayDate = new Date();
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);
        selectedIsoDate = spf.format(todayDate);
    }

    /**
     * Reformats dd/MM/yyyy to dd/MMM/yyyy with English month names, so 05/03/yyyy becomes
     * 05/Mar/yyyy. If parsing fails it returns null.
     */
    public static String toMonthNameDate(String arrDate) {
        SimpleDateFormat sourceFormat = new SimpleDateFormat("dd/MM/yyyy",
                Locale.ENGLISH);
        SimpleDateFormat destinationFormat = new SimpleDateFormat("dd/MMM/yyyy",
                Locale.ENGLISH);
        Date date = null;
        String formattedDate = null;
        try {
            if (arrDate.equals(null))
                return null;
            date = sourceFormat.parse(arrDate);
            formattedDate = destinationFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;

    }

    /**
     * Replaces the adapter for the given month and updates the header label.
     */
    private void refreshMonth(int month, int year) {
        calendarAdapter = new CalendarAdapter(this, month, year);
        // This must follow the adapter constructor. parseStartDate inside it replaces
        // startCalendar, and setting the date first would make the label show the first available
        // month instead of the displayed one.
        startCalendar.set(year, month, 1);
        monthLabel.setText(DateFormat.format("MMMM yyyy",
                startCalendar.getTime()));
        calendarAdapter.notifyDataSetChanged();
        calendarGrid.setAdapter(calendarAdapter);
        calendarGrid.setExpanded(true);
    }

    /**
     * Fills the header from stored vehicle preferences, with empty text when a key is absent.
     */
    private void bindVehicleHeader() {
        vehicleNameView.setText(preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
        vehicleRegNoView.setText(preferences.getString("SELECTED_VEHICLE_REG_NO", ""));
        // Glide first loads a half-size thumbnail, then the full image into vehicleImage.
        com.bumptech.glide.Glide.with(context)
                .load(CarImageUrls.getSelectedCarImageUrl(preferences))
                .thumbnail(0.5f)
                .into(vehicleImage);
    }

    /**
     * Enables the up arrow, which onSupportNavigateUp routes to onBackPressed.
     */
    private void setupToolbar(String title) {
        appBarLayout = findViewById(R.id.app_bar);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Builds the request for requestHolidayStatus and shows loadingDialog. The date argument is
     * sent unchanged as "date".
     */
    private void verifyDealerHoliday(String date) {
        if (validator.isNetworkAvailable(this)) {
            JSONObject params = new JSONObject();
            try {
                params.put("locationCode", bookingInput.getLocationCode());
                params.put("parentGroup", bookingInput.getParentGroup());
                params.put("date", date);
                params.put("appType", "P");
                params.put("source", "WYH_ANDROID");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The dialog is shown before the request is sent, so the callback always has a dialog
            // to dismiss. A put failure is only printed, and the request is sent without that
            // field.
            showLoadingDialog();
            requestHolidayStatus(
                    com.fenlanix.apisdk.utils.Constants.backendUrl("https://gateway.example/prod/checkDealerHoliday"),
                    params
            );
        }
    }


    /**
     * Same parameters as verifyDealerHoliday, but it uses dealerHolidayDialog and
     * requestDateSelection, whose success selects the tapped date.
     */
    private void verifyDealerHolidayAndSelect(String date) {
        if (validator.isNetworkAvailable(this)) {
            JSONObject params = new JSONObject();
            try {
                params.put("locationCode", bookingInput.getLocationCode());
                params.put("parentGroup", bookingInput.getParentGroup());
                params.put("date", date);
                params.put("appType", "P");
                params.put("source", "WYH_ANDROID");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            showHolidayDialog();
            requestDateSelection(
                    com.fenlanix.apisdk.utils.Constants.backendUrl("https://gateway.example/prod/checkDealerHoliday"),
                    params
            );
        }
    }

    /**
     * Each call creates a new dialog and replaces the field, so only the latest dialog can be
     * dismissed through dismissHolidayDialog.
     */
    public void showHolidayDialog() {
        dealerHolidayDialog = ProgressDialog.show(this, "",
                "Processing... Please wait...", true);
        dealerHolidayDialog.show();
    }

    public void showLoadingDialog() {
        loadingDialog = ProgressDialog.show(this, "",
                "Processing... Please wait...", true);
        loadingDialog.show();
    }

    /**
     * The order matters here. bookingInput and initServices must come before bindVehicleHeader and
     * any tap, and the layout and slot views must be found before buildBookingCollections builds
     * the calendar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_service_booking_2);
        context = this;

        bookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance();
        initServices();
        setupToolbar("Select Date & Time");

        headerLayout = findViewById(R.id.header_lay);
        vehicleImage = findViewById(R.id.vehicle_img);
        vehicleNameView = findViewById(R.id.vehicle_name);
        vehicleRegNoView = findViewById(R.id.vehicle_reg_no);
        bindVehicleHeader();

        dateLayout=(LinearLayout) findViewById(R.id.date_layout);
        bottomLayout=(LinearLayout)findViewById(R.id.bottom_lay);
        confirmLayout=(LinearLayout)findViewById(R.id.confirm_lay);
        // The views are added in layout order, timeslot1 to timeslot15. Only their text ties them
        // to slot times.
        timeSlotViews.add((TextView)findViewById(R.id.timeslot1));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot2));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot3));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot4));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot5));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot6));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot7));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot8));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot9));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot10));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot11));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot12));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot13));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot14));
        timeSlotViews.add((TextView)findViewById(R.id.timeslot15));

        // Reads NewServiceBooking1.dateSlots, so that list must be filled before this screen
        // opens.
        buildBookingCollections();

        ((TextView)findViewById(R.id.tv_cancel_service_booking)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel clears the shared static selection before closing, so the next
                        // screen does not see a stale date or time.
                        AppConstants.primaryLabel = null;
                        AppConstants.secondaryLabel = null;
                        AppConstants.currentDate = null;
                        finish();
                    }
                }
        );

        ((TextView)findViewById(R.id.tv_next_service_booking)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These fields are copied as they are. They stay null if no date or time
                        // has been picked.
                        AppConstants.primaryLabel = selectedDateView;
                        AppConstants.currentDate = selectedTime;
                        AppConstants.secondaryLabel = selectedTimeView;
                        try {
                            // Pick and drop is checked against the chosen time only when the
                            // holiday check flagged the dealer; otherwise it is not disabled. If
                            // the check throws, AppConstants.isReady keeps its earlier
                            // value.
                            AppConstants.isReady = dealerHoliday
                                    ? AppUtils.isBeforeNoon(AppConstants.currentDate) : false;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // Builds "05 Mar,yyyy" from 05/03/yyyy by splitting the dd/MMM/yyyy form
                        // on slashes.
                        String serviceDate = toMonthNameDate(selectedDisplayDate);
                        String tmpDateArray[]= serviceDate.split("/");

                        String strDate=""+tmpDateArray[0]+" "+tmpDateArray[1]+","+tmpDateArray[2];
                        bookingInput.setDisablePickAndDrop(AppConstants.isReady);
                        bookingInput.setServiceDate(strDate);
                        bookingInput.setServiceTime(selectedTime);
                        // The selection reaches the next screen only through bookingInput and
                        // AppConstants; the Intent carries no extras.
                        startActivity(new Intent(context, NewServiceBooking3.class));
                    }
                }
        );

        // Logs reaching this step, with the stored mapping value or an empty string.
        AnalyticsTracker.logEvent(this,
                "NEW_SERVICE_BOOKING_STEP_2",
                preferences.getString("FABRIC_MAPPING", ""));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Creates the helpers used later. validator is needed before any network check or alert, and
     * preferences before bindVehicleHeader.
     */
    private void initServices() {
        bookingHelper = new ProgressHelper(this);
        validator = new AppUtils();
        preferences = MApplication.getPrefsManager();
    }

    /**
     * Called from setupCalendarRange once startCalendar and the display month hold the first
     * available date, so the first grid opens on that month.
     */
    private void initCalendarView() {
        prevMonthButton = findViewById(R.id.prevMonth);
        prevMonthButton.setOnClickListener(this);
        monthLabel = findViewById(R.id.currentMonth);
        // The label gets this listener, but onClick handles only the arrow buttons, so a tap on
        // the label does nothing.
        monthLabel.setOnClickListener(this);
        monthLabel.setText(DateFormat.format("MMMM yyyy",
                startCalendar.getTime()));
        nextMonthButton = (ImageView) findViewById(R.id.nextMonth);
        nextMonthButton.setOnClickListener(this);
        calendarGrid = (ExpandableGridview) findViewById(R.id.calendar);
        calendarAdapter = new CalendarAdapter(this, displayMonth, displayYear);
        calendarGrid.setAdapter(calendarAdapter);
        calendarGrid.setExpanded(true);
    }

    /**
     * Formats today as MM/d/yyyy: the month is zero-padded by SimpleDateFormat and the day is not,
     * so 5 March gives 03/5/yyyy.
     */
    private String getTodayDate() {
        Calendar tmpTodayDate = Calendar.getInstance();
        SimpleDateFormat monthFormatter = new SimpleDateFormat("MM");
        String mm = monthFormatter.format(tmpTodayDate.getTime());
        return (mm + "/" + tmpTodayDate.get(Calendar.DAY_OF_MONTH) + "/" + tmpTodayDate.get(Calendar.YEAR));
    }

    /**
     * Same MM/d/yyyy format for the next day. Calendar.add rolls over month and year, so 31
     * December gives 01/1 of the next year.
     */
    private String getTomorrowDate() {
        Calendar tmpTodayDate = Calendar.getInstance();
        tmpTodayDate.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat monthFormatter = new SimpleDateFormat("MM");
        String mm = monthFormatter.format(tmpTodayDate.getTime());
        return (mm + "/" + tmpTodayDate.get(Calendar.DAY_OF_MONTH) + "/" + tmpTodayDate.get(Calendar.YEAR));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Moves one month back or forward, wrapping the year at January and December, then
        // rebuilds the grid. There are no bounds, so months outside the available range can be
        // shown, with every day greyed out.
        switch (v.getId()) {
            case R.id.prevMonth:
                if (displayMonth <= 0) {
                    displayMonth = 11;
                    displayYear -= 1;
                } else {
                    displayMonth -= 1;
                }
                // Hides the time-slot and confirm panels, because the selection they show may
                // belong to another month.
                dateLayout.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                break;
            case R.id.nextMonth:
                dateLayout.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                if (displayMonth >= 11) {
                    displayMonth = 0;
                    displayYear += 1;
                } else {
                    displayMonth += 1;
                }
                break;
            // Returning here skips refreshMonth for any other view, including the month label.
            default:
                return;
        }
        refreshMonth(displayMonth, displayYear);
    }

    /**
     * One entry per available date, in the sorted order of availableDates, each holding parallel
     * lists of slot times and flags.
     */
    ArrayList<Booking_collection> booking_collections=new ArrayList<Booking_collection>();

    private boolean initialized=true;

    /**
     * Groups NewServiceBooking1.dateSlots, a list of maps with Date, Time and Flag keys, by date.
     */
    private void buildBookingCollections() {
        if(booking_collections.size()!=0){
            booking_collections.clear();
        }

        // The set removes repeated dates so each date gets one collection. It does not keep order;
        // the sort below restores it.
        Set<String> daymonthyearlist=new HashSet<>();

        for(int i=0;i<NewServiceBooking1.dateSlots.size();i++){
            daymonthyearlist.add(NewServiceBooking1.dateSlots.get(i).get("Date"));
        }
        availableDates.addAll(daymonthyearlist);
        Collections.sort(availableDates, DATE_COMPARATOR);
        for(int i=0;i<availableDates.size();i++){
            Booking_collection curBookingCollection=new Booking_collection();
            curBookingCollection.setDateList(availableDates.get(i));
            ArrayList<String>timeslots=new ArrayList<String>();
            ArrayList<String>alreadalotids=new ArrayList<String>();
            // Times and flags are added together, so index k in both lists belongs to the same
            // slot, in dateSlots order.
            for(int j=0;j<NewServiceBooking1.dateSlots.size();j++){
                if(availableDates.get(i).equals(NewServiceBooking1.dateSlots.get(j).get("Date"))){
                    timeslots.add(NewServiceBooking1.dateSlots.get(j).get("Time"));
                    alreadalotids.add(NewServiceBooking1.dateSlots.get(j).get("Flag"));
                }
            }
            curBookingCollection.setTimeList(timeslots);
            curBookingCollection.setAlreadyalotid(alreadalotids);
            booking_collections.add(curBookingCollection);
        }
        // Runs last, because the range it computes comes from the now-sorted availableDates.
        setupCalendarRange();
    }

    /**
     * Shows the slots of one yyyy-MM-dd date. It looks up the dd/MM/yyyy key, marks each matching
     * slot view by its flag, and hides the panel when the date has no collection.
     */
    void showTimeSlots(String selectedDate){
        dateLayout.setVisibility(View.VISIBLE);
        // Clears the styles and listeners of the previous date before the new date's slots are
        // applied.
        resetTimeSlots();
        selectedDisplayDate=toDisplayDate(selectedDate);
        boolean timeslotsavailable=false;
        for(int i=0;i<booking_collections.size();i++){
            if(booking_collections.get(i).getDateList().equals(selectedDisplayDate)) {
                timeslotsavailable=true;
                for (int j = 0; j < timeSlotViews.size(); j++) {
                    for (int k = 0; k < booking_collections.get(i).getTimeList().size(); k++) {
                        if (booking_collections.get(i).getTimeList().get(k).equals(timeSlotViews.get(j).getText())) {
                            // A flag above 0 makes the view bold green and clickable, and a flag
                            // of 0 greys it with no listener. Any other value leaves the reset
                            // style, also with no listener.
                            if (Integer.parseInt(booking_collections.get(i).getAlreadyalotid().get(k)) > 0) {
                                timeSlotViews.get(j).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                timeSlotViews.get(j).setTextColor(getResources().getColor(R.color.color_green));
                                timeSlotViews.get(j).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The previously selected slot goes back to the border and
                                        // green text of an available slot.
                                        if (selectedTimeView != null) {
                                            selectedTimeView.setBackgroundResource(R.drawable.border_bg);
                                            selectedTimeView.setTextColor(context.getResources().getColor(R.color.color_green));

                                        }
                                        selectedTimeView = (TextView) v;

                                        selectedTimeView.setBackgroundResource(R.drawable.border_selectedbg);
                                        selectedTimeView.setTextColor(context.getResources().getColor(R.color.sb_color_text_color_invert));
                                        confirmLayout.setVisibility(View.VISIBLE);
                                        bottomLayout.setVisibility(View.VISIBLE);
                                        // Shows the choice as, for example, "05 Mar,yyyy at "
                                        // followed by the slot text.
                                        if(selectedTimeView!=null) {
                                            selectedTime = selectedTimeView.getText().toString();
                                            String serviceDate = toMonthNameDate(selectedDisplayDate);
                                            String arrDate[]= serviceDate.split("/");
                                            String strDate=""+arrDate[0]+" "+arrDate[1]+","+arrDate[2]+" at "+selectedTime;
                                            TextView confirmtxt = (TextView) findViewById(R.id.confirm_txt);
                                            confirmtxt.setText(strDate);
                                        }
                                    }
                                });
                            }else if(Integer.parseInt(booking_collections.get(i).getAlreadyalotid().get(k))== 0){
                                timeSlotViews.get(j).setTextColor(getResources().getColor(R.color.app_textcolor_hint));
                                timeSlotViews.get(j).setOnClickListener(null);
                            }
                        }
                    }
                }
            }
        }
        // A date with no collection leaves the slot panel hidden.
        if(!timeslotsavailable)
            dateLayout.setVisibility(View.GONE);
    }

    /**
     * Derives the selectable range from the first and last entries of availableDates and builds
     * the first grid. With no available dates, get(0) throws, the catch prints the error, and the
     * calendar is never built.
     */
    void setupCalendarRange() {
        try {
            String[] arrDate = availableDates.get(0).split("/");
            startCalendar = Calendar.getInstance(Locale.getDefault());
            startCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arrDate[0]));
            startCalendar.set(Calendar.MONTH, Integer.parseInt(arrDate[1]) - 1);
            startCalendar.set(Calendar.YEAR, Integer.parseInt(arrDate[2]));
            startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
            // The grid opens on the month of the first available date.
            displayMonth = startCalendar.get(Calendar.MONTH);
            displayYear = startCalendar.get(Calendar.YEAR);
            String[] arrDate1 = availableDates.get(availableDates.size() - 1).split("/");
            endCalendar = Calendar.getInstance(Locale.getDefault());
            endCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arrDate1[0]));
            endCalendar.set(Calendar.MONTH, Integer.parseInt(arrDate1[1]) - 1);
            endCalendar.set(Calendar.YEAR, Integer.parseInt(arrDate1[2]));
            endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
            endMonth = endCalendar.get(Calendar.MONTH);
            endYear = endCalendar.get(Calendar.YEAR);
            // This must run before initCalendarView, which creates the first adapter.
            initTodayDate();
            initCalendarView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts every slot view back to normal text and border, removes the listeners, and hides the
     * confirm and bottom panels.
     */
    void resetTimeSlots(){
            confirmLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            for(int i=0;i<timeSlotViews.size();i++){
                timeSlotViews.get(i).setTextColor(getResources().getColor(R.color.app_text_color));
                timeSlotViews.get(i).setBackgroundResource(R.drawable.border_bg);
                timeSlotViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                timeSlotViews.get(i).setOnClickListener(null);
            }
    }

    /**
     * The null and isShowing checks make repeated or early calls harmless.
     */
    public void dismissHolidayDialog() {
        if (dealerHolidayDialog != null && dealerHolidayDialog.isShowing()) {
            dealerHolidayDialog.dismiss();
        }
    }

    /**
     * Same guard for the dialog shown by verifyDealerHoliday.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
