/*
 * Lets a user raise a roadside SOS by picking a reason on a dropdown screen, placing the map on a
 * spot, confirming, and sending a request. onCreate wires views and helpers, opens the reason
 * picker, and asks for the map after a one-second timer. onMapReady centres the map on the most
 * accurate last-known fix, and each time the camera settles it takes the camera centre as the SOS
 * point and geocodes it on a worker thread. Submitting checks that a reason and a point exist,
 * asks for confirmation, then sends the request through TokenRefresher with code 214; onSuccess or
 * onError closes the progress dialog and shows the outcome. Identity data comes from preferences
 * when logged in, otherwise from the parcel in the launch intent.
 */
package com.fenlanix.Live.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;
import com.fenlanix.Live.beans.SosVanLocalJSON;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.customwidgets.SOSReasonDropDown;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFURaiseSOSRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFURaiseSOSRequest;
import com.fenlanix.apisdk.response.mahindraforyou.raiseSos.MFURaiseSOSResponse;

import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class SOSActivity extends AppCompatActivity
        implements View.OnClickListener, OnMapReadyCallback, TokenRefresher.ResponseListener {

    private String       selectedReason = "";
    /**
     * Request code for the place search screen; case 1 in onActivityResult reads its result.
     */
    private final int requestCode   = 1;
    private TextView reasonView;
    private EditText messageEdit;
    private TextView addressView;
    private GoogleMap   googleMap;
    /**
     * Reason id sent with the request, set together with selectedReason from the dropdown result.
     */
    private String          selectedReasonId = "";
    private ProgressHelper  progressDialog;
    private AppUtils        dialogHelper;
    /**
     * Point the SOS is raised for. It is set from the last-known fix, from the search result and
     * on each camera idle, and onClick refuses to submit while it is null.
     */
    private LatLng              sosLatLng;
    private TokenRefresher apiTask;
    private Context context;
    private PreferenceHelper prefs;
    /**
     * Row chosen in the reason dropdown, passed back to it so it can show the choice; -1 means no
     * row.
     */
    int selectedPosition     = -1;
    private String       logTag              = SOSActivity.class.getSimpleName();

    /**
     * Identity and vehicle data from the launch intent, read only when the user is not logged in.
     */
    CommonDataForRSA commonData;

    private void moveMapToCurrentLocation() {
        // The map is there once Play services has answered getMapAsync; a place searched before that keeps it as it is.
        if (sosLatLng != null && googleMap != null) {
            // Zoom 17 is a street-level view. Moving the camera fires the idle listener, which
            // turns this point into the displayed address.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sosLatLng, 17));
        }
    }

    private void callHelpDesk() {
        final TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        // An empty operator name is taken to mean no network provider, and the dialer is not
        // opened.
        if (carrierName.equals("")) {
            dialogHelper.showAlertDialog(getString(R.string.txt_no_network_provider), "Error", context, R.drawable.error);
        } else {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and the user still
                // places the call, so no call permission is needed. A failure to start it, such as
                // no app handling the intent, is caught and logged.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + "18005550100"));
                startActivity(callIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void bindViews() {
        reasonView = findViewById(R.id.tv_reason);
        messageEdit = findViewById(R.id.edt_message);
        addressView = findViewById(R.id.tv_address);

        // The message field takes the app-wide input filters from the application helper.
        messageEdit.setFilters(MApplication.getHelper().getInputFilters());
    }

    /**
     * Called on a worker thread from the camera-idle listener, because Geocoder may block on the
     * network.
     */
    private String getAddressFromLatLng(double lat, double lng) {
        android.location.Geocoder geocoder = new android.location.Geocoder(this, Locale.getDefault());
        String result = "";

        try {
            // At most one match is requested. An empty list makes get(0) throw, the catch absorbs
            // it, and result stays empty, so the coordinate text below is used.
            List<Address> list = geocoder.getFromLocation(lat, lng, 1);
            if (list != null) {
                Address address = list.get(0);
                StringBuilder stringBuilder = new StringBuilder("");
                // Each address line is followed by ", ", so lines "A" and "B" give "A, B, ".
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    stringBuilder.append(address.getAddressLine(i)).append(", ");
                }
                result = stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no address, the formatted latitude and longitude of sosLatLng are returned instead,
        // on two lines.
        if (result.equalsIgnoreCase("")) {
            result = "Lat: " + AppUtils.formatDecimal(sosLatLng.latitude) + "," + "\nLong: " + AppUtils
                    .formatDecimal(sosLatLng.longitude);
        }
        return result;
    }

    private void readIntentExtras() {
        // When the extra is absent commonData stays null, and submitSos then sends empty identity
        // strings for a logged-out user.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("COMMON_DATA_FOR_RSA")) {
                commonData = getIntent().getParcelableExtra("COMMON_DATA_FOR_RSA");
            }
        }
    }

    /**
     * Called only from onMapReady, so googleMap is already set. Returns null when no enabled
     * provider has a fix or no location permission is granted.
     */
    private Location findBestLastLocation() {
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> matchingProviders = locationManager.getProviders(true);
        Location bestLocation = null;

        for (String provider : matchingProviders) {
            // The permission check has to come before setMyLocationEnabled and
            // getLastKnownLocation, which both need fine or coarse location; with neither granted
            // the method gives up at once.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            googleMap.setMyLocationEnabled(true);
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                // Accuracy is a radius in metres, so the smaller value wins: a 12 m fix replaces a
                // 30 m one.
                if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = location;
                }
            }
        }
        return bestLocation;
    }

    /**
     * Must run before anything that uses context, prefs, dialogHelper or apiTask.
     */
    private void initHelpers() {
        context = this;
        progressDialog = new ProgressHelper(this);
        dialogHelper = new AppUtils();
        prefs = MApplication.getPreferences();
        // The activity is its own response listener, so replies come back through onSuccess and
        // onError.
        apiTask = new TokenRefresher(this);
    }

    /**
     * Has the DialogInterface.OnClickListener shape, so onError can pass it as a method reference.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {

        dialog.dismiss();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        SOSActivity.this.googleMap = googleMap;
        SOSActivity.this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        Location location = findBestLastLocation();
        // Without a fix, sosLatLng keeps any earlier value and the camera stays where it is.
        if (location != null) {
            sosLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        moveMapToCurrentLocation();
        SOSActivity.this.googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                // The camera centre becomes the SOS point as soon as movement stops, so panning
                // the map chooses where help is sent.
                final LatLng target = sosLatLng = SOSActivity.this.googleMap.getCameraPosition().target;
                // The geocoder can wait on the network, so it runs off the main thread. Its
                // address is shown only while the camera still rests on the point it was asked for.
                new Thread(() -> {
                    String address = getAddressFromLatLng(target.latitude, target.longitude);
                    runOnUiThread(() -> {
                        if (isDestroyed() || !target.equals(SOSActivity.this.googleMap.getCameraPosition().target)) {
                            return;
                        }
                        try {
                            addressView.setText(address);
                            findViewById(R.id.tv_address_dot).setVisibility(android.view.View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }).start();
            }
        });
        SOSActivity.this.googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int requestCode) {
                // The address is cleared and the dot shown while the map moves, so an old address
                // never stands next to a new point.
                addressView.setText("");
                findViewById(R.id.tv_address_dot).setVisibility(android.view.View.VISIBLE);
            }
        });
    }

    /**
     * Reached only from the confirm dialog, after onClick has checked that sosLatLng is set.
     */
    private void submitSos() {
        if (dialogHelper.isNetworkAvailable(this)) {
            String userName = "";
            String chassisNumber = "";
            String mobileNumber = "";
            // Logged-in users supply identity from preferences, others from commonData; if
            // commonData is null all three values stay empty.
            if (prefs.getBoolean("IS_LOGIN", false)) {
                userName = prefs.getString("WYH_USER_NAME", "");
                chassisNumber = prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
                mobileNumber = prefs.getString("WYH_USER_MOBILE_NO", "");
            } else {
                if (commonData != null) {
                    userName = commonData.getName();
                    chassisNumber = commonData.getChassisNumber();
                    mobileNumber = commonData.getMobileNumber();
                }
            }
            // The progress dialog stays up until onSuccess or onError for code 214 dismisses it.
            progressDialog.showProgress("Please Wait...");
            MFURaiseSOSRequest sosRequest = new MFURaiseSOSRequestBuilder(
                    mobileNumber,
                    selectedReasonId,
                    chassisNumber,
                    String.valueOf(sosLatLng.latitude),
                    String.valueOf(sosLatLng.longitude),
                    userName,
                    HomeActivity.Companion.getDealerCode()
            ).setAuthToken(prefs.getString("CN_AUTH_TOKEN", "")).build();

            // Code 214 tags this call, and it must match the checks in onSuccess and onError,
            // which react to no other code.
            apiTask.sendAuthenticatedRequest(this, 214, sosRequest, false);

            // The event is logged as soon as the request is sent, before any reply arrives.
            AnalyticsTracker.logEvent(this, "SOS_SUBMIT", prefs.getString("FABRIC_MAPPING", ""));
        } else {
            // Without a network nothing is sent and no progress dialog appears.
            dialogHelper.showAlertDialog(getResources().getString(R.string.Network_error),
                    getResources().getString(R.string.Network_heading), this.context, R.drawable.error);
        }
    }

    private void confirmSubmit() {
        AlertDialog.Builder alertDialogBuilder = dialogHelper.buildDarkDialog(
                getString(R.string.sos_confirm_message), getString(R.string.message), context);
        alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                submitSos();
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so only Yes or No closes the dialog.
        alertDialogBuilder.setCancelable(false);
        // Showing a dialog for an activity that is being torn down can fail with a bad window
        // token, hence the isFinishing check.
        if (!isFinishing()) {
            alertDialogBuilder.show();
        }

    }

    /**
     * When not logged in this reads commonData, which readIntentExtras sets when the intent carries
     * the extra.
     */
    private void updateVehicleModel() {
        if (prefs.getBoolean("IS_LOGIN", false)) {
            prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "");
        } else if (commonData != null) {
            commonData.getModelGroupDesc();
        }
    }

    private void setClickListeners() {
        findViewById(R.id.ll_reason).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.img_search_location).setOnClickListener(this);
    }
    private void setupToolbar() {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.rsa));
        ((ImageView) findViewById(R.id.btn_toolbar_back))
                .setOnClickListener(view -> SOSActivity.this.onBackClicked(view));
    }

    private void showErrorDialog(String response) {
        AlertDialog.Builder alertDialogBuilder = dialogHelper.buildDarkDialog(
                response, getResources().getString(R.string.app_name), context);
        // This dialog's only button dials the help desk. onError uses it for vehicles whose stored
        // model description passes its check.
        alertDialogBuilder.setPositiveButton("Call Help Desk", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                callHelpDesk();
            }
        });
        if (!isFinishing()) {
            alertDialogBuilder.show();
        }
    }
    public void openReasonDropDown(){
        Intent intent = new Intent(context, SOSReasonDropDown.class);
        intent.putExtra(SOSReasonDropDown.positionExtraKey, selectedPosition);
        // Request code 112 routes the choice to onActivityResult, which stores the reason, its id
        // and its position.
        startActivityForResult(intent, 112);
    }

    public void saveSosCase(String sosCaseId) {
        SosVanLocalJSON sosVanLocalJSON = new SosVanLocalJSON();
        sosVanLocalJSON.setChassisNumber(prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        sosVanLocalJSON.setSosCaseId(sosCaseId);
        // The chassis is always read from preferences, and the time stamp is the current time in
        // milliseconds.
        sosVanLocalJSON.setTimeStamp(Calendar.getInstance().getTimeInMillis());

        AppUtils.saveSosVanLocal(sosVanLocalJSON, prefs);
    }

    @Override
    public void onError(String error, Integer errorCode, int requestCode) {
        // Replies that arrive while the activity is finishing are ignored.
        if (!isFinishing()) {
            switch (requestCode) {

                case 214://raise sos
                    progressDialog.dismissProgress();
                    if (!TextUtils.isEmpty(error)) {
                        // The model description is trimmed and upper-cased, so case and
                        // surrounding spaces don't affect the match. A match gets the help-desk
                        // dialog, and any other model gets a plain OK dialog.
                        if(prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "").trim().toUpperCase().contains("XUV400")) {
                            showErrorDialog(error);
                        } else {
                            AlertDialog.Builder alertDialogBuilder = dialogHelper.buildDarkDialog(
                                    error, getResources().getString(R.string.app_name), context);
                            alertDialogBuilder.setPositiveButton(getString(R.string.OK), SOSActivity::dismissDialog);
                            if (!isFinishing()) {
                                alertDialogBuilder.show();
                            }
                        }
                    } else {
                        // An empty or null error goes to a snackbar on the toolbar instead of a
                        // dialog.
                        UiUtils uiUtils = new UiUtils();
                        uiUtils
                                .makeSnackbar(findViewById(R.id.toolbar),
                                        getResources().getDimension(R.dimen.text_size_medium),
                                        error)
                                .show();
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccess(Object responseObj, int requestCode) {
        if (requestCode == 214) {//raise sos
            if (!isFinishing()) {
                progressDialog.dismissProgress();
                if(responseObj != null) {
                    MFURaiseSOSResponse response = (MFURaiseSOSResponse) responseObj;
                    // A non-empty message counts as success: the case is recorded with an empty
                    // id, and the OK button closes the screen.
                    if (response.getMessage() != null && !response.getMessage().isEmpty()){
                        saveSosCase("");
                        AlertDialog.Builder builder = dialogHelper.buildDarkDialog(
                                response.getMessage(), getResources().getString(R.string.success), context);
                        builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        if (!isFinishing()) {
                            builder.show();
                        }
                    }else {
                        // A reply without a message, like a null reply below, is reported as a
                        // server time-out.
                        dialogHelper.showAlertDialog(getString(R.string.server_request_time_out),
                                getString(R.string.error), context, R.drawable.error);
                    }
                }else {
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out),
                            getString(R.string.error), context, R.drawable.error);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("EXTRA_LATLANG")) {
                        // After the camera moves here, the next idle event reads sosLatLng again
                        // from the camera centre and fetches its address.
                        sosLatLng = data.getParcelableExtra("EXTRA_LATLANG");
                        moveMapToCurrentLocation();
                    }
                }
                break;
            case 2084:
                if (resultCode == RESULT_OK)
                    confirmSubmit();
                else
                    Toast.makeText(this, "Kindly grant permission.", Toast.LENGTH_SHORT).show();
                break;
            // Vehicle picker result. A vehicle change clears the reason position and reopens the
            // reason dropdown with no row preselected.
            case 111:
                if (resultCode == RESULT_OK) {
                    if (data.getBooleanExtra("IS_CAR_CHANGED", false)) {
                        updateVehicleModel();
                        selectedPosition = -1;
                        Intent intent = new Intent(context, SOSReasonDropDown.class);
                        intent.putExtra(SOSReasonDropDown.positionExtraKey, selectedPosition);
                        startActivityForResult(intent, 112);
                    }
                }
                break;
            case 112:
                if (resultCode == RESULT_OK) {
                    // Both the reason and its id must be present, otherwise the earlier choice
                    // stays. A missing position extra gives -1.
                    if (data.hasExtra(SOSReasonDropDown.reasonExtraKey) &&
                            data.hasExtra(SOSReasonDropDown.sourceExtraKey)) {
                        selectedPosition = data.getIntExtra(SOSReasonDropDown.positionExtraKey, -1);
                        selectedReason = data.getStringExtra(SOSReasonDropDown.reasonExtraKey);
                        selectedReasonId = data.getStringExtra(SOSReasonDropDown.sourceExtraKey);

                        // onClick checks this text before it allows a submit.
                        reasonView.setText(selectedReason);
                        reasonView.setVisibility(android.view.View.VISIBLE);
                    }
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so back always closes this screen.
        finish();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_submit:
                // The reason is checked first, then the location; the confirm dialog opens only
                // when both pass.
                if (TextUtils.isEmpty(reasonView.getText().toString())) {
                    dialogHelper.showAlertDialog(getString(R.string.please_select_reason),
                            getString(R.string.message), context, R.drawable.error);
                } else if (sosLatLng == null || TextUtils.isEmpty(sosLatLng.toString())) {
                    dialogHelper.showAlertDialog(getString(R.string.please_select_location),
                            getString(R.string.message), context, R.drawable.error);
                } else {
                    confirmSubmit();
                }
                break;
            case R.id.ll_reason:
                intent = new Intent(context, SOSReasonDropDown.class);
                intent.putExtra(SOSReasonDropDown.positionExtraKey, selectedPosition);
                startActivityForResult(intent, 112);
                break;
            case R.id.img_search_location:
                try {
                    // The search screen's result comes back under requestCode, which is 1.
                    startActivityForResult(new Intent(context, SOSSearchPlaceActivity.class), requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.header_lay:
                // Only logged-in users with a network open the vehicle picker, and its result
                // arrives under 111.
                if (dialogHelper.isNetworkAvailable(context)) {
                    if (prefs.getBoolean("IS_LOGIN", false)) {
                        intent = new Intent(context, NewCarSelectionDropDownActivity.class).putExtra("HIDE", "HIDE");
                        startActivityForResult(intent, 111);
                        // Zero animations make the picker appear without a transition.
                        overridePendingTransition(0, 0);
                    }
                } else {
                    UiUtils uiUtils = new UiUtils();
                    uiUtils
                            .makeSnackbar(findViewById(android.R.id.content),
                                    getResources().getDimension(R.dimen.text_size_medium),
                                    context.getString(R.string.NoInternetConnectionMsg))
                            .show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters: initHelpers sets context and prefs before they are used, and
        // readIntentExtras runs before updateVehicleModel, which reads commonData.
        setContentView(R.layout.activity_sos_dark);
        setupToolbar();
        initHelpers();
        bindViews();
        readIntentExtras();
        setClickListeners();
        updateVehicleModel();

        // googleMap is still null in a new instance. The timer asks for the map after one second,
        // and its 200 ms ticks do nothing.
        if (googleMap == null) {
            new CountDownTimer(1000,200){
                @Override
                public void onTick(long millisUntilFinished) { }

                @Override
                public void onFinish() {
                    // An exception here, such as the map fragment not being found, is caught and
                    // logged.
                    try {
                        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                                .getMapAsync(SOSActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
        AnalyticsTracker.logEvent(this, "SOS_ANDROID", prefs.getString("FABRIC_MAPPING", ""));
        // The reason picker opens at once, before the map is ready.
        openReasonDropDown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the pickers and the search screen.
        updateVehicleModel();
        // Asks for the map whenever none has arrived, including the first resume right after
        // onCreate, so the timer's later request can bring a second onMapReady.
        if (googleMap == null) {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        }
    }
}
