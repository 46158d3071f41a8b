/*
 * Shows the fuel log form, fills it from the launch extras when an entry id is given, and sends
 * the entered fill-up to the server. onCreate finds the views and attaches the listeners, copies
 * the extras into the form, and then starts the record fetch. The fetch reply replaces fuelDetails
 * and sets model from the last record, and validateInputs reads both on every submit. The form
 * holds dates as dd-MM-yyyy text while server records use dd-MMM-yyyy, so each step that crosses
 * between them converts. Each request shows a progress dialog that the matching callback branch
 * hides, and every result dialog built here for the save finishes the activity from its Ok button.
 */
package com.fenlanix.Live.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetFuelDetailsRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUInsertOrUpdateFuelDetailsRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetFuelDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUInsertOrUpdateFuelDetailsRequest;
import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.FuelDetail;
import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.MFUGetFuelDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.insertFuelDetails.MFUInsertOrUpdateFuelDetailsResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.adapters.BaseListAdapter;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.DialogHelper;
import app.util2.LocationPermissions;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;
import app.util2.UiUtilsKt;

/**
 * Screen for adding or editing one fuel log entry for the selected vehicle. On open it fetches the
 * vehicle's fuel records as task 264. On submit, validateInputs checks that the entered odometer
 * reading fits between the readings of earlier-dated and later-dated records, and then task 265
 * inserts or updates the entry. Results for both tasks arrive through onSuccess and
 * onError, told apart by task id.
 */
public class AddFuelRecordActivity extends AppCompatActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener, TokenRefresher.ResponseListener {

    private boolean pending = true;
    private AppUtils utils;
    private PreferenceHelper prefs;
    /**
     * fuelDetailsId is the edited entry's server id, or 0 for a new one. selectedPosition is that
     * entry's index in the fetched list, or -1 when the extras carry none, and it steers which
     * update-mode path validateInputs takes. partialFill is the 0 or 1 sent on submit.
     */
    private int fuelDetailsId = 0, partialFill = 0, selectedPosition = -1;

    /**
     * date, odometer, quantity and cost hold the edited entry in server form, with the date as
     * dd-MMM-yyyy and the numbers as text, until populateFields turns them into form text. model
     * must equal the selected vehicle's model group, ignoring case, before validateInputs runs any
     * odometer range check; a null model never matches.
     */
    private String date, odometer, quantity, cost, lastOdometer, lastDate, model;
    /**
     * partial is the received flag that seeds partialFillOn. partialFillOn is the boolean twin of
     * partialFill, and every writer here sets both. updateMode picks between the two range-check
     * cases in validateInputs and chooses the Submit or Update label.
     */
    private boolean partial = false, updateMode = false, partialFillOn = false;
    private Context context;
    private TextView submitText, priceError, fuelError, odometerError;
    private ImageView partialFillToggle, infoButton;
    private EditText odometerInput, fuelQtyInput, priceInput, dateInput;
    private Intent intent;
    /**
     * Kept so that onActivityResult can reload the launch values after the vehicle changes.
     */
    private Bundle extras;
    /**
     * Created in initHelpers and shared by the fetch and the save.
     */
    private ProgressHelper progressDialog;
    private TokenRefresher apiTask;
    /**
     * Format of the date field's text. Server dates are dd-MMM-yyyy, so every path between form
     * and server parses with one pattern and formats with the other. Locale.ENGLISH keeps the
     * month abbreviations independent of the device language.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * elapsedRealtime of the last submit tap that got through the 1000 ms guard. elapsedRealtime
     * is not affected by wall-clock changes.
     */
    private long lastClickTime = 0;

    /**
     * Records from the last successful fetch, held as FuelDetail objects in a raw list and cast at
     * each use. validateInputs reads index 0 as the first entry and the last index as the latest
     * one. Its forward and backward scans find the nearest later and earlier readings only when
     * the list is in ascending date order. The list is empty until task 264 succeeds.
     */
    private List fuelDetails = new ArrayList();


    /**
     * Order matters here. The views must be found before the extras are written into them, and the
     * helpers must exist before fetchFuelDetails uses the progress dialog and the request task at
     * the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fuel_record_dark);

        context = this;
        setupToolbar("Add Fuel Log");

        initHelpers();
        initViews();
        resetState();

        intent = getIntent();
        extras = intent.getExtras();


        // An id of 0 means a new entry, so the form opens blank with today's date; any other id
        // opens that entry for editing. The edit branch does not read model, so model stays null
        // until a fetch returns records. Until then validateInputs skips every odometer range
        // check, because equalsIgnoreCase(null) is false.
        if (extras.getInt("id") == 0) {
            dateInput.setText(dateFormat.format(new Date()));
            odometerInput.setText("");
            fuelQtyInput.setText("");
            priceInput.setText("");
            lastOdometer = extras.getString("odometer");
            lastDate = extras.getString("date");
            updateMode = extras.getBoolean("update");
            model = extras.getString("model");
        } else {
            fuelDetailsId = extras.getInt("id");
            date = extras.getString("date");
            odometer = extras.getString("odometer");
            quantity = extras.getString("quantity");
            cost = extras.getString("cost");
            partial = extras.getBoolean("partial");
            updateMode = extras.getBoolean("update");
            // Without a position extra this is -1, which sends update-mode validation down its
            // general path rather than the first-entry or latest-entry one.
            selectedPosition = extras.getInt("position", -1);
            populateFields();
        }

        setupValidation();
        AppUtils.disableAutofill(context);
        AnalyticsTracker.trackEvent(this, "ADD_FUEL_RECORD", prefs.getString("FABRIC_MAPPING", ""));

        // Fetched last, so the form is already filled when the request starts. Until the reply
        // lands, validateInputs works from an empty fuelDetails and skips the add-mode range
        // checks.
        fetchFuelDetails();
    }


    @Override
    public void onClick(View view) {
        int clickedId = view.getId();
        // The date picker gets dateInput as its target. The text it leaves must be dd-MM-yyyy, the
        // only pattern that submitRecord and validateInputs parse it with.
        if (clickedId == R.id.edt_select_date) {
            UiUtils.hideKeyboard(context);
            DialogHelper dialog_helper = new DialogHelper();
            dialog_helper.showDatePicker(this, dateInput, 0L, utils.getCurrentTimeMinusSecond());

        } else if (clickedId == R.id.iv_info) {
            UiUtils.hideKeyboard(context);
            // A full-screen light dialog with no title bar and a transparent window background, so
            // only the info layout shows. It is cancelable, so back closes it, and its continue
            // button dismisses it.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.add_fuel_info_dark);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

            View tv_continue = dialog.findViewById(R.id.tv_continue);
            tv_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }


    /**
     * Loads the selected vehicle's fuel records, identified by chassis number and model group from
     * the preferences (empty strings if unset). The progress shown here is hidden in the task 264
     * branches of onSuccess and onError. When offline, only a snackbar is shown,
     * fuelDetails keeps its current contents, and no progress dialog is opened.
     */
    private void fetchFuelDetails() {
        if (utils.isNetworkConnected(context)) {
            progressDialog.showProgress("Please Wait...");

            MFUGetFuelDetailsRequest getFuelDetailsRequest = new MFUGetFuelDetailsRequestBuilder(
                    prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""),
                    "", ""
            )
                    .setUserId(prefs.getString("WYH_USER_ID", ""))
                    .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                    .build();

            // 264: get fuel details
            apiTask.sendAuthenticatedRequest(this, 264, getFuelDetailsRequest, false);
        } else {
            UiUtils uiUtils = new UiUtils();
            uiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }


    /**
     * Turns the edited entry's server values into form text. The dd-MMM-yyyy date becomes
     * dd-MM-yyyy, the odometer is rounded to a whole reading, and quantity and cost drop a zero
     * fraction. It also sets the partial toggle and the button label, so initViews must have run
     * first.
     */
    private void populateFields() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            // On a parse failure the exception is only printed, and the date field keeps the text
            // it had.
            dateInput.setText(targetFormat.format(dateFormat.parse(date)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Rounds to the nearest whole reading, so 12345.6 shows as 12346. parseDouble throws on
        // null or non-numeric text, and nothing here catches it.
        odometerInput.setText("" + Math.round(Double.parseDouble(odometer)));
        // Both setText calls below pass through the quantity field's decimal filter. Received text
        // with more than 3 whole digits or 2 fractional digits, such as 1234.5, is refused, and
        // the field comes out empty.
        double fuelQuantity = Double.parseDouble(quantity);
        // A value equal to its floor has no fraction. For 40.0, 40.0 - 40.0 = 0, so it shows as
        // 40; 40.5 leaves 0.5, so the received text is shown.
        if (fuelQuantity - Math.floor(fuelQuantity) == 0) {
            fuelQtyInput.setText("" + Math.round(Double.parseDouble(quantity)));
        } else {
            fuelQtyInput.setText("" + quantity);
        }
        double fuelCost = Double.parseDouble(cost);
        if (fuelCost - Math.floor(fuelCost) == 0) {
            priceInput.setText("" + Math.round(Double.parseDouble(cost)));
        } else {
            priceInput.setText("" + cost);
        }

        // The 0/1 value and the boolean are set together so that the toggle image, the value sent
        // on submit and the state the toggle handler flips from all agree.
        if (!partial) {
            partialFillToggle.setImageResource(R.drawable.toggle_button_off);
            partialFill = 0;
            partialFillOn = false;
        } else {
            partialFillToggle.setImageResource(R.drawable.toggle_button_on);
            partialFill = 1;
            partialFillOn = true;
        }

        if (updateMode) {
            submitText.setText("Update");
        } else {
            submitText.setText("Submit");
        }
    }


    /**
     * Finds the form views and attaches all click listeners. The quantity filter set here applies
     * to every later setText on that field, including the ones in populateFields.
     */
    private void initViews() {
        partialFillToggle = findViewById(R.id.iv_partial_fill);
        infoButton = findViewById(R.id.iv_info);
        odometerInput = findViewById(R.id.edt_odmeter);
        fuelQtyInput = findViewById(R.id.edt_fuel_qty);
        priceInput = findViewById(R.id.edt_price);
        dateInput = findViewById(R.id.edt_select_date);

        submitText = findViewById(R.id.tv_add_fuel_submit);
        priceError = findViewById(R.id.tvPriceError);
        fuelError = findViewById(R.id.tvFuelError);
        odometerError = findViewById(R.id.tvOdometerError);

        // 3 digits before the decimal point, 2 after it
        fuelQtyInput.setFilters(new InputFilter[]{new DecimalInputFilter(3, 2)});

        dateInput.setOnClickListener(this);
        infoButton.setOnClickListener(this);

        // Each tap flips the image, the 0/1 value sent on submit and the boolean that the next tap
        // reads.
        partialFillToggle.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (partialFillOn) {
                    partialFillToggle.setImageResource(R.drawable.toggle_button_off);
                    partialFill = 0;
                    partialFillOn = false;
                } else {
                    partialFillToggle.setImageResource(R.drawable.toggle_button_on);
                    partialFill = 1;
                    partialFillOn = true;
                }
            }
        });

        TextView addFuelSubmit = findViewById(R.id.tv_add_fuel_submit);
        addFuelSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // The time is stored before validating, so even a tap that fails validation blocks
                // the next second. Taps at 0 ms and 400 ms give at most one request, and a third
                // tap at 1200 ms is handled.
                lastClickTime = SystemClock.elapsedRealtime();

                // Each failing check in validateInputs has already shown its own snackbar, so
                // nothing more is shown here.
                if (validateInputs()){
                    submitRecord();
                }

            }
        });

        TextView addFuelCancel = (TextView) findViewById(R.id.tv_add_fuel_cancel);
        addFuelCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closes the screen without sending anything.
                finish();
            }
        });
    }

    /**
     * Sends the form as task 265. The progress shown here is hidden by the task 265 branches of
     * onSuccess and onError, and the dialogs those branches open then close the screen. Offline,
     * only a snackbar appears, and the typed values stay in the form for another try.
     */
    private void submitRecord() {
        if (utils.isNetworkConnected(context)) {
            progressDialog.showProgress("Please Wait...");
            // Rewrites the form's dd-MM-yyyy text as dd-MMM-yyyy, the same pattern the fetched
            // records use.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date formattedDate = null;
            try {
                formattedDate = dateFormat.parse(dateInput.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String fuleDate = targetFormat.format(formattedDate);

            // Price, odometer and quantity are sent as the raw field text, exactly as
            // validateInputs saw it. partialFill is reduced to 1 or 0.
            MFUInsertOrUpdateFuelDetailsRequestBuilder mfuInsertOrUpdateFuelDetailsRequestBuilder
                    = new MFUInsertOrUpdateFuelDetailsRequestBuilder(prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""),
                    fuleDate, priceInput.getText().toString(), odometerInput.getText().toString(),
                    fuelQtyInput.getText().toString(), partialFill == 1 ? 1 : 0);

            // an empty id inserts a new record, otherwise the record is updated
            MFUInsertOrUpdateFuelDetailsRequest mfuInsertOrUpdateFuelDetailsRequest
                    = mfuInsertOrUpdateFuelDetailsRequestBuilder.setFuelDetailsId(fuelDetailsId == 0 ? "" : String.valueOf(fuelDetailsId))
                    .setUserId(prefs.getString("WYH_USER_ID", ""))
                    .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                    .build();

            // 265: insert or update fuel details
            apiTask.sendAuthenticatedRequest(this, 265, mfuInsertOrUpdateFuelDetailsRequest, false);


        } else {
            UiUtils uiUtils = new UiUtils();
            uiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Field error messages react only to focus loss; all submit-time checks live in
     * validateInputs.
     */
    private void setupValidation() {

        attachFocusListeners();

    }

    /**
     * Milliseconds from d2 to d1: negative when d1 is earlier and positive when it is later. Dates
     * parsed from dd-MMM-yyyy text fall at midnight, so 0 means the same day, and neighbouring
     * days normally differ by 86400000. Both arguments must be non-null.
     */
    public static long timeDifference(Date d1, Date d2) {
        return d1.getTime() - d2.getTime();
    }

    /**
     * Creates the progress wrapper, the request task, the utilities and the preference store. The
     * fetch, submit and validation code all rely on these, so this must run before any of them.
     */
    private void initHelpers() {
        progressDialog = new ProgressHelper(AddFuelRecordActivity.this);

        apiTask = new TokenRefresher(this);
        utils = new AppUtils();
        prefs = MApplication.getPreferences();
        LocationPermissions.startLocationTracking(AddFuelRecordActivity.this);
    }

    /**
     * The dialog is not cancelable, so Ok is the only way out, and SuccessDialogListener then
     * finishes the activity.
     */
    private void showSuccessDialog() {
        new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark)
                .setTitle(getString(R.string.success))
                .setMessage("Record Added Successfully")
                .setCancelable(false)
                .setPositiveButton("Ok", new SuccessDialogListener(this))

                .show();
    }

    /**
     * Used when task 265 reports success with a null response. Ok finishes the activity through
     * ErrorDialogListener.
     */
    private void showNetworkError() {
        utils.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.network_error), context, R.drawable.error);
        new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark)
                .setTitle(getString(R.string.network_error))
                .setMessage(getString(R.string.server_request_time_out))
                .setCancelable(false)
                .setPositiveButton("ok", new ErrorDialogListener(this))
                .show();
    }

    /**
     * Called on every focus change but acts only on focus loss. Text that UiUtilsKt.isValidInput
     * rejects gets the error text on its view, and any other text hides that view. It never blocks
     * submit.
     */
    private void validateOdometerFocus(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!UiUtilsKt.isValidInput(odometerInput.getText().toString())) {
                UiUtilsKt.setCharacterCountText(odometerError, this);
            } else {
                odometerError.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same blur check as validateOdometerFocus, applied to the price field and its error view.
     */
    private void validatePriceFocus(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!UiUtilsKt.isValidInput(priceInput.getText().toString())) {
                UiUtilsKt.setCharacterCountText(priceError, this);
            } else {
                priceError.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same blur check as validateOdometerFocus, applied to the fuel quantity field and its error
     * view.
     */
    private void validateFuelFocus(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!UiUtilsKt.isValidInput(fuelQtyInput.getText().toString())) {
                UiUtilsKt.setCharacterCountText(fuelError, this);
            } else {
                fuelError.setVisibility(View.GONE);
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Input filter that keeps a field's text a decimal with at most maxIntegers whole digits and
     * maxDecimals fractional digits. filter builds the whole text as it would look after the edit
     * and matches it against filterPattern. Returning an empty string drops the new characters;
     * returning null accepts the edit unchanged.
     */
    public class DecimalInputFilter implements InputFilter {

        private final Pattern decimalPattern = Pattern.compile("\\d+\\.\\d+");
        private Pattern filterPattern;

        public DecimalInputFilter(int maxIntegers, int maxDecimals) {
            // With (3, 2), the texts 123, 123.45, 12,5, 7. and a lone point all match, while 1234
            // and 12.345 do not. Either a dot or a comma counts as the separator, and empty text
            // matches, so the field can be cleared.
            filterPattern = Pattern.compile("^\\d{0," + maxIntegers + "}([\\.,](\\d{0," + maxDecimals + "})?)?$");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String destStr = dest.toString();
            String sourceStr = source.toString();
            // The old text before dstart, then the new characters from start to end, then the old
            // text after dend. For example, 12.3 with 4 typed at the end gives 12.34, which
            // matches; typing 5 next gives 12.345, which is refused.
            String resultingTxt = destStr.substring(0, dstart) + sourceStr.substring(start, end) + destStr.substring(dend, destStr.length());
            Matcher m = filterPattern.matcher(resultingTxt);
            if (!m.matches()) {
                return "";
            }

            return null;
        }
    }

    private void attachFocusListeners() {
        odometerInput.setOnFocusChangeListener((v, hasFocus) -> validateOdometerFocus(v, hasFocus));
        priceInput.setOnFocusChangeListener((v, hasFocus) -> validatePriceFocus(v, hasFocus));
        fuelQtyInput.setOnFocusChangeListener((v, hasFocus) -> validateFuelFocus(v, hasFocus));
    }

    private void resetState() {
    }

    /**
     * Sets the toolbar title and routes its back button to onBackPressed through onBackClicked.
     */
    private void setupToolbar(String title) {
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        titleView.setText(title);

        ImageView backButton = findViewById(R.id.btn_toolbar_back);
        backButton.setOnClickListener((view) -> onBackClicked(view));

    }


    /**
     * Failure path for both requests. Replies that arrive once the activity is finishing are
     * dropped, so no dialog opens on a closing screen.
     */
    @Override
    public void onError(String message, Integer errorCode, int taskId) {
        if (isFinishing()) {
            return;
        }

        switch (taskId) {

            // get fuel details
            case 264:
                // A failed fetch only hides the progress. fuelDetails stays as it was, which is
                // empty on first open, so in add mode validateInputs finds no list and skips the
                // range checks.
                progressDialog.hideProgress();
                pending = true;
                break;

            // insert or update fuel details
            case 265:

                progressDialog.hideProgress();
                pending = true;

                // The alert is built inside runOnUiThread, which runs it at once on the main
                // thread and posts it there otherwise. It shows the server's message, and its Ok
                // button finishes the activity, so the typed values are not kept after a failed
                // save.
                AddFuelRecordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        utils.showDarkAlertDialog(message, getString(R.string.alert), context, R.drawable.error);
                        new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark)
                                .setTitle(getString(R.string.alert))
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        finish();
                                    }
                                })
                                .show();
                    }
                });


                break;

        }


    }


    /**
     * Checks the form on submit and returns false after showing one snackbar for the first problem
     * found. Blank and zero fields are caught first. Then, only when the selected vehicle's model
     * group equals model ignoring case, the entered odometer must lie between the readings of
     * records dated before and after the entered date. Add mode and update mode take separate
     * paths for this. Several branches return true early, which skips every later check.
     */
    public boolean validateInputs() {
        UiUtils uiUtils;
        // Either -1 or the edited entry's list index. In update mode with two or more records, 0
        // takes the first-entry path, the last index takes the latest-entry path, and any other
        // value takes the general path.
        int position = selectedPosition;

        // ---------------- DATE ----------------
        if (TextUtils.isEmpty(dateInput.getText().toString())) {
            // Only emptiness is tested here; the range checks further on parse the text as
            // dd-MM-yyyy.
            uiUtils = new UiUtils();
            uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter date").show();
            return false;
        }

        // ---------------- ODOMETER ----------------
        if (TextUtils.isEmpty(odometerInput.getText().toString())) {
            uiUtils = new UiUtils();
            uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading").show();
            return false;
        } else {
            // Each comparison is against the whole text, so readings made only of zeros in the
            // listed lengths are refused. A reading such as 012 passes and becomes 12 once parsed.
            boolean startsWithZero = odometerInput.getText().toString().equalsIgnoreCase("0")
                    || odometerInput.getText().toString().equalsIgnoreCase("00")
                    || odometerInput.getText().toString().equalsIgnoreCase("000")
                    || odometerInput.getText().toString().equalsIgnoreCase("0000")
                    || odometerInput.getText().toString().equalsIgnoreCase("00000")
                    || odometerInput.getText().toString().equalsIgnoreCase("000000")
                    || odometerInput.getText().toString().equalsIgnoreCase("00000000")
                    || odometerInput.getText().toString().equalsIgnoreCase("000000000");

            if (startsWithZero) {
                uiUtils = new UiUtils();
                uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter valid odometer reading").show();
                return false;
            }
        }

        // ---------------- FUEL QTY ----------------
        if (TextUtils.isEmpty(fuelQtyInput.getText().toString())) {
            uiUtils = new UiUtils();
            uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter fuel quantity").show();
            return false;
        } else {
            // The decimal filter lets a lone point through, so it is refused here along with 0 and
            // 00. Any other text, such as 0.5, goes on to the next check.
            boolean invalid = fuelQtyInput.getText().toString().equalsIgnoreCase("0")
                    || fuelQtyInput.getText().toString().equalsIgnoreCase("00")
                    || fuelQtyInput.getText().toString().equalsIgnoreCase(".");

            if (invalid) {
                uiUtils = new UiUtils();
                uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter valid fuel quantity").show();
                return false;
            }
        }

        // ---------------- PRICE ----------------
        if (TextUtils.isEmpty(priceInput.getText().toString())) {
            uiUtils = new UiUtils();
            uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter cost").show();
            return false;
        } else {
            // The price field has no input filter, so a lone point is refused here together with
            // zero texts of one to five digits.
            boolean invalid = priceInput.getText().toString().equalsIgnoreCase("0")
                    || priceInput.getText().toString().equalsIgnoreCase("00")
                    || priceInput.getText().toString().equalsIgnoreCase("000")
                    || priceInput.getText().toString().equalsIgnoreCase("0000")
                    || priceInput.getText().toString().equalsIgnoreCase("00000")
                    || priceInput.getText().toString().equalsIgnoreCase(".");

            if (invalid) {
                uiUtils = new UiUtils();
                uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter valid cost for fuel").show();
                return false;
            }
        }


        // ---------------------------------------------------------------
        //  CASE 1 → ADD MODE (updateMode = false)
        // ---------------------------------------------------------------
        if (!updateMode &&
                prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "").equalsIgnoreCase(model)
                && fuelDetails != null && !fuelDetails.isEmpty()) {

            // The loop keeps only the last list entry, so prevDate and prevKm describe the latest
            // record.
            double prevKm = 0;
            String prevDate = null;
            for (int i = 0; i < fuelDetails.size(); i++) {
                if (i == fuelDetails.size() - 1) {
                    prevDate = ((FuelDetail) fuelDetails.get(i)).getDate();
                    prevKm = ((FuelDetail) fuelDetails.get(i)).getKm();
                }
            }

            // parseDouble reads the plain digit text checked above; for example, 15230 becomes
            // 15230.0.
            double enteredOdometer = Double.parseDouble(odometerInput.getText().toString());

            // The entered date goes from dd-MM-yyyy text to a Date, then to dd-MMM-yyyy text, and
            // is parsed back. It therefore compares at midnight, just like the server dates parsed
            // with sdfFormat. A failed parse leaves d1 or d2 null.
            SimpleDateFormat parseFormat1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            SimpleDateFormat targetFormat1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date formattedDate1 = null;
            try {
                formattedDate1 = parseFormat1.parse(dateInput.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String formattedString1 = targetFormat1.format(formattedDate1);

            SimpleDateFormat sdfFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

            Date d1 = null;
            Date d2 = null;
            try {
                d1 = sdfFormat.parse(formattedString1);
                d2 = sdfFormat.parse(prevDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Get First & Last Entry from LIST
            String firstDate = null;
            double firstKm = 0;
            String lastEntryDate = null;
            double lastEntryKm = 0;

            // Index 0 supplies the first record and the last index the latest one. They are read
            // again on each pass, with the same result as reading both ends once.
            for (int j = 0; j < fuelDetails.size(); j++) {
                firstDate = ((FuelDetail) fuelDetails.get(0)).getDate();
                firstKm = ((FuelDetail) fuelDetails.get(0)).getKm();

                if (j == fuelDetails.size() - 1) {
                    lastEntryDate = ((FuelDetail) fuelDetails.get(j)).getDate();
                    lastEntryKm = ((FuelDetail) fuelDetails.get(j)).getKm();
                }
            }

            Date firstEntryDate = null;
            Date lastEntryDateObj = null;

            try {
                firstEntryDate = sdfFormat.parse(firstDate);
                lastEntryDateObj = sdfFormat.parse(lastEntryDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // If entered date is before first record → must be smaller odometer
            if (timeDifference(d1, firstEntryDate) < 0 && enteredOdometer >= firstKm) {
                // Reached when the entered date is before the first record but the reading is not
                // below it. With a first record at 1200, entering 1500 on an earlier day is
                // refused, while 1100 passes this check.
                System.out.println("d1 is before d2");
                uiUtils = new UiUtils();
                uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) firstKm).show();
                return false;
            }
            // If entered date is after last entry → must be larger odometer
            if (timeDifference(d1, lastEntryDateObj) > 0 && enteredOdometer <= lastEntryKm) {
                // The mirror case after the latest record: with a latest reading of 15000, a later
                // date needs more than 15000, so 15000 itself is refused.
                System.out.println("d1 is after to d2");
                uiUtils = new UiUtils();
                uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) lastEntryKm).show();
                return false;
            }

            // With a single record, d2 and prevKm describe that record, the same one the two
            // checks above used. An entry dated on that record's own day passes with any reading.
            if (fuelDetails.size() == 1) {

                if (timeDifference(d1, d2) < 0) {
                    if (enteredOdometer >= prevKm) {
                        System.out.println("d1 is before d2");
                        uiUtils = new UiUtils();
                        uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) prevKm).show();
                        return false;

                    }

                } else if (timeDifference(d1, d2) > 0) {

                    if (enteredOdometer <= prevKm) {
                        System.out.println("d1 is after to d2");
                        uiUtils = new UiUtils();
                        uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) prevKm).show();
                        return false;

                    }

                }
            } else {

                // Two or more records. Each record is compared with the entered date, and only
                // records on the same day or later lead to checks here. This local odometer
                // shadows the field of the same name, which keeps the received reading.
                double odometer = Double.parseDouble(odometerInput.getText().toString());
                if (fuelDetails.size() != 0) {
                    for (int startDateCount = 0; startDateCount < fuelDetails.size(); startDateCount++) {

                        // The entered date is parsed again on every pass with fresh formatters, so
                        // strStartDate is the same each time.
                        SimpleDateFormat fillupstartDF = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        SimpleDateFormat fillupstartTargetDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                        Date fillupstartDate = null;
                        try {
                            fillupstartDate = fillupstartDF.parse(dateInput.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String fuelstartDate = fillupstartTargetDate.format(fillupstartDate);


                        SimpleDateFormat startDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                        Date strStartDate = null;
                        Date strEntryDate = null;
                        try {
                            strStartDate = startDateFormat.parse(fuelstartDate);
                            strEntryDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(startDateCount)).getDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (strStartDate != null && strEntryDate != null) {

                            // The entered day already has a record. startOdometer becomes the
                            // first later reading and endOdometer the last earlier one, and each
                            // stays 0 when no such record exists; same-day readings are not
                            // bounds. For example, with records 1000, 1200 on the entered day and
                            // 1500, the entry must lie strictly between 1000 and 1500.
                            if (timeDifference(strStartDate, strEntryDate) == 0) {
                                double startOdometer = 0;
                                double endOdometer = 0;
                                Date fuelEntryDateObj = null;

                                for (int secondDateCount = 0; secondDateCount < fuelDetails.size(); secondDateCount++) {
                                    try {
                                        fuelEntryDateObj = startDateFormat.parse(((FuelDetail) fuelDetails.get(secondDateCount)).getDate());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (timeDifference(strStartDate, fuelEntryDateObj) < 0) {
                                        startOdometer = ((FuelDetail) fuelDetails.get(secondDateCount)).getKm();
                                        break;
                                    }
                                }

                                for (int endDateCount = fuelDetails.size() - 1; endDateCount >= 0; endDateCount--) {
                                    try {
                                        if (timeDifference(strStartDate, startDateFormat.parse(((FuelDetail) fuelDetails.get(endDateCount)).getDate())) > 0) {
                                            endOdometer = ((FuelDetail) fuelDetails.get(endDateCount)).getKm();
                                            break;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }


                                // An endOdometer of 0 means there is no earlier record, so any
                                // positive reading passes this test. A startOdometer of 0 means
                                // there is no later record and turns off the upper test. The
                                // messages quote the bounds cast to int.
                                if (odometer <= endOdometer) {

                                    if (startOdometer > 0)
                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + ((int) startOdometer)).show();
                                    else {
                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) endOdometer).show();
                                    }
                                    return false;

                                } else if (startOdometer > 0 && odometer >= startOdometer) {
                                    if (endOdometer > 0)
                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                    else
                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) startOdometer).show();

                                    return false;

                                }

                            } else if (timeDifference(strStartDate, strEntryDate) < 0) {

                                // This record is dated after the entry, so its reading is an upper
                                // bound. The backward scan tests the entry against every
                                // earlier-dated record without stopping, so across the outer loop
                                // it must be above each earlier reading and below each later one.
                                // With records 1000 and 1200 before the entered day and 1500 after
                                // it, only readings from 1201 to 1499 pass.
                                double startOdometer = ((FuelDetail) fuelDetails.get(startDateCount)).getKm();

                                for (int endDateCount = fuelDetails.size() - 1; endDateCount >= 0; endDateCount--) {
                                    try {
                                        strEntryDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(endDateCount)).getDate());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    if (strEntryDate != null) {
                                        if (timeDifference(strStartDate, strEntryDate) > 0) {

                                            double endOdometer = ((FuelDetail) fuelDetails.get(endDateCount)).getKm();

                                            if (odometer <= endOdometer) {
                                                if (startOdometer > 0)
                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                                else
                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) endOdometer).show();
                                                return false;

                                            } else if (odometer >= startOdometer) {
                                                if (startOdometer > 0)
                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                                else
                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) startOdometer).show();

                                                return false;

                                            }

                                        }
                                    }

                                }

                            }
                        }
                    }
                }


            }

        }


        // ---------------------------------------------------------------
        //  CASE 2 → UPDATE MODE (updateMode = true)
        // ---------------------------------------------------------------
        if (updateMode && prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "").equalsIgnoreCase(model)) {

            // Validation in update mode also leaves the date field focusable and enabled. This
            // case has no list-size test, so the code below assumes at least one fetched record
            // whenever model matches.
            dateInput.setFocusable(true);
            dateInput.setEnabled(true);

            String firstDate = null;
            String lastEntryDate = null;
            double firstKm = 0;
            double lastEntryKm = 0;

            for (int i = 0; i < fuelDetails.size(); i++) {
                if (i == fuelDetails.size() - 1) {
                    lastEntryDate = ((FuelDetail) fuelDetails.get(i)).getDate();
                    lastEntryKm = ((FuelDetail) fuelDetails.get(i)).getKm();
                }
            }

            // Another local odometer parsed from the field, shadowing the received reading.
            double odometer = Double.parseDouble(odometerInput.getText().toString());
            String EnteredDate = null;

            SimpleDateFormat parseFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            SimpleDateFormat targetFormat2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

            Date enteredDateObj = null;
            try {
                enteredDateObj = parseFormat2.parse(dateInput.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            EnteredDate = targetFormat2.format(enteredDateObj);

            SimpleDateFormat sdfFormat2 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

            Date d1 = null;
            Date d2 = null;
            try {
                d1 = sdfFormat2.parse(EnteredDate);
                d2 = sdfFormat2.parse(lastEntryDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            for (int i = 0; i < fuelDetails.size(); i++) {
                if (i == 0) {
                    firstDate = ((FuelDetail) fuelDetails.get(i)).getDate();
                    firstKm = ((FuelDetail) fuelDetails.get(i)).getKm();
                }
                if (i == fuelDetails.size() - 1) {
                    lastEntryDate = ((FuelDetail) fuelDetails.get(i)).getDate();
                    lastEntryKm = ((FuelDetail) fuelDetails.get(i)).getKm();
                }
            }

            Date firstEntryDateObj = null;
            Date lastEntryDateObj = null;
            try {
                firstEntryDateObj = sdfFormat2.parse(firstDate);
                lastEntryDateObj = sdfFormat2.parse(lastEntryDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // only one fuel record edit
            if (fuelDetails.size() == 1) {
                // With one record, the entry is checked only against that record's side. An
                // earlier day allows up to its reading, a later day requires at least its reading,
                // and the same day allows anything. With 1200 stored, an earlier day with 1200
                // passes and 1201 is refused. Unlike add mode, equal readings pass.
                if (timeDifference(d1, d2) < 0) {
                    if (odometer > lastEntryKm) {
                        System.out.println("d1 is before d2");
                        uiUtils = new UiUtils();
                        uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) lastEntryKm).show();
                        return false;
                    }
                } else if (timeDifference(d1, d2) > 0) {
                    if (odometer < lastEntryKm) {
                        System.out.println("d1 is after to d2");
                        uiUtils = new UiUtils();
                        uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) lastEntryKm).show();
                        return false;
                    }
                }
            } else {

                // Two or more records, and position decides the path. The first condition is false
                // only for 0 and the second only for the last index. So 0 goes to the first-entry
                // path at the end, the last index goes to the latest-entry path, and -1 or a
                // middle index goes to the loop below.
                double odometer1 = Double.parseDouble(odometerInput.getText().toString());
                if (fuelDetails.size() != 0) {
                    if (position == -1 || position != 0) {

                        if (position == -1 || position != fuelDetails.size() - 1) {

                            // General path. Each record is compared with the entered date in list
                            // order, and the first branch that returns decides the result. If none
                            // returns, the loop ends in return true.
                            for (int startDateCount = 0; startDateCount < fuelDetails.size(); startDateCount++) {

                                SimpleDateFormat fillupstartDF = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                                SimpleDateFormat fillupstartTargetDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                                Date fillupstartDate = null;
                                try {
                                    fillupstartDate = fillupstartDF.parse(dateInput.getText().toString());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String fuelstartDate = fillupstartTargetDate.format(fillupstartDate);

                                SimpleDateFormat startDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                                Date strStartDate = null;
                                Date strEntryDate = null;
                                try {
                                    strStartDate = startDateFormat.parse(fuelstartDate);
                                    strEntryDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(startDateCount)).getDate());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // strStartDate comes from text this method has just formatted, so
                                // in practice this branch runs when a record's date fails to
                                // parse. It walks from the end and returns at the first record
                                // dated on or before the entered day. It also returns through the
                                // neighbour scan when endDate is still null.
                                if (strStartDate == null || strEntryDate == null) {
                                    // a date could not be read: check against the nearest earlier and later records
                                    Date endDate = null;
                                    for (int endDateCount = fuelDetails.size() - 1; endDateCount >= 0; endDateCount--) {
                                        try {
                                            endDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(endDateCount)).getDate());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        if (strStartDate == null || endDate == null) {
                                            double previousOdometer = 0;
                                            double nextOdometer = 0;
                                            if (strStartDate != null) {
                                                if (position != -1 && position != 0) {
                                                    // leave out the record at the edited position
                                                    Date previousDate = null;
                                                    // skipCount counts the steps of this backward scan,
                                                    // starting at 0 at the last record, and is compared
                                                    // with position. The forward scan below compares
                                                    // position with the list index itself.
                                                    for (int previousDateCount = fuelDetails.size() - 1, skipCount = 0; previousDateCount >= 0; previousDateCount--, skipCount++) {
                                                        try {
                                                            previousDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(previousDateCount)).getDate());
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (timeDifference(strStartDate, previousDate) > 0 && skipCount != position) {
                                                            previousOdometer = ((FuelDetail) fuelDetails.get(previousDateCount)).getKm();
                                                            break;
                                                        }
                                                    }
                                                    Date nextDate = null;
                                                    for (int nextDateCount = 0; nextDateCount < fuelDetails.size(); nextDateCount++) {
                                                        try {
                                                            nextDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(nextDateCount)).getDate());
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (timeDifference(strStartDate, nextDate) < 0 && nextDateCount != position) {
                                                            nextOdometer = ((FuelDetail) fuelDetails.get(nextDateCount)).getKm();
                                                            break;
                                                        }
                                                    }
                                                    // Both bounds stay 0 when no record lies on that
                                                    // side of the entered date.
                                                    if (odometer1 <= previousOdometer) {
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) previousOdometer).show();
                                                        return false;
                                                    }
                                                    if (odometer1 >= nextOdometer) {
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) nextOdometer).show();
                                                        return false;
                                                    }
                                                    // Returning here ends validation without looking at
                                                    // any later record of the outer loop.
                                                    return true;
                                                }
                                                // The same neighbour scans without skipping, used
                                                // when position is -1.
                                                Date previousDate = null;
                                                for (int previousDateCount = fuelDetails.size() - 1; previousDateCount >= 0; previousDateCount--) {
                                                    try {
                                                        previousDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(previousDateCount)).getDate());
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (timeDifference(strStartDate, previousDate) > 0) {
                                                        previousOdometer = ((FuelDetail) fuelDetails.get(previousDateCount)).getKm();
                                                        break;
                                                    }
                                                }
                                                Date nextDate = null;
                                                for (int nextDateCount = 0; nextDateCount < fuelDetails.size(); nextDateCount++) {
                                                    try {
                                                        nextDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(nextDateCount)).getDate());
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (timeDifference(strStartDate, nextDate) < 0) {
                                                        nextOdometer = ((FuelDetail) fuelDetails.get(nextDateCount)).getKm();
                                                        break;
                                                    }
                                                }
                                            }
                                            if (odometer1 <= previousOdometer) {
                                                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) previousOdometer).show();
                                                return false;
                                            }
                                            if (odometer1 >= nextOdometer) {
                                                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) nextOdometer).show();
                                                return false;
                                            }
                                            return true;
                                        }

                                        // The record is dated before the entry, so only the lower
                                        // bound is checked. The latest earlier reading, found by
                                        // the backward scan, must be exceeded, and validation then
                                        // ends with true.
                                        if (timeDifference(strStartDate, endDate) > 0) {
                                            double previousOdometer = 0;
                                            Date previousDate = null;
                                            for (int previousDateCount = fuelDetails.size() - 1; previousDateCount >= 0; previousDateCount--) {
                                                try {
                                                    previousDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(previousDateCount)).getDate());
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                if (timeDifference(strStartDate, previousDate) > 0) {
                                                    previousOdometer = ((FuelDetail) fuelDetails.get(previousDateCount)).getKm();
                                                    break;
                                                }
                                            }
                                            if (odometer1 <= previousOdometer) {
                                                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) previousOdometer).show();
                                                return false;
                                            }
                                            return true;
                                        }
                                        // A same-day record gets the same lower-bound check, and
                                        // validation ends here as well.
                                        if (timeDifference(strStartDate, endDate) == 0) {
                                            double previousOdometer = 0;
                                            Date previousDate = null;
                                            for (int previousDateCount = fuelDetails.size() - 1; previousDateCount >= 0; previousDateCount--) {
                                                try {
                                                    previousDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(previousDateCount)).getDate());
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                if (timeDifference(strStartDate, previousDate) > 0) {
                                                    previousOdometer = ((FuelDetail) fuelDetails.get(previousDateCount)).getKm();
                                                    break;
                                                }
                                            }
                                            if (odometer1 <= previousOdometer) {
                                                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) previousOdometer).show();
                                                return false;
                                            }
                                            return true;
                                        }
                                    }

                                } else if (timeDifference(strStartDate, strEntryDate) < 0) {
                                    // This record is dated after the entered date, so its reading
                                    // is an upper bound. The scan from the end checks the entry
                                    // against every earlier-dated record as a lower bound, without
                                    // stopping, so the entry must clear the highest of them. The
                                    // list still holds the edited entry with its stored date and
                                    // reading, and here it is compared like any other record.
                                    double startOdometer = ((FuelDetail) fuelDetails.get(startDateCount)).getKm();
                                    Date endDate = null;
                                    for (int endDateCount = fuelDetails.size() - 1; endDateCount >= 0; endDateCount--) {
                                        try {
                                            endDate = startDateFormat.parse(((FuelDetail) fuelDetails.get(endDateCount)).getDate());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        if (endDate != null) {
                                            if (timeDifference(strStartDate, endDate) > 0) {

                                                double endOdometer = ((FuelDetail) fuelDetails.get(endDateCount)).getKm();
                                                if (odometer1 <= endOdometer) {
                                                    if (startOdometer > 0)
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                                    else
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) endOdometer).show();
                                                    return false;

                                                } else if (odometer1 >= startOdometer) {
                                                    if (endOdometer > 0)
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                                    else
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) startOdometer).show();

                                                    return false;

                                                }

                                            }
                                            // A later-dated record leads to the same upper-bound
                                            // test against this outer record's reading.
                                            if (timeDifference(strStartDate, endDate) < 0 && odometer1 >= startOdometer) {
                                                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) startOdometer).show();
                                                return false;
                                            }
                                        }

                                    }

                                } else if (timeDifference(strStartDate, strEntryDate) == 0) {
                                    // The entered day already has a record, possibly the edited
                                    // one with its date unchanged. The bounds are the first later
                                    // reading and the last earlier one, and same-day readings are
                                    // ignored. A missing later side leaves startOdometer at 0 and
                                    // skips the upper test. With 1000, 1200 on that day, and 1500,
                                    // the entry must lie strictly between 1000 and 1500.
                                    double startOdometer = 0;
                                    double endOdometer = 0;
                                    Date fuelEntryDateObj1 = null;

                                    for (int secondDateCount = 0; secondDateCount < fuelDetails.size(); secondDateCount++) {
                                        try {
                                            fuelEntryDateObj1 = startDateFormat.parse(((FuelDetail) fuelDetails.get(secondDateCount)).getDate());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        if (timeDifference(strStartDate, fuelEntryDateObj1) < 0) {
                                            startOdometer = ((FuelDetail) fuelDetails.get(secondDateCount)).getKm();
                                            break;
                                        }
                                    }

                                    for (int endDateCount = fuelDetails.size() - 1; endDateCount >= 0; endDateCount--) {
                                        try {
                                            if (timeDifference(strStartDate, startDateFormat.parse(((FuelDetail) fuelDetails.get(endDateCount)).getDate())) > 0) {
                                                endOdometer = ((FuelDetail) fuelDetails.get(endDateCount)).getKm();
                                                break;
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }


                                    if (odometer1 <= endOdometer) {

                                        if (startOdometer > 0)
                                            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + ((int) startOdometer)).show();
                                        else {
                                            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) endOdometer).show();
                                        }
                                        return false;

                                    } else if (startOdometer > 0 && odometer1 >= startOdometer) {
                                        if (endOdometer > 0)
                                            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                        else
                                            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) startOdometer).show();

                                        return false;

                                    }
                                }
                            }
                            return true;
                        }

                        // The edited record is the latest one
                        String EnteredDate1 = null;
                        // Latest-entry path, where the edited entry is the last in the list. The
                        // entered date becomes a midnight Date as elsewhere, then three scans from
                        // the end apply bounds. Only a failed check returns; otherwise validation
                        // falls through to the final return true.
                        SimpleDateFormat parseFormat3 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        SimpleDateFormat targetFormat3 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                        Date enteredDateObj1 = null;
                        try {
                            enteredDateObj1 = parseFormat3.parse(dateInput.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        EnteredDate1 = targetFormat3.format(enteredDateObj1);
                        SimpleDateFormat sdfFormat3 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                        Date strStartDate = null;
                        try {
                            strStartDate = sdfFormat3.parse(EnteredDate1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Date strEntryDate = null;
                        for (int endDateCount = fuelDetails.size() - 1; endDateCount >= 0; endDateCount--) {
                            try {
                                strEntryDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(endDateCount)).getDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Records whose date fails to parse are passed over.
                            if (strStartDate == null || strEntryDate == null) {
                                continue;
                            }
                            // For a record before the entered date, every record from the
                            // second-last back that is also earlier must be below the entry.
                            // Starting at size - 2 leaves out the last record, the one being
                            // edited. With 1000, 1200 and the edited 1500, an entry dated after
                            // both earlier records must exceed 1200.
                            if (timeDifference(strStartDate, strEntryDate) > 0) {
                                for (int startDateCount = fuelDetails.size() - 2; startDateCount >= 0; startDateCount--) {
                                    try {
                                        strEntryDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(startDateCount)).getDate());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (strEntryDate != null && timeDifference(strStartDate, strEntryDate) > 0) {
                                        double startOdometer = ((FuelDetail) fuelDetails.get(startDateCount)).getKm();
                                        if (Double.parseDouble(odometerInput.getText().toString()) <= startOdometer) {
                                            uiUtils = new UiUtils();
                                            uiUtils.makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) startOdometer).show();
                                            return false;
                                        }
                                    }
                                }
                                continue;
                            }
                            // For a record after the entered date, the entry must be at least each
                            // earlier-dated reading in the whole list, the edited one included.
                            // Equal readings pass here.
                            if (timeDifference(strStartDate, strEntryDate) < 0) {
                                for (int previousDateCount = fuelDetails.size() - 1; previousDateCount >= 0; previousDateCount--) {
                                    try {
                                        if (timeDifference(strStartDate, sdfFormat3.parse(((FuelDetail) fuelDetails.get(previousDateCount)).getDate())) > 0) {
                                            double previousOdometer = ((FuelDetail) fuelDetails.get(previousDateCount)).getKm();
                                            if (odometer1 < previousOdometer) {
                                                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than : " + (int) previousOdometer).show();
                                                return false;
                                            }
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                continue;
                            }
                            if (timeDifference(strStartDate, strEntryDate) != 0) {
                                continue;
                            }
                            // For a same-day record, the entry must exceed the latest earlier
                            // reading found by the backward scan, which is 0 when there is none.
                            double startOdometer = ((FuelDetail) fuelDetails.get(endDateCount)).getKm();
                            double previousOdometer = 0;
                            for (int previousDateCount = fuelDetails.size() - 1; previousDateCount >= 0; previousDateCount--) {
                                try {
                                    if (timeDifference(strStartDate, sdfFormat3.parse(((FuelDetail) fuelDetails.get(previousDateCount)).getDate())) > 0) {
                                        previousOdometer = ((FuelDetail) fuelDetails.get(previousDateCount)).getKm();
                                        break;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (odometer1 <= previousOdometer) {
                                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) previousOdometer).show();
                                return false;
                            }
                        }

                        // For each record dated after the entered date, the whole list is checked
                        // again: every earlier-dated reading is a lower bound and every
                        // later-dated one an upper bound. When the edited entry moves before its
                        // old date, its stored reading counts among the later ones. With 1000,
                        // 1200 and the edited 1500 moved between the first two, the entry must be
                        // above 1000 and below 1200.
                        for (int startDateCount = fuelDetails.size() - 1; startDateCount >= 0; startDateCount--) {
                            try {
                                strEntryDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(startDateCount)).getDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (strStartDate != null && strEntryDate != null && timeDifference(strStartDate, strEntryDate) < 0) {
                                for (int nextDateCount = 0; nextDateCount < fuelDetails.size(); nextDateCount++) {
                                    try {
                                        Date nextEntryDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(nextDateCount)).getDate());
                                        if (timeDifference(strStartDate, nextEntryDate) > 0) {
                                            double previousOdometer = ((FuelDetail) fuelDetails.get(nextDateCount)).getKm();
                                            if (odometer1 <= previousOdometer) {
                                                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) previousOdometer).show();
                                                return false;
                                            }
                                        } else if (timeDifference(strStartDate, nextEntryDate) < 0) {
                                            double nextOdometer = ((FuelDetail) fuelDetails.get(nextDateCount)).getKm();
                                            if (odometer1 >= nextOdometer) {
                                                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) nextOdometer).show();
                                                return false;
                                            }
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // For a record on the entered day, the entry must exceed the latest
                        // earlier reading; when nothing is earlier, the bound is 0.
                        for (int startDateCount = fuelDetails.size() - 1; startDateCount >= 0; startDateCount--) {
                            try {
                                strEntryDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(startDateCount)).getDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (strStartDate != null && strEntryDate != null && timeDifference(strStartDate, strEntryDate) == 0) {
                                double startOdometer = ((FuelDetail) fuelDetails.get(startDateCount)).getKm();
                                // compare with the latest reading before the entered date
                                double previousOdometer = 0;
                                for (int nextDateCount = fuelDetails.size() - 1; nextDateCount >= 0; nextDateCount--) {
                                    try {
                                        if (timeDifference(strStartDate, sdfFormat3.parse(((FuelDetail) fuelDetails.get(nextDateCount)).getDate())) > 0) {
                                            previousOdometer = ((FuelDetail) fuelDetails.get(nextDateCount)).getKm();
                                            break;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (odometer1 <= previousOdometer) {
                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) previousOdometer).show();
                                    return false;
                                }
                            }
                        }
                    } else {

                        // The edited record is the first one
                        for (int startDateCount = 0; startDateCount < fuelDetails.size(); startDateCount++) {

                            // First-entry path, where position is 0. Each record is compared with
                            // the entered date. Most branches here can only return false, one
                            // neighbour check returns true early, and otherwise the method ends in
                            // return true.
                            SimpleDateFormat fillupstartDF1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                            SimpleDateFormat fillupstartTargetDate1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                            Date fillupstartDate1 = null;
                            try {
                                fillupstartDate1 = fillupstartDF1.parse(dateInput.getText().toString());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            String fuelstartDate1 = fillupstartTargetDate1.format(fillupstartDate1);

                            SimpleDateFormat sdfFormat3 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                            Date strStartDate = null;
                            Date strEntryDate = null;
                            try {
                                strStartDate = sdfFormat3.parse(fuelstartDate1);
                                strEntryDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(startDateCount)).getDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (strStartDate != null && strEntryDate != null) {
                                if (timeDifference(strStartDate, strEntryDate) < 0) {
                                    // The bound is the second record's reading at index 1, which
                                    // exists because this path needs two or more records.
                                    // endOdometer is fixed at 0, so the message asks for less than
                                    // that reading. With 1000 (being edited), 1200 and 1500, an
                                    // entry dated before the 1200 record must read below 1200.
                                    double startOdometer = ((FuelDetail) fuelDetails.get(1)).getKm();
                                    double endOdometer = 0;
                                    if (odometer1 >= startOdometer) {
                                        if (endOdometer > 0)
                                            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                        else
                                            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) startOdometer).show();
                                        return false;
                                    }
                                } else if (timeDifference(strStartDate, strEntryDate) == 0) {
                                    // For a same-day record, the bound is the first later reading,
                                    // found by a forward scan, and it is tested only when one
                                    // exists.
                                    double startOdometer = 0;
                                    Date nextDate = null;
                                    for (int nextDateCount = 0; nextDateCount < fuelDetails.size(); nextDateCount++) {
                                        try {
                                            nextDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(nextDateCount)).getDate());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        if (timeDifference(strStartDate, nextDate) < 0) {
                                            startOdometer = ((FuelDetail) fuelDetails.get(nextDateCount)).getKm();
                                            break;
                                        }
                                    }
                                    if (startOdometer > 0 && odometer1 >= startOdometer) {
                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) startOdometer).show();
                                        return false;
                                    }
                                }
                            } else {
                                // Reached when the record's date fails to parse. The scan from the
                                // end makes each earlier-dated record a lower bound. For a
                                // later-dated one, it finds the first later and the latest earlier
                                // readings and returns true once the entry lies between them.
                                double startOdometer = 0;
                                Date endDate = null;
                                double endOdometer = 0;
                                for (int endDateCount = fuelDetails.size() - 1; endDateCount >= 0; endDateCount--) {
                                    try {
                                        endDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(endDateCount)).getDate());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (strStartDate != null && endDate != null) {
                                        if (timeDifference(strStartDate, endDate) > 0) {
                                            endOdometer = ((FuelDetail) fuelDetails.get(endDateCount)).getKm();
                                            if (odometer1 <= endOdometer) {
                                                if (startOdometer > 0)
                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                                else
                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) endOdometer).show();
                                                return false;
                                            }
                                        } else if (timeDifference(strStartDate, endDate) < 0) {
                                            for (int nextDateCount = 0; nextDateCount < fuelDetails.size(); nextDateCount++) {
                                                try {
                                                    strEntryDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(nextDateCount)).getDate());
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                if (strEntryDate != null && timeDifference(strStartDate, strEntryDate) < 0) {
                                                    startOdometer = ((FuelDetail) fuelDetails.get(nextDateCount)).getKm();
                                                    for (int previousDateCount = fuelDetails.size() - 1; previousDateCount >= 0; previousDateCount--) {
                                                        try {
                                                            endDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(previousDateCount)).getDate());
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (endDate != null && timeDifference(strStartDate, endDate) > 0) {
                                                            double previousOdometer = ((FuelDetail) fuelDetails.get(previousDateCount)).getKm();
                                                            if (odometer1 <= previousOdometer) {
                                                                if (startOdometer > 0)
                                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) previousOdometer + " to " + (int) startOdometer).show();
                                                                else
                                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) previousOdometer).show();
                                                                return false;
                                                            }
                                                            if (odometer1 >= startOdometer) {
                                                                if (previousOdometer > 0)
                                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) previousOdometer + " to " + (int) startOdometer).show();
                                                                else
                                                                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) startOdometer).show();
                                                                return false;
                                                            }
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // While a date is still unreadable, each later-dated
                                        // record is checked as an upper bound, together with the
                                        // last lower bound found so far, or 0.
                                        for (int nextDateCount = 0; nextDateCount < fuelDetails.size(); nextDateCount++) {
                                            try {
                                                strEntryDate = sdfFormat3.parse(((FuelDetail) fuelDetails.get(nextDateCount)).getDate());
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            if (strStartDate != null && strEntryDate != null && timeDifference(strStartDate, strEntryDate) < 0) {
                                                startOdometer = ((FuelDetail) fuelDetails.get(nextDateCount)).getKm();
                                                if (odometer1 <= endOdometer) {
                                                    if (startOdometer > 0)
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                                    else
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading greater than " + (int) endOdometer).show();
                                                    return false;
                                                }
                                                if (odometer1 >= startOdometer) {
                                                    if (endOdometer > 0)
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading between " + (int) endOdometer + " to " + (int) startOdometer).show();
                                                    else
                                                        new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter odometer reading less than " + (int) startOdometer).show();
                                                    return false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }

        // Reached when no check failed. It is also reached when model does not equal the selected
        // model group, in which case no range check ran.
        return true;
    }


    /**
     * Like onError, this ignores replies that arrive after finishing has begun.
     */
    @Override
    public void onSuccess(Object response, int taskId) {
        if (isFinishing()) {
            return;
        }

        switch (taskId) {

            // get fuel details
            case 264:

                MessageHelper.log("AddFuelRecordActivity onApiSuccess: TaskConstants.AS_GetFuelDetails " + response);

                progressDialog.hideProgress();


                // A null response leaves fuelDetails and model untouched, as after a failed fetch.
                MFUGetFuelDetailsResponse mfuGetFuelDetailsResponse = (MFUGetFuelDetailsResponse) response;
                if (mfuGetFuelDetailsResponse != null) {

                    List<FuelDetail> getFuelDetailList = mfuGetFuelDetailsResponse.getFuelDetails();
                    // The old list is emptied, then a new list is filled with the fetched records.
                    fuelDetails.clear();
                    fuelDetails = new ArrayList<>();
                    fuelDetails.addAll(getFuelDetailList);

                    if (!fuelDetails.isEmpty()) {
                        // The loop runs up to size inclusive, but only index size - 1 is read, so
                        // it takes the last record. lastDate, lastOdometer and model come from
                        // that record, and model is what validateInputs compares with the selected
                        // vehicle's model group.
                        for (int j = 0; j <= fuelDetails.size(); j++) {
                            if (j == fuelDetails.size() - 1) {
                                lastDate = ((FuelDetail) fuelDetails.get(j)).getDate();
                                lastOdometer = String.valueOf(((FuelDetail) fuelDetails.get(j)).getKm());
                                model = ((FuelDetail) fuelDetails.get(j)).getModelDescription();

                            }
                        }
                    }
                }


                break;

            // insert or update fuel details
            case 265:
                progressDialog.hideProgress();
                pending = true;
                // Any non-null response counts as a saved record; its content is not inspected.
                if ((MFUInsertOrUpdateFuelDetailsResponse) response != null) {
                    if (isFinishing()) {
                        return;
                    }

                    // Either dialog finishes the activity from its Ok button, so the screen closes
                    // whatever the response held.
                    runOnUiThread(this::showSuccessDialog);


                } else {
                    if (isFinishing()) {
                        return;
                    }

                    runOnUiThread(this::showNetworkError);

                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }


    /**
     * Acts only on an OK result with request code 111 whose data says the car changed. It then
     * resets the form for the now-selected vehicle and fetches its records again. Other results
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                try {
                    // A null data intent makes getBooleanExtra throw a NullPointerException, which
                    // the catch below prints, leaving the form as it was.
                    boolean isCarChanged = data.getBooleanExtra("IS_CAR_CHANGED", false);

                    if (isCarChanged) {

                        resetState();

                        // The form is cleared when this is a new entry, or when the selected model
                        // group no longer equals the model extra; otherwise the edited entry is
                        // reloaded. An edit launch without a model extra gets null here, which
                        // never matches, so its form is cleared too.
                        if (extras.getInt("id") == 0 || !prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "").equalsIgnoreCase(extras.getString("model"))) {


                            dateInput.setText(dateFormat.format(new Date()));
                            odometerInput.setText("");
                            fuelQtyInput.setText("");
                            priceInput.setText("");
                        } else {
                            // Reloads the same fields as the edit branch of onCreate.
                            // selectedPosition and model are not read again, so they keep their
                            // current values.
                            fuelDetailsId = extras.getInt("id");
                            date = extras.getString("date");
                            odometer = extras.getString("odometer");
                            quantity = extras.getString("quantity");
                            cost = extras.getString("cost");
                            partial = extras.getBoolean("partial");
                            updateMode = extras.getBoolean("update");


                            populateFields();

                        }

                        // Refetches so that fuelDetails and model follow the newly selected
                        // vehicle before the next submit.
                        fetchFuelDetails();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

}
