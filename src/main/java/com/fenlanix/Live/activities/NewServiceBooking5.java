/*
 * Shows the last step of a service booking as a read-only summary, then sends the booking to the
 * server and opens a thank-you screen when it succeeds. onCreate reads the shared
 * ServiceBookingInput singleton, binds the views, attaches the job list adapter and then fills the
 * fields, the job lists and the coupon views from that input. populateFields also works out
 * serviceTime, which submitBooking later joins to the reformatted service date. The request and
 * both callbacks share request code 51, and the callbacks return to the UI thread before they show
 * a dialog or navigate.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.CarCouponJobs;
import com.fenlanix.Live.beans.OtherRequestJobs;
import com.fenlanix.Live.beans.ServiceBookingInput;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import adapters.LoginNavigator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewServiceBooking5 extends AppCompatActivity implements View.OnClickListener, WebRequestProcessor.ResponseCallback {

    // Converts a date like "dd MMM,yyyy" into "dd/MM/yyyy"
    public static String parseDisplayDate(String dateTime) {
        System.out.println("time = " + dateTime);
        String[] d = dateTime.split(" ");
        String slashDate = d[0] + "/" + d[1].split(",")[0] + "/" + d[1].split(",")[1];
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH);
        SimpleDateFormat sdfSp = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        String dueDateFinal = null;
        try {
            dueDateFinal = sdfSp.format(sdf.parse(slashDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dueDateFinal;
    }

    /**
     * Set to the activity in onCreate and used wherever a Context is needed, including inside the
     * clickable span and the response callbacks.
     */
    private Context context;

    private WebRequestProcessor webRequestProcessor;
    private ProgressHelper progressHelper;
    private AppUtils appUtils;
    private PreferenceHelper preferences;

    private LinearLayout buttonLayout;
    private TextView serviceAndScheduleText;
    private TextInputLayout serviceTypeLayout;
    private EditText serviceTypeEdit;
    private TextInputLayout serviceCenterNameLayout;
    private EditText serviceCenterNameEdit;
    private TextInputLayout serviceCenterLocationLayout;
    private EditText serviceCenterLocationEdit;
    private TextInputLayout dateTimeLayout;
    private EditText dateTimeEdit;
    private TextView serviceDescriptionText;
    private TextInputLayout odometerLayout;
    private EditText odometerEdit;
    private TextView jobDescTitleText;
    private RecyclerView requestedJobsList;
    private LinearLayout couponLayout;
    private TextInputLayout pickupLocationLayout;
    private EditText pickupLocationEdit;
    private TextInputLayout dropLocationLayout;
    private EditText dropLocationEdit;
    private TextView termsText;
    private TextView nextButton;
    private TextView cancelButton;

    /**
     * Built in setupRecyclerView over allJobs, so it must exist before populateFields calls
     * notifyDataSetChanged on it.
     */
    private LoginNavigator adapter;

    /**
     * Shared booking state taken from SingletonObjServiceBookingInput; this screen only reads it.
     */
    private ServiceBookingInput bookingInput;

    private boolean responseReceived = true;

    /**
     * Everything shown in the requested-jobs list; the lists below hold the same jobs grouped by
     * the payload array that they go into.
     */
    private ArrayList<OtherRequestJobs> allJobs = new ArrayList<>();
    private ArrayList<OtherRequestJobs> otherRequestJobs = new ArrayList<>();
    private ArrayList<OtherRequestJobs> eJobs = new ArrayList<>();
    private ArrayList<OtherRequestJobs> standardJobs = new ArrayList<>();
    private ArrayList<OtherRequestJobs> maxicareJobs = new ArrayList<>();
    private String[] washOptions = new String[3];
    /**
     * Twenty-four-hour "HH:mm:ss" text filled in by parseServiceTime; it stays empty if the
     * displayed time could not be parsed.
     */
    private String serviceTime = "";

    /**
     * NEW_TASK together with CLEAR_TASK removes the current task, so pressing Back on the
     * thank-you screen cannot return to the booking steps.
     */
    private void navigateToThankYou() {
        startActivity(new Intent(context, NewServiceBookingThankYou.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Builds the booking JSON from saved preferences, the booking input and the job lists, then
     * sends it with request code 51, which the callbacks use to recognise the reply. Any
     * exception, including a bad date format that reaches formatServiceDate, is caught here and
     * shown as a toast, and no request is sent.
     */
    private void submitBooking() {
        JSONObject json = new JSONObject();
        try {
            json.put("chassisnumber", preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
            json.put("mobilenumber", preferences.getString("WYH_USER_MOBILE_NO", ""));
            json.put("modelGroupDesc", preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
            // The date is sent as "MM/dd/yyyy" followed by a space and serviceTime, for example a
            // 3:30 PM slot ends in " 15:30:00".
            json.put("srvcDateOne", formatServiceDate(bookingInput.getServiceDate()) + " " + serviceTime);
            json.put("srvcDateTwo", "");
            json.put("srvcDateThree", "");
            json.put("serviceCategory", bookingInput.getServiceCategory());
            json.put("locationCode", bookingInput.getLocationCode());
            json.put("parentGroup", bookingInput.getParentGroup());
            // When pickup or drop is turned off, the key is still sent, with an empty string, so
            // the payload always has the same set of keys.
            if (bookingInput.isPickup()) {
                json.put("pickUpLoc", bookingInput.getPickUpLoc());
            } else {
                json.put("pickUpLoc", "");
            }
            if (bookingInput.isDrop()) {
                json.put("dropLoc", bookingInput.getDropLoc());
            } else {
                json.put("dropLoc", "");
            }
            json.put("Booking_from", "Android");
            json.put("eJobs", buildEJobsArray());
            json.put("maxicareJobs", buildMaxicareJobsArray());
            json.put("standardJobs", buildStandardJobsArray());
            json.put("couponJobs", buildCouponJobsArray());
            json.put("appType", "P");
            json.put("source", "WYH_ANDROID");
            json.put("bookingType", "Regular");

            MessageHelper.showSuccess("NewServiceBooking5 callWebService: json : " + json.toString());
            // The progress dialog is dismissed only in onSuccess2 or onError2 for request code 51.
            progressHelper.show("please wait...");
            webRequestProcessor.sendRequest(51, json);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.json_parse_exception, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.General_exception_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the campaign terms link only while the current time is before
     * AppConstants.defaultDateTime, which is parsed as "dd/MM/yyyy HH:mm:ss". After that moment
     * the text view keeps whatever visibility the layout gives it.
     */
    private void setupTermsLink() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        Date defaultBookingDate = null;
        try {
            defaultBookingDate = dateFormat.parse(AppConstants.defaultDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date currentDate = new Date();
        boolean isRegularBooking = currentDate.after(defaultBookingDate);
        if (!isRegularBooking) {
            String adsTerms = getResources().getString(R.string.ads_bookservice_terms_conditions);
            SpannableString spannableString = new SpannableString(adsTerms);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // Opens CampaignTermsConditions with the terms URL and a title passed as
                    // extras.
                    Intent login = new Intent(context, CampaignTermsConditions.class);
                    String url = "https://www.carservice.example/services-booking-t-and-c.aspx";
                    login.putExtra("url", url);
                    login.putExtra("title", getString(R.string.terms_and_conditions));
                    startActivity(login);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Leaves ClickableSpan's default link drawing unchanged, which uses the link
                    // colour and an underline.
                    super.updateDrawState(ds);
                }
            };

            // Fixed character range of the terms link inside the text
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.RED), 77, 88,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Both spans use characters 77 to 88, so the string resource must be at least 88
            // characters long or setSpan throws, and the link text must sit at that exact
            // position.
            spannableString.setSpan(clickableSpan, 77, 88,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            termsText = findViewById(R.id.tv_ads_terms_conditions);
            termsText.setText(spannableString);
            // LinkMovementMethod is what passes taps on the text to the ClickableSpan; without it
            // the span does not respond.
            termsText.setMovementMethod(LinkMovementMethod.getInstance());
            termsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before setupRecyclerView and populateFields, because both use the views found here.
     */
    private void bindViews() {

        serviceAndScheduleText = findViewById(R.id.tv_service_and_schedule);
        serviceTypeLayout = findViewById(R.id.til_service_type);
        serviceTypeEdit = findViewById(R.id.edt_service_type);
        serviceCenterNameLayout = findViewById(R.id.til_service_center_name);
        serviceCenterNameEdit = findViewById(R.id.edt_service_center_name);
        serviceCenterLocationLayout = findViewById(R.id.til_service_center_location);
        serviceCenterLocationEdit = findViewById(R.id.edt_service_center_location);
        dateTimeLayout = findViewById(R.id.til_service_dte_time);
        dateTimeEdit = findViewById(R.id.edt_service_dte_time);
        serviceDescriptionText = findViewById(R.id.tv_service_description);
        odometerLayout = findViewById(R.id.til_odometer_reading);
        odometerEdit = findViewById(R.id.edt_odometer_reading);
        jobDescTitleText = findViewById(R.id.tv_job_desc_title);
        requestedJobsList = findViewById(R.id.rv_requested_job);
        couponLayout = findViewById(R.id.ll_coupon_jobs);
        pickupLocationLayout = findViewById(R.id.til_service_pickup_location);
        pickupLocationEdit = findViewById(R.id.edt_service_pickup_location);
        dropLocationLayout = findViewById(R.id.til_service_drop_location);
        dropLocationEdit = findViewById(R.id.edt_service_drop_location);
        termsText = findViewById(R.id.tv_ads_terms_conditions);
        buttonLayout = findViewById(R.id.ll_btn);
        cancelButton = findViewById(R.id.tv_cancel_service_booking);
        nextButton = findViewById(R.id.tv_next_service_booking);

        // Both buttons go to this activity's onClick, which tells them apart by view ID.
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

    }

    private void initObjects() {
        progressHelper = new ProgressHelper(this);
        // The activity is passed in and implements WebRequestProcessor.ResponseCallback, so
        // replies come back to onSuccess2 and onError2.
        webRequestProcessor = new WebRequestProcessor(this);
        appUtils = new AppUtils();
        preferences = MApplication.getPreferences();
    }


    private void initListeners() {

    }

    private void onBackClicked(View backView) {
        onBackPressed();
    }

    private void setupToolbar(String tbTitle) {
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        titleView.setText(tbTitle);
        ImageView backView = findViewById(R.id.btn_toolbar_back);
        // The toolbar back arrow behaves like the system Back button.
        backView.setOnClickListener(this::onBackClicked);
    }

    // Converts the displayed 12-hour time into a 24-hour "HH:mm:ss" value
    private void parseServiceTime() {
        try {
            if (bookingInput.isWashing()) {
                washOptions[0] = "Water Wash";
            } else {
                washOptions[0] = "";
            }
            if (bookingInput.isWheelAlignment()) {
                washOptions[1] = "Wheel Alignment";
            } else {
                washOptions[1] = "";
            }
            if (bookingInput.isWaterLessWash()) {
                washOptions[2] = "Waterless Wash";
            } else {
                washOptions[2] = "";
            }


            // Expects the field text written by populateFields, "<date> at <h:mm> <AM|PM>", so the
            // part after " at " is split into the clock and the AM or PM marker. If the field was
            // never filled, the indexing throws, the catch block logs it, and serviceTime stays
            // empty.
            String[] socondHalfDate = dateTimeEdit.getText().toString().split(" at ");
            String[] time = socondHalfDate[1].split(" ");
            // PM adds 12 except at 12, so "3:30 PM" gives "15:30:00" and "12:15 PM" gives
            // "12:15:00". In the AM branch ":00" is appended and hour 12 becomes 00, so
            // "12:30 AM" gives "00:30:00".
            if (time[1].equals("PM")) {
                time = time[0].split(":");
                int hour = Integer.parseInt(time[0]);
                if (hour != 12) {
                    hour += 12;
                }
                String newTime = hour + ":" + time[1];
                serviceTime = newTime + ":00";
            } else {
                String newTime = time[0] + ":00";
                if (newTime.startsWith("12:")) {
                    newTime = "00" + newTime.substring(2);
                }
                serviceTime = newTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the read-only summary and the job lists, then builds one view per coupon. It adds to
     * the lists without clearing them first, so it is meant to run once per activity instance,
     * which onCreate does.
     */
    private void populateFields() {
        // Only the codes P, A and R get a label; any other category leaves the service type field
        // empty.
        if (bookingInput.getServiceCategory() != null) {
            if (bookingInput.getServiceCategory().equalsIgnoreCase("P")) {
                serviceTypeEdit.setText("Scheduled");
            } else if (bookingInput.getServiceCategory().equalsIgnoreCase("A")) {
                serviceTypeEdit.setText("Accidental");
            } else if (bookingInput.getServiceCategory().equalsIgnoreCase("R")) {
                serviceTypeEdit.setText("Repair");
            }
        }

        if (bookingInput.getDealerName() != null && !TextUtils.isEmpty(bookingInput.getDealerName())) {
            serviceCenterNameEdit.setText(bookingInput.getDealerName());
        }

        if (bookingInput.getDealerAddress() != null && !TextUtils.isEmpty(bookingInput.getDealerAddress())) {
            serviceCenterLocationEdit.setText(bookingInput.getDealerAddress());
        }

        // The combined "date at time" text is shown only when both parts are present, and
        // parseServiceTime reads the time back from it.
        if ((bookingInput.getServiceDate() != null && !TextUtils.isEmpty(bookingInput.getServiceDate()))
                && (bookingInput.getServiceTime() != null && !TextUtils.isEmpty(bookingInput.getServiceTime()))) {
            dateTimeEdit.setText(bookingInput.getServiceDate() + " at " + bookingInput.getServiceTime());
        }

        if (bookingInput.getOdometerReading() != null && !TextUtils.isEmpty(bookingInput.getOdometerReading())) {
            odometerLayout.setVisibility(View.VISIBLE);
            odometerEdit.setText(bookingInput.getOdometerReading());
        } else {
            odometerLayout.setVisibility(View.GONE);
        }

        // Hidden first, then shown again only if the pickup or the drop location below is
        // displayed.
        serviceDescriptionText.setVisibility(View.GONE);

        if (bookingInput.isPickup() && !TextUtils.isEmpty(bookingInput.getPickUpLoc())) {
            pickupLocationLayout.setVisibility(View.VISIBLE);
            pickupLocationEdit.setText(bookingInput.getPickUpLoc());
            serviceDescriptionText.setVisibility(View.VISIBLE);
        } else {
            pickupLocationLayout.setVisibility(View.GONE);
        }

        if (bookingInput.isDrop() && !TextUtils.isEmpty(bookingInput.getDropLoc())) {
            dropLocationLayout.setVisibility(View.VISIBLE);
            dropLocationEdit.setText(bookingInput.getDropLoc());
            serviceDescriptionText.setVisibility(View.VISIBLE);
        } else {
            dropLocationLayout.setVisibility(View.GONE);
        }

        // Each enabled extra is shown in the list and also goes into standardJobs, the
        // standardJobs array of the payload.
        if (bookingInput.isWashing()) {
            OtherRequestJobs waterWash = new OtherRequestJobs();
            waterWash.setJobTitle("Water Wash");
            allJobs.add(waterWash);
            standardJobs.add(waterWash);
        }
        if (bookingInput.isWheelAlignment()) {
            OtherRequestJobs wheelAlignment = new OtherRequestJobs();
            wheelAlignment.setJobTitle("Wheel Alignment");
            allJobs.add(wheelAlignment);
            standardJobs.add(wheelAlignment);
        }
        // The waterless wash appears in the list as "Dry Wash" but is sent as "Waterless Wash", so
        // the two titles are kept in separate objects.
        if (bookingInput.isWaterLessWash()) {
            OtherRequestJobs dryWash = new OtherRequestJobs();
            dryWash.setJobTitle("Dry Wash");
            allJobs.add(dryWash);
            OtherRequestJobs waterlessWash = new OtherRequestJobs();
            waterlessWash.setJobTitle("Waterless Wash");
            standardJobs.add(waterlessWash);
        }

        // Other requested jobs are both shown and sent as eJobs.
        if (bookingInput.getOtherRequestJobsArrayList() != null && bookingInput.getOtherRequestJobsArrayList().size() > 0) {
            allJobs.addAll(bookingInput.getOtherRequestJobsArrayList());
            otherRequestJobs.addAll(bookingInput.getOtherRequestJobsArrayList());
            eJobs.addAll(bookingInput.getOtherRequestJobsArrayList());
        }

        // Each pending item is cast to String, shown in the list and sent in maxicareJobs.
        if (AppConstants.pendingItems.size() > 0) {
            for (int i = 0; i < AppConstants.pendingItems.size(); i++) {
                OtherRequestJobs request = new OtherRequestJobs();
                request.setJobTitle((String) AppConstants.pendingItems.get(i));
                allJobs.add(request);
                maxicareJobs.add(request);
            }
        }

        // The adapter was given allJobs before this method filled it, so the list has to be
        // refreshed here.
        adapter.notifyDataSetChanged();
        if (allJobs != null && allJobs.size() <= 0) {
            jobDescTitleText.setVisibility(View.GONE);
        } else {
            jobDescTitleText.setVisibility(View.VISIBLE);
        }

        // Builds one vertical block per coupon: the description, the code and a 2-pixel grey
        // divider, all appended to couponLayout.
        if (bookingInput.getCarCouponJobs() != null && bookingInput.getCarCouponJobs().size() > 0) {

            for (CarCouponJobs carCouponJobs : bookingInput.getCarCouponJobs()) {

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);


                LinearLayout rl = new LinearLayout(this);
                rl.setLayoutParams(layoutParams);
                rl.setOrientation(LinearLayout.VERTICAL);

                TextView offerDescriptionView = new TextView(this);
                offerDescriptionView.setLayoutParams(layoutParams);
                offerDescriptionView.setText(carCouponJobs.getCouponDesc());
                offerDescriptionView.setPadding(10, 14, 10, 14);
                offerDescriptionView.setTextSize(14);
                offerDescriptionView.setTextColor(getResources().getColor(R.color.black));
                rl.addView(offerDescriptionView);

                TextView couponCodeView = new TextView(this);
                couponCodeView.setLayoutParams(layoutParams);
                couponCodeView.setText(carCouponJobs.getCouponCode());
                couponCodeView.setPadding(10, 14, 10, 14);
                couponCodeView.setTextSize(14);
                couponCodeView.setTextColor(getResources().getColor(R.color.black));
                rl.addView(couponCodeView);

                TextView viewBorder = new TextView(this);
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
                viewBorder.setLayoutParams(layoutParams1);
                viewBorder.setBackgroundColor(getResources().getColor(R.color.grey));
                rl.addView(viewBorder);
                couponLayout.addView(rl);
            }
        }

        // Runs last, because it reads the date and time text that was set into dateTimeEdit above.
        parseServiceTime();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        requestedJobsList.setLayoutManager(layoutManager);
        requestedJobsList.setItemAnimator(new DefaultItemAnimator());
        adapter = new LoginNavigator(context);
        adapter.setItems(allJobs);
        requestedJobsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        requestedJobsList.setNestedScrollingEnabled(false);
    }

    /**
     * The order of calls matters: the views must be bound before the adapter is set up, and the
     * adapter must exist before populateFields notifies it. setupTermsLink runs after the views
     * are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_service_booking_5_dark);

        context = this;

        bookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance();

        setupToolbar("Service Booking");
        initObjects();
        bindViews();
        initListeners();
        setupRecyclerView();
        populateFields();

        setupTermsLink();

        AppUtils.disableAutofill(context);

        AnalyticsTracker.logEvent(this, "NEW_SERVICE_BOOKING_STEP_5", preferences.getString("FABRIC_MAPPING", ""));
    }

    @Override
    public void onError2(String errorMsg, int responseCode) {
        if (!isFinishing()) {
            if (responseCode == 51) {
                progressHelper.dismiss();
                responseReceived = true;
                appUtils.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
            }
        }
    }

    /**
     * Turns each coupon into {"couponCode", "couponDesc"}; if there are no coupons, or the list is
     * null, the result is an empty array.
     */
    public JSONArray buildCouponJobsArray() {
        JSONArray couponJobs = new JSONArray();
        if (bookingInput.getCarCouponJobs() != null && bookingInput.getCarCouponJobs().size() > 0) {
            for (int i = 0; i < bookingInput.getCarCouponJobs().size(); i++) {
                JSONObject couponJson = new JSONObject();

                try {
                    couponJson.put("couponCode", bookingInput.getCarCouponJobs().get(i).getCouponCode());
                    couponJson.put("couponDesc", bookingInput.getCarCouponJobs().get(i).getCouponDesc());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                couponJobs.put(couponJson);
            }
        }

        return couponJobs;
    }

    /**
     * Swaps the day and month from parseDisplayDate, so the "dd/MM/yyyy" result becomes
     * "MM/dd/yyyy".
     */
    public String formatServiceDate(String date) {
        String[] mDate = parseDisplayDate(date).split("/");
        return mDate[1] + "/" + mDate[0] + "/" + mDate[2];
    }

    /**
     * Each element is {"jobDesc": title}, so two jobs give a two-element array; the maxicare and
     * standard builders below use the same shape.
     */
    public JSONArray buildEJobsArray() {
        JSONArray eJobsArray = new JSONArray();

        for (int i = 0; i < eJobs.size(); i++) {
            JSONObject jobJson = new JSONObject();

            try {
                jobJson.put("jobDesc", eJobs.get(i).getJobTitle());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            eJobsArray.put(jobJson);
        }

        return eJobsArray;
    }

    public JSONArray buildMaxicareJobsArray() {
        JSONArray eJobsArray = new JSONArray();

        for (int i = 0; i < maxicareJobs.size(); i++) {
            JSONObject jobJson = new JSONObject();

            try {
                jobJson.put("jobDesc", maxicareJobs.get(i).getJobTitle());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            eJobsArray.put(jobJson);
        }

        return eJobsArray;
    }

    public JSONArray buildStandardJobsArray() {
        JSONArray eJobsArray = new JSONArray();

        for (int i = 0; i < standardJobs.size(); i++) {
            JSONObject jobJson = new JSONObject();

            try {
                jobJson.put("jobDesc", standardJobs.get(i).getJobTitle());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            eJobsArray.put(jobJson);
        }

        return eJobsArray;

    }
    @Override
    public void onSuccess2(String response, int responseCode) {
        if (!isFinishing()) {
            if (responseCode == 51) {
                progressHelper.dismiss();
                responseReceived = true;
                try {
                    // Default action, used when the response is null: the time-out or network
                    // error alert.
                    Runnable r = () -> appUtils.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.network_error), context, R.drawable.error);
                    if (response != null) {
                        JSONObject resObj = new JSONObject(response);
                        String statusMessage = resObj.getString("statusMessage");
                        boolean isSuccessFull = resObj.getBoolean("isSuccessfull");

                        // A failed booking shows the server's own statusMessage as the alert text.
                        if (!isSuccessFull) {
                            r = () -> {
                                appUtils.showAlertDialog(statusMessage, getString(R.string.alert), context, R.drawable.error);
                            };
                            if (isFinishing()) {
                                return;
                            }
                            runOnUiThread(r);
                            return;
                        } else {
                            if (isFinishing()) {
                                return;
                            }
                            // A successful booking goes to the thank-you screen through the
                            // runOnUiThread call below.
                            r = () -> navigateToThankYou();
                        }
                    } else {
                        if (isFinishing()) {
                            return;
                        }
                    }
                    runOnUiThread(r);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_service_booking:
                finish();
                break;
            case R.id.tv_next_service_booking:
                if (appUtils.isNetworkAvailable(context)) {
                    submitBooking();
                } else {
                    final UiUtils uiUtils = new UiUtils();
                    uiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
        }
    }
}
