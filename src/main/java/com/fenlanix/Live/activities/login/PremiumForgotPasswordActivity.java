/*
 * Runs a two-stage forgot-password screen. The user enters a mobile number and requests a
 * four-digit OTP with task code 8, then either signs in at once or moves to a second panel to set
 * a new password with task code 10. The OTP from the server is kept in otp and the whole response
 * in responseJson. validateOtp compares the typed or SMS-filled code with that stored value, and
 * one-time sign-in parses the saved response instead of calling the server again. ApiTaskManager
 * reports results to onApiSuccess and onApiFailure, keyed by the task codes passed to requestOtp
 * and resetPassword.
 */
package com.fenlanix.Live.activities.login;

import app.util2.MessageHelper;
import app.util2.DialogHelper;
import app.util2.AppUtils;
import app.util2.InputValidator;
import app.util2.UiUtils;
import utils.PrefsManager;
import app.util2.ProgressHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;
import com.fenlanix.Live.activities.NewDashboardActivity;
import com.fenlanix.Live.tasks.ApiTaskManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.gson.SmsRetrieverReceiver;

/**
 * The activity is its own click listener and API callback, so every button press and every network
 * result arrives in onClick, onApiSuccess or onApiFailure.
 */
public class PremiumForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener, ApiTaskManager.ApiCallback {

    private String tag = PremiumForgotPasswordActivity.class.getSimpleName();
    private Context activityContext;
    /**
     * Raw body of the last successful OTP response. It stays null until a code-8 request succeeds,
     * and handleSignInResponse later reads profile and vehicle data from it.
     */
    private String responseJson;
    /**
     * Holds an AppUtils instance, used for alert dialogs, network checks and busyWait.
     */
    private AppUtils dialogHelper;
    private ProgressHelper progressHelper;
    private PrefsManager preferences;
    private ApiTaskManager apiTaskManager;
    /**
     * otp stays null until a successful code-8 response stores the server's code. mobileNumber is
     * set only by validateMobileNumber, and newPassword only by validatePasswordForm.
     */
    private String otp = null, mobileNumber, newPassword;
    /**
     * Picks the send or resend label in updateResendButtonText. It is set true after an OTP
     * request returns, whether it succeeded or failed, and false only by Reset.
     */
    private boolean otpSent;
    /**
     * Tags the SMS consent activity so onActivityResult can tell its result apart from others.
     */
    private final int SMS_REQUEST_CODE = 867;


    private Toolbar toolbar;
    private ImageView ivReloadSendOtp;
    private ConstraintLayout constraintOne, constraintTwo;
    private TextView tvUpdatePassword, tvReset, tvSignInOneTime, tvChangePassword, tvResendOtp, tvResendTime, tvSignUp;
    private TextInputLayout tilEnterPassword, tilConfirmPassword;
    private EditText edtMobileNo, edtEnterPassword, edtConfirmPassword, pvOtp;
    /**
     * Built once in onCreate and restarted from the full minute on each successful OTP response.
     */
    private CountDownTimer countDownTimer;

    /**
     * A new receiver is created in each onStart and unregistered in the matching onStop.
     */
    SmsRetrieverReceiver smsReceiver;

    /**
     * Empties the four input fields only. otp, responseJson, mobileNumber and otpSent keep their
     * values, so callers reset otpSent themselves where needed.
     */
    private void clearFields() {
        edtMobileNo.setText("");
        pvOtp.setText("");
        edtEnterPassword.setText("");
        edtConfirmPassword.setText("");
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; onCreate
     * keeps that order.
     */
    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        constraintOne = (ConstraintLayout) findViewById(R.id.constraint_one);
        constraintTwo = (ConstraintLayout) findViewById(R.id.constraint_two);

        tilEnterPassword = (TextInputLayout) findViewById(R.id.til_enter_password);
        tilConfirmPassword = (TextInputLayout) findViewById(R.id.til_confirm_password);

        edtMobileNo = (EditText) findViewById(R.id.edt_mobile_no);
        edtEnterPassword = (EditText) findViewById(R.id.edt_enter_password);
        edtConfirmPassword = (EditText) findViewById(R.id.edt_confirm_password);
        pvOtp = (EditText) findViewById(R.id.pv_otp);

        tvSignInOneTime = (TextView) findViewById(R.id.tv_sign_in_one_time);
        tvChangePassword = (TextView) findViewById(R.id.tv_change_password);
        tvUpdatePassword = (TextView) findViewById(R.id.tv_update_password);
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvResendOtp = (TextView) findViewById(R.id.tv_resend_otp);
        tvResendTime = (TextView) findViewById(R.id.tv_resend_time);
        ivReloadSendOtp = (ImageView) findViewById(R.id.iv_reload_send_otp);
        tvSignUp = (TextView) findViewById(R.id.tv_sign_up);

    }

    /**
     * ApiTaskManager receives this activity, which is the callback for its results; PrefsManager
     * comes from the application rather than being created here.
     */
    private void initObjects() {
        activityContext = this;
        dialogHelper = new AppUtils();
        preferences = MApplication.getPrefsManager();
        apiTaskManager = new ApiTaskManager(this);
        progressHelper = new ProgressHelper(this);
    }

    /**
     * Stops at the first failing check: mobile number and OTP, then the new password with 8 passed
     * as the length argument, then a match of the two password fields. newPassword is stored,
     * trimmed, only when every check passes.
     */
    private boolean validatePasswordForm() {
        // Mobile No and OTP
        if (!validateOtp()) {
            return false;
        }

        if (!InputValidator.validatePassword(edtEnterPassword, 8)) {
            return false;
        }

        if (!InputValidator.validatePasswordMatch(edtEnterPassword, edtConfirmPassword)) {
            return false;
        }

        newPassword = edtEnterPassword.getText().toString().trim();
        return true;
    }

    /**
     * The trimmed number is stored only after InputValidator accepts the field, so mobileNumber
     * always holds the last accepted entry.
     */
    private boolean validateMobileNumber() {
        if (!InputValidator.validateMobile(edtMobileNo)) {
            return false;
        }
        mobileNumber = edtMobileNo.getText().toString().trim();
        return true;
    }

    /**
     * Checks run in order: mobile number, stored server OTP, entered code present, length exactly
     * 4, then equality ignoring case. Example: if the server sent 4821, typing 482 fails the
     * length check, while 4812 passes length but fails the comparison.
     */
    private boolean validateOtp() {
        if (!validateMobileNumber()) {
            return false;
        }
        // Tests the stored server OTP rather than any field text, and shows the error on the
        // mobile field.
        if (InputValidator.isEmpty(edtMobileNo, otp, "Please verify your number"))
            return false;

        if (InputValidator.isEmpty(pvOtp, pvOtp.getText().toString(), "Please enter OTP"))
            return false;

        // Exactly four characters, the same length the \d{4} pattern pulls out of an SMS.
        if (pvOtp.getText().toString().length() != 4) {
            InputValidator.showError(pvOtp, "Please enter OTP");
            return false;
        }

        // The mismatch error is attached to the mobile field, not the OTP field.
        if (!pvOtp.getText().toString().equalsIgnoreCase(otp)) {
            InputValidator.showError(edtMobileNo, "Invalid OTP");
            return false;
        }
        return true;
    }

    /**
     * Makes no network call; it parses responseJson saved from the OTP request. On success it
     * writes profile fields and the first vehicle's chassis number to prefs, stops the timer and
     * opens the dashboard; otherwise it shows statusMessage or an invalid-OTP message. A
     * JSONException at a later key does not undo putString calls already made.
     */
    private void handleSignInResponse() {

        try {
            JSONObject responseJsonObject = new JSONObject(responseJson);
            // The payload key is read as resonseObject, spelled exactly as the response uses it.
            if (responseJsonObject.has("isSuccessfull") && responseJsonObject.getBoolean("isSuccessfull")) {
                JSONObject object = responseJsonObject.getJSONObject("resonseObject");

                // region User Data
                PrefsManager prefs = MApplication.getPrefsManager();

                if (object.has("ProfileDetails")) {
                    JSONObject profileDetail = object.getJSONObject("ProfileDetails");
                    prefs.putString("WYH_USER_EMAIL", profileDetail.getString("EmailId"));
                    prefs.putString("WYH_USER_ID", profileDetail.getString("UserRegId"));
                    prefs.putString("WYH_USER_MOBILE_NO", profileDetail.getString("mobilenumber"));
                    // Password is optional; the other profile keys are read with getString, which
                    // throws JSONException if any is absent.
                    if (profileDetail.has("Password"))
                        prefs.putString("WYH_USER_PASSWORD", profileDetail.getString("Password"));
                    prefs.putString("WYH_USER_TYPE", profileDetail.getString("userType"));
                    prefs.putString("WYH_CLIENT_ID", profileDetail.getString("clientId"));
                }
                // endregion

                // region Vehicle Data
                if (object.has("VehicleDetails")) {
                    JSONArray vehicleArray = object.getJSONArray("VehicleDetails");
                    // Only index 0 is kept; an empty array writes no chassis number.
                    if (vehicleArray != null && vehicleArray.length() > 0) {
                        JSONObject vehicleDetail = vehicleArray.getJSONObject(0);
                        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", vehicleDetail.getString("chassisnumber"));
                    }
                }
                // endregion

                if (countDownTimer != null)
                    countDownTimer.cancel();
                // isFinishing guards keep dialogs and navigation from running while the activity
                // is closing.
                if (!isFinishing()) {
                    progressHelper.dismiss();
                    navigateToDashboard();
                }
            } else {
                if (!isFinishing()) {
                    progressHelper.dismiss();
                    if (responseJsonObject.has("statusMessage")) {
                        try {
                            if (!isFinishing())
                                dialogHelper.showAlertDialog(responseJsonObject.getString("statusMessage"), getString(R.string.login_failure), activityContext, R.drawable.error);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (!isFinishing())
                            dialogHelper.showAlertDialog(getString(R.string.invalid_otp), getString(R.string.login_failure), activityContext, R.drawable.error);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (!isFinishing())
                dialogHelper.showAlertDialog("Unable to process the response. Please try again.", getString(R.string.login_failure), activityContext, R.drawable.error);
        }

    }

    /**
     * IS_LOGIN is written before the dashboard starts. NEW_TASK with CLEAR_TASK empties the back
     * stack, so Back cannot return to this screen.
     */
    private void navigateToDashboard() {
        preferences.putBoolean("IS_LOGIN", true);
        startActivity(new Intent(getApplicationContext(), NewDashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Runs after the reset-success dialog is confirmed and opens onboarding in a cleared task,
     * after calling busyWait with 1000.
     */
    private void navigateToLogin() {
        dialogHelper.busyWait(1000);
        startActivity(new Intent(getApplicationContext(), OnboardingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private void startRotateAnimation(ImageView imageView) {
        Animation rotation = AnimationUtils.loadAnimation(PremiumForgotPasswordActivity.this, R.anim.rotate_clockwise);
        imageView.startAnimation(rotation);
    }

    /**
     * Counts 60000 ms in 1000 ms ticks. Each tick formats the remaining time as mm:ss: 59000 ms
     * gives 0 minutes and 59 seconds, shown as 00:59. onFinish shows 00:00, makes resend clickable
     * again and hides the label.
     */
    private void createCountDownTimer() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String sampleValue = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                tvResendTime.setText(new SpannableString(sampleValue));
            }

            @Override
            public void onFinish() {
                tvResendTime.setText(new SpannableString("00:00"));
                MessageHelper.logDebug(tag + " onFinish() ");
                tvResendOtp.setClickable(true);
                dialogHelper.busyWait(3000);
                tvResendTime.setVisibility(View.INVISIBLE);
            }
        };
    }

    private void setListeners() {
        tvSignInOneTime.setOnClickListener(this);
        tvChangePassword.setOnClickListener(this);
        tvUpdatePassword.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvResendOtp.setOnClickListener(this);
        tvSignUp.setOnClickListener(this);

        edtMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Sends automatically when the field reaches exactly 10 characters and resend is
                // clickable. Resend is unclickable during the countdown, which blocks repeat
                // requests. Deleting back to 10 characters fires again if resend is clickable by
                // then.
                if (s.length() == 10 && tvResendOtp.isClickable())
                    tvResendOtp.performClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * getSupportActionBar is non-null only after setSupportActionBar; the up arrow is handled by
     * onSupportNavigateUp.
     */
    private void setupToolbar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Order matters: the layout before bindViews, views before listeners and label text, and the
     * timer created before any OTP success calls countDownTimer.start().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_forgot_password_dark);
        initObjects();
        bindViews();
        setupToolbar(getString(R.string.forgot_password_label));
        setListeners();
        updateResendButtonText();
        createCountDownTimer();
    }

    /**
     * Passing null to startSmsUserConsent accepts a consent SMS from any sender. It is started
     * before the OTP request so the listener is active when the message arrives; both outcomes are
     * only logged.
     */
    private void startSmsRetriever() {
        // Start listening for the incoming OTP SMS
        SmsRetriever.getClient(this).startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                MessageHelper.log("****** Success startSmsRetriever");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                MessageHelper.log("****** Failure startSmsRetriever");
            }
        });

    }

    /**
     * Registers for SMS_RETRIEVED broadcasts, accepted only from senders holding
     * SmsRetriever.SEND_PERMISSION. The consent intent the receiver passes on is launched with
     * SMS_REQUEST_CODE, and a timeout is ignored.
     */
    @Override
    protected void onStart() {
        super.onStart();

        smsReceiver = new SmsRetrieverReceiver();
        smsReceiver.setSmsBroadcastReceiverListener(new SmsRetrieverReceiver.SmsListener() {
            @Override
            public void onConsentReceived(Intent intent) {
                startActivityForResult(intent, SMS_REQUEST_CODE);
            }

            @Override
            public void onTimeout() {

            }
        });

        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the registerReceiver call in onStart.
        unregisterReceiver(smsReceiver);
    }

    /**
     * If the user approves, the extra holds the full SMS text, and the first run of four digits
     * fills the OTP field. For example, "code 4821 valid" gives 4821, and a longer run such as
     * 123456 gives 1234.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SMS_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {

                //here you get OTP
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                MessageHelper.log("****** OTP message received");

                Matcher matcher = Pattern.compile("\\d{4}").matcher(message);
                if (matcher.find()) {
                    MessageHelper.log("****** OTP found in message");
                    pvOtp.setText(matcher.group(0));
                }
            }

        }

    }

    /**
     * Cancelling stops onTick and onFinish from updating views after the user leaves.
     */
    @Override
    public void onBackPressed() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The label depends only on otpSent, so callers change that flag before calling this.
     */
    private void updateResendButtonText() {
        SpannableString content;
        if (otpSent)
            content = new SpannableString(getString(R.string.resend_otp_underline));
        else
            content = new SpannableString(getString(R.string.send_otp_underline));
        tvResendOtp.setText(content);
    }

    /**
     * Used after a failed OTP response: it hides the timer and the sign-in and change buttons,
     * makes send clickable again and stops the countdown.
     */
    public void resetTimerViews() {
        tvResendTime.setVisibility(View.INVISIBLE);
        tvSignInOneTime.setVisibility(View.INVISIBLE);
        tvChangePassword.setVisibility(View.INVISIBLE);
        tvResendOtp.setClickable(true);
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onClick(View view) {
        // When the activity is finishing, every click is ignored.
        if (!isFinishing()) {
            UiUtils.hideKeyboard(activityContext);
            switch (view.getId()) {
                // Checks the network, then validateOtp, then signs in from the stored OTP response
                // without a new request.
                case R.id.tv_sign_in_one_time:
                    UiUtils.hideKeyboard(activityContext);
                    if (dialogHelper.isNetworkAvailable(activityContext)) {
                        if (validateOtp()) {
                            handleSignInResponse();
                        }
                    } else {
                        dialogHelper.showNoInternetDialog(activityContext);
                    }
                    break;
                // The password panel replaces the first panel only after the OTP is valid.
                case R.id.tv_change_password:
                    if (validateOtp()) {
                        tvSignInOneTime.setVisibility(View.INVISIBLE);
                        tvChangePassword.setVisibility(View.INVISIBLE);
                        tvResendTime.setVisibility(View.GONE);
                        constraintOne.setVisibility(View.GONE);
                        constraintTwo.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.tv_update_password:
                    if (dialogHelper.isNetworkAvailable(activityContext)) {
                        if (validatePasswordForm()) {
                            // The progress dialog is dismissed by the code-10 branch of
                            // onApiSuccess or onApiFailure.
                            progressHelper.show("Please Wait...");
                            // 10: reset password request
                            apiTaskManager.resetPassword(10, mobileNumber, newPassword);
                        }
                    } else {
                        dialogHelper.showNoInternetDialog(activityContext);
                    }
                    break;
                // Reset returns to the first panel and the send label, but leaves the timer
                // running and the stored otp unchanged.
                case R.id.tv_reset:
                    clearFields();
                    otpSent = false;
                    updateResendButtonText();
                    constraintOne.setVisibility(View.VISIBLE);
                    constraintTwo.setVisibility(View.GONE);
                    break;
                // Starts SMS consent, then shows progress and spins the icon before requesting the
                // OTP with code 8.
                case R.id.tv_resend_otp:
                    if (dialogHelper.isNetworkAvailable(activityContext)) {
                        if (validateMobileNumber()) {
                            startSmsRetriever();
                            progressHelper.show("Please Wait...");
                            startRotateAnimation(ivReloadSendOtp);
                            // 8: one-time sign-in OTP request
                            apiTaskManager.requestOtp(8, mobileNumber);
                        }
                    } else
                        dialogHelper.showNoInternetDialog(activityContext);
                    break;
                case R.id.tv_sign_up:
                    clearFields();
                    startActivity(new Intent(activityContext, PremiumRegistrationActivity.class));
                    // Finishing means Back from registration does not return here.
                    finish();
                    break;
            }
        }
    }

    /**
     * _requestJson holds the server's response body. For code 8, a successful response with a
     * non-null resonseObject stores the OTP and the response, shows the sign-in and change
     * buttons, locks resend and starts the timer. Any other outcome shows a dialog and resets the
     * views only when statusMessage is present. The label is refreshed at the end in every case.
     */
    @Override
    public void onApiSuccess(String _requestJson, int taskCode) {
        switch (taskCode) {
            case 8: // one-time sign-in OTP request
                if (!isFinishing()) {
                    MessageHelper.logDebug(tag + " onApiSuccess: TaskConstants.WS_OneTimeSignInNewLoginProcess");
                    progressHelper.dismiss();
                    try {
                        JSONObject responseJsonObject = new JSONObject(_requestJson);
                        if (responseJsonObject.has("isSuccessfull") && responseJsonObject.getBoolean("isSuccessfull")) {
                            if (responseJsonObject.has("resonseObject") && !responseJsonObject.isNull("resonseObject")) {
                                JSONObject responseObject = responseJsonObject.getJSONObject("resonseObject");
                                otp = responseObject.getString("OTP");
                                Toast.makeText(activityContext, "OTP SENT", Toast.LENGTH_SHORT).show();
                                responseJson = _requestJson;

                                otpSent = true;
                                tvResendTime.setVisibility(View.VISIBLE);
                                tvSignInOneTime.setVisibility(View.VISIBLE);
                                tvChangePassword.setVisibility(View.VISIBLE);
                                tvResendOtp.setClickable(false);
                                // start() runs the countdown from the full 60 seconds again.
                                countDownTimer.start();
                            } else {
                                if (responseJsonObject.has("statusMessage")) {
                                    dialogHelper.showAlertDialog(responseJsonObject.getString("statusMessage"), " ", activityContext, R.drawable.error);
                                    resetTimerViews();
                                }
                            }

                        } else {
                            if (responseJsonObject.has("statusMessage")) {
                                dialogHelper.showAlertDialog(responseJsonObject.getString("statusMessage"), " ", activityContext, R.drawable.error);
                                resetTimerViews();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialogHelper.showAlertDialog("Unable to process the response. Please try again.", getString(R.string.error), activityContext, R.drawable.error);
                        resetTimerViews();
                    }
                    updateResendButtonText();
                }
                break;
            // On success the statusMessage is shown in a dialog whose positive button leads to
            // onboarding; on failure statusMessage is shown as an alert.
            case 10: // reset password request
                if (!isFinishing()) {
                    MessageHelper.logDebug(tag + " onApiSuccess: TaskConstants.WS_ResetPassword " + _requestJson);
                    progressHelper.dismiss();
                    try {
                        JSONObject responseJsonObject = new JSONObject(_requestJson);
                        if (responseJsonObject.has("isSuccessfull") && responseJsonObject.getBoolean("isSuccessfull")) {
                            new DialogHelper().showDialog(activityContext, getString(R.string.success), responseJsonObject.getString("statusMessage"), false, new DialogHelper.DialogClickListener() {
                                @Override
                                public void onPositive(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    navigateToLogin();
                                }

                                @Override
                                public void onNegative(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, 5);
                        } else {
                            if (responseJsonObject.has("statusMessage")) {
                                try {
                                    dialogHelper.showAlertDialog(responseJsonObject.getString("statusMessage"), "failure", activityContext, R.drawable.error);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A parse failure is only printed; the progress dialog is already
                        // dismissed above.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onApiFailure(String _requestJson, int taskCode) {
        switch (taskCode) {
            case 8: // one-time sign-in OTP request
                otpSent = true;
                if (!isFinishing()) {
                    MessageHelper.logDebug(tag + " onApiFailure: TaskConstants.WS_OneTimeSignInNewLoginProcess " + _requestJson);
                    progressHelper.dismiss();
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), activityContext, R.drawable.error);
                    updateResendButtonText();
                }
                break;
            case 10: // reset password request
                if (!isFinishing()) {
                    MessageHelper.logDebug(tag + " onApiFailure: TaskConstants.WS_ResetPassword " + _requestJson);
                    progressHelper.dismiss();
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), activityContext, R.drawable.error);
                }
                break;
        }
    }

}
