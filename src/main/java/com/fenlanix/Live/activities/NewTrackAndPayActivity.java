/*
 * Shows the selected vehicle's service status as a pending bill, an upcoming appointment or a
 * no-data label, with pay, detail, cancel and reschedule actions. Startup sends task 209 for
 * cancel reasons, and its success or error sends task 208 for the status. Responses arrive in
 * onSuccess or onError, which fill roBills, appointments and mtraqVehicles, then redraw through
 * updateViews on the UI thread; unless an RO mismatch alert is shown, each redraw restarts a
 * 180-second timer that fetches the status again. Separately, a startup location check passes a
 * last-known fix to the bill adapter, and rescheduling runs its own permission and settings checks
 * before the realtime booking screen opens.
 */
package com.fenlanix.Live.activities;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.customwidgets.CustomButton1;
import com.fenlanix.Live.customwidgets.CustomButton2;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.Live.vihaan.invoice.view.PreInvoiceScreen;
import com.fenlanix.Live.vihaan.repairorderdetails.view.RODetailsScreen;
import com.fenlanix.Live.vihaan.tackservice.view.TrackServicePayActivity;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUAppointmentCancelReasonMasterRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUCancelAppointmentRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceStatusRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUAppointmentCancelReasonMasterRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUCancelAppointmentRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceStatusRequest;
import com.fenlanix.apisdk.response.mahindraforyou.appointmentCancelReason.MFUAppointmentCancelReasonMasterResponse;
import com.fenlanix.apisdk.response.mahindraforyou.appointmentCancelReason.Reasons;
import com.fenlanix.apisdk.response.mahindraforyou.nearestDealerBySearch.Dealer;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.AppointmentBooking;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.RoBillDetail;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MFUViewRoResponse;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MtraqStatus;

import app.adapters.AppointmentAdapter;
import adapters.CancelReasonAdapter;
import app.adapters.RoBillAdapter;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import callback.ClickCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.DateUtils2;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the row listeners of both adapters, the GoogleApiClient callbacks registered in
 * requestLocationSettings, and TokenRefresher.ResponseListener, through which every request sent
 * with apiTaskRunner reports back by its task code.
 */
public class NewTrackAndPayActivity extends AppCompatActivity implements View.OnClickListener, AppointmentAdapter.OnAppointmentActionListener,
        RoBillAdapter.RoBillActionListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, TokenRefresher.ResponseListener {

    private TextView vehicleName;

    private ProgressHelper progressHelper;
    /**
     * Kept as a field so onBookingCancelled can close the sheet once task 210 succeeds.
     */
    private BottomSheetDialog cancelDialog;

    private RelativeLayout upcomingLayout;
    private RecyclerView upcomingRecycler;

    private RelativeLayout pendingLayout;
    private RecyclerView pendingRecycler;

    private RelativeLayout mtraqLayout;
    private RecyclerView mtraqRecycler;

    private PreferenceHelper preferences;
    /**
     * Booking chosen for rescheduling. It is stored before the permission and settings checks so
     * openRealtimeBooking can still read it when their results return later.
     */
    private AppointmentBooking selectedBooking;
    private AppUtils connectivityHelper;
    /**
     * Set by loadSelectedVehicle; the request builders read the chassis number from preferences
     * again rather than from this field.
     */
    private String chassisNo;
    private Context context;

    /**
     * Results come back to onSuccess or onError carrying the task code passed at send time, 208,
     * 209 or 210 in this class.
     */
    private TokenRefresher apiTaskRunner;
    private ImageView statusColorCode;

    private final int typeUpcoming = 1;
    private final int typePending = 2;
    private final int typeMtraq = 3;

    /**
     * These lists are handed to the adapters by reference: fetchServiceStatus and the 208 handler
     * clear them in place, and updateViews picks section visibility from their sizes.
     */
    private final ArrayList<RoBillDetail> roBills = new ArrayList<>();
    private final ArrayList<Object> mtraqVehicles = new ArrayList<>();
    private List<AppointmentBooking> appointments = new ArrayList<>();

    private boolean isLoading = true;
    private List<Reasons> cancelReasons = new ArrayList<>();
    private TextView promiseDateTimeLabel, promiseDateTime;

    private TextView serviceAdvisorName;
    private CustomButton2 viewHistoryButton;
    private LinearLayout promiseDateTimeLayout;

    // Refresh timer codes
    private CountDownTimer refreshTimer;

    /*************************************************** Location listing ********************************************************/

    private final int locationPermissionRequestCode = 201;

    /**
     * Read only in onLocationReceived, after a settings check has succeeded.
     */
    FusedLocationProviderClient locationClient;
    private Boolean locationPermissionGranted = false;

    /**
     * Written by LastLocationListener, hence package-private; 0 until a fix arrives.
     */
    double latitude = 0;
    double longitude = 0;
    private GoogleApiClient googleApiClient;
    /**
     * Package-private so LastLocationListener can pass it the coordinates.
     */
    RoBillAdapter pendingPaymentAdapter;
    private AppointmentAdapter upcomingAppointmentAdapter;
    /**
     * Replaced from every service-status response; onDetailsAction uses it to choose which detail
     * screens to open.
     */
    private Boolean sarathiPivotEnabled = false;
    /**
     * Set from the launching intent; when fromPreInvoice is true, updateViews checks that the
     * first returned bill carries this RO number.
     */
    private String roNumber = "";
    private Boolean fromPreInvoice = false;

    /**
     * The only request sent here is for cancel reasons (task 209). The first service-status fetch
     * is issued from its success and error paths, so bills and appointments load only after the
     * reasons request completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_track_and_pay_progress_dark);

        context = this;

        setupToolbar(getString(R.string.track_service));
        // When permission is already held, this starts a settings check whose success listener
        // reads locationClient. Task listeners registered with an activity run on the main thread
        // after onCreate returns, and by then initServices has set the client.
        requestLocationPermission();
        initServices();
        // Views must be bound before loadSelectedVehicle and the list setup below, because those
        // write to them.
        bindViews();

        loadSelectedVehicle();
        setupUpcomingList();
        // The bill adapter has to exist before a fix can arrive, since LastLocationListener calls
        // setLocation on it.
        setupPendingList();
        fetchCancelReasons();
        readIntentExtras();
        AnalyticsTracker.logScreen(context, "TRACK_AND_PAY_ANDROID", preferences.getString("FABRIC_MAPPING", ""));
    }

    private void setupToolbar(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        // The toolbar arrow takes the same path as the system back button, so it gets the same
        // result and home-screen handling.
        findViewById(R.id.btn_toolbar_back).setOnClickListener(v -> goBack(v));
    }

    /**
     * Must run before any request is sent: fetchCancelReasons and the fetches it triggers use
     * connectivityHelper, progressHelper, preferences and apiTaskRunner.
     */
    private void initServices() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        progressHelper = new ProgressHelper(this);
        apiTaskRunner = new TokenRefresher(this);
        connectivityHelper = new AppUtils();
        preferences = MApplication.getPreferences();
    }

    private void bindViews() {
        upcomingLayout = findViewById(R.id.cv_upcomming_service_appointment);
        upcomingRecycler = findViewById(R.id.rv_upcomming_service_appointment);
        pendingLayout = findViewById(R.id.cv_pending_service_payment);
        pendingRecycler = findViewById(R.id.rv_pending_service_payment);
        mtraqLayout = findViewById(R.id.cv_mtraq);
        mtraqRecycler = findViewById(R.id.rv_mtraq);
        statusColorCode = findViewById(R.id.iv_status_color_code);
        promiseDateTimeLayout = findViewById(R.id.ll_promise_dte_time);
        promiseDateTimeLabel = findViewById(R.id.tv_promise_dte_time_label);
        promiseDateTime = findViewById(R.id.tv_promise_dte_time);
        serviceAdvisorName = findViewById(R.id.tv_service_advisor_name);
        vehicleName = findViewById(R.id.tvVehicleName);

        viewHistoryButton = findViewById(R.id.tv_view_service_history);
        viewHistoryButton.setOnClickListener(v -> onViewHistoryClick(v));
    }

    /**
     * Builds the header from preferences. A model group Alpha with registration R1 shows "Alpha -
     * R1", and with both keys missing the header is " - ". It runs again when result 111 reports a
     * vehicle change.
     */
    private void loadSelectedVehicle() {

        chassisNo = preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
        String modelGroup = preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "");
        String regNo = preferences.getString("SELECTED_VEHICLE_REG_NO", "");
        String name = modelGroup + " - " + regNo;
        vehicleName.setText(name);
    }

    /**
     * The adapter is bound to the shared appointments list while it is still empty; rows appear
     * once updateViews hands it the list again after a 208 response.
     */
    private void setupUpcomingList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        upcomingRecycler.setLayoutManager(layoutManager);
        upcomingRecycler.setItemAnimator(new DefaultItemAnimator());

        upcomingAppointmentAdapter = new AppointmentAdapter(context);
        upcomingAppointmentAdapter.setOriginalItems(appointments);
        upcomingAppointmentAdapter.setListener(this);
        upcomingRecycler.setAdapter(upcomingAppointmentAdapter);
        upcomingAppointmentAdapter.notifyDataSetChanged();

        upcomingRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Same setup for bills. The adapter is stored in pendingPaymentAdapter so that location fixes
     * and later redraws reach the same instance.
     */
    private void setupPendingList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        pendingRecycler.setLayoutManager(layoutManager);
        pendingRecycler.setItemAnimator(new DefaultItemAnimator());

        pendingPaymentAdapter = new RoBillAdapter(context);
        pendingPaymentAdapter.setOriginalItems(roBills);
        pendingPaymentAdapter.setListener(this);
        pendingRecycler.setAdapter(pendingPaymentAdapter);
        pendingPaymentAdapter.notifyDataSetChanged();

        pendingRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Reads the RO number and flag sent when this screen is opened from the pre-invoice flow.
     * Without extras both keep their defaults, an empty number and false, and any failure is only
     * logged.
     */
    private void readIntentExtras() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                roNumber = bundle.getString(PreInvoiceDetailsActivity.matchRoNoExtraKey);
                fromPreInvoice = bundle.getBoolean(PreInvoiceDetailsActivity.fromPreInvoiceExtraKey);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends task 209 with the stored auth token. Offline, it only shows a snackbar, so no status
     * fetch is started from here.
     */
    private void fetchCancelReasons() {
        if (connectivityHelper.isNetworkAvailable(context)) {
            // This progress indicator is dismissed by either 209 handler.
            progressHelper.show("Please wait...");
            MFUAppointmentCancelReasonMasterRequest request = new MFUAppointmentCancelReasonMasterRequestBuilder()
                    .setAuthToken(preferences.getString("CN_AUTH_TOKEN", "")).build();
            apiTaskRunner.sendAuthenticatedRequest(this, 209, request, false);
        } else {
            new UiUtils().makeSnackbar(
                    findViewById(android.R.id.content),
                    getResources().getDimension(R.dimen.text_size_medium),
                    context.getString(R.string.NoInternetConnectionMsg)
            ).show();
        }
    }

    /**
     * Empties both lists and hides both sections before sending task 208, so stale rows stay
     * hidden while the request is pending. The mobile and chassis numbers are read from
     * preferences on every call, so a vehicle switch applies to the next fetch.
     */
    private void fetchServiceStatus() {
        if (connectivityHelper.isNetworkAvailable(context)) {
            roBills.clear();
            appointments.clear();

            // Clear status
            upcomingLayout.setVisibility(View.GONE);
            pendingLayout.setVisibility(View.GONE);


            MFUServiceStatusRequest request = new MFUServiceStatusRequestBuilder(
                    preferences.getString("WYH_USER_MOBILE_NO", ""), preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""))
                    .setAuthToken(preferences.getString("CN_AUTH_TOKEN", "")).build();
            apiTaskRunner.sendAuthenticatedRequest(this, 208, request, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), context.getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Chooses a screen from the bill's status, compared case-insensitively: Open goes to open
     * repair-order details, and closed goes to pre-invoice details, which also receives the
     * location code. Any other status returns without navigating. When offline, a snackbar
     * anchored to the toolbar is shown instead.
     */
    @Override
    public void onPayAction(int position, RoBillDetail detail) {
        UiUtils.hideKeyboard(context);
        if (connectivityHelper.isNetworkAvailable(context)) {
            Intent intent = null;
            if (detail.getStatus().equalsIgnoreCase("Open")) {
                intent = new Intent(context, OpenRepairOrderDetailsActivityNew.class);
                intent.putExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey, detail.getRoNum());
                intent.putExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey, detail.getParentCode());
            } else if (detail.getStatus().equalsIgnoreCase("closed")) {
                intent = new Intent(context, PreInvoiceDetailsActivity.class);
                intent.putExtra(PreInvoiceDetailsActivity.roNoExtraKey, detail.getRoNum());
                intent.putExtra(PreInvoiceDetailsActivity.parentCodeExtraKey, detail.getParentCode());
                intent.putExtra(PreInvoiceDetailsActivity.locationCodeExtraKey, detail.getLocationCode());
            } else {
                return;
            }
            startActivity(intent);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    getResources().getString(R.string.Network_heading)).show();
        }
    }

    /**
     * Cancel and reschedule are tested in separate ifs. Cancel opens the reason sheet; reschedule
     * goes through the permission and GPS checks.
     */
    @Override
    public void onAction(int action, AppointmentBooking booking) {

        if (action == AppointmentAdapter.actionCancel) {
            UiUtils.hideKeyboard(context);

            // Show cancel dialog
            showCancelDialog(booking);
        }

        if (action == AppointmentAdapter.actionReschedule) {
            // Book realtime service appointment
            selectedBooking = booking;

            // Check permission for location
            if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    &&
                    ActivityCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Asked for only when neither fine nor coarse location is held, so holding either
                // one goes straight to the GPS check. Request code 1 is answered in
                // onRequestPermissionsResult, which needs both permissions granted before it
                // continues.
                requestPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, 1);
            } else {
                // Check For Location status
                checkLocationAndOpen();
            }
        }
    }

    /**
     * With sarathiPivotEnabled, an open bill goes to RODetailsScreen and every other status goes
     * to PreInvoiceScreen, with the location code sent under NewServiceHistoryInvoiceActivity's
     * key. Unlike onPayAction, this makes no network check.
     */
    @Override
    public void onDetailsAction(int position, RoBillDetail detail) {
        UiUtils.hideKeyboard(context);
        Intent intent = null;


        if (sarathiPivotEnabled) {
            if (detail.getStatus().equalsIgnoreCase("open")) {
                intent = new Intent(context, RODetailsScreen.class);
            } else {
                intent = new Intent(context, PreInvoiceScreen.class);
            }
            intent.putExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey, detail.getRoNum());
            intent.putExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey, detail.getParentCode());
            intent.putExtra(NewServiceHistoryInvoiceActivity.extraLocationCode, detail.getLocationCode());
        }

        else{
        // Without that flag, a bill whose getMtraqWhyStatusResponseModel() is non-null opens
        // TrackServicePayActivity, a closed bill opens pre-invoice details, and any other status
        // opens the open repair-order details.
        if (detail.getMtraqWhyStatusResponseModel() != null) {
            intent = new Intent(context, TrackServicePayActivity.class);
        } else if (detail.getStatus().equalsIgnoreCase("closed")) {
            intent = new Intent(context, PreInvoiceDetailsActivity.class);
        } else {
            intent = new Intent(context, OpenRepairOrderDetailsActivityNew.class);
        }
        intent.putExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey, detail.getRoNum());
        intent.putExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey, detail.getParentCode());
        intent.putExtra(PreInvoiceDetailsActivity.locationCodeExtraKey, detail.getLocationCode());
        }

        startActivity(intent);
    }

    /********************************************** MTRAQ INFO ********************************************/

    private void setPromiseTime(String pdt, String pdtTime) {
        // Both parts must be non-empty. The date is rewritten from dd-MMM-yyyy to dd/MM/yyyy and
        // the time from HH:mm:ss to hh:mm a, so 14:30:00 shows as 02:30 PM, with " | " between
        // them. The text is posted with runOnUiThread, so the view is touched on the main thread
        // whichever thread calls this.
        if (TextUtils.isEmpty(pdt) || TextUtils.isEmpty(pdtTime) || isFinishing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                promiseDateTime.setText(DateUtils2.convertDateFormat(pdt, "dd-MMM-yyyy", "dd/MM/yyyy") + " | " + AppUtils.reformatDate(pdtTime, "HH:mm:ss", "hh:mm a"));
            }
        });
    }

    /******************************************************************************************************/

    @Override
    public void onError(String message, Integer code, int taskCode) {
        // Each case returns early if the screen is finishing. 257 empties mtraqVehicles and
        // redraws; 209 shows the error and still fetches the status; 210 only shows the message,
        // leaving the cancel sheet open for another try; 208 empties appointments and redraws.
        switch (taskCode) {
            case 257: {
                if (isFinishing()) return;
                MessageHelper.showSuccess("NewTrackAndPayActivity onApiFailure: TaskConstants.AS_ViewRo " + message);
                isLoading = true;
                runOnUiThread(this::clearMtraqAndRefresh);
                break;
            }

            case 209: {
                if (isFinishing()) return;
                MessageHelper.showSuccess("NewTrackAndPayActivity onApiFailure: TaskConstants.AS_AppointmentCancelReason " + message);
                progressHelper.dismiss();
                isLoading = true;
                // These runnables run in order, so the error snackbar is posted before the status
                // fetch shows its progress.
                runOnUiThread(() -> showErrorSnackbar(message));
                // A failed reasons request still loads the status, so the cancel sheet opens with
                // whatever reasons are already stored.
                runOnUiThread(this::refreshStatusIfOnline);
                break;

            }

            case 210: {
                if (isFinishing()) return;
                MessageHelper.showSuccess("NewTrackAndPayActivity onApiFailure: TaskConstants.AS_CancelAppointment " + message);
                progressHelper.dismiss();
                isLoading = true;
                runOnUiThread(() -> {
                    // showSnackbar skips null or empty messages.
                    showSnackbar(message);
                });

                break;
            }

            case 208:
                if (isFinishing()) return;
                MessageHelper.showSuccess("NewTrackAndPayActivity onApiFailure: TaskConstants.AS_ServiceStatus " + message);
                isLoading = true;
                // The redraw restarts the refresh timer, so polling continues after a failed
                // status fetch. Because fetchServiceStatus has already emptied roBills, the
                // no-data label appears unless mtraqVehicles still holds rows.
                runOnUiThread(() -> refreshAfterClear());
                break;
        }
    }

    /**
     * Routes each response by task code after one finishing check. Parsed data goes into the
     * shared lists, and drawing is posted to the UI thread through updateViews.
     */
    @Override
    public void onSuccess(Object object, int taskCode) {
        Runnable runnable;

        if (isFinishing()) return;
        switch (taskCode) {
            case 257:
                MessageHelper.showSuccess("NewTrackAndPayActivity onApiSuccess: TaskConstants.AS_ViewRo " + object);
                isLoading = true;

                if (object != null) {
                    try {
                        MFUViewRoResponse response = (MFUViewRoResponse) object;
                        if (response.getMtraqStatus() != null) {
                            MtraqStatus mtraqStatus = response.getMtraqStatus();
                            // Only a non-empty vehicle status list replaces mtraqVehicles; a null
                            // or empty one leaves the earlier rows in place, along with the
                            // promise time and advisor name.
                            if (mtraqStatus.getVehicleStatus() != null && !mtraqStatus.getVehicleStatus().isEmpty()) {

                                // Add MTraq Vehicle Status
                                mtraqVehicles.clear();
                                mtraqVehicles.addAll(mtraqStatus.getVehicleStatus());

                                setPromiseTime(mtraqStatus.getPdt(), mtraqStatus.getPdtTime());

                                if (!TextUtils.isEmpty(mtraqStatus.getServiceAdvisor())) {
                                    // The name is trimmed, title-cased and shown after a leading
                                    // space.
                                    serviceAdvisorName.setText(" " + AppUtils.toTitleCase(mtraqStatus.getServiceAdvisor().trim()));
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // A parse failure redraws here, and the hideMtraqAndRefresh call below
                        // redraws again.
                        updateViews();
                    }
                }

                if (!isFinishing()) {
                    // Hides the status colour image and redraws whether or not parsing succeeded.
                    runOnUiThread(this::hideMtraqAndRefresh);
                }
                break;

            case 210:
                // Progress is always dismissed, but the sheet is closed and the confirmation shown
                // only for a non-null response.
                progressHelper.dismiss();
                isLoading = true;
                if (object != null) {
                    try {
                        if (!isFinishing()) {
                            runOnUiThread(() -> onBookingCancelled());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;

            case 208: {
                if (isFinishing()) break;
                try {
                    MessageHelper.showSuccess("NewTrackAndPayActivity onApiSuccess: TaskConstants.AS_ServiceStatus " + object);
                    isLoading = true;
                    // Cleared again on arrival, so two overlapping 208 responses cannot each add
                    // their rows on top of the other's.
                    if (roBills != null) {
                        roBills.clear();
                    }
                    if (appointments != null) {
                        appointments.clear();
                    }
                    if (object != null) {
                        MFUServiceStatusResponse response = (MFUServiceStatusResponse) object;
                        // Kept for onDetailsAction, which picks its target screens from this flag.
                        sarathiPivotEnabled = response.isSarathiPivotEnabled();
                        preferences.putBoolean("PREF_KEY_IS_SARTHI_ENABLED", false);

                        if (response.getRoBillDetail() != null || response.getAppointmentBooking() != null) {
                            RoBillDetail roBillDetail = response.getRoBillDetail();
                            // Each response carries at most one bill and one booking, so each list
                            // ends up with at most one entry.
                            if (roBillDetail != null) {
                                double paidAmt = roBillDetail.getPaidAmt();
                                // Because && binds tighter than ||, a bill is kept when its online
                                // flag is Y and its paid or outstanding amount is positive, or
                                // when its status is Open or closed whatever the amounts. Flag N,
                                // status closed, outstanding 0 is kept. Flag Y, status Cancelled,
                                // paid 0, outstanding "0" is dropped.
                                double outstandingAmt = Double.parseDouble(roBillDetail.getOutstandingAmt());
                                // check if it's data pending for payment
                                if (roBillDetail.getOnlinePaymentFlag().equalsIgnoreCase("Y") && (paidAmt > 0 || outstandingAmt > 0) ||
                                        roBillDetail.getStatus().equalsIgnoreCase("Open") || roBillDetail.getStatus().equalsIgnoreCase("closed")) {
                                    // Add RO bill data
                                    roBills.add(roBillDetail);
                                }
                            }
                            if (response.getAppointmentBooking() != null) {
                                // The booking is stored even when a bill was added, but
                                // updateViews shows the upcoming section only when no bill is
                                // present.
                                appointments.add(response.getAppointmentBooking());
                            }
                            runnable = this::updateViews;
                        } else {
                            // Neither a bill nor a booking renders the empty state.
                            runnable = this::updateViews;
                        }
                    } else {
                        runnable = this::updateViews;
                    }
                    // updateViews posts again to the UI thread, so drawing lands on the main
                    // thread either way.
                    runOnUiThread(runnable);
                } catch (Exception ex) {
                    // Reached on a parse failure, for example when Double.parseDouble gets a null
                    // or non-numeric outstanding amount. The redraw uses the lists as far as they
                    // were filled, and updateViews posts its own runnable to the UI thread.
                    updateViews();
                }

                break;
            }
            // Reasons are appended rather than replaced, so each successful 209 adds the full list
            // again. A null response returns after the status refresh is sent.
            case 209:
                // The indicator shown by fetchCancelReasons is cleared here. refreshStatusIfOnline
                // shows it again for task 208, and updateViews dismisses it.
                progressHelper.dismiss();
                MessageHelper.showSuccess("NewTrackAndPayActivity onApiSuccess: TaskConstants.AS_AppointmentCancelReason " + object);
                if (isFinishing()) break;
                refreshStatusIfOnline();
                if (object == null) return;

                MFUAppointmentCancelReasonMasterResponse cancelReasonResponse = (MFUAppointmentCancelReasonMasterResponse) object;


                if (cancelReasons == null) {
                    cancelReasons = new ArrayList<>();
                }
                for (Reasons reason : cancelReasonResponse.getReasons()) {
                    cancelReasons.add(reason);
                }
                break;
        }
    }

    /**
     * Redraws every section from the shared lists on the UI thread and dismisses the progress
     * indicator. If the screen came from pre-invoice and the first bill's RO number differs from
     * roNumber, only an alert is shown. Its callback leaves the screen, and the refresh timer is
     * not restarted.
     */
    private void updateViews() {
        if (isFinishing()) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressHelper.dismiss();

                if (fromPreInvoice && !roBills.isEmpty() && !roNumber.equals(roBills.get(0).getRoNum())) {
                    ClickCallback cancelListener = new ClickCallback() {
                        @Override
                        public void onClick() {
                            onBackPressed();
                            finish();
                        }
                    };
                    connectivityHelper.showAlertDialogWithCallback(getString(R.string.ro_number_mismatch), getString(R.string.app_name), NewTrackAndPayActivity.this, cancelListener);
                } else {
                    // A bill shows the pending section and the history button together, and an
                    // empty bill list hides both.
                    if (roBills != null && !roBills.isEmpty()) {
                        pendingLayout.setVisibility(View.VISIBLE);
                        viewHistoryButton.setVisibility(View.VISIBLE);
                        pendingRecycler.setAdapter(pendingPaymentAdapter);
                        pendingPaymentAdapter.setOriginalItems(roBills);
                        pendingPaymentAdapter.notifyDataSetChanged();
                    } else {
                        pendingLayout.setVisibility(View.GONE);
                        viewHistoryButton.setVisibility(View.GONE);
                    }

                    // Appointments show only when no bill is listed, so a response with both a
                    // bill and a booking displays just the bill.
                    if (appointments != null && !appointments.isEmpty() && (roBills == null || roBills.isEmpty())) {
                        upcomingLayout.setVisibility(View.VISIBLE);
                        upcomingRecycler.setAdapter(upcomingAppointmentAdapter);
                        upcomingAppointmentAdapter.setOriginalItems(appointments);
                        upcomingAppointmentAdapter.notifyDataSetChanged();
                    } else {
                        upcomingLayout.setVisibility(View.GONE);
                    }

                    // The label needs all three lists empty. With no bills, one appointment and no
                    // mtraqVehicles rows, it stays hidden and the upcoming section shows instead.
                    boolean isNoDataFound = (mtraqVehicles == null || mtraqVehicles.isEmpty())
                            && (roBills == null || roBills.isEmpty())
                            && (appointments == null || appointments.isEmpty());
                    findViewById(R.id.tv_no_data_found).setVisibility(isNoDataFound ? View.VISIBLE : View.GONE);

                    // Start Refresh timer
                    startRefreshTimer();
                }
            }
        });
    }

    /**
     * Any earlier timer is cancelled first, so at most one countdown runs. 180 s × 1000 gives
     * 180000 ms with 1000 ms ticks, and onTick ignores the ticks. onFinish fetches when online and
     * then starts another 180-second countdown, so polling goes on while offline.
     */
    public void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        int timeGap = 180;
        long mils = timeGap * 1000;
        refreshTimer = new CountDownTimer(mils, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // The fetch's response ends in updateViews, which calls startRefreshTimer again
                // and replaces the countdown started on the next line.
                if (!isFinishing() && connectivityHelper.isNetworkAvailable(context)) {
                    refreshIfOnline();
                }
                startRefreshTimer();
            }
        };
        refreshTimer.start();
    }

    /**
     * Runs after task 210 succeeds. The reason sheet is dismissed only if it is still showing, and
     * then the confirmation dialog opens.
     */
    private void onBookingCancelled() {
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        showBookingConfirmation("Booking Cancelled", "Booking has been cancelled Successfully");
    }

    /**
     * The dialog is not cancelable, so its three buttons are the only way out, and each one
     * finishes this screen. Home and close go to HomeActivity; the booking button, relabelled Book
     * Again, opens a new realtime booking.
     */
    private void showBookingConfirmation(String title, String message) {
        Dialog dialog = new Dialog(context, R.style.CompanionCustomDialog);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_service_booking_confirmation);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        AppCompatImageButton closeButton = dialog.findViewById(R.id.iv_close_icon);
        AppCompatTextView titleView = dialog.findViewById(R.id.tv_thank_you);
        AppCompatTextView messageView = dialog.findViewById(R.id.tv_message);
        CustomButton1 bookAgainButton = dialog.findViewById(R.id.btn_view_booking);
        CustomButton1 homeButton = dialog.findViewById(R.id.btn_back_to_home);
        titleView.setText(title);
        messageView.setText(message);
        bookAgainButton.setText("Book Again");
        homeButton.setOnClickListener(v -> closeDialogToHome(dialog, v));
        bookAgainButton.setOnClickListener(v -> bookAgainFromDialog(dialog, v));
        closeButton.setOnClickListener(v -> goHomeFromDialog(dialog, v));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void closeDialogToHome(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
        startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * finish() only takes effect after this click handler returns, so the startActivity call that
     * follows still launches the booking screen.
     */
    private void bookAgainFromDialog(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
        Intent intent = new Intent(context, RealtimeServiceAppointmentActivity.class);
        startActivity(intent);
    }

    private void goHomeFromDialog(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
        startActivity(new Intent(context, HomeActivity.class));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * A checked reason fills the field with its trimmed name. Unchecking empties the field, so
     * submitCancellation asks for a reason again. The view argument is not read.
     */
    private static void setReasonText(EditText reasonField, View view, Reasons reason) {
        String text = reason.isChecked() ? reason.getName().trim() : "";
        reasonField.setText(text);
    }

    private void dismissCancelDialog(View view) {
        cancelDialog.dismiss();
    }


    /**
     * Checks the input before sending task 210. An empty reason shows "Please select reason.", and
     * the reason Other, matched case-insensitively, also needs a non-empty comment. The sheet
     * stays open; onBookingCancelled closes it after success.
     */
    private void submitCancellation(EditText reasonField, EditText commentField, AppointmentBooking booking, View view) {
        UiUtils.hideKeyboard(context);


        if (!TextUtils.isEmpty(reasonField.getText().toString())) {
            if (reasonField.getText().toString().equalsIgnoreCase("Other") && TextUtils.isEmpty(commentField.getText().toString())) {
                Toast.makeText(context, "Please enter comment.", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            Toast.makeText(context, "Please select reason.", Toast.LENGTH_SHORT).show();
            return;
        }
        cancelAppointment(String.valueOf(booking.getAppointmentId()), booking.getDmsBookingId(), reasonField.getText().toString(),
                commentField.getText().toString(), booking.getParentGroup(), booking.getLocationCode());
    }

    /**
     * A new bottom sheet is built on every cancel tap and stored in cancelDialog, replacing any
     * earlier reference.
     */
    private void showCancelDialog(AppointmentBooking booking) {
        View view = getLayoutInflater().inflate(R.layout.dialog_cancel_service_appointment_dark, null);
        cancelDialog = new BottomSheetDialog(context);
        cancelDialog.setContentView(view);
        cancelDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                // The peek height is set to the full screen height so the sheet opens fully shown
                // rather than partly collapsed. The transparent container lets the inflated
                // layout's own background show.
                int height = getResources().getDisplayMetrics().heightPixels;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(height);
            }
        });

        EditText reasonField = cancelDialog.findViewById(R.id.edt_reason);
        EditText commentField = cancelDialog.findViewById(R.id.edt_comment);

        // Show reason list
        if (cancelReasons != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            CancelReasonAdapter reasonAdapter = new CancelReasonAdapter(context);
            // The adapter gets the shared cancelReasons list, so it shows whatever the 209
            // responses have added so far; with no successful response the list is empty.
            reasonAdapter.setReasons(cancelReasons);
            RecyclerView recyclerView = cancelDialog.findViewById(R.id.rv_cancel_reason_list);
            // If the layout has no list view the reasons are not shown, but the click listener is
            // still attached to the adapter.
            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(reasonAdapter);
                reasonAdapter.notifyDataSetChanged();
            }

            reasonAdapter.setOnReasonClickListener((reasonView, bean) -> setReasonText(reasonField, reasonView, bean));
        }

        cancelDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissCancelDialog(v));

        cancelDialog.findViewById(R.id.tv_submit).setOnClickListener(v -> submitCancellation(reasonField, commentField, booking, v));
        // Skipped while finishing, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            cancelDialog.show();
        }
    }

    /**
     * Sends task 210 with the mobile and chassis numbers from preferences plus the booking's ids,
     * the reason, the comment, the parent group and the location code. When offline, a toolbar
     * snackbar replaces the request and the sheet stays open.
     */
    private void cancelAppointment(String appointmentId, String dmsBookingId, String reason,
                                   String comment, String parentGroup, String locationCode) {
        if (connectivityHelper.isNetworkAvailable(context)) {
            progressHelper.show("Please Wait...");

            MFUCancelAppointmentRequest request = new MFUCancelAppointmentRequestBuilder(
                    preferences.getString("WYH_USER_MOBILE_NO", ""), preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                    appointmentId, dmsBookingId, reason, comment, parentGroup, locationCode
            ).setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                    .build();

            apiTaskRunner.sendAuthenticatedRequest(this, 210, request, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), "" + getResources().getString(R.string.NoInternetConnectionMsg)).show();
        }
    }


    /**
     * openSettings chooses both the message and the positive button: true offers the app settings
     * page, and false asks to allow. The negative button only closes the dialog, so booking does
     * not open.
     */
    private void showPermissionDialog(boolean openSettings) {
        AlertDialog.Builder permissionDialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyleDark);
        permissionDialogBuilder.setTitle(getString(R.string.dialog_permission_title));
        permissionDialogBuilder.setMessage(openSettings ? getString(R.string.dialog_permission_message_for_settings) : getString(R.string.dialog_permission_message));
        permissionDialogBuilder.setPositiveButton(openSettings ? getString(R.string.go_to_settings) : getString(R.string.allow), (dialog, which) -> onLocationPermissionDialogAllow(openSettings, dialog, which));
        permissionDialogBuilder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> cancelPermissionDialog(dialog, which));
        permissionDialogBuilder.create().show();
    }

    /**
     * Opens the app settings page (result code 2) when openSettings is true or GPS is already on.
     * Only when openSettings is false and GPS is off is the location settings dialog requested
     * again.
     */
    private void onLocationPermissionDialogAllow(boolean openSettings, DialogInterface dialog, int which) {
        dialog.cancel();
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (openSettings || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            openAppSettings();
        } else {
            requestLocationSettings();
        }
    }

    private static void cancelPermissionDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Opens this app's system details page. The return arrives as request code 2, where fine
     * permission decides between opening booking and showing the dialog again.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 2);
    }

    /**
     * Only the GPS provider is tested. When it is off, the answer to the settings dialog returns
     * as request code 3.
     */
    private void checkLocationAndOpen() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Ask the user to turn on location services
            requestLocationSettings();
        } else {
            openRealtimeBooking();
        }
    }

    /**
     * Called by the refresh timer. It shows progress, which updateViews dismisses once the 208
     * response is drawn.
     */
    private void refreshIfOnline() {
        if (connectivityHelper.isNetworkAvailable(context)) {
            progressHelper.show("Please Wait...");
            fetchServiceStatus();
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();

        }
    }

    /**
     * Same steps as refreshIfOnline. It runs after any 209 response and after result 111 reports a
     * vehicle change.
     */
    private void refreshStatusIfOnline() {
        if (connectivityHelper.isNetworkAvailable(context)) {
            progressHelper.show("Please Wait...");
            fetchServiceStatus();
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Dealer extras are added only when a booking was chosen for rescheduling and has a non-empty
     * parent group; otherwise booking opens with no preset dealer. This screen then finishes, so
     * back from booking does not return here.
     */
    private void openRealtimeBooking() {
        UiUtils.hideKeyboard(context);
        Intent intent = new Intent(context, RealtimeServiceAppointmentActivity.class);
        if (selectedBooking != null && !TextUtils.isEmpty(selectedBooking.getParentGroup())) {
            intent.putExtra("NearByDealerList", buildSelectedDealer());
            intent.putExtra("isFromTrackAndPay", true);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Fills the address, dealer name, location code and parent group from selectedBooking, and
     * every other field is an empty string. A null address becomes an empty string.
     * selectedBooking must be non-null, which openRealtimeBooking checks first.
     */
    private Dealer buildSelectedDealer() {
        Dealer dealer;
        dealer = new Dealer(
                "", "", (selectedBooking.getDealerAddress() != null ? selectedBooking.getDealerAddress() : ""),
                selectedBooking.getDealerName(), "", "", "",
                selectedBooking.getLocationCode(), "", "", selectedBooking.getParentGroup(),
                "", "", ""

        );
        return dealer;
    }

    /**
     * Handles two request codes. Code 1 comes from the reschedule action and asks for fine and
     * coarse location together; locationPermissionRequestCode comes from the startup request,
     * which asks for fine location only.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case 1:
                // An interrupted request can deliver empty arrays. Fewer than two results are
                // ignored, so the reschedule simply does not continue.
                if (grantResults.length < 2) break;
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            &&
                            ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        checkLocationAndOpen();
                    }
                } else {
                    if (shouldShowRequestPermissionRationale(permissions[0])) {
                        shouldShowRequestPermissionRationale(permissions[1]);
                    }
                    // Any denial ends in the dialog that offers the app settings page.
                    showPermissionDialog(true);
                }
                break;
            // A denial requests the permission again unless it was denied permanently.
            case locationPermissionRequestCode:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true;
                    requestLocationUpdates();
                } else {
                    locationPermissionGranted = false;
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, ACCESS_FINE_LOCATION)) {
                        requestLocationPermission();
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * locationPermissionRequestCode is also the request code of the resolution started by
     * onLocationError. RESULT_OK here means the user accepted the location settings change, so the
     * last-known fix is fetched again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == locationPermissionRequestCode) {
            if (resultCode == RESULT_OK) {
                locationPermissionGranted = true;
                requestLocationUpdates();
            } else {
                locationPermissionGranted = false;
            }
        } else {
            try {
                // Other codes are handled only while the screen is open, and any exception is
                // logged.
                if (!isFinishing()) {
                    switch (requestCode) {
                        // Return from the app details page: if fine permission is now held,
                        // booking opens; otherwise the settings dialog is shown again.
                        case 2:
                            if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                openRealtimeBooking();
                            } else {
                                showPermissionDialog(true);
                            }
                            break;

                        // Answer to the resolution started in requestLocationSettings. Accepting
                        // opens booking; declining shows the allow dialog, which can start the
                        // resolution again.
                        case 3:
                            if (resultCode == Activity.RESULT_OK) {
                                openRealtimeBooking();
                            } else {
                                showPermissionDialog(false);
                            }
                            break;

                        case 111:
                            // Check for car status change
                            if (resultCode == RESULT_OK && data.getBooleanExtra("IS_CAR_CHANGED", false)) {
                                // The header is reloaded before the fetch, because the status
                                // request reads the same preference keys.
                                loadSelectedVehicle();
                                refreshStatusIfOnline();
                            }
                            break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Ignores null or empty messages; used for cancel-request failures.
     */
    private void showSnackbar(String message) {
        if (!TextUtils.isEmpty(message)) {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), message).show();
        }
    }

    /**
     * Shows the message even when it is empty; used for the cancel-reason failure.
     */
    private void showErrorSnackbar(String message) {
        new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), message).show();
    }

    /**
     * Used after a failed 208 request. It empties appointments, redraws, and then calls
     * scheduleAppointmentAlarm with null values and false.
     */
    private void refreshAfterClear() {
        // Reset adapter
        if (appointments != null) {
            appointments.clear();
        }

        // Refresh Views
        updateViews();
        connectivityHelper.scheduleAppointmentAlarm(this, null, null, false);
    }

    /**
     * Used after a failed 257 request. Unlike hideMtraqAndRefresh it also empties mtraqVehicles,
     * which lets the no-data label appear when the other lists are empty.
     */
    private void clearMtraqAndRefresh() {
        if (mtraqVehicles != null) {
            mtraqVehicles.clear();
        }
        // Clear MTraq status
        statusColorCode.setVisibility(View.GONE);
        // Refresh Views
        updateViews();
    }

    private void hideMtraqAndRefresh() {
        statusColorCode.setVisibility(View.GONE);
        updateViews();
    }

    /**
     * Asks for fine location only, using locationPermissionRequestCode. When it is already
     * granted, the method goes straight to the settings check. It is called again after a denial
     * that still allows a rationale.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, locationPermissionRequestCode);
        } else {
            locationPermissionGranted = true;
            requestLocationUpdates();
        }
    }

    /**
     * The intervals of 10000 ms and fastest 5000 ms only describe the needs passed to the settings
     * check; no update stream is registered here. On success one last-known fix is read; on
     * failure onLocationError runs.
     */
    private void requestLocationUpdates() {
        LocationRequest locationRequest =
                LocationRequest.create()
                        .setPriority(100)
                        .setInterval(10000)
                        .setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);

        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());


        // Passing the activity scopes both listeners to its lifecycle, so they are removed when it
        // stops.
        task.addOnSuccessListener(this, this::onLocationReceived);

        task.addOnFailureListener(this, error -> onLocationError(error));
    }


    /**
     * The settings response itself is not read. LastLocationListener receives the fix, which may
     * be null.
     */
    private void onLocationReceived(LocationSettingsResponse locationSettingsResponse) {
        locationClient.getLastLocation()
                .addOnSuccessListener(this, new LastLocationListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    /**
     * Disconnects any earlier client before building a new one, so repeated reschedule attempts
     * keep a single connection. It uses the SettingsApi with a high-accuracy request at 30000 ms
     * and fastest 5000 ms. Status codes other than 6 lead to no further action here.
     */
    private void requestLocationSettings() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true);

        builder.setAlwaysShow(true);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(settingsResult -> {
            final Status status = settingsResult.getStatus();
            settingsResult.getLocationSettingsStates();
            // 6: location is off but can be turned on from a system dialog
            if (status.getStatusCode() == 6) {
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                    status.startResolutionForResult(NewTrackAndPayActivity.this, 3);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        });
    }

    /**
     * The button is visible only while a bill is listed; updateViews toggles it.
     */
    private void onViewHistoryClick(View view) {
        Intent serviceHistoryActivity = new Intent(context, NewServiceHistoryActivity.class);
        startActivity(serviceHistoryActivity);
    }

    /**
     * A resolution result returns with locationPermissionRequestCode. Any other failure shows only a toast.
     */
    private void onLocationError(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException rae = (ResolvableApiException) e;
                rae.startResolutionForResult(this, locationPermissionRequestCode);
            } catch (IntentSender.SendIntentException sie) {
                sie.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Location services are not enabled.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Three cases depend on the launching intent. isFromBookAService set to true finishes the
     * screen and opens HomeActivity; the extra set to false adds nothing; without the extra,
     * RESULT_OK with an empty intent is returned to the caller. super.onBackPressed runs in every
     * case.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getExtras() != null && getIntent().hasExtra("isFromBookAService")) {
            if (getIntent().getBooleanExtra("isFromBookAService", false)) {
                finish();
                startActivity(new Intent(context, HomeActivity.class));
            }
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }

        super.onBackPressed();


    }

    /**
     * Required by the GoogleApiClient registration. Settings results arrive through
     * setResultCallback, so these three callbacks stay empty.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Cancelling the timer stops its onFinish, which would otherwise keep restarting after the
     * screen is gone. The settings client from requestLocationSettings is disconnected as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }
}
