/*
 * Recovers the mobile number registered to a vehicle from its chassis number. One button has two
 * roles, told apart by its label. Labelled submit, it validates the chassis field and sends a
 * lookup as task 7. After a successful reply, onApiSuccess relabels it OK, shows the returned
 * number in a radio button and swaps the editable chassis field for a read-only copy; OK then
 * leaves the screen. Reset restores the first state, and the sign-up link opens
 * PremiumRegistrationActivity and finishes this one.
 */
package com.fenlanix.Live.activities.login;

import app.util2.MessageHelper;
import app.util2.AppUtils;
import app.util2.InputValidator;
import app.util2.UiUtils;
import app.util2.ProgressHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.tasks.ApiTaskManager;

import com.google.gson.Gson;

public class PremiumForgotMobileNoActivity extends AppCompatActivity implements  android.view.View.OnClickListener,  com.fenlanix.Live.tasks.ApiTaskManager.ApiCallback
{

    private Context context;
    private ProgressHelper progressDialog;
    private AppUtils commonUtils;
    private ApiTaskManager apiTask;
    private Toolbar toolbar;
    private EditText vehicleChassisInput;
    private EditText enteredChassisNumberText;
    private TextView messageLabel;
    private TextView SubmitBtn;
    private TextView resetBtn;
    private RadioButton mobileNumberRadio;
    private TextView premiumSignUpLink;
    private String TAG = PremiumForgotMobileNoActivity.class.getSimpleName();

    /**
     * Restores the state before a lookup: the editable chassis field is shown and emptied, the
     * result views are hidden, and the button is relabelled submit so the next click sends a new
     * lookup.
     */
    private void resetForm() {
        vehicleChassisInput.setVisibility(View.VISIBLE);
        vehicleChassisInput.setText("");
        enteredChassisNumberText.setVisibility(View.GONE);
        mobileNumberRadio.setText("");
        mobileNumberRadio.setVisibility(View.GONE);
        SubmitBtn.setText(getString(R.string.submit));
        messageLabel.setVisibility(View.GONE);
    }

    private void initViews() {
        vehicleChassisInput = findViewById(R.id.edt_chassis_no);
        enteredChassisNumberText = findViewById(R.id.edt_chassis_no_display);
        messageLabel = findViewById(R.id.tv_mobile_no_message);
        SubmitBtn = findViewById(R.id.tv_ok_submit);
        resetBtn = findViewById(R.id.tv_reset);
        mobileNumberRadio = findViewById(R.id.rb_mobile_no);
        premiumSignUpLink = findViewById(R.id.tv_sign_up);
    }

    /**
     * Sets context first, because the views, listeners and dialogs set up later in onCreate use
     * it.
     */
    private void initHelpers() {
        context = this;
        commonUtils = new AppUtils();
        progressDialog = new ProgressHelper(this);
        apiTask = new ApiTaskManager(this);
    }

    private void setClickListeners() {
        resetBtn.setOnClickListener(this);
        SubmitBtn.setOnClickListener(this);
        premiumSignUpLink.setOnClickListener(this);
    }

    private void setupToolbar(String toolbarTitle) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(toolbarTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onApiSuccess(String response, int task) {
        // Only task 7, the lookup sent from onClick, is handled, and only while the activity is
        // not finishing. An empty reply just dismisses the progress dialog.
        if (task == 7 && !isFinishing()) {
            progressDialog.dismiss();
            if (!TextUtils.isEmpty(response)) {
                MessageHelper.log(TAG + " onApiSuccess TaskConstants.WS_ForgetMobileNumberNewLoginProcess : " + response);
                try {
                    BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                    if (baseResponse.isSuccessful()) {
                        // The status message must split on ":" into exactly two parts, and the
                        // part after the colon is shown as the number. For example, "label:value"
                        // shows "value"; a message with no colon, or with two colons, changes
                        // nothing on screen.
                        String[] splittedStrings = baseResponse.getStatusMessage().split(":");
                        if (splittedStrings != null && splittedStrings.length == 2) {
                            messageLabel.setVisibility(View.VISIBLE);
                            mobileNumberRadio.setVisibility(View.VISIBLE);
                            mobileNumberRadio.setText(splittedStrings[1]);
                            SubmitBtn.setText(getString(R.string.OK));
                            vehicleChassisInput.setVisibility(View.INVISIBLE);
                            enteredChassisNumberText.setVisibility(View.VISIBLE);
                            // The typed chassis is copied to the display field while the input is
                            // hidden, so the user sees which vehicle the number belongs to.
                            enteredChassisNumberText.setText(vehicleChassisInput.getText());
                        }
                    } else {
                        String statusMessage = baseResponse.getStatusMessage();
                        commonUtils.showAlertDialog(statusMessage, " ", context, R.drawable.error);
                    }
                } catch (Exception e) {
                    // A parse failure, or a null status message, is only logged; the screen stays
                    // unchanged and no alert appears.
                    MessageHelper.log(TAG + " onApiSuccess TaskConstants.WS_ForgetMobileNumberNewLoginProcess JSONException: " + e.toString());
                }
            }
        }
    }

    @Override
    public void onApiFailure(String response, int task) {
        // The failure is logged even while finishing, but the alert is shown only on a live
        // screen.
        if (task == 7) {
            MessageHelper.log(TAG + " onApiFailure: TaskConstants.WS_ForgetMobileNumberNewLoginProcess " + response);
            if (!isFinishing()) {
                progressDialog.dismiss();
                commonUtils.showAlertDialog(getString(R.string.server_request_time_out),
                        getString(R.string.error), context, R.drawable.error);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (!isFinishing()) {
            UiUtils.hideKeyboard(context);
            switch (view.getId()) {
                case R.id.tv_ok_submit:
                    if (commonUtils.isNetworkAvailable(context)) {
                        // The button's label decides its action. It is compared, ignoring case,
                        // with the submit and OK strings that resetForm and onApiSuccess set.
                        if (SubmitBtn.getText().toString().equalsIgnoreCase(getString(R.string.submit))) {
                            UiUtils.hideKeyboard(context);
                            if (!InputValidator.validateNotEmpty(vehicleChassisInput, "Please enter chassis no.")) {
                                return;
                            }
                            if (commonUtils.isNetworkAvailable(context)) {
                                progressDialog.show("Please wait..");
                                apiTask.fetchForgotMobile(7, vehicleChassisInput.getText().toString());
                            } else {
                                commonUtils.showNoInternetDialog(context);
                            }

                        } else if (SubmitBtn.getText().toString().equalsIgnoreCase(getString(R.string.OK))) {
                            // OK after a result closes the screen the same way the toolbar's up
                            // arrow does.
                            onSupportNavigateUp();
                        }
                    } else {
                        commonUtils.showNoInternetDialog(context);
                    }
                    break;
                // Reset runs only with a network connection; without one, the no-internet dialog
                // shows and the form stays as it is.
                case R.id.tv_reset:
                    if (commonUtils.isNetworkAvailable(context)) {
                        resetForm();
                    } else {
                        commonUtils.showNoInternetDialog(context);
                    }
                    break;
                // The sign-up link clears the form, opens registration and finishes this screen,
                // so back does not return here.
                case R.id.tv_sign_up:
                    resetForm();
                    startActivity(new Intent(context, PremiumRegistrationActivity.class));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_forgot_mobile_no_dark);
        initHelpers();
        initViews();
        setupToolbar(getString(R.string.forgot_mobile_no_title));
        setClickListeners();
        // Both chassis fields are capped at 8 characters, so the copied display value fits the
        // same limit as the input.
        vehicleChassisInput.setFilters(MApplication.getFilters().lengthFilter(8));
        enteredChassisNumberText.setFilters(MApplication.getFilters().lengthFilter(8));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
