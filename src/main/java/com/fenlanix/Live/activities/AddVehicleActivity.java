/*
 * Runs a two-step flow for linking a vehicle to the signed-in user's mobile number. Submit checks
 * the typed chassis or registration number against the cached profile and sends a lookup (request
 * code 83). Its answer fills the shared model fields and shows a preview, and Add sends those
 * fields (request code 77). A successful add either leads to a logout dialog or refreshes the
 * profile (request code 60). The refreshed profile is saved, and the activity finishes with
 * RESULT_OK, so each step depends on the one before it having succeeded.
 */
package com.fenlanix.Live.activities;

import app.util2.AnalyticsTracker;
import app.util2.DialogHelper;
import app.util2.DateUtils2;
import app.util2.AppUtils;
import app.util2.CarImageUrls;
import app.util2.InputValidator;
import app.util2.UiUtils;
import utils.PrefsManager;
import app.util2.ProgressHelper;
import app.util2.MessageHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.reflect.TypeToken;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.VehicleDetail;
import com.fenlanix.Live.tasks.ApiTaskManager;

import java.util.List;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * Acts as its own click listener and API callback, so every request code sent through apiTask
 * comes back to onApiSuccess or onApiFailure here.
 */
public class AddVehicleActivity extends AppCompatActivity
        implements View.OnClickListener, ApiTaskManager.ApiCallback {

    /**
     * Key of the boolean set to true in the result intent once the profile has been refreshed
     * after an add.
     */
    public static String VEHICLE_ADDED_EXTRA = "IS_VEHICLE_ADDED";

    private RadioGroup optionGroup;
    private RadioButton registrationRadio;
    private RadioButton chassisRadio;
    private EditText registrationInput;
    private TextView submitButton;
    private MaterialToolbar toolbar;
    private RelativeLayout vehicleInfoLayout;
    private TextView vehicleModelText;
    private TextView purchaseDateText;
    private TextView addVehicleButton;
    private TextView cancelButton;
    private ImageView vehicleImage;
    private PrefsManager userPrefs;
    private EditText chassisInput;
    private FrameLayout chassisShield;
    private FrameLayout registrationShield;

    private AppUtils uiHelper;
    private Context context;
    private ApiTaskManager apiTask;
    private ProgressHelper loadingDialog;

    /**
     * Written by the lookup response (code 83) and read by showVehicleInfo and the Add click, so
     * Add sends whatever the most recent successful lookup returned.
     */
    private String warrantyStartDate, modelGroupDesc, modelName, registrationNumber, chassisNumber;

    private String logTag = AddVehicleActivity.class.getSimpleName();
    /**
     * Starts empty rather than null so the equalsIgnoreCase check in the add response cannot throw
     * before any lookup has set it.
     */
    private String vehicleType = "";
    /**
     * Asks for the user's profile under request code 60; the result is handled in onApiSuccess,
     * which saves it and closes the screen.
     */
    private void fetchUserProfile() {
        if (uiHelper.isNetworkAvailable(context)) {
            loadingDialog.show("Please wait...");
            apiTask.getUserProfile(60,
                    userPrefs.getString("WYH_USER_MOBILE_NO", ""));
        } else uiHelper.showNoInternetDialog(context);
    }
    /**
     * Clearing either field fires its text watcher, which hides the vehicle preview and restyles
     * the submit button.
     */
    private void clearInputs() {
        registrationInput.setText("");
        chassisInput.setText("");
    }

    private void initViews() {

        vehicleModelText = findViewById(R.id.vehicle_model);
        purchaseDateText = findViewById(R.id.date_of_prchse);
        addVehicleButton = findViewById(R.id.tv_add_vehicle);
        cancelButton = findViewById(R.id.tv_cancel);
        vehicleImage = findViewById(R.id.vehicle_img);
        vehicleInfoLayout = findViewById(R.id.show_vehi_lay);
        optionGroup = findViewById(R.id.rg_selected_option);
        registrationRadio = findViewById(R.id.rb_registration_no);
        chassisRadio = findViewById(R.id.rb_chassis_no);
        registrationShield = findViewById(R.id.fl_reg_shield);
        registrationInput = findViewById(R.id.edt_reg_shield);
        chassisShield = findViewById(R.id.fl_chassis_no_shield);
        chassisInput = findViewById(R.id.edt_chassis_no_shield);
        submitButton = findViewById(R.id.tv_submit);

        // Chassis input gets filters built for length 8 and registration for length 10, matching
        // the lengths the text watchers react to.
        chassisInput.setFilters(MApplication.getInstance().getChassisInputFilters(8));
        registrationInput.setFilters(MApplication.getInstance().getRegistrationInputFilters(10));

        // Watchers and the radio listener are attached here, after every view above has been
        // looked up, because they touch those views.
        setupChassisWatcher();
        setupRegistrationWatcher();
        setupOptionListener();
    }

    /**
     * Must run before initViews and before the analytics call in onCreate, since the watchers and
     * that call use context and userPrefs.
     */
    private void initHelpers() {
        context = this;
        uiHelper = new AppUtils();
        loadingDialog = new ProgressHelper(this);
        userPrefs = MApplication.getPrefsManager();
        apiTask = new ApiTaskManager(this);
    }

    /**
     * Returns false and shows a message when the field is empty or the chassis number already
     * appears in the cached profile; otherwise it stores the trimmed input in chassisNumber and
     * returns true.
     */
    private boolean validateChassisNumber() {
        if (!InputValidator.validateNotEmpty(chassisInput, "Please enter chassis no."))
            return false;

        chassisNumber = chassisInput.getText().toString().trim();

        // The duplicate check runs only when a profile JSON is cached; with no cached profile, any
        // non-empty input passes.
        if (!TextUtils.isEmpty(userPrefs.getString("WYH_USER_PROFILE_JSON", ""))) {
            try {
                JSONArray vehicles = new JSONObject(userPrefs.getString("WYH_USER_PROFILE_JSON", ""))
                        .getJSONArray("VehicleDetails");
                List<VehicleDetail> list = new Gson()
                        .fromJson(vehicles.toString(), new TypeToken<List<VehicleDetail>>() {
                        }.getType());

                for (VehicleDetail detail : list) {
                    if (detail.getChassisnumber().equalsIgnoreCase(chassisNumber)) {
                        uiHelper.showAlertDialog(getString(R.string.already_added_vehicle),
                                getString(R.string.error), context, R.drawable.error);
                        return false;
                    }
                }
            } catch (JSONException e) {
                // A malformed cached profile is only logged, and validation still returns true.
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Same rules as validateChassisNumber, but it compares registration numbers and stores the
     * trimmed input in registrationNumber.
     */
    private boolean validateRegistrationNumber() {
        if (!InputValidator.validateNotEmpty(registrationInput,
                "Please enter registration no.")) return false;

        registrationNumber = registrationInput
                .getText().toString().trim();

        if (!TextUtils.isEmpty(userPrefs.getString("WYH_USER_PROFILE_JSON", ""))) {
            try {
                JSONArray vehicles = new JSONObject(userPrefs.getString("WYH_USER_PROFILE_JSON", ""))
                        .getJSONArray("VehicleDetails");
                List<VehicleDetail> list = new Gson()
                        .fromJson(vehicles.toString(), new TypeToken<List<VehicleDetail>>() {
                        }.getType());

                for (VehicleDetail detail : list) {
                    // The typed value is the receiver, so a cached vehicle with no registration
                    // number simply fails to match.
                    if (registrationNumber.equalsIgnoreCase(detail.getRegistrationnumber())) {
                        uiHelper.showAlertDialog(getString(R.string.already_added_vehicle),
                                getString(R.string.error), context, R.drawable.error);
                        return false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private void setClickListeners() {
        cancelButton.setOnClickListener(this);
        addVehicleButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.activity_add_vehicle_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Shows only the input area that belongs to the checked radio button, so later code can tell
     * the chosen mode from which shield is visible.
     */
    private void setupOptionListener() {
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkId) {
                RadioButton button = rg.findViewById(checkId);
                // The ID is -1 when the group has been cleared, and that case leaves the layout
                // untouched.
                if (button != null && checkId > -1) {
                    if (chassisRadio.isChecked()) {
                        registrationShield.setVisibility(View.GONE);
                        chassisShield.setVisibility(View.VISIBLE);
                    } else {
                        chassisShield.setVisibility(View.GONE);
                        registrationShield.setVisibility(View.VISIBLE);
                    }
                    // Switching mode empties both fields so a value typed for one mode is never
                    // submitted under the other.
                    clearInputs();
                }
            }
        });
    }

    private void setupChassisWatcher() {
        chassisInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing the eighth character counts as a complete chassis number and hides the
                // keyboard; any edit still hides the preview.
                if (s.toString().length() == 8) {
                    if (vehicleInfoLayout.getVisibility() == View.VISIBLE) {
                        vehicleInfoLayout.setVisibility(View.INVISIBLE);
                    }
                    UiUtils.hideKeyboard(context);
                } else {
                    vehicleInfoLayout.setVisibility(View.INVISIBLE);
                }
                // Every edit hides the preview and restyles the button, so Add is not offered for
                // details that no longer match the input.
                updateSubmitButtonStyle("red");
            }
        });
    }

    private void setupRegistrationWatcher() {
        registrationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Registration numbers count as complete from six characters on; for example, a
                // six-character entry hides the keyboard, and a five-character one does not.
                if (s.toString().length() >= 6) {
                    if (vehicleInfoLayout.getVisibility() == View.VISIBLE) {
                        vehicleInfoLayout.setVisibility(View.INVISIBLE);
                    }
                    UiUtils.hideKeyboard(context);
                } else {
                    vehicleInfoLayout.setVisibility(View.INVISIBLE);
                }
                updateSubmitButtonStyle("red");
            }
        });
    }

    /**
     * Padding is saved first and restored afterwards because setting a background can replace a
     * view's padding with the drawable's own.
     */
    private void updateSubmitButtonStyle(String color) {
        int padB = submitButton.getPaddingBottom();
        int padT = submitButton.getPaddingTop();
        int padR = submitButton.getPaddingRight();
        int padL = submitButton.getPaddingLeft();
        switch (color) {
            case "red":
                submitButton.setBackgroundResource(R.drawable.bg_yellow_curved_filled);
                break;
        }
        submitButton.setPadding(padL, padT, padR, padB);
    }

    /**
     * Posted to the UI thread so the view changes are safe whichever thread delivers the API
     * callback.
     */
    private void showVehicleInfo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                vehicleInfoLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(CarImageUrls.getCarImageUrl(modelName))
                        .thumbnail(0.5f).into(vehicleImage);
                vehicleModelText.setText(modelName);
                // Reformats the warranty start date from month/day/year with numeric parts to day,
                // short month name and year.
                purchaseDateText.setText(DateUtils2.convertDateFormat(warrantyStartDate,
                        "MM/dd/yyyy", "dd MMM yyyy"));
            }
        });
    }

    /**
     * Handles the three request codes this screen sends: 60 (profile refresh), 77 (add vehicle)
     * and 83 (vehicle lookup).
     */
    @Override
    public void onApiSuccess(String response, int requestCode) {
        switch (requestCode) {
            case 60: {
                // A null profile response only closes the loader, and the activity stays open.
                if (response == null) { loadingDialog.dismiss(); return; }
                if (isFinishing()) return;

                try {
                    loadingDialog.dismiss();
                    JSONObject root = new JSONObject(response);
                    if (root.getBoolean("isSuccessfull") &&
                            root.has("resonseObject")) {
                        JSONObject response_object = root
                                .getJSONObject("resonseObject");
                        JSONObject profile = response_object
                                .getJSONObject("ProfileDetails");
                        JSONArray vehicles = response_object
                                .getJSONArray("VehicleDetails");
                        List<VehicleDetail> list = new Gson()
                                .fromJson(vehicles.toString(), new TypeToken<List<VehicleDetail>>() {
                                }.getType());

                        // Select the stored vehicle, or the first one when none was stored
                        VehicleDetail selectedVehicle = null;
                        String vehicleJson = null;
                        String selectedChassisNo = userPrefs
                                .getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
                        if (!TextUtils.isEmpty(selectedChassisNo)) {
                            for (VehicleDetail detail : list) {
                                if (detail != null) {
                                    // This match is exact and case-sensitive, unlike the
                                    // case-insensitive duplicate checks before a lookup.
                                    if (detail.getChassisnumber().equals(selectedChassisNo)) {
                                        detail.setSelected(true);
                                        selectedVehicle = detail;
                                        vehicleJson = "" + new Gson()
                                                .toJson(selectedVehicle, VehicleDetail.class);
                                        break;
                                    }
                                }
                            }
                        } else {

                            selectedVehicle = list.get(0);

                            selectedVehicle.setSelected(true);
                            vehicleJson = "" + new Gson()
                                    .toJson(selectedVehicle, VehicleDetail.class);
                        }

                        // vehicleJson stays null when a chassis number was stored but no vehicle
                        // in the list carries it, so nothing is logged.
                        if (vehicleJson != null) {
                            MessageHelper.log(vehicleJson);
                        }

                        // Saves the whole response object, the chosen vehicle as JSON and the
                        // profile details in one call, so the caller finds them up to date.
                        AppUtils.saveVehicleProfile(response_object.toString(),
                                new Gson()
                                        .toJson(selectedVehicle, VehicleDetail.class),
                                profile.toString(), userPrefs);

                        // The caller learns of the added vehicle only through this RESULT_OK
                        // intent; the back and cancel paths return RESULT_CANCELED instead.
                        Intent intent = new Intent();
                        intent.putExtra(VEHICLE_ADDED_EXTRA, true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    // Any non-JSON failure while handling the profile offers a dialog whose
                    // positive action closes this screen and opens NewDashboardActivity.
                    if (!isFinishing())
                        new DialogHelper().showDialog(context, null,
                                getString(R.string.server_request_time_out), false,
                                new DialogHelper.DialogClickListener() {
                            @Override
                            public void onPositive(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                                startActivity(new Intent(context, NewDashboardActivity.class));
                            }

                            @Override
                            public void onNegative(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, 6);
                }
            }
            break;

            case 77: {
                // The loader is closed before the null check, so a null response ends the wait
                // without showing any message.
                if (isFinishing()) return;
                loadingDialog.dismiss();
                if (response == null) return;
                try {
                    JSONObject root = new JSONObject(response);
                    if (root.has("isSuccessfull") && root.getBoolean("isSuccessfull")) {
                        // A vehicle of type C added by a user of type P needs a fresh login, so
                        // that path logs out instead of refreshing the profile.
                        if (vehicleType.equalsIgnoreCase("C") &&
                                userPrefs.getString("WYH_USER_TYPE", "")
                                        .equalsIgnoreCase("P")) {
                            new DialogHelper().showDialog(this,
                                    getString(R.string.app_name),
                                    getString(R.string.str_new_veh_added_login_again), false,
                                    new DialogHelper.DialogClickListener() {
                                        @Override
                                        public void onPositive(DialogInterface dialog, int which) {
                                            // Only the positive button acts; the negative button
                                            // leaves the user signed in on this screen.
                                            userPrefs.logout(AddVehicleActivity.this);
                                        }

                                        @Override
                                        public void onNegative(DialogInterface dialog, int which) {
                                        }
                                    }, 9);
                        } else {
                            AlertDialog.Builder alertDialogBuilder =
                                    uiHelper.buildDarkDialog(getString(R.string.vehicle_added_success),
                                            getString(R.string.success), this.context);

                            alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.cancel();
                                    // Pressing OK starts the profile refresh (code 60), which is
                                    // what finally closes the activity with a result.
                                    fetchUserProfile();
                                }
                            });

                            alertDialogBuilder.show();
                        }

                    } else {
                        // The server's statusMessage is shown when present and not null; otherwise
                        // the generic timeout text is used.
                        if (root.has("statusMessage")
                                && !root.isNull("statusMessage")) {
                            uiHelper.showAlertDialog(root.getString("statusMessage"),
                                    getString(R.string.failure), context, R.drawable.error);
                        } else {
                            uiHelper.showAlertDialog(getString(R.string.server_request_time_out),
                                    getString(R.string.error), context, R.drawable.error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    uiHelper.showAlertDialog(getString(R.string.server_request_time_out),
                            getString(R.string.error), context, R.drawable.error);
                }
            }
            break;

            // A successful lookup fills the shared fields and shows the preview; a failed or empty
            // one shows a mismatch message for whichever input mode is visible.
            case 83:
                if (isFinishing()) return;
                loadingDialog.dismiss();
                if (response == null) {
                    uiHelper.showAlertDialog(getString(R.string.server_request_time_out),
                            " ", context, R.drawable.error);
                } else {
                    try {
                        JSONObject root = new JSONObject(response);
                        if (root.has("isSuccessfull") && root.getBoolean("isSuccessfull")) {
                            if (root.has("resonseObject") &&
                                    !root.isNull("resonseObject")) {
                                JSONObject response_object = root
                                        .getJSONObject("resonseObject");
                                modelGroupDesc = response_object
                                        .getString("modelGroupDescription");
                                modelName = response_object
                                        .getString("model");
                                warrantyStartDate = response_object
                                        .getString("orgnlWarntyStartDate");
                                vehicleType = response_object
                                        .getString("VehicleType");
                                // chassisNumber is overwritten after the preview, so even a lookup
                                // made by registration number leaves the server's chassis number
                                // ready for Add.
                                showVehicleInfo();
                                chassisNumber = response_object
                                        .getString("chassisNumber");
                                updateSubmitButtonStyle("grey");
                            } else {
                                // When neither shield is visible, no message is shown at all.
                                if (chassisShield.getVisibility() == View.VISIBLE) {
                                    uiHelper.showAlertDialog(getString(R.string.chassis_mob_not_matching),
                                            getString(R.string.add_vahicle_failure),
                                            context, R.drawable.error);
                                } else if (registrationShield.getVisibility() == View.VISIBLE) {
                                    uiHelper.showAlertDialog(getString(R.string.reg_no_mob_not_matching),
                                            getString(R.string.add_vahicle_failure),
                                            context, R.drawable.error);
                                }
                            }
                        } else {
                            if (chassisShield.getVisibility() == View.VISIBLE) {
                                uiHelper.showAlertDialog(getString(R.string.chassis_mob_not_matching),
                                        getString(R.string.add_vahicle_failure),
                                        context, R.drawable.error);
                            } else if (registrationShield.getVisibility() == View.VISIBLE) {
                                uiHelper.showAlertDialog(getString(R.string.reg_no_mob_not_matching),
                                        getString(R.string.add_vahicle_failure),
                                        context, R.drawable.error);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        uiHelper.showAlertDialog(getString(R.string.server_request_time_out),
                                getString(R.string.error), context, R.drawable.error);
                    }
                }
                break;
        }
    }

    /**
     * All three request codes close the loader and show the timeout alert, except that a profile
     * request (60) stays silent once the activity is finishing.
     */
    @Override
    public void onApiFailure(String error, int requestCode) {
        switch (requestCode) {
            case 60:
            case 77:
            case 83:
                loadingDialog.dismiss();
                if (requestCode == 60 &&
                        isFinishing()) return;

                uiHelper.showAlertDialog(getString(R.string.server_request_time_out),
                        getString(R.string.error), context, R.drawable.error);
                break;
        }
    }

    /**
     * Both back and toolbar up end the screen with RESULT_CANCELED and an empty intent.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Add builds its request from the fields a prior lookup stored, not from the text
            // fields; the stored description goes under modelGroup and the model name under
            // modelGroupDesc.
            case R.id.tv_add_vehicle:
                UiUtils.hideKeyboard(context);
                if (uiHelper.isNetworkAvailable(context)) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("chassisNumber", chassisNumber);
                        params.put("mobileNumber",
                                userPrefs.getString("WYH_USER_MOBILE_NO", ""));
                        params.put("modelGroup", modelGroupDesc);
                        params.put("modelGroupDesc", modelName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A JSONException while building the parameters is only logged, and the
                    // request is still sent.
                    loadingDialog.show("Please wait...");
                    apiTask.addVehicle(77, params);
                } else
                    uiHelper.showAlertDialog(getResources().getString(
                            R.string.Network_error), getResources()
                            .getString(R.string.Network_heading), context,
                            R.drawable.error);
                break;

            case R.id.tv_cancel:
                UiUtils.hideKeyboard(context);
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;

            // Submit sends the lookup (code 83) with the mobile number and exactly one identifier,
            // leaving the other field empty.
            case R.id.tv_submit:
                UiUtils.hideKeyboard(context);
                if (uiHelper.isNetworkAvailable(context)) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("mobileNumber", userPrefs
                                .getString("WYH_USER_MOBILE_NO", ""));
                        // The visible shield decides the mode; a failed validation returns before
                        // the loader shows, so nothing is sent.
                        if (chassisShield.getVisibility() == View.VISIBLE) {
                            if (validateChassisNumber()) {
                                params.put("chassisNumber", chassisNumber);
                                params.put("registrationNumber", "");
                            } else return;
                        } else if (registrationShield.getVisibility() == View.VISIBLE) {
                            if (validateRegistrationNumber()) {
                                params.put("chassisNumber", "");
                                params.put("registrationNumber", registrationNumber);
                            } else return;
                        }
                        // When neither shield is visible, neither identifier is added, and only
                        // the mobile number and these two fixed values are sent.
                        params.put("appType", "P");
                        params.put("source", "WYH_ANDROID");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    loadingDialog.show("Please wait...");
                    apiTask.fetchVehicleDetails(83, params);
                } else {
                    uiHelper.showAlertDialog(getResources().getString(
                                    R.string.Network_error), getResources()
                                    .getString(R.string.Network_heading), context,
                            R.drawable.error);
                }
                break;
        }
    }

    /**
     * The toolbar is set up first, and helpers are created before the views, because the view
     * setup and the analytics call below use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle_dark);

        setupToolbar();
        initHelpers();
        initViews();
        setClickListeners();

        // Logs the screen view together with the mapping value stored in preferences, or an empty
        // string when none is stored.
        AnalyticsTracker.logScreen(this, "NEW_ADD_VEHICLE_SCREEN "
                , userPrefs.getString("FABRIC_MAPPING", ""));
    }

    /**
     * Routes the toolbar's up arrow through onBackPressed so it returns the same cancelled result.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
