/*
 * Runs a two-step sign-up screen: the user first confirms a one-time code sent to their mobile
 * number, then sets a password and email before registration is submitted. onCreate binds both
 * layouts, starts a 60-second resend countdown, asks Play services for SMS user consent and fills
 * fields from the CustDataForNewSignUp extra. onStart registers a receiver whose consent intent is
 * launched for a result, and onActivityResult copies a four-digit run from the SMS into the code
 * field. Clicks call ApiTaskManager, whose replies come back through onApiSuccess and onApiFailure
 * keyed by integer task id, swapping layouts and setting the otpVerified flag that gates
 * submission.
 */
package com.fenlanix.Live.activities.login;

import app.util2.MessageHelper;
import app.util2.DialogHelper;
import app.util2.AppUtils;
import app.util2.InputValidator;
import app.ui.companion.CompanionUiUtils;
import app.util2.UiUtils;
import app.util2.ProgressHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;
import com.fenlanix.Live.beans.CustDataForNewSignUp;
import com.fenlanix.Live.tasks.ApiTaskManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.gson.SmsRetrieverReceiver;

/**
 * Serves as both the click listener for every bound view and the ApiTaskManager callback, so all
 * user actions and server replies pass through the two switch statements below.
 */
public class PremiumOtpForRegistrationActivity extends AppCompatActivity implements View.OnClickListener, ApiTaskManager.ApiCallback {
    private Context context;
    private TextView signUpText;
    private TextView resetText;
    private EditText emailField;
    private EditText passwordField;
    private EditText confirmPasswordField;
    private EditText maskedMobileField;
    private TextView resendOtpText, resetTwoText;
    private TextView nextText;
    private ImageView reloadImage;
    private TextView resendTimeText;
    private EditText otpField;
    private TextView emailText;
    private CountDownTimer countDownTimer;
    /**
     * Filled only from the intent extra; left null when that extra is absent, which prefillFields
     * checks for.
     */
    private CustDataForNewSignUp custData;
    private AppUtils alertHelper;
    private ApiTaskManager apiTaskManager;
    private ProgressHelper progressHelper;
    private ConstraintLayout otpLayout;
    private ConstraintLayout passwordLayout;
    /**
     * Prefix put in front of every log message written by this screen.
     */
    private String tag = PremiumOtpForRegistrationActivity.class.getName();
    /**
     * Becomes true only when a task-3 reply reports success and false again when that task fails;
     * validateInputs refuses to proceed while it is false.
     */
    private boolean otpVerified = false;
    /**
     * Passed to startActivityForResult by the consent callback in onStart and compared in
     * onActivityResult to pick out the consent result.
     */
    private final int requestCode = 867;
    SmsRetrieverReceiver mSmsBroadcastReceiver;

    /**
     * Clears only the password-step inputs, email included; the code field on the first step is
     * left as it is.
     */
    private void clearFields() {
        emailField.setText("");
        passwordField.setText("");
        confirmPasswordField.setText("");
    }

    /**
     * Binds the code-entry layout (constraint_one) and the password layout (constraint_two), which
     * share one content view and are switched by visibility.
     */
    private void bindViews() {
        otpLayout = findViewById(R.id.constraint_one);
        maskedMobileField = findViewById(R.id.edt_enter_otp);
        otpField = findViewById(R.id.pv_otp);
        resendOtpText = findViewById(R.id.tv_resend_otp);
        reloadImage = findViewById(R.id.iv_reload_send_otp);
        nextText = findViewById(R.id.tv_next);
        resetTwoText = findViewById(R.id.tv_reset_two);

        passwordLayout = findViewById(R.id.constraint_two);
        emailField = findViewById(R.id.edt_customer_email);
        passwordField = findViewById(R.id.edt_enter_password);
        confirmPasswordField = findViewById(R.id.edt_confirm_password);
        signUpText = findViewById(R.id.tv_signup);
        resetText = findViewById(R.id.tv_reset);
        resendTimeText = findViewById(R.id.tv_resend_time);
        emailText = findViewById(R.id.tv_email);

        setClickListeners(resendOtpText, resetTwoText, nextText, signUpText, resetText, emailText);
        // The timer must exist before start is called, and resendTimeText must already be bound
        // because onTick writes to it.
        createCountdownTimer();
        // Resend stays disabled until the countdown's onFinish re-enables it, so a fresh code
        // cannot be requested during the first 60 seconds.
        resendOtpText.setClickable(false);
        countDownTimer.start();
    }


    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("CustDataForNewSignUp")) {
            // Supplies the mobile number used by every verify, resend and submit request.
            custData = intent.getParcelableExtra("CustDataForNewSignUp");
        }
    }

    private void initHelpers(){
        apiTaskManager = new ApiTaskManager(this);
        progressHelper = new ProgressHelper(this);
        alertHelper = new AppUtils();
    }

    /**
     * Checks that the OTP is verified and the inputs are valid, copying them into the sign-up data.
     * @return true if every input is valid
     */
    private boolean validateInputs(){
        // Each check returns at its first failure, so custData may already hold the password while
        // the email is still unset; a later successful pass overwrites these values.
        if(!otpVerified){
            MApplication.getInstance().makeSnackbar(passwordField, getResources().getDimension(R.dimen.text_size_medium), "Please verify OTP").show();
            return false;
        }

        if(!InputValidator.validatePassword(passwordField, 8)) return false;
        custData.setPassword(passwordField.getText().toString().trim());

        if(!InputValidator.validatePasswordMatch(passwordField, confirmPasswordField)) return false;
        custData.setPassword(confirmPasswordField.getText().toString().trim());

        if(!InputValidator.validateEmail(emailField)) return false;
        custData.setEmailid(emailField.getText().toString().trim());
        // Every submission from this screen is tagged with the same fixed source value.
        custData.setSource("MOBILE");
        return true;
    }

    private void goToLogin(){
        alertHelper.busyWait(1000);
        // NEW_TASK plus CLEAR_TASK drops this screen and everything beneath it, so back from
        // onboarding cannot return here.
        Intent intent = new Intent(getApplicationContext(), OnboardingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Passes the number only when it is non-empty, so the receiver can treat a missing extra
        // as no prefill.
        if(!TextUtils.isEmpty(custData.getMobilenumber())){
            intent.putExtra("SignedUpMobileNumber", custData.getMobilenumber());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Spins the reload icon once while a resend request is in flight.
     */
    private void animateView(ImageView view){
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise));
    }

    private void sendSupportEmail(){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uses an email item MIME type with a null chooser title, so the system picks its default
        // chooser heading.
        intent.setType("vnd.android.cursor.item/email");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"customercare@support.example"});
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Must run after bindViews and readIntentExtras; only a masked form of the number is shown,
     * never the full digits.
     */
    private void prefillFields(){
        if(custData != null){
            emailField.setText(custData.getEmailid());
            maskedMobileField.setText(CompanionUiUtils.maskPhoneNumber(custData.getMobilenumber()));
        }
    }

    private void setClickListeners(View... views){
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }
    //To Create New CountDown Timer For App
    private void createCountdownTimer(){
        // Counts 60 seconds in one-second ticks. At start millisUntilFinished is about 60000,
        // giving minutes 1 and seconds 60 % 60 = 0, shown as "01:00"; a tick at 1500 ms truncates
        // to "00:01".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hms = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                        , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                resendTimeText.setText(new SpannableString(hms));
            }

            @Override
            public void onFinish() {
                // Forces the final "00:00", since the last tick may have shown "00:01".
                resendTimeText.setText(new SpannableString("00:00"));
                MessageHelper.logInfo(tag +" onFinish() ");
                resendOtpText.setClickable(true);
                // Restarts the consent listener each time the countdown ends, alongside
                // re-enabling resend.
                startSmsRetriever();
                alertHelper.busyWait(3000);
                resendTimeText.setVisibility(View.INVISIBLE);
            }
        };
    }

    private void setToolbarTitle(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Shows the countdown again and locks resend; the same timer object is restarted rather than
     * recreated.
     */
    private void showResendTimer(){
        resendTimeText.setVisibility(View.VISIBLE);
        resendOtpText.setClickable(false);
        countDownTimer.start();
    }

    private void startSmsRetriever() {
        // A null sender hint lets the consent prompt accept a matching message from any number.
        // Success only means listening has begun; the message itself arrives later as the
        // SMS_RETRIEVED broadcast handled by the receiver registered in onStart.
        SmsRetriever.getClient(PremiumOtpForRegistrationActivity.this).startSmsUserConsent(null).addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((Void) o);
            }

            public void handleSuccess(Void aVoid) {
                // successfully started retriever, expect broadcast intent
                MessageHelper.logDebug("****** Success startSmsRetriever");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // failed to start retriever, inspect Exception for more details
                MessageHelper.logDebug("****** Failure startSmsRetriever");
            }
        });
    }


    @Override
    public void onApiSuccess(String response, int taskId) {
        // Stops replies that land while the activity is closing from opening dialogs or toasts on
        // a dead window.
        if(isFinishing()) return;
        switch (taskId) {
            // WS_SubmitRegNewLoginProcess
            case 5:
                MessageHelper.logInfo(tag +" onApiSuccess: TaskConstants.WS_SubmitRegNewLoginProcess "+response);
                progressHelper.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success needs both a true isSuccessfull and a resonseObject key; the
                    // dialog's positive button then leads to goToLogin, while its negative button
                    // only closes it and leaves the user here.
                    if(jsonObject.has("isSuccessfull") && jsonObject.getBoolean("isSuccessfull") && jsonObject.has("resonseObject")){
                        new DialogHelper().showDialog(context, getString(R.string.success), jsonObject.getString("statusMessage"), false, new DialogHelper.DialogClickListener() {
                            @Override
                            public void onPositive(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                overridePendingTransition(0, 0);
                                goToLogin();
                            }

                            @Override
                            public void onNegative(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, 9);
                    } else{

                        // Prefers the server's own message and falls back to the timeout text when
                        // statusMessage is missing or empty.
                        if(jsonObject.has("statusMessage") && !TextUtils.isEmpty(jsonObject.getString("statusMessage"))){
                            alertHelper.showAlertDialog(jsonObject.getString("statusMessage"), "Failure....", context, R.drawable.error);
                        }else{
                            alertHelper.showAlertDialog(getString(R.string.server_request_time_out), "Failure....", context, R.drawable.error);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed; the progress dialog has already been
                    // dismissed, so the user sees nothing further.
                    e.printStackTrace();
                }
                break;
          //resend otp (WS_ResendOTPOnVoice)
          case 129:
                MessageHelper.logInfo(tag +" onApiSuccess: TaskConstants.WS_ResendOTPOnVoice "+response);
                progressHelper.dismiss();
                if(isFinishing()) return;
                try{
                    JSONObject jsonObject = new JSONObject(response);
                    // The countdown restarts whenever isSuccessfull is true, whichever message
                    // branch ran, and resend is locked again until the next onFinish.
                    if(jsonObject.has("isSuccessfull") && jsonObject.getBoolean("isSuccessfull")){
                        if(jsonObject.has("resonseObject") && !jsonObject.isNull("resonseObject")){
                            jsonObject.getJSONObject("resonseObject");
                            Toast.makeText(context, "OTP SENT", Toast.LENGTH_SHORT).show();
                        }else if(jsonObject.has("statusMessage")){
                            // A statusMessage of "Success", in any letter case, is treated as a
                            // sent code; any other text is shown as an error dialog.
                            if(!jsonObject.getString("statusMessage").equalsIgnoreCase("Success")){
                                alertHelper.showAlertDialog(jsonObject.getString("statusMessage") , " ", context, R.drawable.error);
                            }else {
                                Toast.makeText(context, "OTP SENT", Toast.LENGTH_SHORT).show();
                            }
                        }
                        showResendTimer();
                    } else{
                        if(jsonObject.has("statusMessage")) alertHelper.showAlertDialog(jsonObject.getString("statusMessage"), " ", context, R.drawable.error);
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // WS_VerifyOTP
            case 3:
                MessageHelper.logInfo(tag + " onApiSuccess: TaskConstants.WS_VerifyOTP " + response);
                progressHelper.dismiss();
                try{
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws when isSuccessfull is missing, which lands in the catch
                    // below and shows the generic toast.
                    if (jsonObject.getBoolean("isSuccessfull")) {
                        Toast.makeText(context, "OTP Verified", Toast.LENGTH_SHORT).show();
                        otpVerified = true;
                        // Hides the code step and cancels the timer so its onFinish cannot
                        // re-enable resend or restart the SMS listener once the password step is
                        // showing.
                        otpLayout.setVisibility(View.GONE);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        passwordLayout.setVisibility(View.VISIBLE);
                        setToolbarTitle("Generate Password");
                    } else {
                        // An error-type reply carrying the message otp_not_verified is turned into
                        // the friendlier "Invalid OTP"; other messages are shown as sent.
                        if (jsonObject.has("type") && jsonObject.getString("type").contains("error") && jsonObject.has("message")) {
                            if (jsonObject.getString("message").equalsIgnoreCase("otp_not_verified")) {
                                Toast.makeText(context, "Invalid OTP", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (jsonObject.has("statusMessage") && !TextUtils.isEmpty(jsonObject.getString("statusMessage"))) {
                                alertHelper.showAlertDialog(jsonObject.getString("statusMessage"), getString(R.string.information), context, R.drawable.error);
                            } else {
                                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                break;

            // WS_SendOTP
            case 2:
                MessageHelper.logInfo(tag +" onApiSuccess: TaskConstants.WS_SendOTP "+response);
                if(isFinishing()) return;
                progressHelper.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.getBoolean("isSuccessfull")){
                        Toast.makeText(context, "OTP Sent Successfully.", Toast.LENGTH_LONG).show();
                        resendTimeText.setVisibility(View.VISIBLE);
                        resendOtpText.setClickable(false);
                        // Restarts the countdown exactly as showResendTimer does.
                        countDownTimer.start();
                    } else{
                        Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    }
                    // Returning here skips the trailing toast, which is reached only when the
                    // reply cannot be parsed.
                    return;
                } catch (JSONException e) {
                    MessageHelper.logInfo(tag+" onApiSuccess TaskConstants.WS_SendOTP JSONException: "+e.toString());
                }
                Toast.makeText(context, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onApiFailure(String error, int taskId) {
        if(isFinishing()) return;
        switch (taskId){
            // WS_SendOTP
            case 2:
                MessageHelper.logInfo(tag +" onApiFailure: TaskConstants.WS_SendOTP "+error);
                progressHelper.dismiss();
                break;

            // WS_VerifyOTP
            case 3:
                MessageHelper.logInfo(tag +" onApiFailure: TaskConstants.WS_VerifyOTP "+error);
                progressHelper.dismiss();
                // Clears the flag so a failed verification can never leave the password step
                // unlocked.
                otpVerified = false;
                break;

            // WS_SubmitRegNewLoginProcess
            case 5:
                MessageHelper.logInfo(tag +" onApiFailure: TaskConstants.WS_SubmitRegNewLoginProcess "+error);
                progressHelper.dismiss();
                break;

            default:
                return;
        }
        alertHelper.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares with this.requestCode because the parameter of the same name shadows the field.
        if (requestCode == this.requestCode) {
            // Any other result, such as the user declining, leaves the
            // OTP field untouched.
            if(resultCode == RESULT_OK){
                if (data != null) {
                    String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    MessageHelper.logDebug("****** OTP message received");
                    // Takes the first run of four digits anywhere in the message: "Your code 4821
                    // expires soon" yields 4821, and "123456" yields 1234.
                    Pattern pattern = Pattern.compile("\\d{4}");
                    Matcher matcher = pattern.matcher(message);
                    if (matcher.find()) {
                        MessageHelper.logDebug("****** OTP found in message");
                        otpField.setText(matcher.group(0));
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cancelling first stops onFinish from firing after the screen has gone, since it would
        // restart the SMS listener and touch views.
        if(countDownTimer != null) countDownTimer.cancel();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Verification runs only with a network and a non-empty trimmed code; the snackbar is
            // anchored to passwordField even though the code step is the one showing.
            case R.id.tv_next:
                UiUtils.hideKeyboard(context);
                if(alertHelper.isNetworkAvailable(context)){
                    if(!TextUtils.isEmpty(otpField.getText().toString().trim())){
                        progressHelper.show("please wait...");
                        apiTaskManager.verifyOtp(custData.getMobilenumber(), otpField.getText().toString().trim());
                    }else{
                        MApplication.getInstance().makeSnackbar(passwordField, getResources().getDimension(R.dimen.text_size_medium), "Please enter OTP").show();
                    }
                }else{
                    alertHelper.showNoInternetDialog(context);
                }
                break;

            case R.id.tv_signup:
                UiUtils.hideKeyboard(context);
                if(alertHelper.isNetworkAvailable(context)){
                    // validateInputs both checks the inputs and copies them into custData, so it
                    // must pass before submitRegistration sends that object; task id 5 routes the
                    // reply to case 5 of onApiSuccess.
                    if(validateInputs()){
                        progressHelper.show("please wait...");
                        apiTaskManager.submitRegistration(5, custData);
                    }
                }else{
                    alertHelper.showNoInternetDialog(context);
                }
                break;

            // Reachable only after the countdown finishes, because the view stays unclickable
            // until onFinish; the "registration" argument is passed along with the number.
            case R.id.tv_resend_otp:
                if(alertHelper.isNetworkAvailable(context)){
                    progressHelper.show("sending OTP again..Please wait...");
                    animateView(reloadImage);
                    apiTaskManager.resendOtp(custData.getMobilenumber(), "registration");
                }else{
                    alertHelper.showNoInternetDialog(context);
                }
                break;

            case R.id.tv_email:
                sendSupportEmail();
                break;

            case R.id.tv_reset:
                UiUtils.hideKeyboard(context);
                clearFields();
                break;

            // Behaves like the back key, so the timer is cancelled on the way out.
            case R.id.tv_reset_two:
                UiUtils.hideKeyboard(context);
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setToolbarTitle and bindViews look up views.
        setContentView(R.layout.activity_premium_otp_for_registration_dark);
        context = PremiumOtpForRegistrationActivity.this;
        setToolbarTitle("Enter OTP");
        // Starts the countdown before initHelpers runs, which is acceptable because the first
        // onFinish, the first user of alertHelper from the timer, comes 60 seconds later.
        bindViews();
        startSmsRetriever();
        initHelpers();
        // Must precede prefillFields, which reads custData.
        readIntentExtras();
        prefillFields();

        AppUtils.disableAutofill(context);

    }

    @Override
    protected void onStart() {
        super.onStart();
        //Initializing the BroadcastReceiver
        mSmsBroadcastReceiver = new SmsRetrieverReceiver();
        SmsRetrieverReceiver.SmsListener smsReceiverCallback=new SmsRetrieverReceiver.SmsListener() {
            @Override
            public void onConsentReceived(Intent intent) {
                // Opens the system consent prompt; the user's choice and the message text return
                // through onActivityResult.
                startActivityForResult(intent,requestCode);
            }
            @Override
            public void onTimeout() {
            }
        };
        mSmsBroadcastReceiver.setSmsBroadcastReceiverListener(smsReceiverCallback);
        //Setting the intent filter
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        //Registering the BroadcastReceiver
        registerReceiver(mSmsBroadcastReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart so the receiver is only active while the screen
        // is visible.
        unregisterReceiver(mSmsBroadcastReceiver);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed so the countdown is cancelled the same
        // way as with the back key.
        onBackPressed();
        return true;
    }
}
