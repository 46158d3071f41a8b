/*
 * Drives a two-step sign-up screen: the user identifies a vehicle by registration number or
 * chassis number, and the activity then shows the mobile number on file and requests an OTP for
 * it. Each step sends an ApiTaskManager request tagged with a numeric id, and onApiSuccess
 * dispatches on that id to chain the next request or report an error. The registration path runs
 * 46 then 47, and the chassis path runs 18 then 1. Both end by filling custData and switching from
 * the first layout to the second. From the second layout, 19 then the send-OTP request lead to the
 * OTP screen. custData, signUpData and mobileNumber carry values between these callbacks, so each
 * step depends on the one before it having succeeded.
 */
package com.fenlanix.Live.activities.login;

import app.util2.MessageHelper;
import app.util2.AppUtils;
import app.util2.InputValidator;
import app.ui.companion.CompanionUiUtils;
import app.util2.UiUtils;
import app.util2.ProgressHelper;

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
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.CampaignTermsConditions;
import com.fenlanix.Live.beans.CustDataByChassis;
import com.fenlanix.Live.beans.CustDataForNewSignUp;
import com.fenlanix.Live.tasks.ApiTaskManager;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * Handles its own view clicks and receives every API result through the ApiCallback methods.
 */
public class PremiumRegistrationActivity extends AppCompatActivity implements View.OnClickListener, ApiTaskManager.ApiCallback {
    private ConstraintLayout registrationLayout, chassisLayout;
    private EditText registrationNoField, chassisNoField;
    private RadioGroup optionGroup;
    private TextView submitView, resetView;
    private TextView resetTwoView;
    private EditText chassisNoTwoField;
    private TextView emailView;
    private ProgressHelper progressHelper;
    private Context context;
    private AppUtils dialogHelper;
    /**
     * Set only when the customer and owner numbers are both usable and differ.
     */
    private String ownerMobile;
    /**
     * Used as a prefix in every log line written by this activity.
     */
    private String className = PremiumRegistrationActivity.class.getName();
    private TextView sendOtpView;
    private EditText mobileField;
    /**
     * Raw, unmasked number chosen in fillChassisDetails. The text field shows only the masked
     * form, so this is the value sent to the server.
     */
    private String mobileNumber;
    /**
     * Accumulates chassis, mobile, email and name across the steps and is handed whole to the OTP
     * screen.
     */
    private CustDataForNewSignUp signUpData;
    CheckBox termsCheckBox ;
    private TextView termsView, privacyPolicyView ;

    /**
     * Tracks the selected radio option. In the shown code it only picks which number goes into the
     * correction email subject. Submit decides its path by field visibility instead.
     */
    private boolean byRegistrationNo = true;
    /**
     * Customer record parsed from the response to request 1 or 46. It must be set before Send OTP
     * is tapped, because validateMobileInput reads it without a null check.
     */
    private CustDataByChassis custData;
    private ApiTaskManager apiTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the toolbar and initViews look their views up in
        // it.
        setContentView(R.layout.activity_premium_registration_dark);
        this.context = PremiumRegistrationActivity.this;
        setupToolbar("");
        initViews();
        // Helpers are created after the listeners are attached, which works because they are only
        // used once a click or API callback arrives.
        initHelpers();
        AppUtils.disableAutofill(context);
    }

    /**
     * Initializes other helper classes
     */
    private void initHelpers() {

        progressHelper = new ProgressHelper(this);
        apiTask = new ApiTaskManager(this);
        signUpData = new CustDataForNewSignUp();
        dialogHelper = new AppUtils();
    }

    /**
     * setSupportActionBar is called first so that getSupportActionBar returns this toolbar's
     * action bar rather than null. The up arrow it enables is routed to onSupportNavigateUp.
     */
    private void setupToolbar(String title) {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(title);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Initialises views
     */
    private void initViews() {
        registrationLayout = (ConstraintLayout) findViewById(R.id.constraint_one);
        registrationNoField = (EditText) findViewById(R.id.edt_registration_no);
        chassisNoField = (EditText) findViewById(R.id.edt_chassis_no);
        optionGroup = (RadioGroup) findViewById(R.id.rg_select_option);
        submitView = (TextView) findViewById(R.id.tv_submit);
        resetView = (TextView) findViewById(R.id.tv_reset);

        chassisLayout = (ConstraintLayout) findViewById(R.id.constraint_two);
        chassisNoTwoField = (EditText) findViewById(R.id.edt_chassis_no_two);
        mobileField = (EditText) findViewById(R.id.rb_mobile1);
        emailView = (TextView) findViewById(R.id.tv_email);
        sendOtpView = (TextView) findViewById(R.id.tv_send_otp);
        resetTwoView = (TextView) findViewById(R.id.tv_reset_two);

        // Input filters from the application object constrain what can be typed into the two
        // identifier fields.
        registrationNoField.setFilters(MApplication.getInstance().getRegistrationNoFilters(10));
        chassisNoField.setFilters(MApplication.getInstance().getChassisNoFilters(8));

        setupOptionListener();
        setClickListeners(submitView, resetView, emailView, sendOtpView, resetTwoView);
        termsCheckBox = findViewById(R.id.reg_checkBox);
        termsView = findViewById(R.id.tv_terms_conditions);
        SpannableString spanStringOne = new SpannableString(getResources().getString(R.string.terms_and_conditions));
        // The clickable range runs from index 0 to 17, exclusive, of the string resource. The
        // resource text must be at least that long or setSpan throws.
        spanStringOne.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(context,CampaignTermsConditions.class).putExtra("url", "https://www.portal.example/termsofuse.aspx").putExtra("title",getString(R.string.terms_and_conditions)));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super keeps the link color, and the underline is then turned off.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        termsView.setText(spanStringOne);
        // Without LinkMovementMethod the ClickableSpan never receives taps, and the transparent
        // highlight hides the tap flash.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
        termsView.setHighlightColor(Color.TRANSPARENT);

        privacyPolicyView = findViewById(R.id.tv_privacy_policy);
        SpannableString spanStringTwo = new SpannableString(getResources().getString(R.string.privacy_policy));
        // Same pattern as the terms link, with a range of 0 to 12 that must fit within the privacy
        // policy string.
        spanStringTwo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                startActivity(new Intent(context,CampaignTermsConditions.class).putExtra("url", "https://www.portal.example/privacy_policy.aspx").putExtra("title",getString(R.string.privacy_policy)));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        privacyPolicyView.setText(spanStringTwo);
        privacyPolicyView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyView.setHighlightColor(Color.TRANSPARENT);

    }


    /**
     * Clears all the input fields for storing new value
     */
    private void clearInputs() {
        // Clears only the identifier fields. The masked mobile field and custData keep their
        // values.
        registrationNoField.setText("");
        chassisNoField.setText("");
        chassisNoTwoField.setText("");
    }

    /**
     * Makes the API call checking whether the chassis number can be registered
     */
    private void checkChassisForRegistration(String chassisNo) {
        // With no network, nothing is sent and a dialog is shown instead.
        if (dialogHelper.isNetworkAvailable(context)) {
            progressHelper.show("Processing... Please wait...");
            // Request 47 is handled in onApiSuccess, which shows the second layout on success.
            apiTask.checkChassisNo(47, chassisNo);
        } else {
            dialogHelper.showNoInternetDialog(context);
        }
    }

    /**
     * Validates the registration number input
     */
    private boolean validateRegistrationInput() {

        // Only checks that the field is non-empty. The text is read directly from the field when
        // request 46 is sent.
        if (!InputValidator.validateNotEmpty(registrationNoField,
                "Please enter Registration No.")) {
            return false;
        }
        return true;
    }

    private boolean validateChassisInput() {

        if (!InputValidator.validateNotEmpty(chassisNoField, "Please enter chassis no.")) {
            return false;
        }
        // Stores the trimmed chassis number because request 18 and the follow-up request 1 both
        // read it back from signUpData.
        signUpData.setChassisnumber(chassisNoField.getText().toString().trim());
        return true;


    }

    private boolean validateMobileInput() {

        // The field holds the masked number, so this only checks that some number was filled in.
        // The value actually stored is mobileNumber.
        if (!InputValidator.validateNotEmpty(mobileField, "Mobile Number Not Valid")) {
            return false;
        }
        // The terms checkbox must be ticked before any request is made, otherwise a toast is shown
        // and false is returned.
        if (!termsCheckBox.isChecked()) {
            Toast.makeText(this, getString(R.string.please_read_and_accept_terms_conditions), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Overwrites the chassis number with the one from the server record, so the OTP screen
        // receives the server's value rather than what was typed.
        signUpData.setMobilenumber(mobileNumber);
        signUpData.setEmailid(custData.getContctEmail());
        signUpData.setChassisnumber(custData.getChassisNumber());


        return true;
    }

    /**
     * Method to open OTP Activity
     */
    private void openOtpScreen() {

        Intent i = new Intent(this, PremiumOtpForRegistrationActivity.class);
        i.putExtra("CustDataForNewSignUp", signUpData);
        startActivity(i);
    }

    /**
     * Opens a mail chooser to request an update of the registered mobile number
     */
    private void sendCorrectionEmail() {
        // FLAG_ACTIVITY_NEW_TASK lets the mail app start in its own task.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This MIME type narrows the chooser to apps that accept an email item.
        i.setType("vnd.android.cursor.item/email");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"customercare@portal.example"});

        // Each detail defaults to an empty string when custData is null or the field is empty, so
        // the body never contains "null".
        String name = "";
        if (custData != null)
            if (!TextUtils.isEmpty(custData.getCustomerName())){
                name = custData.getCustomerName();
        }
        String reg_no = "";
        if (custData != null)
            if (!TextUtils.isEmpty(custData.getRegNo())){
                reg_no = custData.getRegNo();
        }
        String chassis_no = "";
        if (custData != null)
            if (!TextUtils.isEmpty(custData.getChassisNumber())){
                chassis_no = custData.getChassisNumber();
        }

        // For example, with byRegistrationNo false and chassis number "ABC123", the subject ends
        // with " - ABC123".
        if (byRegistrationNo)
            i.putExtra(Intent.EXTRA_SUBJECT, "Request for updating correct mobile number - " + reg_no);
        else
            i.putExtra(Intent.EXTRA_SUBJECT, "Request for updating correct mobile number - " + chassis_no);
        // The correct-number and dealer lines are left blank for the user to complete in the mail
        // app.
        i.putExtra(Intent.EXTRA_TEXT, "Dear Team,"+"\n"+"\n"+"Requesting to update my mobile number in Northwind’s database. Below are the details"+"\n"+"\n"+"\n"+"•Name: "+name+"\n"+"•Registration No: "+reg_no+"\n"+"•Chassis No: "+chassis_no+"\n"+"•Correct Mobile No: "+"\n"+"•Dealer & Location Name: "+"\n");
        // A null chooser title lets the system use its default title.
        startActivity(Intent.createChooser(i, null));

    }

    /**
     * Sets the onClickListeners for views
     */
    private void setClickListeners(View... views) {

        // Every view routes to onClick, which switches on the view id.
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    /**
     * Fills chassis details on the second screen based on user mobile and owner mobile
     */
    private void fillChassisDetails(final CustDataByChassis chassisData) {

        // A null record leaves the second screen unchanged.
        if (chassisData != null) {

            chassisNoTwoField.setVisibility(View.VISIBLE);
            chassisNoTwoField.setText(chassisData.getChassisNumber());

            // A number counts as usable when it is non-null, non-blank and at least 10 characters
            // long. The length is measured before trimming.
            if (chassisData.getCustMobile() != null && !TextUtils.isEmpty(chassisData.getCustMobile().trim())
                    && chassisData.getCustMobile().length() >= 10) {
                if (chassisData.getOwnerMobile() != null && !TextUtils.isEmpty(chassisData.getOwnerMobile().trim())
                        && chassisData.getOwnerMobile().length() >= 10) {
                    // The comparison ignores case. When both numbers are usable and differ, the
                    // customer number is preferred and the owner number is kept aside in
                    // ownerMobile.
                    if (!chassisData.getCustMobile().equalsIgnoreCase(chassisData.getOwnerMobile())) {

                        mobileField.setText(CompanionUiUtils.maskPhoneNumber(chassisData.getCustMobile()));
                        mobileNumber = chassisData.getCustMobile();
                        ownerMobile = chassisData.getOwnerMobile();
                    } else {
                        // Both numbers are usable and equal, so the customer number is shown.
                        mobileField.setText(CompanionUiUtils.maskPhoneNumber(chassisData.getCustMobile()));
                        mobileNumber = chassisData.getCustMobile();

                        createDefaultLayoutParams();

                    }
                } else {
                    mobileField.setText(CompanionUiUtils.maskPhoneNumber(chassisData.getCustMobile()));
                    mobileNumber = chassisData.getCustMobile();

                    createDefaultLayoutParams();

                }
            } else {
                // Without a usable customer number, the owner number is used if it is usable. If
                // neither is usable, mobileNumber keeps its earlier value.
                if (chassisData.getOwnerMobile() != null && !TextUtils.isEmpty(chassisData.getOwnerMobile().trim())
                        && chassisData.getOwnerMobile().length() >= 10) {
                    mobileField.setText(CompanionUiUtils.maskPhoneNumber(chassisData.getOwnerMobile()));
                    mobileNumber = chassisData.getOwnerMobile();
                }
                createDefaultLayoutParams();
            }
            // Runs after mobileNumber is chosen, because the name falls back to it.
            setNameFromChassis(chassisData);

        }
    }


    public void createDefaultLayoutParams() {
        new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT, 0);
    }

    public void setNameFromChassis(final CustDataByChassis chassisData){
        // A blank or missing customer name is replaced by the chosen mobile number, so signUpData
        // always gets some name.
        if (chassisData.getCustomerName() != null && !TextUtils.isEmpty(chassisData.getCustomerName().trim())) {
            signUpData.setName(chassisData.getCustomerName());
        }else{
            signUpData.setName(mobileNumber);
        }

    }

    /**
     * Initializes the option selecting logic
     */
    private void setupOptionListener() {

        // Switching the option shows one input field, hides the other and wipes any typed values.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                View radioButton = (RadioButton) group.findViewById(checkedId);
                // checkedId is -1 when the group is cleared, which is ignored here.
                if (radioButton != null && checkedId > -1) {
                    int radioId = radioButton.getId();

                    switch (radioId) {
                        case R.id.rb_registration_no:
                            registrationNoField.setVisibility(View.VISIBLE);
                            byRegistrationNo = true;
                            chassisNoField.setVisibility(View.GONE);
                            break;

                        case R.id.rb_chassis_no:
                            registrationNoField.setVisibility(View.GONE);
                            byRegistrationNo = false;
                            chassisNoField.setVisibility(View.VISIBLE);
                            break;

                        default:
                            // An unknown button returns before clearInputs, so the fields keep
                            // their text.
                            return;
                    }
                    // When any option is selected, initially clear all inputs
                    clearInputs();
                }
            }
        });
    }


    /**
     * Handles click/tap operations on the Views
     */
    @Override
    public void onClick(View v) {
        // Each branch is keyed by view id, and ids not listed fall through with no action.
        switch (v.getId()) {

            case R.id.tv_submit:
                UiUtils.hideKeyboard(context);

                if (dialogHelper.isNetworkAvailable(context)) {

                    // The path is chosen by which field is visible. A value typed into the hidden
                    // field is never sent.
                    if (registrationNoField.getVisibility() == View.VISIBLE) {
                        if (validateRegistrationInput()) {

                            progressHelper.show("Processing... Please wait...");
                            // Request 46 looks the customer up by registration number, and its
                            // success chains to request 47.
                            apiTask.getUserDetailsByRegistrationNo(46, registrationNoField.getText().toString());

                        }
                    } else if (chassisNoField.getVisibility() == View.VISIBLE) {
                        if (validateChassisInput()) {

                            progressHelper.show("Processing... Please wait...");
                            // Request 18 checks the chassis number first, and its success chains
                            // to request 1.
                            apiTask.checkChassisNo(18, signUpData.getChassisnumber());

                        }
                    }

                } else {
                    dialogHelper.showNoInternetDialog(context);
                }
                break;

            case R.id.tv_reset:
                // Clears the fields and then leaves the screen like a back press.
                clearInputs();
                onBackPressed();
                break;

            case R.id.tv_email:
                sendCorrectionEmail();
                break;


            case R.id.tv_reset_two:
                // Returns to the first layout while keeping custData and signUpData. The next
                // successful lookup overwrites them.
                clearInputs();
                chassisLayout.setVisibility(View.GONE);
                registrationLayout.setVisibility(View.VISIBLE);

                break;


            case R.id.tv_send_otp:

                if (dialogHelper.isNetworkAvailable(context)) {

                    // Validation also copies the mobile, email and chassis number into signUpData
                    // before the check is sent.
                    if (validateMobileInput()) {

                        progressHelper.show("please wait..");
                        // Request 19 checks the mobile number, and its success triggers sendOtp.
                        apiTask.checkMobileNo(19, signUpData.getMobilenumber());
                    }

                } else {
                    dialogHelper.showNoInternetDialog(context);
                }


                break;

        }
    }

    @Override
    public void onApiSuccess(String response, int apiNumber) {
        // Results that arrive while the activity is finishing are dropped, so no dialog is shown
        // on a closing window.
        if (!isFinishing()) {

            switch (apiNumber) {
                // Send-OTP result. On success, signUpData, filled by validateMobileInput, is
                // passed to the OTP screen.
                case 2:
                    MessageHelper.log(className + " onApiSuccess: TaskConstants.WS_SendOTP " + response);
                    if (!isFinishing()) {
                        progressHelper.dismiss();
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getBoolean("isSuccessfull")) {
                                Toast.makeText(context,"OTP SENT",Toast.LENGTH_LONG).show();
                                openOtpScreen();
                            } else {
                                Toast.makeText(context,"Something Went Wrong",Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            MessageHelper.log(className + " onApiSuccess TaskConstants.WS_SendOTP JSONException: " + e.toString());
                            Toast.makeText(context,"Something Went Wrong",Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                // Result of the chassis-based lookup started from case 18. It parses custData and
                // shows the second layout.
                case 1:
                    MessageHelper.log(className + " onApiSuccess: TaskConstants.WS_UserDetailsByChassisNo " + response);
                    if (isFinishing()) return;
                    progressHelper.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        // Success requires the flag to be true and a resonseObject key to be
                        // present, spelled as the server sends it.
                        if (object.has("isSuccessfull") && object.getBoolean("isSuccessfull") &&
                                object.has("resonseObject")) {
                            registrationLayout.setVisibility(View.GONE);
                            chassisLayout.setVisibility(View.VISIBLE);
                            String jsonData = object.getJSONObject("resonseObject").toString();
                            // The nested object is turned back into a string so that Gson can map
                            // it onto CustDataByChassis.
                            custData = new Gson().fromJson(jsonData, CustDataByChassis.class);
                            fillChassisDetails(custData);
                        } else if (object.has("statusMessage")) {
                            String errData = object.getString("statusMessage");

                            // The server message text is corrected before display, for example
                            // "Enterd chassis" becomes "Entered chassis".
                            if (errData.contains("Enterd")) {
                                errData = errData.replace("Enterd", "Entered");
                            }

                            if (!TextUtils.isEmpty(errData)) {
                                dialogHelper.showAlertDialog(errData, " ", context, R.drawable.error);
                            }

                            else
                                dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
                        } else {
                            dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
                        }
                    } catch (JSONException e) {
                        // A malformed response is only logged here. The progress dialog has
                        // already been dismissed.
                        MessageHelper.log(className + " onApiSuccess TaskConstants.WS_UserDetailsByChassisNo JSONException: " + e.toString());
                    }
                    break;
                // Result of the chassis existence check.
                case 18:
                    MessageHelper.log(className + " onApiSuccess: TaskConstants.WS_CheckChassisNoExist " + response);
                    if (isFinishing()) return;
                    progressHelper.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.has("isSuccessfull") && !object.isNull("isSuccessfull") &&
                                object.getBoolean("isSuccessfull")) {
                            // The progress dialog was dismissed just above, so it is shown again
                            // for the chained request 1.
                            progressHelper.show("Processing... Please wait...");
                            apiTask.getUserDetailsByChassisNo(1, signUpData.getChassisnumber());
                        } else if (object.has("statusMessage") && !object.isNull("statusMessage") &&
                                !TextUtils.isEmpty(object.getString("statusMessage"))) {
                            dialogHelper.showAlertDialog(object.getString("statusMessage"), " ", context, R.drawable.error);
                        } else {
                            dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
                        }
                    } catch (JSONException e) {
                        MessageHelper.log(className + " onApiSuccess TaskConstants.WS_CheckChassisNoExist JSONException: " + e.toString());
                        dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
                    }
                    break;


                // Result of the mobile number check started from Send OTP.
                case 19:
                    MessageHelper.log(className + " onApiSuccess: TaskConstants.WS_CheckMobileNoExist " + response);
                    if (isFinishing()) return;
                    progressHelper.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.has("isSuccessfull") && !object.isNull("isSuccessfull") &&
                                object.getBoolean("isSuccessfull")) {
                            progressHelper.show("Processing... Please wait...");
                            // sendOtp takes no id argument. Its result is handled under case 2.
                            apiTask.sendOtp(signUpData.getMobilenumber());


                        } else if (object.has("statusMessage")) {
                            String statusMessage = object.getString("statusMessage");
                            if (!TextUtils.isEmpty(statusMessage)) {
                                dialogHelper.showAlertDialog(statusMessage, " ", context, R.drawable.error);
                            } else {
                                dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
                            }
                        }
                    } catch (JSONException e) {
                        MessageHelper.log(className + " onApiSuccess TaskConstants.WS_CheckMobileNoExist JSONException: " + e.toString());
                    }
                    break;

                // Result of the registration number lookup.
                case 46:
                    MessageHelper.log(className + " onApiSuccess: TaskConstants.WS_UserDetailsByRegistrationNo " + response);
                    if (isFinishing()) return;
                    progressHelper.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.has("isSuccessfull") && object.getBoolean("isSuccessfull") &&
                                object.has("resonseObject")) {

                            String jsonData = object.getJSONObject("resonseObject").toString();
                            custData = new Gson().fromJson(jsonData, CustDataByChassis.class);
                            // The chassis number from the returned record, not any user input, is
                            // checked next through request 47.
                            checkChassisForRegistration(custData.getChassisNumber());
                        } else if (object.has("statusMessage") && !object.isNull("statusMessage")) {
                            String statusMessage = object.getString("statusMessage");
                            if (!TextUtils.isEmpty(statusMessage)) {
                                dialogHelper.showAlertDialog(statusMessage, " ", context, R.drawable.error);
                            } else {
                                dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
                            }
                        }
                    } catch (Exception e) {
                        // This case catches any Exception, so Gson mapping errors are also only
                        // logged here.
                        MessageHelper.log(className + " onApiSuccess TaskConstants.WS_UserDetailsByRegistrationNo JSONException: " + e.toString());
                    }
                    break;

                // Result of the chassis check for the registration path.
                case 47:
                    MessageHelper.log(className + " onApiSuccess: TaskConstants.WS_CheckChassisNoExistForReg " + response);
                    if (isFinishing()) return;
                    progressHelper.dismiss();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.has("isSuccessfull") && !object.isNull("isSuccessfull") && object.getBoolean("isSuccessfull")) {

                            registrationLayout.setVisibility(View.GONE);
                            chassisLayout.setVisibility(View.VISIBLE);
                            // Fills the second screen from custData, which was stored when request
                            // 46 succeeded.
                            fillChassisDetails(custData);
                        } else if (object.has("statusMessage")) {
                            String errData = object.getString("statusMessage");
                            if (!TextUtils.isEmpty(errData)) {
                                dialogHelper.showAlertDialog(errData, " ", context, R.drawable.error);
                            } else {
                                dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
                            }
                        }
                    } catch (JSONException e) {
                        MessageHelper.log(className + " onApiSuccess TaskConstants.WS_CheckChassisNoExistForReg JSONException: " + e.toString());
                        dialogHelper.showAlertDialog("Please try again", " ", context, R.drawable.error);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onApiFailure(String result, int apiNumber) {
        // Every listed request fails the same way: the progress dialog is closed and a timeout
        // message is shown. Only the dialog title varies between a blank and the error string.
        if (!isFinishing()) {

            switch (apiNumber) {
                case 2:
                    MessageHelper.log(className + " onApiFailure: TaskConstants.WS_SendOTP " + result);
                    progressHelper.dismiss();
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out),
                            getString(R.string.error), context, R.drawable.error);

                    break;
                case 1:
                    MessageHelper.log(className + " onApiFailure: TaskConstants.WS_UserDetailsByChassisNo " + result);
                    progressHelper.dismiss();
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out), " ", context, R.drawable.error);
                    break;
                case 18:
                    MessageHelper.log(className + " onApiFailure: TaskConstants.WS_CheckChassisNoExist " + result);
                    progressHelper.dismiss();
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out),
                            getString(R.string.error), context, R.drawable.error);
                    break;


                case 19:
                    MessageHelper.log(className + " onApiFailure: TaskConstants.WS_CheckMobileNoExist " + result);
                    progressHelper.dismiss();
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out),
                            getString(R.string.error), context, R.drawable.error);
                    break;

                case 46:
                    MessageHelper.log(className + " onApiFailure: TaskConstants.WS_UserDetailsByRegistrationNo " + result);
                    progressHelper.dismiss();
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out), " ", context, R.drawable.error);
                    break;

                case 47:
                    MessageHelper.log(className + " onApiFailure: TaskConstants.WS_CheckChassisNoExistForReg " + result);
                    progressHelper.dismiss();
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out),
                            getString(R.string.error), context, R.drawable.error);
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * On back pressed functionality
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through normal back handling. Returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

}
