/*
 * Lets a user look up a vehicle by chassis or registration number and then hand the returned
 * customer data to the RSA details screen. The radio group picks which input is shown, and text
 * watchers reveal the submit button once the input is long enough. Submitting validates the input,
 * shows a progress dialog and starts a lookup tagged 1 or 46. The success callback parses the
 * reply into customer and RSA data, shows the name field and buy button, and stores the customer
 * id. The buy button passes that data to the next screen and resets the form.
 */
package com.fenlanix.Live.activities.login;

import app.util2.AnalyticsTracker;
import app.util2.MessageHelper;
import app.util2.AppUtils;
import app.util2.InputValidator;
import app.util2.UiUtils;
import utils.PrefsManager;
import app.util2.ProgressHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.NewRSADetailsActivity;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;
import com.fenlanix.Live.beans.CustDataByChassis;
import com.fenlanix.Live.beans.CustmrAddressDetails;
import com.fenlanix.Live.tasks.ApiTaskManager;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public class NewDirectBuyRSAPremiumActivity extends AppCompatActivity implements View.OnClickListener, ApiTaskManager.ApiCallback {

    /**
     * Log prefix used when the lookup reply is logged in onApiSuccess.
     */
    private static final String TAG = NewDirectBuyRSAPremiumActivity.class.getName();
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private RadioGroup optionGroup;
    private RadioButton chassisRadio, registrationRadio;
    private TextInputLayout chassisInputLayout;
    private EditText chassisEdit;
    private TextInputLayout regRsaInputLayout;
    private EditText regRsaEdit;
    private FrameLayout regRsaLayout, chassisLayout;
    private TextView submitButton;
    private Context context;
    private ProgressHelper progressHelper;
    private ApiTaskManager apiTask;
    /**
     * Set by validateChassis just before the chassis lookup is sent, and read by onClick as its
     * argument.
     */
    private String chassisNumber;
    /**
     * Set by validateRegistration just before the registration lookup is sent, and read by onClick
     * as its argument.
     */
    private String registrationNumber;
    private TextInputLayout nameInputLayout;
    private EditText nameEdit;
    private TextView buyRsaButton;
    private AppUtils dialogHelper;
    private CustDataByChassis custData;
    /**
     * Built by a successful lookup in onApiSuccess, then read and set back to null by the buy
     * action in onClick.
     */
    private CommonDataForRSA rsaData;
    /**
     * Original warranty start date from the last successful lookup, forwarded as an extra
     * alongside rsaData.
     */
    private String warrantyStartDate;
    private PrefsManager prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before setupToolbar and bindViews look up views. initHelpers
        // must run before trackShortcutClick, because that method reads prefs and skips the event
        // when prefs is still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_buy_rsa_premium);
        context = this;
        setupToolbar("Buy RSA");
        bindViews();
        initHelpers();
        trackShortcutClick();
    }

    /**
     * Clearing the fields fires the text watchers, which hide the submit button, name field and
     * buy button. Switching options therefore also discards the result of any earlier lookup.
     */
    private void clearInputs() {
        regRsaEdit.setText("");
        chassisEdit.setText("");
        nameEdit.setText("");
    }

    private void bindViews() {
        optionGroup = findViewById(R.id.rg_selected_option);
        chassisRadio = findViewById(R.id.rb_chassis_no);
        registrationRadio = findViewById(R.id.rb_registration_no);

        regRsaLayout = findViewById(R.id.fl_reg_rsa);
        regRsaInputLayout = findViewById(R.id.til_reg_rsa);
        regRsaEdit = findViewById(R.id.edt_reg_rsa);

        chassisLayout = findViewById(R.id.fl_chassis_no_rsa);
        chassisInputLayout = findViewById(R.id.til_chassis_no_rsa);
        chassisEdit = findViewById(R.id.edt_chassis_no_rsa);

        submitButton = findViewById(R.id.tv_submit);

        nameInputLayout = findViewById(R.id.til_name);
        nameEdit = findViewById(R.id.edt_name);
        buyRsaButton = findViewById(R.id.tv_buy_rsa);

        submitButton.setOnClickListener(this);
        buyRsaButton.setOnClickListener(this);
        // The 8 passed here matches the exact length the chassis watcher requires before it offers
        // submit.
        chassisEdit.setFilters(MApplication.getInstance().getChassisFilters(8));
        regRsaEdit.setFilters(MApplication.getInstance().getRegistrationFilters(10));

        setupChassisWatcher();
        setupRegistrationWatcher();
        setupOptionListener();
    }

    /**
     * Logs a shortcut-click analytics event only when the launching intent carries the shortcut
     * key. The mapping value comes from prefs and defaults to an empty string. Any failure is
     * printed and swallowed, so analytics can never stop the screen from opening.
     */
    private void trackShortcutClick() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("SHORTCUT_INTENT_DATA_KEY")) {
                if (prefs != null) {
                    String fabricMapping = prefs.getString("FABRIC_MAPPING", "");
                    AnalyticsTracker.logEvent(
                            NewDirectBuyRSAPremiumActivity.this,
                            "NEW_SHORTCUT_CLICK",
                            fabricMapping
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initHelpers() {
        progressHelper = new ProgressHelper(this);
        apiTask = new ApiTaskManager(this);
        dialogHelper = new AppUtils();
        prefs = MApplication.getPrefs();
    }

    /**
     * On success, stores the trimmed text in chassisNumber for the request. On failure, returns
     * false and leaves the previous value untouched.
     */
    private boolean validateChassis() {
        if (!InputValidator.validateNotEmpty(chassisEdit, "Please enter chassis no.")) {
            return false;
        }

        chassisNumber = chassisEdit.getText().toString().trim();
        return true;
    }

    /**
     * Same contract as validateChassis, but fills registrationNumber from the registration field.
     */
    private boolean validateRegistration() {
        if (!InputValidator.validateNotEmpty(regRsaEdit, "Please enter registration no.")) {
            return false;
        }

        registrationNumber = regRsaEdit.getText().toString().trim();
        return true;
    }

    /**
     * Prefills the name only when the reply has a non-blank name, so a blank or missing name
     * leaves whatever is already typed.
     */
    private void fillCustomerName(CustDataByChassis data) {
        if (data != null && data.getCustomerName() != null
                && !TextUtils.isEmpty(data.getCustomerName().trim())) {
            nameEdit.setText(data.getCustomerName());
        }
    }

    private void setupOptionListener() {
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // A cleared group reports -1 as checkedId, so only a real selection toggles the
                // layouts. Whichever input is not chosen is set to GONE, and onClick depends on
                // that when it decides which lookup to send.
                if (rb != null && checkedId > -1) {
                    if (chassisRadio.isChecked()) {
                        regRsaLayout.setVisibility(View.GONE);
                        chassisLayout.setVisibility(View.VISIBLE);
                    } else {
                        chassisLayout.setVisibility(View.GONE);
                        regRsaLayout.setVisibility(View.VISIBLE);
                    }
                    clearInputs();
                }
            }
        });
    }

    private void setupChassisWatcher() {
        chassisEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int chassisNumberInputLength = editable.toString().length();
                // Submit is offered only at exactly 8 characters; any edit also hides the result
                // of an earlier lookup.
                if (chassisNumberInputLength == 8) {
                    submitButton.setVisibility(View.VISIBLE);
                    nameInputLayout.setVisibility(View.INVISIBLE);
                    buyRsaButton.setVisibility(View.INVISIBLE);
                    UiUtils.hideKeyboard(context);
                } else {
                    submitButton.setVisibility(View.INVISIBLE);
                    nameInputLayout.setVisibility(View.INVISIBLE);
                    buyRsaButton.setVisibility(View.INVISIBLE);
                }
                setSubmitButtonStyle("red");
            }
        });
    }

    private void setupRegistrationWatcher() {
        regRsaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int registrationNumberInputLength = editable.toString().length();
                // A registration number is accepted from 6 characters up. For example, once a
                // lookup has shown the name field, typing one more character hides the name field
                // and buy button again but keeps submit visible.
                if (registrationNumberInputLength >= 6) {
                    submitButton.setVisibility(View.VISIBLE);

                    if (nameInputLayout.getVisibility() == View.VISIBLE) {
                        nameInputLayout.setVisibility(View.INVISIBLE);
                        buyRsaButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    submitButton.setVisibility(View.INVISIBLE);
                    nameInputLayout.setVisibility(View.INVISIBLE);
                    buyRsaButton.setVisibility(View.INVISIBLE);
                }
                // Every edit turns submit back to red, undoing the grey set after a successful
                // lookup.
                setSubmitButtonStyle("red");
            }
        });
    }

    private void setupToolbar(String title) {
        appBar = findViewById(R.id.app_bar);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Setting a background resource can replace the view's padding with the drawable's padding, so
     * the four paddings are saved first and restored afterwards. A style other than "red" or
     * "grey" keeps the current background and only reapplies the padding.
     */
    private void setSubmitButtonStyle(String style) {

        int paddingBottom = submitButton.getPaddingBottom();
        int paddingTop = submitButton.getPaddingTop();
        int paddingRight = submitButton.getPaddingRight();
        int paddingLeft = submitButton.getPaddingLeft();

        switch (style) {
            case "red":
                submitButton.setBackgroundResource(R.drawable.bg_submit_button);
                break;
            case "grey":
                submitButton.setBackgroundResource(R.drawable.bg_grey_popup);
                break;
            default:
                break;
        }
        submitButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    @Override
    public void onApiSuccess(String result, int apiTag) {
        // Ignores replies that arrive while the activity is finishing, so no dialog is shown on a
        // closing screen.
        if (isFinishing()) {
            return;
        }
        // 1: lookup by chassis number, 46: lookup by registration number
        if (apiTag == 1 || apiTag == 46) {
            MessageHelper.log(TAG + " onApiSuccess: TaskConstants.WS_UserDetailsByRegistrationNo " + result);

            // Dismissed before parsing so the progress dialog closes on every path, including a
            // reply that fails to parse.
            progressHelper.dismiss();

            try {
                JSONObject jsonObject = new JSONObject(result);
                // Success requires both a true "isSuccessfull" flag and a "resonseObject" entry.
                // Those keys are matched exactly as spelled. Anything else falls through to the
                // status-message branch.
                if (jsonObject.has("isSuccessfull") && jsonObject.getBoolean("isSuccessfull")
                        && jsonObject.has("resonseObject")) {
                    JSONObject responseObject = jsonObject.getJSONObject("resonseObject");

                    Gson jsonParser = new Gson();
                    custData = jsonParser.fromJson(responseObject.toString(), CustDataByChassis.class);
                    if (custData == null) {
                        // A null parse result returns without showing any result or error, leaving
                        // the form as it was.
                        return;
                    }

                    rsaData = new CommonDataForRSA();
                    String address = "";
                    if (custData.getCustmrAddressDetails() != null) {
                        // The address is rebuilt on each pass, so only the last entry that
                        // concatenates without an exception ends up in rsaData. With no entries,
                        // or a null list, it stays empty.
                        for (CustmrAddressDetails c : custData.getCustmrAddressDetails()) {
                            try {
                                address = c.getCustAdrs1() + " " + c.getCustAdrs2() + " " + c.getCustAdrs3() + " " + c.getCustCity();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    nameInputLayout.setVisibility(View.VISIBLE);
                    buyRsaButton.setVisibility(View.VISIBLE);

                    setSubmitButtonStyle("grey");
                    fillCustomerName(custData);

                    rsaData.setMobileNumber(custData.getCustMobile());
                    rsaData.setEmailId(custData.getContctEmail());
                    rsaData.setName(custData.getCustomerName());
                    rsaData.setAddress(address);

                    rsaData.setChassisNumber(custData.getChassisNumber());
                    rsaData.setModelGroupDesc(custData.getModel());
                    rsaData.setRegistrationNumber(custData.getRegNo());
                    // Joined as mobile then chassis, for example "M_C". The buy action sets the
                    // analytics mapping in the reverse order, chassis then mobile.
                    rsaData.setFabricMapping(custData.getCustMobile() + "_" + custData.getChassisNumber());
                    rsaData.setIsSOSButtonVisible(custData.getIsSOSButtonVisible());

                    // The customer id is saved to prefs only when it is non-empty, so a blank id
                    // does not overwrite an earlier stored one.
                    if (!TextUtils.isEmpty(custData.getCustmrId())) {
                        String custmrId = custData.getCustmrId();
                        prefs.putString("PREF_KEY_CUSTMR_ID", custmrId);
                    }

                    // To store original warranty start date
                    warrantyStartDate = custData.getOrgnlWarntyStartDate();
                } else {
                    // When a non-empty server status message is present, it is shown and the
                    // method returns early. Otherwise the generic retry message is shown.
                    if (jsonObject.has("statusMessage") && !jsonObject.isNull("statusMessage")) {
                        String statusMessage = jsonObject.getString("statusMessage");
                        if (!TextUtils.isEmpty(statusMessage)) {
                            dialogHelper.showAlertDialog(statusMessage, " ", context, R.drawable.error);
                            return;
                        }
                    }
                    dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
                }
            } catch (JSONException | NullPointerException | IllegalArgumentException e) {
                e.printStackTrace();
                dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
            } catch (Exception e) {
                e.printStackTrace();
                dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
            }
        }
    }

    @Override
    public void onApiFailure(String result, int apiTag) {
        if (isFinishing()) {
            return;
        }
        // Every failure for either lookup tag is reported with the time-out message, whatever the
        // actual cause. The progress dialog is dismissed first.
        if (apiTag == 1 || apiTag == 46) {
            progressHelper.dismiss();
            String message = context.getString(R.string.server_request_time_out);
            dialogHelper.showAlertDialog(message, " ", context, R.drawable.error);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through the same back handling. Returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                UiUtils.hideKeyboard(context);
                // The lookup is sent only with a network connection. Which lookup runs depends on
                // the visible input layout, and tags 1 and 46 route the reply back to the matching
                // branch in onApiSuccess and onApiFailure.
                if (dialogHelper.isNetworkAvailable(context)) {
                    if (chassisLayout.getVisibility() == View.VISIBLE) {
                        if (validateChassis()) {
                            progressHelper.show("Processing... Please wait...");
                            apiTask.getUserDetailsByChassis(1, chassisNumber);
                        }
                    } else if (regRsaLayout.getVisibility() == View.VISIBLE) {
                        if (validateRegistration()) {
                            progressHelper.show("Processing... Please wait...");
                            apiTask.getUserDetailsByRegistrationNo(46, registrationNumber);
                        }
                    }
                } else {
                    dialogHelper.showNoInternetDialog(context);
                }
                break;
            case R.id.tv_buy_rsa:
                UiUtils.hideKeyboard(context);
                if (dialogHelper.isNetworkAvailable(context)) {
                    // The crash-report user id and the analytics mapping are set only when mobile,
                    // name, email and chassis are all non-empty. The screen is opened either way.
                    if (!TextUtils.isEmpty(rsaData.getMobileNumber()) && !TextUtils.isEmpty(rsaData.getName())
                            && !TextUtils.isEmpty(rsaData.getEmailId()) && !TextUtils.isEmpty(rsaData.getChassisNumber())) {
                        FirebaseCrashlytics.getInstance().setUserId(rsaData.getMobileNumber());
                        AnalyticsTracker.setUserMapping(rsaData.getChassisNumber() + "_" + rsaData.getMobileNumber());
                    }
                    Intent intent = new Intent(context, NewRSADetailsActivity.class);
                    // rsaData and the warranty date are attached as extras before rsaData is
                    // dropped, so the next screen receives this lookup's data.
                    intent.putExtra("COMMON_DATA_FOR_RSA", rsaData);
                    intent.putExtra("ORIGINAL_WARRANTY_START_DATE", warrantyStartDate);
                    startActivity(intent);
                    rsaData = null;

                    // Clearing the fields fires the watchers, which set the controls to INVISIBLE
                    // and the submit button to red. The lines that follow then set them to GONE,
                    // so the form starts empty until new input is typed.
                    chassisEdit.setText("");
                    regRsaEdit.setText("");
                    nameEdit.setText("");

                    submitButton.setVisibility(View.GONE);
                    setSubmitButtonStyle("red");
                    nameInputLayout.setVisibility(View.GONE);
                    buyRsaButton.setVisibility(View.GONE);
                } else {
                    // Without a connection, only a short toast is shown and the form, including
                    // rsaData, is kept so the user can try again.
                    Toast.makeText(context, getString(R.string.NoInternetConnectionMsg), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
