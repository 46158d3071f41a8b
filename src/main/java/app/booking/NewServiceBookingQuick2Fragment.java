/*
 * Shows a month calendar and a grid of time slots for picking a service booking date and time,
 * then either posts a quick booking or hands off to the next booking screen. buildSlotList groups
 * the host activity's availableSlots rows by date into Booking_collection objects, and the
 * calendar's selectable range runs from the first date to the last. Tapping a selectable day sends
 * a holiday check for it. A working-day reply highlights the day, shows its slots and starts a
 * backward walk of holiday checks that sets holidayFlag. Picking a slot fills the confirm text.
 * The buttons then copy date, time and pick-and-drop state into the shared ServiceBookingInput
 * before navigating or posting the booking, whose reply arrives in onSuccess2 or onError2.
 */
package app.booking;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.NewServiceBooking3;
import com.fenlanix.Live.activities.NewServiceBooking4;
import com.fenlanix.Live.activities.NewServiceBookingQuick;
import com.fenlanix.Live.activities.NewServiceBookingThankYou;
import com.fenlanix.Live.beans.Booking_collection;
import com.fenlanix.Live.beans.ServiceBookingInput;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;
import com.fenlanix.Live.customwidgets.ExpandableGridview;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import java.text.DateFormat;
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

import app.adapters.BaseListAdapter;
import app.adapters.TimeSlotAdapter;
import app.gson.ResponseCallback;
import app.gson.RequestManager;
import app.util2.AppConstants;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own listener in three roles: month arrows through onClick, slot taps through
 * onItemClick, and booking replies from WebRequestProcessor through onSuccess2 and onError2.
 * Holiday checks go through RequestManager callbacks instead.
 */
public class NewServiceBookingQuick2Fragment extends Fragment implements View.OnClickListener, WebRequestProcessor.ResponseCallback, BaseListAdapter.OnItemClickListener {

    public static NewServiceBookingQuick2Fragment newInstance() {
        return new NewServiceBookingQuick2Fragment();
    }
    /**
     * Day counts indexed by zero-based month, matching Calendar.MONTH. February holds 28 here and
     * buildCells adds the leap day itself.
     */
    private final int[] daysInMonth = {
            31, 28, 31, 30,
            31, 30, 31, 31,
            30, 31, 30, 31
    };
    /**
     * Calendar day label that is currently highlighted. While it is null, getView seeds it with
     * the first enabled label it renders, and a holiday reply for a tapped day moves it to that
     * label.
     */
    public TextView selectedDayView;
    public TextView bookingLabel;
    /**
     * dateMainLayout is shown once a date is opened and bottomLayout once its slots are listed.
     * The month arrows hide both of them together with confirmLayout.
     */
    LinearLayout dateMainLayout, bottomLayout, confirmLayout;
    LinearLayout noSlotsLayout;
    TextView confirmText;

    /**
     * Day being checked by the backward holiday walk. computeDaysBetween sets it to the chosen
     * date at 00:01, and checkPreviousDay moves it back one day per request.
     */
    Calendar pendingCal;
    /**
     * Distinct dd/MM/yyyy dates from the host's availableSlots, sorted chronologically. The first
     * and last entries bound the selectable calendar range.
     */
    ArrayList dateStrings = new ArrayList();
    private Activity activity;
    /**
     * Shared booking state from SingletonObjServiceBookingInput. Fields written here are read by
     * the next booking screens and by submitBooking.
     */
    private ServiceBookingInput bookingInput;
    private ExpandableGridview calendarGrid;
    private TextView monthLabel;
    private CalendarAdapter calendarAdapter;
    private Calendar startCal, endCal;
    private String[] monthNames;
    /**
     * Bounds of the selectable range with zero-based months. startDay, startMonth and startYear
     * come from the first date; endDay, lastMonth and lastYear come from the last.
     */
    private int startDay, startMonth, startYear, endDay, lastMonth, lastYear;
    /**
     * Month (zero-based) and year the calendar grid is showing. buildCells compares them against
     * the range bounds to style each day.
     */
    private int displayYear, displayMonth;
    /**
     * Holds today's yyyy-MM-dd date after buildCalendarRange, and afterwards the yyyy-MM-dd date
     * of the most recently tapped or confirmed cell.
     */
    private String todayDate;
    /**
     * One Booking_collection per entry of dateStrings, in the same order, each holding that date's
     * slot times and flags.
     */
    private ArrayList bookingCollections = new ArrayList();
    private AppUtils dialogHelper;
    private ProgressHelper progressHelper;
    private WebRequestProcessor taskRunner;
    private PreferenceHelper prefs;
    /**
     * Outcome of the backward holiday walk, read by saveBookingInput. It is reset to false on
     * every day tap.
     */
    private boolean holidayFlag = false;
    /**
     * Chosen date, in dd/MM/yyyy form once updateSelectedDate has run. It is null until a day is
     * confirmed, and every day tap clears it again.
     */
    private String selectedDate;
    /**
     * Remaining steps of the holiday walk. checkPreviousDay counts it down, which limits how many
     * days before the chosen date get checked.
     */
    private int daysToSelected = 0;
    /**
     * Label tapped last in the calendar. The selected-date holiday reply reads its DayCell tag.
     */
    private View selectedView;
    /**
     * True only when updateSelectedDate is reached from a calendar reply, which is the one path
     * that starts the holiday walk. A slot tap sets it to false.
     */
    private boolean dateFromCalendar = false;
    private RecyclerView slotsRecycler;
    private TimeSlotAdapter slotAdapter;
    private TextView availableSlotsLabel;
    private Booking_collection selectedBooking;
    /**
     * Slot text chosen in the grid, such as "02:30 PM". submitBooking splits it on the space into
     * clock time and meridiem.
     */
    private String selectedTime;
    private RadioGroup serviceTypeGroup;
    /**
     * checkedRadio holds the button last checked in the service type sheet. It is compared by
     * identity with the three fields.
     */
    private RadioButton scheduledRadio, repairRadio, accidentRadio, checkedRadio;
    private TextView noSlotsText;
    private View slotDivider;
    /**
     * Set once the walk has met a holiday. A later working-day reply for today raises holidayFlag
     * only when this is set.
     */
    private boolean holidayChecked = false;

    /**
     * Orders dd/MM/yyyy strings by parsed time rather than by text. For example, day 10 of month 1
     * sorts before day 2 of month 3, although "02/03" is smaller than "10/01" as text.
     */
    static final Comparator dateComparator = new Comparator() {

        private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy",
                Locale.ENGLISH);

        private int compareDates(String date1, String date2) {
            Date dt1 = null, dt2 = null;
            try {
                dt1 = this.dateFormat.parse(date1);
                dt2 = this.dateFormat.parse(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Long.compare avoids the int overflow that subtracting two millisecond values could
            // cause.
            return Long.compare(dt1.getTime(), dt2.getTime());
        }

        @Override
        public int compare(Object lhs, Object rhs) {

            return compareDates((String) lhs, (String) rhs);
        }
    };


    /**
     * Last fragment made through create. newInstance does not record its result here.
     */
    private static NewServiceBookingQuick2Fragment instance;

    public static NewServiceBookingQuick2Fragment create() {
        return instance = new NewServiceBookingQuick2Fragment();
    }

    /**
     * Rewrites dd/MM/yyyy as dd/MMM/yyyy with English month abbreviations, and callers split the
     * result on "/" to build "dd MMM,yyyy". Returns null for empty input and also when parsing
     * fails.
     */
    public static String toShortMonthDate(String date) {
        DateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH);
        Date parsedDate;
        String formattedDate = null;
        try {
            if (TextUtils.isEmpty(date)) return null;
            parsedDate = originalFormat.parse(date);
            formattedDate = targetFormat.format(parsedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Converts yyyy-MM-dd, the form of calendar cell dates, into dd/MM/yyyy, the form used by
     * dateStrings and Booking_collection dates. Returns null for empty input or a parse failure.
     */
    public static String toApiDate(String date) {
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Date parsedDate;
        String formattedDate = null;
        try {
            if (TextUtils.isEmpty(date)) return null;
            parsedDate = originalFormat.parse(date);
            formattedDate = targetFormat.format(parsedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Reverses the "dd MMM,yyyy" text that saveBookingInput stores. The first space-separated part
     * is the day, and the second splits on the comma into month name and year. For example, "07
     * Mar,yyyy" becomes "07/Mar/yyyy" and then "07/03/yyyy".
     */
    public static String toNumericDate(String time) {
        System.out.println("time = " + time);
        String[] dateParts = time.split(" ");
        String slashedDate = dateParts[0] + "/" + dateParts[1].split(",")[0] + "/" + dateParts[1].split(",")[1];
        DateFormat originalFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH);
        DateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Date date;
        String formattedDate = null;
        try {
            if (slashedDate.equals(null)) return null;
            date = originalFormat.parse(slashedDate);
            formattedDate = targetFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the soft keyboard for this fragment's window; getView() is available by this
        // callback, so its window token can be used.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

    }


    /**
     * Skips the progress dialog while the host activity is finishing.
     */
    public void showProgressIfActive() {
        if (!activity.isFinishing())
            progressHelper.show("");
    }


    // show calendar for given month and year
    private void showMonth(int month, int year) {
        // The adapter is built first because its constructor calls setStartDate, which resets
        // startCal to the first available date. Setting startCal afterwards makes the month label
        // show the displayed month instead.
        calendarAdapter = new CalendarAdapter(activity, month, year);
        startCal.set(year, month, 1);
        monthLabel.setText(android.text.format.DateFormat.format("MMMM yyyy", startCal.getTime()));
        calendarAdapter.notifyDataSetChanged();
        // Swapping in a new adapter rebuilds every cell for the new month, with the same expanded
        // grid setup as setupCalendar.
        calendarGrid.setAdapter(calendarAdapter);
        calendarGrid.setExpanded(true);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The arrows wrap the year: back from month 0 gives month 11 of the previous year, and
        // forward from 11 gives month 0 of the next. Any other id, including the month label that
        // also uses this listener, returns without redrawing.
        if (id == R.id.prevMonth) {
            // go to previous calendar and update
            if (displayMonth <= 0) {
                displayYear--;
                displayMonth = 11;
            } else {
                displayMonth--;
            }
            // Hides the slot and confirm sections because the earlier choice may not belong to the
            // new month. selectedDate and selectedTime themselves stay set.
            dateMainLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else if (id == R.id.nextMonth) {
            dateMainLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            // go to next calendar and update
            if (displayMonth >= 11) {
                displayYear++;
                displayMonth = 0;
            } else {
                displayMonth++;
            }
        } else {
            return;
        }
        showMonth(displayMonth, displayYear);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_service_booking_quick_2_new_dark, container, false);
        activity = getActivity();
        // This is the same instance the other booking screens read, so choices made here carry
        // over to them.
        bookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance();
        // Month names come from string resources, so cell labels follow the app language.
        // buildCells indexes them by zero-based month.
        monthNames = new String[]{
                getActivity().getString(R.string.com_jan),
                getActivity().getString(R.string.com_feb),
                getActivity().getString(R.string.com_mar),
                getActivity().getString(R.string.com_apr),
                getActivity().getString(R.string.com_may),
                getActivity().getString(R.string.com_jun),
                getActivity().getString(R.string.com_jul),
                getActivity().getString(R.string.com_aug),
                getActivity().getString(R.string.com_sep),
                getActivity().getString(R.string.com_oct),
                getActivity().getString(R.string.com_nov),
                getActivity().getString(R.string.com_dec)
        };
        // Helpers are created before the views so they exist by the time any listener set up in
        // initViews fires.
        initHelpers();
        initViews(view);
        return view;
    }

    private void initHelpers() {
        dialogHelper = new AppUtils();
        progressHelper = new ProgressHelper(getActivity());
        taskRunner = new WebRequestProcessor(this);
        prefs = MApplication.getPreferences();
    }

    private void initViews(View view) {
        dateMainLayout = view.findViewById(R.id.date_main);
        bottomLayout = view.findViewById(R.id.bottom_lay);
        confirmLayout = view.findViewById(R.id.confirm_lay);
        confirmText = view.findViewById(R.id.confirm_txt);
        slotsRecycler = view.findViewById(R.id.rv_booking_slots);
        availableSlotsLabel = view.findViewById(R.id.tv_available_time_slot);
        noSlotsText = view.findViewById(R.id.tv_no_slots);
        slotDivider = view.findViewById(R.id.view_divider);
        noSlotsLayout = view.findViewById(R.id.ll_no_booking_slots);

        // Builds the per-date slots and the calendar from the host's availableSlots, then the
        // empty slot grid. The layout fields found above must be assigned first.
        buildSlotList(view);
        // More details saves the choice and goes straight to the next booking screen without
        // asking for a service type.
        TextView moreDetailsButton = view.findViewById(R.id.tv_more_details);
        moreDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateSelection()) {
                    saveBookingInput();
                    openBookingScreen();
                }
            }
        });
        // Quick book saves the choice and then asks for a service type in a sheet, whose Submit
        // button posts the booking.
        TextView quickBookServiceButton = view.findViewById(R.id.tv_quick_book_service);
        quickBookServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateSelection()) {
                    saveBookingInput();
                    showServiceTypeSheet("Submit");
                }
            }
        });
    }

    /**
     * Checks the date before the time, so with neither chosen only the date alert appears. Returns
     * true only when both are non-empty.
     */
    public boolean validateSelection() {
        if (TextUtils.isEmpty(selectedDate)) {
            dialogHelper.showDarkAlertDialog(getString(R.string.select_dateand_time), "Date Not Selected", activity, R.drawable.error);
            return false;
        } else if (TextUtils.isEmpty(selectedTime)) {
            dialogHelper.showDarkAlertDialog(getString(R.string.select_time_slot), "Slot Not Selected", activity, R.drawable.error);
            return false;
        }
        return true;
    }

    /**
     * Sets up a three-column slot grid starting from an empty collection; updateSelectedDate later
     * swaps in the chosen date's collection. Slot taps come back to onItemClick here.
     */
    private void setupSlots() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        slotsRecycler.setLayoutManager(layoutManager);
        slotsRecycler.setNestedScrollingEnabled(true);
        Booking_collection empty = newBookingCollection();
        slotAdapter = new TimeSlotAdapter(activity, empty);
        slotAdapter.setOnItemClickListener(this);
        slotAdapter.setOriginalItems(empty.getTimeList());
        slotsRecycler.setAdapter(slotAdapter);

    }

    /**
     * Builds an empty placeholder with no selected position (-1), empty time and flag lists and an
     * empty date. It starts the slot grid and clears it after a holiday reply.
     */
    public Booking_collection newBookingCollection() {
        Booking_collection pickupDateTimeList = new Booking_collection();
        pickupDateTimeList.setSelectedPosition(-1);
        pickupDateTimeList.setTimeList(new ArrayList<String>());
        pickupDateTimeList.setDateList("");
        pickupDateTimeList.setAlreadyalotid(new ArrayList<String>());
        return pickupDateTimeList;
    }

    /**
     * Builds a new sheet on every call. buttonLabel picks the action: "Next" opens the next screen
     * and shows a back button, while any other label posts the booking and hides the back button.
     */
    private void showServiceTypeSheet(String buttonLabel) {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_service_type, null);
        BottomSheetDialog serviceTypeSheet = new BottomSheetDialog(activity);
        serviceTypeSheet.setContentView(bottomSheetView);
        serviceTypeSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // On show, the peek height is set to the full screen height so every option is
                // visible at once. The sheet container is made transparent so the layout's own
                // background shows through.
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);

                DisplayMetrics metrics = requireActivity().getResources().getDisplayMetrics();
                int height = metrics.heightPixels;

                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(height);
            }
        });

        serviceTypeGroup = bottomSheetView.findViewById(R.id.rg_service_type);
        scheduledRadio = bottomSheetView.findViewById(R.id.rb_scheduled);
        repairRadio = bottomSheetView.findViewById(R.id.rb_repair);
        accidentRadio = bottomSheetView.findViewById(R.id.rb_accident);

        // Restores an earlier choice from the one-letter category code. A null or unknown code
        // leaves every button unchecked.
        if (bookingInput.getServiceCategory() != null) {
            if (bookingInput.getServiceCategory().equalsIgnoreCase("R"))
                repairRadio.setChecked(true);
            else if (bookingInput.getServiceCategory().equalsIgnoreCase("A"))
                accidentRadio.setChecked(true);
            else if (bookingInput.getServiceCategory().equalsIgnoreCase("P"))
                scheduledRadio.setChecked(true);
        }

        // Writes the code for the checked button back to bookingInput immediately, so the category
        // is stored before Submit is pressed.
        serviceTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkedRadio = group.findViewById(checkedId);

                if (checkedRadio == scheduledRadio) bookingInput.setServiceCategory("P");
                else if (checkedRadio == repairRadio) bookingInput.setServiceCategory("R");
                else if (checkedRadio == accidentRadio) bookingInput.setServiceCategory("A");

            }
        });
        TextView submitNextButton = bottomSheetView.findViewById(R.id.tv_submit_next);
        submitNextButton.setText(buttonLabel);
        submitNextButton.setOnClickListener(v -> onServiceTypeSubmit(serviceTypeSheet, buttonLabel, v));
        TextView goBackButton = bottomSheetView.findViewById(R.id.tv_back);
        goBackButton.setOnClickListener(v -> dismissSheet(serviceTypeSheet, v));
        if (buttonLabel.equalsIgnoreCase("Next"))
            goBackButton.setVisibility(View.VISIBLE);
        else goBackButton.setVisibility(View.GONE);
        serviceTypeSheet.show();
    }

    /**
     * A category must be checked before the sheet closes. Otherwise a toast is shown and the sheet
     * stays open.
     */
    private void onServiceTypeSubmit(BottomSheetDialog serviceTypeSheet, String buttonLabel, View v) {
        if (serviceTypeGroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(activity, R.string.select_service_type, Toast.LENGTH_SHORT).show();
            return;
        }
        serviceTypeSheet.dismiss();
        if (buttonLabel.equalsIgnoreCase("Next")) {
            openBookingScreen();
        } else
            submitBooking();
    }

    private static void dismissSheet(BottomSheetDialog serviceTypeSheet, View v) {
        serviceTypeSheet.dismiss();
    }

    /**
     * Copies the choice into shared state. The selected day label and time go into AppConstants
     * static fields. bookingInput receives the pick-and-drop state, the date as "dd MMM,yyyy" and
     * the slot time. validateSelection must pass first: a null selectedDate makes toShortMonthDate
     * return null, and the split below then cannot run.
     */
    public void saveBookingInput() {
        AppConstants.primaryLabel = selectedDayView;
        AppConstants.currentDate = selectedTime;
        AppConstants.secondaryLabel = bookingLabel;
        try {
            // holidayFlag comes from the backward holiday walk. When it is set, pick-and-drop is
            // disabled only for slots that AppUtils.isBeforeNoon accepts. Any exception leaves
            // isReady as it was.
            if (holidayFlag)
                AppConstants.isReady = AppUtils.isBeforeNoon(AppConstants.currentDate);
            else
                AppConstants.isReady = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // dd/MM/yyyy becomes dd/MMM/yyyy, is split on "/" and is joined again as "dd MMM,yyyy",
        // the form that toNumericDate later reverses.
        String dateOnly = toShortMonthDate(this.selectedDate);
        String[] strTimeStamp = dateOnly.split("/");
        String newSelectedDate = strTimeStamp[0] + " " + strTimeStamp[1] + "," + strTimeStamp[2];
        // Stored before any navigation because openBookingScreen branches on it.
        bookingInput.setDisablePickAndDrop(AppConstants.isReady);
        bookingInput.setServiceDate(newSelectedDate);
        bookingInput.setServiceTime(this.selectedTime);
    }

    /**
     * When pick-and-drop is disabled, pickup and drop are cleared and the flow goes to
     * NewServiceBooking4 instead of NewServiceBooking3.
     */
    public void openBookingScreen() {
        Intent nextIntent;
        if (bookingInput.isDisablePickAndDrop()) {
            bookingInput.setPickup(false);
            bookingInput.setPickUpLoc(" ");
            bookingInput.setDrop(false);
            bookingInput.setDropLoc("");
            nextIntent = new Intent(activity, NewServiceBooking4.class);
        } else {
            nextIntent = new Intent(activity, NewServiceBooking3.class);
        }
        startActivity(nextIntent);
    }

    /**
     * Posts the quick booking under task code 51, built from preference values and bookingInput.
     * Every job array is empty, and pick-up and drop locations are blank strings. The reply comes
     * back through onSuccess2 or onError2 with the same code.
     */
    private void submitBooking() {
        JSONObject data = new JSONObject();
        try {
            data.put("chassisnumber", prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO",
                    ""));
            data.put("mobilenumber", prefs.getString("WYH_USER_MOBILE_NO",
                    ""));
            data.put("modelGroupDesc", prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC",
                    ""));
            // Converts 12-hour slot text to HH:mm:ss. "02:30 PM" gives hour 2 + 12 = 14 and
            // "14:30:00", while "12:15 PM" keeps hour 12. An AM time only gains ":00".
            String cez = this.bookingInput.getServiceTime();
            String meridiem = cez.split(" ")[1];
            String time = cez.split(" ")[0];
            String FinalTime;
            if (meridiem.equals("PM")) {
                int h = Integer.parseInt(time.split(":")[0]);
                if (h != 12) h += 12;
                FinalTime = String.valueOf(h) + ":" + time.split(":")[1] + ":" + "00";
            } else {
                FinalTime = time + ":" + "00";
            }
            // toServiceDate turns "dd MMM,yyyy" into MM/dd/yyyy, so this field reads like
            // "MM/dd/yyyy 14:30:00". Only the first of the three date fields is filled.
            data.put("srvcDateOne", toServiceDate(bookingInput.getServiceDate()) + " " + FinalTime);
            data.put("srvcDateTwo", "");
            data.put("srvcDateThree", "");
            data.put("serviceCategory", bookingInput.getServiceCategory());
            data.put("locationCode", bookingInput.getLocationCode());
            data.put("parentGroup", bookingInput.getParentGroup());
            data.put("pickUpLoc", "");
            data.put("dropLoc", "");
            data.put("Booking_from", "Android");
            JSONArray emptyArray = new JSONArray();
            data.put("eJobs", emptyArray);
            data.put("maxicareJobs", emptyArray);
            data.put("standardJobs", emptyArray);
            data.put("couponJobs", emptyArray);
            data.put("appType", "P");
            data.put("source", "WYH_ANDROID");
            data.put("bookingType", "Quick");
            MessageHelper.showSuccess("NewServiceBookingQuick2Fragment callWebService: json : " + data.toString());
            // The progress dialog shown here is hidden in onSuccess2 or onError2 for task code 51.
            progressHelper.show("please wait...");
            taskRunner.fetchVehicleServiceBooking(51, data);
        } catch (JSONException e) {
            e.printStackTrace();

            Toast.makeText(activity, R.string.json_parse_exception, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(activity, R.string.General_exception_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess2(final String response, int taskCode) {
        if (!activity.isFinishing()) {
            switch (taskCode) {

                case 51:
                    MessageHelper.showSuccess("NewServiceBookingQuick2Fragment onApiSuccess() TaskConstants.WS_GetVehicleServiceBookingNew " + response);
                    progressHelper.hide();
                    try {

                        if (response != null) {
                            //Processing JSON
                            JSONObject jsonObject = new JSONObject(response);
                            // getString and getBoolean throw on a missing key. That lands in the
                            // catch below, with progress already hidden and no message shown.
                            final String statusMessage = jsonObject.getString("statusMessage");
                            final boolean isSuccessfull = jsonObject.getBoolean("isSuccessfull");
                            if (isSuccessfull) {
                                if (this.activity.isFinishing()) return;
                                // Screen changes go through runOnUiThread, which runs the Runnable
                                // at once when already on the main thread.
                                this.activity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        openThankYou();
                                    }
                                });
                            } else {
                                if (!this.activity.isFinishing()) {
                                    this.activity.runOnUiThread(new Runnable() {
                                        public void run() {
                                            dialogHelper.showDarkAlertDialog(statusMessage, getString(R.string.alert), activity, R.drawable.error);
                                        }
                                    });
                                }

                                return;
                            }
                        } else {
                            // A null response is reported to the user as a server timeout.
                            if (this.activity.isFinishing()) return;
                            this.activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    dialogHelper.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.network_error), activity, R.drawable.error);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }

        }
    }

    /**
     * NEW_TASK combined with CLEAR_TASK replaces the whole back stack, so Back from the thank-you
     * screen cannot return into the booking flow.
     */
    private void openThankYou() {
        startActivity(new Intent(activity, NewServiceBookingThankYou.class).setFlags(Intent.
                FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onError2(String error, int taskCode) {
        if (!activity.isFinishing()) {
            switch (taskCode) {
                case 51:
                    progressHelper.hide();
                    dialogHelper.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), activity, R.drawable.error);
                    break;
            }
        }
    }

    /**
     * A slot tap fixes both time and date. The date is taken from the adapter's current collection
     * and converted from dd/MM/yyyy to yyyy-MM-dd, because updateSelectedDate applies toApiDate to
     * it. dateFromCalendar is cleared so no new holiday walk starts.
     */
    @Override
    public void onItemClick(View view, int position) {
        selectedTime = (String) slotAdapter.getItem(position);
        String dateFormat = "dd/MM/yyyy";
        String isoDateFormat = "yyyy-MM-dd";
        String formatedDate = dialogHelper.convertDateFormat(slotAdapter.getBookingCollection().getDateList(), dateFormat, isoDateFormat);
        selectedDate = formatedDate;
        dateFromCalendar = false;
        updateSelectedDate(formatedDate);
        // The confirm text is rebuilt after updateSelectedDate so that it ends with the time, as
        // in "dd MMM,yyyy at 02:30 PM".
        String dateOnly = toShortMonthDate(selectedDate);
        String[] strTimeStamp = dateOnly.split("/");
        String newSelectedDate = strTimeStamp[0] + " " + strTimeStamp[1] + "," + strTimeStamp[2];
        if (!TextUtils.isEmpty(this.selectedTime))
            newSelectedDate += " at " + this.selectedTime;
        confirmText.setText(newSelectedDate);
        bottomLayout.setVisibility(View.VISIBLE);
        scrollToConfirm();
    }

    /**
     * The host must be NewServiceBookingQuick, whose mainScrollView is scrolled to the bottom. The
     * 300 ms delay lets sections made visible just before be laid out first.
     */
    private void scrollToConfirm() {
        ((NewServiceBookingQuick) activity).mainScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((NewServiceBookingQuick) activity).mainScrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 300);
    }

    // Adapter for Calendar View
    public class CalendarAdapter extends BaseAdapter implements View.OnClickListener {
        private final Context context;
        /**
         * DayCell entries in grid order: leading previous-month cells, the month's own days, then
         * trailing next-month cells.
         */
        private final List cells;
        private int monthDays;
        /**
         * dayLabel and cellLayout are overwritten on every getView call. formattedDate holds the
         * last rendered or tapped cell's date in dateFormatUs.
         */
        private TextView dayLabel;
        private RelativeLayout cellLayout;
        private String formattedDate;

        public CalendarAdapter(Context context, int month, int year) {
            super();
            this.context = context;
            cells = new ArrayList();
            buildCells(month, year);
        }

        // gets month String name
        private String monthName(int month) {
            return monthNames[month];
        }

        // gets number of days in a given month
        private int daysInMonth(int month) {

            return daysInMonth[month];

        }

        // calculates the actual calendar of a selected month
        private void buildCells(int month, int year) {
            monthDays = daysInMonth(month);
            int prevMonth, prevYear;
            int nextMonth, nextYear;
            GregorianCalendar cal = new GregorianCalendar(year, month, 1);
            int days;
            // December and January roll the year for the neighbouring month. The general branch
            // adds a day to a leap February when it is the previous month.
            if (month == 11) {
                prevMonth = month - 1;
                days = daysInMonth(prevMonth);
                nextMonth = 0;
                prevYear = year;
                nextYear = year + 1;
            } else if (month == 0) {
                prevMonth = 11;
                prevYear = year - 1;
                nextYear = year;
                nextMonth = 1;
                days = daysInMonth(prevMonth);
            } else {
                prevMonth = month - 1;
                prevYear = year;
                nextYear = year;
                nextMonth = month + 1;
                days = daysInMonth(prevMonth);
                if (prevMonth == 1 && cal.isLeapYear(prevYear)) days++;
            }
            int firstDay = cal.get(Calendar.DAY_OF_WEEK);
            // In a leap year, February gets 29 day cells instead of 28.
            if (cal.isLeapYear(cal.get(Calendar.YEAR)) && month == 1) monthDays++;
            // Leading cells show the end of the previous month and are always GREY, so they cannot
            // be tapped.
            for (int i = 0; i < (firstDay - 1); i++) {
                DayCell cell = new DayCell();
                cell.date = String.
                        format("%d-%s-%d", prevYear,
                                (prevMonth + 1) <= 9 ? "0" + (prevMonth + 1) : "" + (prevMonth + 1),
                                days - (firstDay - 1) + 1 + i);
                cell.label = String.
                        valueOf(days - (firstDay - 1) + 1 + i) + "-" + monthName(prevMonth) + "-"
                        + prevYear;
                cell.style = "GREY";
                cells.add(cell);
            }
            // Reloads the start fields from the first available date before any day is styled, so
            // the range check uses the current bounds.
            setStartDate();
            for (int i = 1; i <= monthDays; i++) {
                DayCell cell = new DayCell();
                // Day cell dates are yyyy-MM-dd with zero-padded month and day, the form that
                // getView parses and toApiDate converts.
                cell.date = String.
                        format("%d-%s-%s", year,
                                (month + 1) <= 9 ? "0" + (month + 1) : "" + (month + 1),
                                i <= 9 ? "0" + i : "" + i);
                cell.label = String.valueOf(i) + "-" + this.monthName(month) + "-" + String.valueOf(year);

                // days between the first and the last available date are selectable
                if (i == startDay && startYear == displayYear
                        && startMonth == displayMonth) {
                    cell.style = "WHITE";
                } else if (lastMonth == startMonth && lastYear == startYear) {
                    if ((i >= startDay && startMonth == displayMonth && startYear == displayYear && i <= endDay)
                            || (i <= endDay && lastMonth == displayMonth && lastYear == displayYear && i >= startDay)) {
                        cell.style = "WHITE";
                    } else {
                        cell.style = "GREY";
                    }
                } else if ((i >= startDay && startMonth == displayMonth && startYear == displayYear)
                        || (i <= endDay && lastMonth == displayMonth && lastYear == displayYear)) {
                    cell.style = "WHITE";
                } else {
                    cell.style = "GREY";
                }

                cells.add(cell);
            }
            // Trailing cells number the following month's days from 1 and are always GREY.
            for (int i = 0; i < (cells.size()) % 7; i++) {
                DayCell cell = new DayCell();
                cell.date = String.
                        format("%d-%s-%d", nextYear,
                                (nextMonth + 1) <= 9 ? "0" + (nextMonth + 1) : "" + (nextMonth + 1),
                                (i + 1));
                cell.label = String.valueOf(i + 1) + "-" + this.monthName(nextMonth) + "-" + nextYear;
                cell.style = "GREY";
                cells.add(cell);
            }
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            return cells.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.screen_gridcell_dark, parent, false);
            dayLabel = view.findViewById(R.id.calendar_day_gridtext);
            cellLayout = view.findViewById(R.id.calendar_day_gridcell);
            dayLabel.setOnClickListener(this);
            DayCell cal = (DayCell) cells.get(position);
            // The label text before the first "-" is the day number shown in the cell.
            String[] tokens = cal.label.split("-");
            dayLabel.setText(tokens[0]);
            // Both views carry the DayCell so the click handler and the holiday reply can read its
            // date and restyle it.
            dayLabel.setTag(cal);
            cellLayout.setTag(cal);
            Calendar currentDateTime = Calendar.getInstance();
            Date nowDate = new Date();
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                nowDate = isoFormat.parse(((DayCell) cells.get(position)).date);
                // formattedDate receives the cell's date in dateFormatUs through
                // AppConstants.reformatDate.
                formattedDate = AppConstants.reformatDate(((DayCell) cells.get(position)).date,
                        AppConstants.dateFormatIso, AppConstants.dateFormatUs);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            currentDateTime.setTime(nowDate);
            if (cal.style.equals("GREY")) {
                dayLabel.setTextColor(getResources().getColor(R.color.text_grey_newui));
                dayLabel.setEnabled(false);
                dayLabel.setClickable(false);
                dayLabel.setFocusable(false);
                dayLabel.setFocusableInTouchMode(false);
            }
            if (cal.style.equals("RED")) {
                dayLabel.setTextColor(Color.WHITE);
                dayLabel.setBackgroundResource(R.drawable.selectdatebg_yellow);
            }
            if (cal.style.equals("WHITE")) {
                dayLabel.setTextColor(getResources().getColor(R.color.white_newui));
            }
            if (cal.style.equals("BLUE")) {
                dayLabel.setTextColor(Color.parseColor("#05CFB5"));
            }

            // While nothing is highlighted, the first enabled label rendered becomes both
            // selectedDayView and selectedView, so the first holiday reply has a previous label to
            // turn white.
            if (selectedDayView == null && dayLabel.isEnabled()) {
                selectedView = selectedDayView = dayLabel;
            }

            return view;
        }

        @Override
        public void onClick(View v) {

            DayCell dateItem = (DayCell) v.getTag();
            todayDate = dateItem.date;
            selectedTime=null;
            selectedDate= null;
            formattedDate = AppConstants.reformatDate(todayDate, AppConstants.dateFormatIso,
                    AppConstants.dateFormatUs);
            if (dialogHelper.isNetworkConnected(context)) {
                holidayFlag = false;
                holidayChecked = false;
                requestHolidayStatusForDate(formattedDate);
            }
            // Kept for the reply handler, which reads the DayCell from this view's tag.
            selectedView = v;
        }
    }

    /**
     * One grid cell. label is "day-monthName-year", date is yyyy-MM-dd, and style is a name that
     * getView maps to colours and enabled state.
     */
    public class DayCell {
        String label;
        String date;
        String style;

        public void setStyle(String s) {
            style = s;
        }
    }

    /**
     * Takes a yyyy-MM-dd date, stores it as dd/MM/yyyy and shows that date's slots; only a
     * calendar reply, signalled by dateFromCalendar, starts the holiday walk. If no
     * Booking_collection has that date, the slot and button sections are hidden and the no-slots
     * layout is shown instead.
     */
    void updateSelectedDate(String selectDate) {
        selectedDate = toApiDate(selectDate);
        if (dateFromCalendar)
            computeDaysBetween(selectedDate);

        dateMainLayout.setVisibility(View.VISIBLE);
        scrollToConfirm();
        boolean timeSlotSelected = false;
        // Clears the chosen slot in every other date's collection, so a slot picked on one day is
        // not still marked when another day is shown.
        for (int i = 0; i < bookingCollections.size(); i++) {
            if (!((Booking_collection) bookingCollections.get(i))
                    .getDateList().equals(selectedDate)) {
                ((Booking_collection) bookingCollections.get(i))
                        .setSelectedPosition(-1);
            }
        }
        for (int i = 0; i < bookingCollections.size(); i++) {

            if (((Booking_collection) bookingCollections.get(i)).getDateList()
                    .equals(selectedDate) && hasSlots(((Booking_collection) bookingCollections.get(i)))) {
                availableSlotsLabel.setVisibility(View.VISIBLE);
                slotsRecycler.setVisibility(View.VISIBLE);
                slotDivider.setVisibility(View.VISIBLE);
                selectedBooking = ((Booking_collection) bookingCollections.get(i));
                slotAdapter.setOriginalItems(selectedBooking.getTimeList());
                slotAdapter.setBookingCollection(selectedBooking);
                // Restores the highlighted slot when the time is in this date's list. Otherwise
                // indexOf gives -1, which means no selection.
                if (TextUtils.isEmpty(selectedTime))
                    slotAdapter.setSelectedPosition(-1);
                else
                    slotAdapter.setSelectedPosition(selectedBooking.getTimeList().indexOf(selectedTime));
                slotAdapter.notifyDataSetChanged();
                timeSlotSelected = true;
                noSlotsText.setVisibility(View.GONE);
                noSlotsLayout.setVisibility(View.GONE);
                // After a calendar tap selectedTime is null, so the confirm text shows only the
                // date until a slot is picked.
                String dateOnly = toShortMonthDate(selectedDate);
                String[] strTimeStamp = dateOnly.split("/");
                String newSelectedDate = strTimeStamp[0] + " " + strTimeStamp[1] + "," + strTimeStamp[2];
                if (!TextUtils.isEmpty(selectedTime))
                    newSelectedDate += " at " + selectedTime;
                confirmText.setText(newSelectedDate);
                bottomLayout.setVisibility(View.VISIBLE);
                scrollToConfirm();
                break;
            }
        }
        if (!timeSlotSelected) {
            dateMainLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            noSlotsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the month arrows and month label to this fragment's onClick and shows the first month
     * of the range. It needs startCal, displayMonth and displayYear from buildCalendarRange.
     */
    private void setupCalendar(View view) {
        ImageView prevMonth = view.findViewById(R.id.prevMonth);
        prevMonth.setOnClickListener(this);
        monthLabel = view.findViewById(R.id.currentMonth);
        monthLabel.setOnClickListener(this);
        monthLabel.setText(android.text.format.DateFormat.format("MMMM yyyy", startCal.getTime()));
        ImageView nextMonth = view.findViewById(R.id.nextMonth);
        nextMonth.setOnClickListener(this);
        calendarGrid = view.findViewById(R.id.calendar);
        calendarAdapter = new CalendarAdapter(activity, displayMonth, displayYear);
        calendarGrid.setAdapter(calendarAdapter);
        calendarGrid.setExpanded(true);
    }

    /**
     * Parses the first available date (dd/MM/yyyy) again into startCal and the start fields.
     * dateStrings must not be empty.
     */
    private void setStartDate() {
        String[] date = ((String) dateStrings.get(0)).split("/");
        startCal = Calendar.getInstance(Locale.getDefault());
        // Calendar.getInstance keeps the current time of day; only day, month (made zero-based)
        // and year are replaced.
        startCal.set(Calendar.DATE, Integer.parseInt(date[0]));
        startCal.set(Calendar.MONTH, Integer.parseInt(date[1]) - 1);
        startCal.set(Calendar.YEAR, Integer.parseInt(date[2]));
        startDay = startCal.get(Calendar.DAY_OF_MONTH);
        startMonth = startCal.get(Calendar.MONTH);
        startYear = startCal.get(Calendar.YEAR);
    }

    /**
     * Sets the range bounds from the first and last entries of dateStrings, starts the display on
     * the first date's month, records today's date and builds the calendar. Any exception, such as
     * a malformed date, is printed and the calendar is left unbuilt.
     */
    void buildCalendarRange(View view) {
        try {
            String[] date = ((String) dateStrings.get(0)).split("/");
            startCal = Calendar.getInstance(Locale.getDefault());
            startCal.set(Calendar.DATE, Integer.parseInt(date[0]));
            startCal.set(Calendar.MONTH, Integer.parseInt(date[1]) - 1);
            startCal.set(Calendar.YEAR, Integer.parseInt(date[2]));
            startDay = startCal.get(Calendar.DAY_OF_MONTH);
            displayMonth = startCal.get(Calendar.MONTH);
            displayYear = startCal.get(Calendar.YEAR);
            String[] lastDate = ((String) dateStrings.get(dateStrings.size() - 1))
                    .split("/");
            endCal = Calendar.getInstance(Locale.getDefault());
            endCal.set(Calendar.DATE, Integer.parseInt(lastDate[0]));
            endCal.set(Calendar.MONTH, Integer.parseInt(lastDate[1]) - 1);
            endCal.set(Calendar.YEAR, Integer.parseInt(lastDate[2]));
            endDay = endCal.get(Calendar.DAY_OF_MONTH);
            lastMonth = endCal.get(Calendar.MONTH);
            lastYear = endCal.get(Calendar.YEAR);
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date now = new Date();
            todayDate = isoFormat.format(now);
            setupCalendar(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the per-date slot lists from NewServiceBookingQuick.availableSlots, whose rows are
     * maps with Date, Time and Flag keys. Dates are deduplicated through a HashSet and then sorted
     * with dateComparator. For each date, only rows whose Flag is non-empty and parses above zero
     * add their Time and Flag, in row order. A non-numeric Flag throws NumberFormatException out
     * of this method.
     */
    private void buildSlotList(View view) {
        if (bookingCollections.size() != 0)
            bookingCollections.clear();
        dateStrings.clear();
        Set<String> dateHashSet = new HashSet<>();
        for (int j = 0; j < NewServiceBookingQuick.availableSlots.size(); j++) {
            dateHashSet.add(NewServiceBookingQuick.availableSlots.get(j).get("Date"));
        }
        dateStrings.addAll(dateHashSet);
        Collections.sort(dateStrings, dateComparator);
        // With no available dates this loop does not run, so no calendar is built; the slot grid
        // is still set up below.
        for (int bookingIndex = 0; bookingIndex < dateStrings.size(); bookingIndex++) {
            Booking_collection pickupDateTimeList = new Booking_collection();
            pickupDateTimeList.setDateList((String) dateStrings.get(bookingIndex));
            ArrayList timeList = new ArrayList();
            ArrayList alreadyBooked;
            alreadyBooked = new ArrayList();
            for (int j = 0; j < NewServiceBookingQuick.availableSlots.size(); j++) {
                if (((String) dateStrings.get(bookingIndex)).equals(NewServiceBookingQuick.availableSlots.get(j).get("Date"))) {
                    if (!TextUtils.isEmpty(NewServiceBookingQuick.availableSlots.get(j).get("Flag")) && Integer.parseInt(NewServiceBookingQuick.availableSlots.get(j).get("Flag")) > 0) {
                    timeList.add(NewServiceBookingQuick.availableSlots.get(j).get("Time"));
                    alreadyBooked.add(NewServiceBookingQuick.availableSlots.get(j).get("Flag"));
                    }
                }
            }
            pickupDateTimeList.setTimeList(timeList);
            pickupDateTimeList.setAlreadyalotid(alreadyBooked);
            bookingCollections.add(pickupDateTimeList);
            buildCalendarRange(view);
        }
        setupSlots();
    }

    /**
     * True when the collection and both of its lists are non-null; an empty list still counts.
     */
    private boolean hasSlots(Booking_collection bookingCollection) {
        return bookingCollection != null && bookingCollection.getTimeList() != null && bookingCollection.getAlreadyalotid() != null;
    }

    /**
     * Starts the backward holiday walk from a dd/MM/yyyy date. daysToSelected gets
     * dialogHelper.daysUntil for that date and caps the number of steps. pendingCal is set to that
     * date at 00:01:00, and checkPreviousDay then sends the first request.
     */
    public void computeDaysBetween(String selectedDate) {
        daysToSelected = dialogHelper.daysUntil(selectedDate, "dd/MM/yyyy");
        MessageHelper.showWarning("daysBetweenCurrentAndSelectedDate" + " : " + daysToSelected);
        String[] strTimeStamp = selectedDate.split("/");

        pendingCal = Calendar.getInstance();
        pendingCal.set(Calendar.YEAR, Integer.parseInt(strTimeStamp[2]));
        pendingCal.set(Calendar.MONTH, Integer.parseInt(strTimeStamp[1]) - 1);
        pendingCal.set(Calendar.DATE, Integer.parseInt(strTimeStamp[0]));
        pendingCal.set(Calendar.HOUR_OF_DAY, 0);
        pendingCal.set(Calendar.MINUTE, 1);
        pendingCal.set(Calendar.SECOND, 0);
        checkPreviousDay();
    }

    /**
     * Each call moves pendingCal back one day, asks about that day through requestHolidayStatus
     * and counts down. With counter 3 for a chosen day D, it checks D-1 and the counter drops to
     * 2. If D-1 is a holiday, the reply calls this again for D-2 with the counter at 1, and so on
     * until a working day, today or a zero counter.
     */
    public void checkPreviousDay() {
        if (daysToSelected > 0) {
            MessageHelper.showWarning("selected date" + " " + "cal.getTimeInMillis()" + " " + pendingCal.getTimeInMillis());
            MessageHelper.showWarning("counter" + " " + daysToSelected);
            pendingCal.add(Calendar.DATE, -1);
            Date previousDay = pendingCal.getTime();
            MessageHelper.showWarning("prevDate" + " " + previousDay);
            // The day is sent in AppConstants.dateFormatUs, the same pattern the reply handler
            // parses it with.
            SimpleDateFormat format = new SimpleDateFormat(AppConstants.dateFormatUs, Locale.ENGLISH);
            String prevDate = format.format(previousDay);
            requestHolidayStatus(prevDate);
            daysToSelected -= 1;
        }
    }

    /**
     * Swaps day and month in toNumericDate's result, turning dd/MM/yyyy into MM/dd/yyyy.
     */
    public String toServiceDate(String date) {
        String dateString = toNumericDate(date);
        String[] strTimeStamp = dateString.split("/");
        return strTimeStamp[1] + "/" + strTimeStamp[0] + "/" + strTimeStamp[2];
    }

    /**
     * Handles replies for days in the backward walk; formatUs is the day that was asked about and
     * is compared with today.
     */
    private void callHolidayCheckService(final String url, JSONObject json, final String formatUs) {
        RequestManager.getInstance().sendRequest(activity, url, json, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                if (!activity.isFinishing()) {
                    hideProgress();
                    if (responseObject != null)
                        try {
                            DateFormat dateFormat = new SimpleDateFormat(AppConstants.dateFormatUs, Locale.ENGLISH);

                            // here we're converting the String to Date
                            Date date = dateFormat.parse(formatUs);
                            // today is rebuilt through todayString so that both dates compare as
                            // whole calendar days in dateFormatUs.
                            Date today = dateFormat.parse(todayString());
                            // A working day ends the walk. holidayFlag ends up true only when that
                            // day is today, an earlier step found a holiday, and
                            // dialogHelper.isAfter3pm holds; otherwise it is false.
                            if (responseObject.getBoolean("isSuccessfull")) {
                                holidayFlag = false;
                                if (date.compareTo(today) == 0 && holidayChecked && dialogHelper.isAfter3pm()) {
                                    holidayFlag = true;
                                }

                            } else {

                                // A holiday sets both flags. The walk goes on to the day before
                                // unless this day is today, and checkPreviousDay also stops once
                                // the counter reaches zero.
                                holidayFlag = true;
                                holidayChecked = true;
                                if (date.compareTo(today) != 0) {
                                    checkPreviousDay();
                                }

                            }
                        } catch (JSONException | ParseException e) {
                            // An unreadable reply or date leaves both flags unchanged and ends the
                            // walk.
                            MessageHelper.showInfo(e.getMessage());
                        }
                }
            }

            @Override
            public void onError(Exception error) {
                // A failed request clears holidayFlag and ends the walk.
                if (!activity.isFinishing()) {
                    hideProgress();
                    holidayFlag = false;
                }
            }
        });
    }

    /**
     * Builds month/day/year for now, with a two-digit month and an unpadded day. It is parsed with
     * AppConstants.dateFormatUs, so that pattern has to accept this form.
     */
    private String todayString() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MM");
        return month_date.format(cal.getTime()) + "/" + cal.get(Calendar.DATE) + "/"
                + cal.get(Calendar.YEAR);
    }

    /**
     * Posts one holiday check for a day in the walk. Offline, nothing is sent and the walk stops
     * with holidayFlag as it was. Unlike the tapped-day variant, it shows progress without
     * checking whether the host is finishing.
     */
    private void requestHolidayStatus(String statusDate) {

        if (dialogHelper.isNetworkConnected(activity)) {
            String serviceUrl = com.fenlanix.apisdk.utils.Constants.backendUrl("https://api.service-portal.example/api/WYHApi/checkDealerHoliday");
            JSONObject data = new JSONObject();
            try {
                data.put("locationCode", bookingInput.getLocationCode());
                data.put("parentGroup", bookingInput.getParentGroup());
                data.put("date", statusDate);
                data.put("appType", "P");
                data.put("source", "WYH_ANDROID");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MessageHelper.showSuccess("NewServiceBookingQuick2Fragment" + "getHolidayStatusFromCurrentDate()" + " Post Data : " + data);
            showProgress();
            callHolidayCheckService(serviceUrl, data, statusDate);
        }
    }

    /**
     * Reply for a tapped day. A working day moves the highlight from selectedDayView to the tapped
     * label, turns its DayCell RED and the old one WHITE, and opens the date through
     * updateSelectedDate with dateFromCalendar set. A holiday shows an alert, still highlights the
     * tapped day, empties the slot grid and shows the no-slots layout. selectedDate then stays
     * null, so validateSelection blocks booking.
     */
    private void callSelectedHolidayCheckService(final String url, JSONObject json) {
        RequestManager.getInstance().sendRequest(activity, url, json, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                if (!activity.isFinishing()) {
                    if (responseObject != null)
                        try {
                            if (responseObject.getBoolean("isSuccessfull")) {

                                if (selectedView != null) {
                                    if (selectedView.getTag() != null) {
                                        DayCell item = (DayCell) selectedView.getTag();
                                        todayDate = item.date;
                                        if (selectedDayView != null) {
                                            DayCell prevDay = (DayCell) selectedDayView.getTag();
                                            prevDay.setStyle("WHITE");
                                            selectedDayView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_newui));
                                            selectedDayView.setBackgroundResource(0);
                                        }
                                        item.setStyle("RED");
                                        selectedDayView = (TextView) selectedView;
                                        selectedDayView.setTextColor(Color.WHITE);
                                        selectedDayView.setBackgroundResource(R.drawable.selectdatebg_yellow);
                                        dateFromCalendar = true;
                                        // updateSelectedDate gets the cell's yyyy-MM-dd date and,
                                        // because dateFromCalendar is set, starts the holiday
                                        // walk.
                                        updateSelectedDate(todayDate);
                                    }
                                }
                            } else {
                                hideProgressIfActive();
                                dialogHelper.showDarkAlertDialog(getString(R.string.dealer_holiday_info),
                                        getString(R.string.message), activity, R.drawable.error);
                                if (selectedView != null) {
                                    if (selectedView.getTag() != null) {
                                        DayCell item = (DayCell) selectedView.getTag();
                                        todayDate = item.date;
                                        if (selectedDayView != null) {
                                            DayCell prevDay = (DayCell) selectedDayView.getTag();
                                            prevDay.setStyle("WHITE");
                                            selectedDayView.setTextColor(getResources().getColor(R.color.white_newui));
                                            selectedDayView.setBackgroundResource(0);
                                        }
                                        item.setStyle("RED");
                                        selectedDayView = (TextView) selectedView;
                                        selectedDayView.setTextColor(Color.WHITE);
                                        selectedDayView.setBackgroundResource(R.drawable.selectdatebg_yellow);
                                    }
                                }
                                // An empty placeholder list clears the slot grid, so no slot from
                                // an earlier day can be picked.
                                Booking_collection select = newBookingCollection();
                                slotAdapter.setOriginalItems(select.getTimeList());
                                slotAdapter.notifyDataSetChanged();
                                confirmLayout.setVisibility(View.GONE);
                                bottomLayout.setVisibility(View.GONE);
                                availableSlotsLabel.setVisibility(View.VISIBLE);
                                noSlotsLayout.setVisibility(View.VISIBLE);

                            }
                        } catch (JSONException e) {
                            hideProgressIfActive();
                            e.printStackTrace();
                        }
                    // Progress is hidden after every reply, whichever branch ran.
                    hideProgressIfActive();
                }
            }

            @Override
            public void onError(Exception error) {
                // A failed request only hides progress; the date and time cleared by the tap stay
                // empty.
                if (!activity.isFinishing()) {
                    hideProgressIfActive();
                }
            }
        });
    }

    /**
     * Posts the holiday check for a tapped day, already in dateFormatUs, with the same fields as
     * the walk requests. Offline nothing is sent, and the day stays unselected.
     */
    private void requestHolidayStatusForDate(String selectedDate) {

        if (dialogHelper.isNetworkConnected(activity)) {
            String serviceUrl = com.fenlanix.apisdk.utils.Constants.backendUrl("https://api.service-portal.example/api/WYHApi/checkDealerHoliday");
            JSONObject data = new JSONObject();
            try {
                data.put("locationCode", bookingInput.getLocationCode());
                data.put("parentGroup", bookingInput.getParentGroup());
                data.put("date", selectedDate);
                data.put("appType", "P");
                data.put("source", "WYH_ANDROID");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MessageHelper.showSuccess("NewServiceBookingQuick2Fragment" + "getHolidayStatusFromDate()" + " Post Data : " + data);
            showProgressIfActive();
            callSelectedHolidayCheckService(serviceUrl, data);
        }
    }

    public void showProgress() {
        progressHelper.show("");
    }

    public void hideProgressIfActive() {
        if (!activity.isFinishing())
            progressHelper.hide();
    }

    /**
     * Hides progress without the finishing check; the walk replies call it only after checking
     * that the host is not finishing.
     */
    public void hideProgress() {
        progressHelper.hide();
    }
}
