/*
 * Collects a feedback category, a three-step rating and a description, then mails them with the
 * selected vehicle's details and stored user details through an authenticated request. The rating
 * radio group and the seek bar drive each other through listeners, and the listeners keep the
 * chosen labels in the category and ratingText fields that submission reads. A submit tap must
 * pass validateForm, which also loads the chassis number, vehicle details and date, before
 * submitFeedback builds the request under task code 244. The callbacks for that code dismiss the
 * progress dialog and show an error snackbar or a success dialog whose positive button goes back.
 * Going back or cancelling clears the form and the shared selection fields in AppConstants.
 */
package com.fenlanix.Live.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSendFeedbackMailRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendFeedbackMailRequest;
import com.fenlanix.apisdk.response.mahindraforyou.feedbackMail.MFUSendFeedbackMailResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.AppUtils;
import app.util2.DialogHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

/**
 * Activity for displaying and managing feedback form.
 *
 */

public class NewFeedbackActivity extends AppCompatActivity implements View.OnClickListener, TokenRefresher.ResponseListener {

    /**
     * Set to this activity in onCreate; used for the network check, the no-internet text and the
     * success dialog.
     */
    private Context activityContext;

    private TextView submitTextView;

    private TextView cancelTextView;

    private TextView errorTextView;

    private LinearLayout buttonLayout;

    private EditText descriptionEditText;

    private RadioGroup categoryGroup;

    /**
     * Filled with the three category labels by initCategories; the category field gets the same
     * labels from the radio listener.
     */
    private List categories;

    private ProgressHelper progressDialog;

    private TokenRefresher apiRunner;

    private AppUtils networkHelper;

    private PreferenceHelper prefs;

    /**
     * Shared by both radio group listeners, so it holds whichever button was checked last in
     * either group.
     */
    private RadioButton checkedCategoryRadio;

    private RadioButton salesRadioButton;

    private RadioButton serviceRadioButton;

    private RadioButton othersRadioButton;

    private RadioGroup ratingGroup;

    private RadioButton sadRadioButton;

    private RadioButton happyRadioButton;

    private RadioButton veryHappyRadioButton;

    private AppCompatSeekBar ratingSeekBar;

    /**
     * This field and the other vehicle fields below stay null until validateForm passes, which
     * fills them right before submitFeedback reads them.
     */
    private String modelGroupDesc;

    private String registrationNumber;

    private String variant;

    private String chassisNumber;

    private String submissionDate;

    /**
     * Empty until a category button is checked, and set back to empty by resetForm; sent as the
     * request's category value.
     */
    String category = "";

    /**
     * Set only by the rating group listener, so seek bar moves reach it by way of the radio
     * buttons the seek listener checks.
     */
    String ratingText = "";
    /**
     * Turned on in onCreate when no CN chassis number is stored; submitFeedback picks the e-mail
     * preference by it.
     */
    private boolean useWyhEmail = false;

    /**
     * Clears both the on-screen form and the static selection fields in AppConstants, which any
     * other code reading them shares, with -1 as the empty position.
     */
    private void resetForm() {
        AppConstants.selectedData = null;
        AppConstants.selectedEntry = null;
        AppConstants.selectedEntryPosition = -1;
        AppConstants.selectedItem = null;
        AppConstants.selectedItemPosition = -1;

        descriptionEditText.setText("");
        category = "";
        salesRadioButton.setChecked(false);
        serviceRadioButton.setChecked(false);
        othersRadioButton.setChecked(false);
        // After clearCheck, getCheckedRadioButtonId returns -1, which validateForm reads as no
        // category chosen.
        categoryGroup.clearCheck();

        ratingText = "";
        // Moving the seek bar to 0 runs its change listener when the progress changes, and that
        // listener checks the sad button, so the buttons are unchecked and the group cleared only
        // after this step.
        ratingSeekBar.setProgress(0);
        sadRadioButton.setChecked(false);
        happyRadioButton.setChecked(false);
        veryHappyRadioButton.setChecked(false);
        ratingGroup.clearCheck();
    }

    /**
     * Must run after setContentView, since every lookup here reads the inflated layout; it also
     * wires the listeners that keep the form fields in step.
     */
    private void bindViews() {
        descriptionEditText = (EditText) findViewById(R.id.fb_desc);
        buttonLayout = (LinearLayout) findViewById(R.id.ll_btn);
        cancelTextView = (TextView) findViewById(R.id.tv_cancel_feedback);
        submitTextView = (TextView) findViewById(R.id.tv_submit_feedback);
        errorTextView = (TextView) findViewById(R.id.tvError);

        categoryGroup = findViewById(R.id.rg_category_type);
        salesRadioButton = findViewById(R.id.rb_sales);
        serviceRadioButton = findViewById(R.id.rb_service);
        othersRadioButton = findViewById(R.id.rb_others);

        ratingGroup = findViewById(R.id.rg_rating);
        sadRadioButton = findViewById(R.id.rb_sad);
        happyRadioButton = findViewById(R.id.rb_happy);
        veryHappyRadioButton = findViewById(R.id.rb_veryhappy);
        ratingSeekBar = findViewById(R.id.seekbar);

        cancelTextView.setOnClickListener(this);
        submitTextView.setOnClickListener(this);

        categoryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // After clearCheck the id is -1, which finds no view, so no branch matches and the
                // category keeps its current value.
                checkedCategoryRadio = group.findViewById(checkedId);

                if (checkedCategoryRadio == salesRadioButton) {
                    category = "Sales";
                } else if (checkedCategoryRadio == serviceRadioButton) {
                    category = "Service";
                } else if (checkedCategoryRadio == othersRadioButton) {
                    category = "Others";
                }
            }
        });

        ratingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkedCategoryRadio = group.findViewById(checkedId);

                // The progress values sit on the seek bar's snap points, so its listener keeps
                // them and re-checks the same button.
                if (checkedCategoryRadio == sadRadioButton) {
                    ratingSeekBar.setProgress(0);
                    ratingText = "Disappointing";
                } else if (checkedCategoryRadio == happyRadioButton) {
                    ratingSeekBar.setProgress(50);
                    ratingText = "Good";
                } else if (checkedCategoryRadio == veryHappyRadioButton) {
                    ratingSeekBar.setProgress(100);
                    ratingText = "Excellent";
                }
            }
        });

        ratingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // snap the seek bar to the three rating steps and keep the radio buttons in sync
                if (progress < 20) {
                    seekBar.setProgress(0);
                    // Checking a button fires the rating group listener, which sets ratingText and
                    // the same progress value.
                    sadRadioButton.setChecked(true);
                    happyRadioButton.setChecked(false);
                    veryHappyRadioButton.setChecked(false);
                } else if (progress >= 20 && progress <= 55) {
                    // setProgress re-enters this listener once with the snapped value, which lands
                    // in the same branch; e.g. a drag to 37 falls in 20 to 55, snaps to 50 and
                    // checks the happy button, whose group listener sets the text to Good.
                    seekBar.setProgress(50);
                    sadRadioButton.setChecked(false);
                    happyRadioButton.setChecked(true);
                    veryHappyRadioButton.setChecked(false);
                } else if (progress > 55) {
                    seekBar.setProgress(100);
                    sadRadioButton.setChecked(false);
                    happyRadioButton.setChecked(false);
                    veryHappyRadioButton.setChecked(true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Only the first filter from the helper is kept, paired with a 250-character cap;
        // setFilters replaces any filters the layout set.
        InputFilter[] emojiAndText = MApplication.getHelper().getInputFilters();
        descriptionEditText.setFilters(new InputFilter[]{emojiAndText[0], new InputFilter.LengthFilter(250)});
    }

    /**
     * Reads the selected vehicle from preferences and stamps the submission date as
     * month/day/four-digit year; the fixed English locale keeps that format the same whatever the
     * device language.
     */
    private void loadVehicleDetails() {
        modelGroupDesc = prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "");
        registrationNumber = prefs.getString("SELECTED_VEHICLE_REG_NO", "");
        variant = prefs.getString("SELECTED_VEHICLE_VARIANT", "");

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        submissionDate = sdf.format(calendar.getTime());
    }

    private void initCategories() {
        try {
            categories = new ArrayList();
            categories.add("Sales");
            categories.add("Service");
            categories.add("Others");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before anything reads prefs or shows progress: onCreate's analytics call,
     * validateForm and submitFeedback all use these helpers.
     */
    private void initHelpers() {
        progressDialog = new ProgressHelper(this);
        apiRunner = new TokenRefresher(this);
        networkHelper = new AppUtils();
        prefs = MApplication.getPreferences();
    }

    /**
     * Shows the message in a snackbar anchored at the toolbar view.
     */
    private void showMessage(String message) {
        new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources()
                .getDimension(R.dimen.text_size_medium), message)
                .show();

    }

    /**
     * The dialog's positive button dismisses it and runs onBackPressed, which also resets the
     * form.
     */
    private void showSuccessDialog() {
        DialogHelper dialogHelper = new DialogHelper();
        dialogHelper.showDialog(activityContext, getString(R.string.app_name), "Feedback sent successfully", false,
                new FeedbackDialogListener(this),
                9);
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    private void onVehicleChanged() {
    }

    /**
     * The back arrow goes through onBackPressed, so it clears the form just as the system back
     * button does.
     */
    private void setupToolbar(String screenTitle) {
        ((TextView) this.findViewById(R.id.tv_toolbar_title)).setText(screenTitle);
        ((ImageView) this.findViewById(R.id.btn_toolbar_back)).setOnClickListener(this::onToolbarBackClick);
    }

    /**
     * Shows progress and sends the request only when online; that progress dialog is dismissed
     * only by the task-244 callbacks. Offline, it shows a snackbar on the content view instead and
     * never shows progress.
     */
    public void submitFeedback() {
        if (networkHelper.isNetworkConnected(activityContext)) {
            progressDialog.show("please wait...");

            // without a stored chassis number the CN e-mail is sent, otherwise the WYH one
            String emailId = useWyhEmail ? prefs.getString("CN_USER_EMAIL", "") : prefs.getString("WYH_USER_EMAIL", "");

            // Name and mobile come from the stored CN preferences; the description is trimmed, so
            // leading and trailing spaces are not sent.
            MFUSendFeedbackMailRequest apiRequest = new MFUSendFeedbackMailRequestBuilder(prefs.getString("CN_USER_NAME", ""),
                    prefs.getString("CN_MOBILE_NUMBER", ""), emailId,
                    modelGroupDesc, variant, chassisNumber, registrationNumber, ratingText,
                    category, submissionDate, descriptionEditText.getText().toString().trim())
                    .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                    .build();

            // Task code 244 tags this request so onSuccess and onError can tell its responses
            // apart.
            apiRunner.sendAuthenticatedRequest(this, 244, apiRequest, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), activityContext.getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Checks run in order and only the first failing one shows a snackbar: category, then rating,
     * then description. Whitespace-only text counts as empty because of trim. An empty description
     * with very happy checked asks what was liked most; with any other rating it asks for a brief
     * description. Returns true only when all checks pass.
     */
    public boolean validateForm() {
        if (categoryGroup.getCheckedRadioButtonId() == -1) {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources()
                    .getDimension(R.dimen.text_size_medium), getString(R.string.please_select_feedback_category))
                    .show();
        } else if (ratingGroup.getCheckedRadioButtonId() == -1) {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources()
                    .getDimension(R.dimen.text_size_medium), getString(R.string.please_tap_on_rating))
                    .show();
        } else if (descriptionEditText.getText().toString().trim().length() == 0 && veryHappyRadioButton.isChecked()) {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources()
                    .getDimension(R.dimen.text_size_medium), getString(R.string.what_you_liked_most))
                    .show();
        } else if (descriptionEditText.getText().toString().trim().length() == 0) {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources()
                    .getDimension(R.dimen.text_size_medium), getString(R.string.please_enter_brief_desc_to_understand_concern))
                    .show();
        } else {
            // Vehicle fields are loaded only on a passing check, so each submit uses the selection
            // stored at that moment.
            chassisNumber = prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
            loadVehicleDetails();
            return true;
        }
        return false;
    }

    /**
     * Returns without acting once the activity is finishing, so no snackbar appears on a closing
     * screen; other task codes are ignored.
     */
    @Override
    public void onError(String message, Integer errorCode, int taskCode) {
        if (isFinishing()) {
            return;
        }
        if (taskCode == 244) {
            progressDialog.dismiss();
            if (!isFinishing()) {
                // runOnUiThread runs the snackbar at once on the UI thread, or posts it there if
                // the callback came on another thread.
                runOnUiThread(() -> {
                    showMessage(message);
                });
            }
        }
    }

    /**
     * A null body dismisses the progress dialog but shows nothing. The cast only checks the type
     * and the response content is not read; a body of another type throws, is printed, and no
     * dialog appears.
     */
    @Override
    public void onSuccess(Object body, int taskCode) {
        if (isFinishing()) {
            return;
        }
        if (taskCode == 244) {
            progressDialog.dismiss();
            if (body != null) {
                try {
                    MFUSendFeedbackMailResponse apiResponse = (MFUSendFeedbackMailResponse) body;
                    if (!isFinishing()) {
                        runOnUiThread(() -> {
                            showSuccessDialog();
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only request code 1002 with RESULT_OK is handled; a null data intent throws inside the try
     * and is only printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            try {
                if (!isFinishing() && resultCode == Activity.RESULT_OK) {
                    boolean vehicleChanged = data.getBooleanExtra("IS_CAR_CHANGED", false);
                    if (vehicleChanged) {
                        onVehicleChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the default back handling first, then clears the form and the shared AppConstants
     * selection.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resetForm();
    }

    /**
     * Cancel resets before finishing so the shared AppConstants selection is cleared too; submit
     * sends only after validateForm returns true.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel_feedback) {
            resetForm();
            finish();
        } else if (id == R.id.tv_submit_feedback) {
            if (validateForm()) {
                submitFeedback();
            }
        }
    }

    /**
     * Order matters: the layout must be set before the toolbar and views are looked up, and
     * initHelpers must run before prefs is read for analytics and the chassis check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_feedback_dark);
        activityContext = this;
        setupToolbar(getResources().getString(R.string.feedback));
        initHelpers();
        bindViews();
        initCategories();
        onVehicleChanged();
        AnalyticsTracker.logEvent(this, "FEEDBACK_ANDROID", prefs.getString("FABRIC_MAPPING", ""));

        // An empty or missing chassis number turns useWyhEmail on; otherwise it stays false.
        String connectedCarChasisNumber = prefs.getString("CN_CHASSIS_NUMBER", "");
        if (TextUtils.isEmpty(connectedCarChasisNumber)) {
            useWyhEmail = true;
        }
    }

}
