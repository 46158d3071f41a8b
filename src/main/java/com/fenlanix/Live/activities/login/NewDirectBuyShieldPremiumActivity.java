/*
 * Looks up a vehicle's customer record by either an 8-character chassis number or a registration
 * number, then passes that record to NewShieldDetailsActivity to buy shield cover. A radio group
 * decides which input frame is visible. Text watchers show Submit once the entry is long enough,
 * and every edit hides any earlier result. Submit sends one of two lookups through ApiTaskManager
 * as task 1 or task 46. onApiSuccess parses the reply into customerData and shieldData, shows the
 * name field and the Buy button, and turns Submit grey. Buy hands shieldData on as an intent extra
 * and resets the screen for a fresh lookup.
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
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.NewShieldDetailsActivity;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;
import com.fenlanix.Live.beans.CustDataByChassis;
import com.fenlanix.Live.beans.CustmrAddressDetails;
import com.fenlanix.Live.tasks.ApiTaskManager;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * Serves as its own click listener and as the ApiCallback for both lookups, so both buttons and
 * both API replies come back into onClick, onApiSuccess and onApiFailure.
 */
public class NewDirectBuyShieldPremiumActivity extends AppCompatActivity implements android.view.View.OnClickListener, com.fenlanix.Live.tasks.ApiTaskManager.ApiCallback
{

    /**
     * Filled from the last successful lookup, read by the Buy button, and set to null once it has
     * been handed to the details screen.
     */
    private CommonDataForRSA shieldData;
    private AppUtils commonUtils;
    /**
     * Trimmed chassis number from the last valid chassis Submit; it is sent with task 1.
     */
    private String conNumber;
    private Context context;
    private CustDataByChassis customerData;
    private TextView submitButton;
    private TextView buyShieldButton;
    private EditText chassisNameInput;
    private TextInputLayout chassisNameLayout;
    private ProgressHelper progressDialog;
    private ApiTaskManager apiTask;
    private PrefsManager prefs;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private RadioGroup optionGroup;
    private RadioButton registrationRadio;
    private RadioButton chassisRadio;
    private FrameLayout regShieldLayout;
    private TextInputLayout regShieldInputLayout;
    private EditText regShieldInput;
    private FrameLayout chassisShieldLayout;
    private TextInputLayout chassisInputLayout;
    private EditText chassisInput;
    /**
     * Trimmed registration number from the last valid registration Submit; it is sent with task
     * 46.
     */
    private String cdConNumber;
    private static final String logTag = NewDirectBuyShieldPremiumActivity.class.getName();

    /**
     * setText on the two watched inputs runs their watchers, which hide Submit, the name field and
     * Buy for an empty entry.
     */
    private void clearInputs()
    {
        regShieldInput.setText("");
        chassisInput.setText("");
        chassisNameInput.setText("");
    }

    private void initViews()
    {
        optionGroup = findViewById(R.id.rg_selected_option);
        registrationRadio = findViewById(R.id.rb_registration_no);
        chassisRadio = findViewById(R.id.rb_chassis_no);
        regShieldLayout = findViewById(R.id.fl_reg_shield);
        regShieldInputLayout = findViewById(R.id.til_reg_shield);
        regShieldInput = findViewById(R.id.edt_reg_shield);
        chassisShieldLayout = findViewById(R.id.fl_chassis_no_shield);
        chassisInputLayout = findViewById(R.id.til_chassis_no);
        chassisInput = findViewById(R.id.edt_chassis_no_shield);
        submitButton = findViewById(R.id.tv_submit);
        chassisNameLayout = findViewById(R.id.til_name_shield);
        chassisNameInput = findViewById(R.id.edt_name_shield);
        buyShieldButton = findViewById(R.id.tv_buy_shield);
        submitButton.setOnClickListener(this);
        buyShieldButton.setOnClickListener(this);
        // Chassis entry is capped at 8 characters, the exact length the chassis watcher waits for
        // before showing Submit.
        chassisInput.setFilters(MApplication.getFilters().lengthFilter(8));
        regShieldInput.setFilters(MApplication.getFilters().registrationFilter(10));
        // Watchers and the option listener are attached after every view is found, because their
        // callbacks touch the input frames, the name layout and both buttons.
        setupChassisWatcher();
        setupRegistrationWatcher();
        setupOptionListener();
    }

    /**
     * Logs a shortcut-click event when the launching intent carries the shortcut key. prefs must
     * already be set by initHelpers; if it is null, the event is skipped. Any exception is printed
     * and ignored, so the launch goes on.
     */
    private void trackShortcutClick()
    {
        try
        {
            Bundle extras = getIntent().getExtras();
            if(extras != null && extras.containsKey("SHORTCUT_INTENT_DATA_KEY") && prefs != null)
            {
                AnalyticsTracker.logEvent(this, "NEW_SHORTCUT_CLICK", prefs.getString("FABRIC_MAPPING", ""));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initHelpers()
    {
        progressDialog = new ProgressHelper(this);
        apiTask = new ApiTaskManager(this);
        commonUtils = new AppUtils();
        prefs = MApplication.getPrefs();
    }

    /**
     * Returns false and leaves conNumber unchanged when InputValidator rejects an empty chassis
     * field. Otherwise it stores the trimmed text for the lookup call.
     */
    private boolean validateChassisNumber()
    {
        boolean flag;
        if(!InputValidator.validateNotEmpty(chassisInput, "Please enter chassis no."))
        {
            flag = false;
        } else
        {
            conNumber = chassisInput.getText().toString().trim();
            flag = true;
        }
        return flag;
    }

    /**
     * Same rule as the chassis check, but it fills cdConNumber for the registration lookup.
     */
    private boolean validateRegistrationNumber()
    {
        boolean flag;
        if(!InputValidator.validateNotEmpty(regShieldInput, "Please enter registration no."))
        {
            flag = false;
        } else
        {
            cdConNumber = regShieldInput.getText().toString().trim();
            flag = true;
        }
        return flag;
    }

    /**
     * Replaces the name field only when the record has a name that is not blank after trimming;
     * otherwise the field keeps what it held.
     */
    private void fillCustomerName(CustDataByChassis customerdetails)
    {
        if(customerdetails != null && customerdetails.getCustomerName() != null && !TextUtils.isEmpty(customerdetails.getCustomerName().trim()))
        {
            chassisNameInput.setText(customerdetails.getCustomerName());
        }
    }

    private void setupOptionListener()
    {
        optionGroup.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radiogroup, int radioButtonId)
            {
                // The id check skips callbacks that carry no selected button, such as the -1 a
                // RadioGroup reports when it is cleared.
                if((RadioButton)radiogroup.findViewById(radioButtonId) != null && radioButtonId > -1)
                {
                    // One entry frame is visible at a time. onClick chooses the lookup by which
                    // frame is visible, so this toggle decides chassis versus registration.
                    if(chassisRadio.isChecked())
                    {
                        regShieldLayout.setVisibility(View.GONE);
                        chassisShieldLayout.setVisibility(View.VISIBLE);
                    } else
                    {
                        chassisShieldLayout.setVisibility(View.GONE);
                        regShieldLayout.setVisibility(View.VISIBLE);
                    }
                    // Switching mode empties every field, so a number typed for one mode is not
                    // submitted under the other.
                    clearInputs();
                }
            }
        });
    }

    private void setupChassisWatcher()
    {
        chassisInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable)
            {
                // A full 8-character chassis enables Submit and hides the keyboard. Any other
                // length hides Submit; any edit hides an earlier lookup result.
                if(editable.toString().length() == 8)
                {
                    submitButton.setVisibility(View.VISIBLE);
                    chassisNameLayout.setVisibility(View.INVISIBLE);
                    buyShieldButton.setVisibility(View.INVISIBLE);
                    UiUtils.hideKeyboard(context);
                } else
                {
                    submitButton.setVisibility(View.INVISIBLE);
                    chassisNameLayout.setVisibility(View.INVISIBLE);
                    buyShieldButton.setVisibility(View.INVISIBLE);
                }
                // Each edit puts Submit back to its red style, undoing the grey set after a
                // successful lookup.
                setSubmitButtonStyle("red");
            }

            @Override
            public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
            {
            }

            @Override
            public void onTextChanged(CharSequence charsequence, int i, int j, int k)
            {
            }


        });
    }

    private void setupRegistrationWatcher()
    {
        regShieldInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Six or more characters show Submit. Unlike the chassis watcher, this leaves the
                // keyboard open and hides the result views only if they were showing.
                if(editable.toString().length() >= 6)
                {
                    submitButton.setVisibility(View.VISIBLE);
                    if(chassisNameLayout.getVisibility() == View.VISIBLE)
                    {
                        chassisNameLayout.setVisibility(View.INVISIBLE);
                        buyShieldButton.setVisibility(View.INVISIBLE);
                    }
                } else
                {
                    submitButton.setVisibility(View.INVISIBLE);
                    chassisNameLayout.setVisibility(View.INVISIBLE);
                    buyShieldButton.setVisibility(View.INVISIBLE);
                }
                setSubmitButtonStyle("red");
            }

            @Override
            public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
            {
            }

            @Override
            public void onTextChanged(CharSequence charsequence, int i, int j, int k)
            {
            }

        });
    }

    private void setupToolbar( String toolBarTitle) {
        appBar = findViewById(R.id.app_bar);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(toolBarTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Only "red" and "grey" change the background. Any other value leaves the background as it is
     * but still reapplies the saved padding.
     */
    private void setSubmitButtonStyle(String color)
    {
        int bg = 0;
        // Setting a background resource resets the padding, so it is saved and restored.
        int paddingBottom = submitButton.getPaddingBottom();
        int paddingTop = submitButton.getPaddingTop();
        int paddingRight = submitButton.getPaddingRight();
        int paddingLeft = submitButton.getPaddingLeft();
        switch (color) {
            default:
                break;
            case "red":
                bg = R.drawable.bg_submit_button;
                submitButton.setBackgroundResource(bg);
                break;
            case "grey":
                bg = R.drawable.bg_grey_popup;
                submitButton.setBackgroundResource(bg);
                break;

        }
        submitButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void onApiFailure(String response, int task)
    {
        // Replies that arrive after the activity has started finishing are dropped, so no dialog
        // opens on a closing screen.
        if(isFinishing())
        {
            return;
        }
        // Tasks 1 and 46 are the chassis and registration lookups sent from onClick. Any other
        // task id is ignored and the progress dialog is left as it is.
        if(task == 1 || task == 46)
        {
            progressDialog.dismiss();
            commonUtils.showAlertDialog(getString(R.string.server_request_time_out), " ", context, R.drawable.error);
        }
    }

    @Override
    public void onApiSuccess(String response, int task)
    {
        if(isFinishing())
        {
            return;
        }
        if(task == 1 || task == 46)
        {
            MessageHelper.log((new StringBuilder()).append(logTag).append(" onApiSuccess: TaskConstants.WS_UserDetailsByRegistrationNo ").append(response).toString());
            progressDialog.dismiss();
            try
            {
                JSONObject jsonobject = new JSONObject(response);
                try
                {
                    // The keys "isSuccessfull" and "resonseObject" are matched exactly as spelled.
                    // A reply that lacks either key, or reports false, goes to the status-message
                    // branch.
                    if(jsonobject.has("isSuccessfull") && jsonobject.getBoolean("isSuccessfull") && jsonobject.has("resonseObject"))
                    {
                        customerData = new Gson().fromJson(jsonobject.getJSONObject("resonseObject")
                        .toString(), CustDataByChassis.class);
                        // If Gson yields null for the nested object, the screen stays as it was
                        // and no result is shown.
                        if(customerData == null)
                        {
                            return;
                        }
                        shieldData = new CommonDataForRSA();
                        String address = "";
                        if(customerData.getCustmrAddressDetails() != null)
                        {
                            CustmrAddressDetails custmrAddressDetails[] = customerData.getCustmrAddressDetails();
                            int length = custmrAddressDetails.length;
                            int index = 0;
                            // Each pass overwrites address, so with several entries only the last
                            // one is kept. If one entry throws, the exception is printed and
                            // address keeps the previous value.
                            while(index < length)
                            {
                                CustmrAddressDetails custmrAddressDetail1 = custmrAddressDetails[index];
                                try
                                {
                                    address = (new StringBuilder()).append(custmrAddressDetail1.getCustAdrs1()).append(" ").
                                            append(custmrAddressDetail1.getCustAdrs2()).append(" ").append(custmrAddressDetail1.getCustAdrs3())
                                            .append(" ").append(custmrAddressDetail1.getCustCity()).toString();
                                }
                                catch (Exception exception)
                                {
                                    exception.printStackTrace();
                                }
                                index++;
                            }
                        }
                        // Showing the name field and Buy, and turning Submit grey, marks a
                        // completed lookup. The next edit in either input reverses all three
                        // through the watchers.
                        chassisNameLayout.setVisibility(View.VISIBLE);
                        buyShieldButton.setVisibility(View.VISIBLE);
                        setSubmitButtonStyle("grey");
                        fillCustomerName(customerData);
                        shieldData.setMobileNumber(customerData.getCustMobile());
                        shieldData.setEmailId(customerData.getContctEmail());
                        shieldData.setName(customerData.getCustomerName());
                        shieldData.setAddress(address);
                        shieldData.setChassisNumber(customerData.getChassisNumber());
                        shieldData.setModelGroupDesc(customerData.getModel());
                        shieldData.setRegistrationNumber(customerData.getRegNo());
                        shieldData.setVehiclePurchaseDate(customerData.getOrgnlWarntyStartDate());
                        // Mobile and chassis are joined with an underscore, mobile first: mobile
                        // 111 and chassis AB12 give "111_AB12". The Buy button builds the reverse
                        // order for analytics.
                        shieldData.setFabricMapping((new StringBuilder()).append(customerData.getCustMobile()).append("_").append(customerData.getChassisNumber()).toString());
                        // The customer id is saved to prefs only when it is not empty; in both
                        // cases the method ends here.
                        if(!TextUtils.isEmpty(customerData.getCustmrId()))
                        {
                            String customerId = customerData.getCustmrId();
                            prefs.putString("PREF_KEY_CUSTMR_ID", customerId);
                            return;
                        }
                    } else
                    {
                        // getString throws when "statusMessage" is absent. The catch below then
                        // shows a generic alert.
                        String statusMessage = jsonobject.getString("statusMessage");
                        if(!TextUtils.isEmpty(statusMessage))
                        {
                            commonUtils.showAlertDialog(statusMessage, " ", context, R.drawable.error);
                            return;
                        } else
                        {
                            commonUtils.showAlertDialog("Please try again", " ", context, R.drawable.error);
                            return;
                        }
                    }
                }
                catch (JSONException jsonexception) {
                    // A JSON error in the reply and any other failure from the outer parse both
                    // end in the same generic "Please try again" alert.
                    jsonexception.printStackTrace();
                    commonUtils.showAlertDialog("Please try again", " ", context, R.drawable.error);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                commonUtils.showAlertDialog("Please try again", " ", context, R.drawable.error);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view)
    {
        int i = view.getId();
        // Buy reads shieldData, which onApiSuccess fills before making this button visible.
        if(i == R.id.tv_buy_shield)
        {
            UiUtils.hideKeyboard(context);
            if(!commonUtils.isNetworkAvailable(context))
            {
                Toast.makeText(context, getString(R.string.NoInternetConnectionMsg), Toast.LENGTH_SHORT).show();
                return;
            }
            // Crash and analytics user ids are set only when mobile, name, email and chassis are
            // all non-empty. The details screen opens either way.
            if(!TextUtils.isEmpty(shieldData.getMobileNumber()) && !TextUtils.isEmpty(shieldData.getName()) && !TextUtils.isEmpty(shieldData.getEmailId()) && !TextUtils.isEmpty(shieldData.getChassisNumber()))
            {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(shieldData.getMobileNumber());
                AnalyticsTracker.setUserMapping((new StringBuilder()).append(shieldData.getChassisNumber()).append("_").append(shieldData.getMobileNumber()).toString());
            }
            // After the details screen starts, the stored data and inputs are cleared and the
            // result views are hidden. The GONE calls come after setText because setText runs the
            // watchers, which would otherwise leave these views INVISIBLE.
            startActivity((new Intent(context, NewShieldDetailsActivity.class)).putExtra("COMMON_DATA_FOR_SHIELD", shieldData));
            shieldData = null;
            chassisInput.setText("");
            regShieldInput.setText("");
            chassisNameInput.setText("");
            submitButton.setVisibility(View.GONE);
            setSubmitButtonStyle("red");
            chassisNameLayout.setVisibility(View.GONE);
            buyShieldButton.setVisibility(View.GONE);
            return;
        }
        if(i == R.id.tv_submit)
        {
            UiUtils.hideKeyboard(context);
            if(!commonUtils.isNetworkAvailable(context))
            {
                commonUtils.showNoInternetDialog(context);
                return;
            }
            // The visible entry frame, set by the radio listener, chooses the lookup: chassis goes
            // out as task 1, registration as task 46. A failed validation sends nothing and shows
            // no progress dialog.
            if(chassisShieldLayout.getVisibility() == View.VISIBLE)
            {
                if(validateChassisNumber())
                {
                    progressDialog.show("Processing... Please wait...");
                    apiTask.getCustomerByChassis(1, conNumber);
                }
            } else
            if(regShieldLayout.getVisibility() == View.VISIBLE && validateRegistrationNumber())
            {
                progressDialog.show("Processing... Please wait...");
                apiTask.getCustomerByRegistration(46, cdConNumber);
                return;
            }
        }
    }

    /**
     * context is assigned before the views and helpers are set up, so every listener can use it.
     * trackShortcutClick runs last because it reads prefs, which initHelpers sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_buy_shield_premium);
        context = this;
        setupToolbar("Buy Shield");
        initViews();
        initHelpers();
        trackShortcutClick();
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
