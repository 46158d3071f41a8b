/*
 * Shows one open repair order fetched from the server and lets the customer approve it. onCreate
 * wires up the toolbar, helpers and views, reads the order and chassis numbers from preferences
 * and intent extras, and posts a details request under task id 122. ApiTaskManager calls back into
 * onApiSuccess or onApiFailure; on success the first list entry fills the screen, and the approval
 * flag locks or unlocks the approve controls. Approving checks the network, the terms checkbox and
 * the email, then posts request 123 with the parent group and location code that populateDetails
 * saved from the response. A successful approval shows a confirmation card, then a rating prompt
 * whose every button closes this screen and opens the dashboard.
 */
package com.fenlanix.Live.activities;

import app.util2.AnalyticsTracker;
import app.util2.MessageHelper;
import app.util2.DialogHelper;
import app.util2.AppUtils;
import app.util2.InputValidator;
import app.util2.UiUtils;
import utils.PrefsManager;
import app.util2.ProgressHelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.OpenRODetailsParentDTO;
import com.fenlanix.Live.beans.ROOpenDetail;
import com.fenlanix.Live.tasks.ApiTaskManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import app.gson.ResponseParser;

/**
 * Acts as its own API callback and click listener, so both requests and both clickable views route
 * back into the switch statements and id checks below.
 */
public class OpenRepairOrderDetailsActivity extends AppCompatActivity
        implements ApiTaskManager.ApiCallback, View.OnClickListener {

    /**
     * Intent extra keys that callers use to pass the order number, parent group and notification
     * data. readIntentExtras checks them in sequence, and later matches overwrite earlier ones.
     */
    public static String EXTRA_RO_NO_KEY = "EXTRA_RO_NO";
    public static String EXTRA_PARENT_CODE_KEY = "EXTRA_PARENT_CODE";
    public static String NOTIFICATION_RO_NO_KEY = "NOTIFICATION_RO_NO";
    public static String NOTIFICATION_CHASSIS_NO_KEY = "NOTIFICATION_CHASSIS_NO";
    public static String FROM_NOTIFICATION_ADAPTER_KEY = "FROM_NOTIFICATION_ADAPTER";
    /**
     * Request inputs start as empty strings, so the JSON bodies carry "" rather than null when
     * nothing replaced them. populateDetails overwrites parentCode and locationCode from the
     * response, and saMobile decides whether the call button dials.
     */
    private String roNo = "", chassisNo = "", parentCode = "", locationCode = "", saMobile = "";
    /**
     * Set only when the launching intent carries the notification data key; onBackPressed then
     * routes to the dashboard instead of normal back navigation.
     */
    private boolean fromNotification = false;
    private TextView tvCustId, tvCustName, tvAddress, tvPhone, tvVehUserName, tvSaName, tvSaContact, tvRoNo,
            tvRoDate, tvRoTime, tvServiceCategory, tvAppointmentDate, tvAppointmentNumber,
            tvRegNo, tvChassis, tvMileage, tvModel, tvEngineNo, tvSource, tvOdoReset, tvOdoReplace;
    private LinearLayout llParts, llLabour, llDemandRepair, llEstimate, llEmail;
    private Toolbar toolbar;
    /**
     * First entry of the details response. It stays null until onApiSuccess stores it, and the row
     * builders read it, so they must run only after that.
     */
    private ROOpenDetail roOpenDetail;
    private EditText edtEmailId;
    private TextView tvApprove, tvTermsConditions;
    /**
     * Terms acceptance box. onClick refuses approval while it is unchecked, and an already
     * approved order locks it in the checked state.
     */
    CheckBox regCheckBox;

    private ProgressHelper progressHelper;
    /**
     * Sends both requests and reports their results back to this activity, which is passed in as
     * the callback.
     */
    private ApiTaskManager taskManager;
    /**
     * Supplies the network check and the alert dialogs used throughout the screen.
     */
    private AppUtils dialogHelper;
    private PrefsManager prefManager;
    private Context context;
    private Typeface robotoTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_repair_order);
        setupToolbar();
        // initDependencies must run before readIntentExtras. It loads the saved chassis number,
        // which notification extras may then overwrite, and it creates the prefManager,
        // taskManager and progress helper that later steps use.
        initDependencies();
        readIntentExtras();
        // Views are bound before the request is sent because the response callback fills them.
        bindViews();
        setClickListeners();
        loadRoDetails();
        // Logs a screen event tagged with the stored mapping string, or with an empty tag if none
        // is saved.
        AnalyticsTracker.trackEvent(this, "OPEN_RO_DETAIL_ANDROID", prefManager.getString("FABRIC_MAPPING", ""));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates to onBackPressed so the toolbar up arrow follows the same notification-aware
        // route as the back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called
        // with the layout's toolbar.
        getSupportActionBar().setTitle(getString(R.string.repair_order_details));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    private void initDependencies() {
        context = this;
        progressHelper = new ProgressHelper(this);
        taskManager = new ApiTaskManager(this);
        dialogHelper = new AppUtils();
        prefManager = MApplication.getPrefsManager();
        // The default chassis number is the vehicle selected elsewhere in the app;
        // readIntentExtras may replace it.
        chassisNo = prefManager.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
        robotoTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
    }

    private void readIntentExtras() {
        // The checks run in sequence, so a later matching key wins. For example, a
        // notification-adapter extra replaces any order number already set from EXTRA_RO_NO.
        if (getIntent().hasExtra(EXTRA_RO_NO_KEY)) {
            roNo = getIntent().getStringExtra(EXTRA_RO_NO_KEY);
        }
        if (getIntent().hasExtra(EXTRA_PARENT_CODE_KEY)) {
            parentCode = getIntent().getStringExtra(EXTRA_PARENT_CODE_KEY);
        }
        if (getIntent().hasExtra(FROM_NOTIFICATION_ADAPTER_KEY)) {
            // Reads both notification extras without checking that they exist. A missing one sets
            // the field to null rather than keeping its earlier value.
            roNo = getIntent().getStringExtra(NOTIFICATION_RO_NO_KEY);
            chassisNo = getIntent().getStringExtra(NOTIFICATION_CHASSIS_NO_KEY);
        }
        if (getIntent().hasExtra("NOTIFICATION_INTENT_DATA_KEY")) {
            // Here the numbers are replaced only when both extras are present, but
            // fromNotification is set either way.
            if (getIntent().hasExtra(NOTIFICATION_RO_NO_KEY) && getIntent().hasExtra(NOTIFICATION_CHASSIS_NO_KEY)) {
                roNo = getIntent().getStringExtra(NOTIFICATION_RO_NO_KEY);
                chassisNo = getIntent().getStringExtra(NOTIFICATION_CHASSIS_NO_KEY);
            }
            fromNotification = true;
        }
    }

    private void bindViews() {
        tvCustId = (TextView) findViewById(R.id.tv_cust_id);
        tvCustName = (TextView) findViewById(R.id.tv_cust_name);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvVehUserName = (TextView) findViewById(R.id.tv_veh_user_name);

        tvSaName = (TextView) findViewById(R.id.tv_saname);
        tvSaContact = (TextView) findViewById(R.id.tv_sacontact);

        tvRoNo = (TextView) findViewById(R.id.tv_rono);
        tvRoDate = (TextView) findViewById(R.id.tv_ro_date);
        tvRoTime = (TextView) findViewById(R.id.tv_ro_time);
        tvServiceCategory = (TextView) findViewById(R.id.tv_srvc_categry);
        tvAppointmentDate = (TextView) findViewById(R.id.tv_appointmnt_date);
        tvAppointmentNumber = (TextView) findViewById(R.id.tv_appointmnt_number);

        tvRegNo = (TextView) findViewById(R.id.tv_regno);
        tvChassis = (TextView) findViewById(R.id.tv_chassis);
        tvMileage = (TextView) findViewById(R.id.tv_mileage);
        tvModel = (TextView) findViewById(R.id.tv_model);
        tvEngineNo = (TextView) findViewById(R.id.tv_engine_no);

        tvSource = (TextView) findViewById(R.id.tv_source);
        tvOdoReset = (TextView) findViewById(R.id.tv_odo_reset);
        tvOdoReplace = (TextView) findViewById(R.id.tv_odo_replace);

        llParts = (LinearLayout) findViewById(R.id.ll_parts);
        llLabour = (LinearLayout) findViewById(R.id.ll_labour);
        llDemandRepair = (LinearLayout) findViewById(R.id.ll_demand_repair);
        llEstimate = (LinearLayout) findViewById(R.id.ll_estimate);

        edtEmailId = (EditText) findViewById(R.id.edt_email_id);
        llEmail = (LinearLayout) findViewById(R.id.ll_email);

        regCheckBox = findViewById(R.id.reg_checkBox);
        tvTermsConditions = findViewById(R.id.tv_terms_conditions);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.terms_and_conditions));
        ClickableSpan clickableString = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens CampaignTermsConditions with the terms document address and the localised
                // title passed as extras.
                context.startActivity(new Intent(context, CampaignTermsConditions.class)
                        .putExtra("url", "https://www.service-portal.example/images/RO-Terms-and-Conditions.pdf")
                        .putExtra("title", getString(R.string.terms_and_conditions)));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's link colour but drops the underline.
                ds.setUnderlineText(false);
            }
        };
        // The clickable span covers characters 0 to 17 of the resource string, so the tappable
        // part depends on that string's wording. A string shorter than 17 characters would make
        // setSpan throw.
        spannableString.setSpan(clickableString, 0, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTermsConditions.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span would
        // draw but not respond.
        tvTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped span from flashing a selection colour.
        tvTermsConditions.setHighlightColor(Color.TRANSPARENT);

        tvApprove = (TextView) findViewById(R.id.tv_approve);
    }

    private void setClickListeners() {
        // Both ids are dispatched in onClick by comparing view ids.
        findViewById(R.id.tv_call).setOnClickListener(this);
        findViewById(R.id.tv_approve).setOnClickListener(this);
    }

    private void loadRoDetails() {
        // Without a network the request is skipped and only a snackbar is shown, so the screen
        // stays unfilled until it is opened again.
        if (dialogHelper.isNetworkAvailable(context)) {
            JSONObject loginJsonObject = new JSONObject();
            try {
                loginJsonObject.put("mobileNumber", prefManager.getString("WYH_USER_MOBILE_NO", ""));
                loginJsonObject.put("chassisNumber", chassisNo);
                loginJsonObject.put("RONo", roNo);
                // parentGroup is sent only when the intent supplied one.
                if (!TextUtils.isEmpty(parentCode)) {
                    loginJsonObject.put("parentGroup", parentCode);
                }
                loginJsonObject.put("appType", "P");
                loginJsonObject.put("source", "WYH_ANDROID");
            } catch (JSONException e) {
                MessageHelper.log("OpenRepairOrderDetails getOpenRODetails() JSONException " + e.toString());
            }
            // The spinner shown here is dismissed in whichever callback arrives for task 122.
            progressHelper.show("Please Wait...");
            // 122 is echoed back to onApiSuccess and onApiFailure, where it selects the matching
            // case.
            taskManager.requestOpenRoDetails(122, loginJsonObject);
        } else {
            UiUtils.makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    @Override
    public void onApiSuccess(String response, int taskId) {
        switch (taskId) {
            case 122: {

                // Returns before touching any views if the activity is closing; in that case the
                // progress helper is not dismissed here.
                if (isFinishing()) return;
                MessageHelper.log("OpenRepairOrderDetails onApiSuccess: TaskConstants.WS_GET_OPEN_RO_DETAILS " + response);
                progressHelper.dismiss();

                // A null body returns silently once the spinner is dismissed.
                if (response == null) return;

                BaseResponse objBaseResponse = new Gson().fromJson(response, BaseResponse.class);
                if (objBaseResponse.isSuccessful()) {

                    // ResponseParser maps the generic response into the details DTO; only the
                    // first entry of its list is used below.
                    OpenRODetailsParentDTO parentDTO = (OpenRODetailsParentDTO) new ResponseParser().parseResponse(objBaseResponse, OpenRODetailsParentDTO.class);
                    List<ROOpenDetail> roDetailList = parentDTO.getRoOpenDetailList();

                    // An empty or missing list, or a null first entry, returns with no message and
                    // leaves the layout's placeholder content.
                    if (roDetailList == null || roDetailList.isEmpty()) return;

                    roOpenDetail = roDetailList.get(0);

                    if (roOpenDetail == null) return;

                    populateDetails();

                    // The approval flag is compared ignoring case. "Yes" locks the checkbox, email
                    // and button and shows the approved label in green. "No" unchecks the box and
                    // re-enables the button. An empty value or any other value leaves the controls
                    // as the layout defined them.
                    if (!TextUtils.isEmpty(parentDTO.getIsApproval())) {
                        if (parentDTO.getIsApproval().equalsIgnoreCase("Yes")) {
                            regCheckBox.setChecked(true);
                            regCheckBox.setEnabled(false);
                            edtEmailId.setEnabled(false);
                            tvApprove.setEnabled(false);
                            // Alpha 0.8 gives the locked button a slightly faded look.
                            tvApprove.setAlpha(0.8f);
                            tvApprove.setText(getString(R.string.txt_approved));
                            tvApprove.setBackgroundColor(getResources().getColor(R.color.sb_color_green));
                        } else if (parentDTO.getIsApproval().equalsIgnoreCase("No")) {
                            regCheckBox.setChecked(false);
                            tvApprove.setEnabled(true);
                            tvApprove.setAlpha(1f);
                            tvApprove.setText(getString(R.string.txt_approve));

                        }
                    }
                    // This return keeps a successful load from falling through to the timeout
                    // alert below.
                    return;

                } else {
                    // A failed response with a status message shows that message. With no message,
                    // control falls through to the generic timeout alert.
                    if (!TextUtils.isEmpty(objBaseResponse.getStatusMessage())) {
                        dialogHelper.showAlertDialog(objBaseResponse.getStatusMessage(), "Error...", context, R.drawable.error);
                        return;
                    }
                }
                dialogHelper.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
                break;
            }

            // Approval result: success opens the confirmation dialog, and failure shows the
            // server's message or the generic timeout alert.
            case 123: {
                if (isFinishing()) return;
                MessageHelper.log("OpenRepairOrderDetails onApiSuccess: " + "TaskConstants.WS_GET_OPEN_RO_APPROVAL_FROM_CUST " + response);
                progressHelper.dismiss();

                if (response == null) return;

                BaseResponse objBaseResponse = new Gson().fromJson(response, BaseResponse.class);
                if (objBaseResponse.isSuccessful()) {
                    showApprovalSuccessDialog();
                } else {
                    if (!TextUtils.isEmpty(objBaseResponse.getStatusMessage())) {
                        dialogHelper.showAlertDialog(objBaseResponse.getStatusMessage(), "Error...", context, R.drawable.error);
                        return;
                    }
                    dialogHelper.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
                }
                break;
            }
        }
    }

    /**
     * Builds the approval body from fields that populateDetails refreshed, so locationCode is
     * still an empty string if this runs before the details arrive. Approval is hard-coded to
     * "Yes", and emailId is the trimmed text of the email field.
     */
    private void submitApproval() {
        JSONObject data = new JSONObject();
        try {
            data.put("chassisNumber", chassisNo);
            data.put("RONo", roNo);
            data.put("parentGroup", parentCode);
            data.put("locationCode", locationCode);
            data.put("Approval", "Yes");
            data.put("emailId", edtEmailId.getText().toString().trim());
            data.put("appType", "P");
            data.put("source", "WYH_ANDROID");
        } catch (JSONException e) {
            MessageHelper.log("OpenRepairOrderDetails getOpenROApprovalFromCust() JSONException " + e.toString());
        }
        progressHelper.show("Please Wait...");
        // The result arrives in onApiSuccess or onApiFailure under task id 123.
        taskManager.requestOpenRoApproval(123, data);
    }

    /**
     * Appends a three-row amount block to the given container. It reads roOpenDetail, which must
     * already be set.
     */
    private void addTotalAmountRow(LinearLayout llTotalAmountContainer) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the row layout's root layout parameters, so addView
        // applies the container's defaults instead.
        View totalAmountRowLyt = inflater.inflate(R.layout.row_layout_open_ro_total_block, null);

        TextView tvHeader = totalAmountRowLyt.findViewById(R.id.tv_header);
        TextView tvKeyOne = totalAmountRowLyt.findViewById(R.id.tv_key_one);
        TextView tvValueOne = totalAmountRowLyt.findViewById(R.id.tv_value_one);
        TextView tvKeyTwo = totalAmountRowLyt.findViewById(R.id.tv_key_two);
        TextView tvValueTwo = totalAmountRowLyt.findViewById(R.id.tv_value_two);
        TextView tvKeyThree = totalAmountRowLyt.findViewById(R.id.tv_key_three);
        TextView tvValueThree = totalAmountRowLyt.findViewById(R.id.tv_value_three);

        View ll3Row = totalAmountRowLyt.findViewById(R.id.ll_row_three);
        ll3Row.setVisibility(View.VISIBLE);

        // Each amount becomes a padded rupee label. For example, a base amount of 1500 gives a
        // space, the rupee symbol, a space and 1500; an empty or null amount leaves the value cell
        // blank.
        String baseAmt = !TextUtils.isEmpty(roOpenDetail.getBaseAmount()) ?
                " " + getString(R.string.symbol_rupee) + " " + roOpenDetail.getBaseAmount() : "";

        String taxAmt = !TextUtils.isEmpty(roOpenDetail.getTaxAmount()) ?
                " " + getString(R.string.symbol_rupee) + " " + roOpenDetail.getTaxAmount() : "";

        String totalAmt = !TextUtils.isEmpty(roOpenDetail.getTotalAmount()) ?
                " " + getString(R.string.symbol_rupee) + " " + roOpenDetail.getTotalAmount() : "";

        tvHeader.setText("Total Amount");
        tvKeyOne.setText("Base Amount :");
        tvKeyTwo.setText("Tax Amount : ");
        tvKeyThree.setText("Total Amount :");

        tvValueOne.setText(baseAmt);
        tvValueTwo.setText(taxAmt);
        tvValueThree.setText(totalAmt);

        llTotalAmountContainer.addView(totalAmountRowLyt);


    }

    /**
     * Appends a single-line block that shows only the delivery date and time. The second row and
     * the first value cell are hidden, and the date text goes into the key cell.
     */
    private void addDeliveryDateRow(LinearLayout llDeliveryDateTimeContainer) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View deliveryDateTimeRowLyt = inflater.inflate(R.layout.row_layout_open_ro_estimate_block, null);

        TextView tvHeader = deliveryDateTimeRowLyt.findViewById(R.id.tv_header);
        TextView tvKeyOne = deliveryDateTimeRowLyt.findViewById(R.id.tv_key_one);
        TextView tvValueOne = deliveryDateTimeRowLyt.findViewById(R.id.tv_value_one);
        TextView tvKeyTwo = deliveryDateTimeRowLyt.findViewById(R.id.tv_key_two);
        TextView tvValueTwo = deliveryDateTimeRowLyt.findViewById(R.id.tv_value_two);

        View ll2Row = deliveryDateTimeRowLyt.findViewById(R.id.ll_row_two);
        ll2Row.setVisibility(View.GONE);

        tvHeader.setText("Delivery Date & Time");
        tvKeyOne.setText(roOpenDetail.getDeliveryDateTime());
        tvValueOne.setVisibility(View.GONE);

        llDeliveryDateTimeContainer.addView(deliveryDateTimeRowLyt);
    }

    /**
     * Fills every static field from roOpenDetail and saves the parent group, location code and
     * adviser mobile for later requests. It then appends the labour, part, demand and estimate
     * rows. Rows are added without clearing the containers, so a second call would append a second
     * set.
     */
    private void populateDetails() {

        tvCustId.setText(roOpenDetail.getCustomerId());
        tvCustName.setText(roOpenDetail.getName());
        // A null address part is shown as an empty string.
        String address = (roOpenDetail.getAddress1() != null ? roOpenDetail.getAddress1() : "") + " "
                + (roOpenDetail.getAddress2() != null ? roOpenDetail.getAddress2() : "") + " "
                + (roOpenDetail.getAddress3() != null ? roOpenDetail.getAddress3() : "");
        // The parts are joined with single spaces even when blank. For example, "12 Main", null
        // and "Sector 5" give "12 Main  Sector 5", with two spaces in the middle.
        tvAddress.setText(address);
        tvPhone.setText(roOpenDetail.getPhone());
        tvVehUserName.setText(roOpenDetail.getVehicleUserName());

        tvSaName.setText(roOpenDetail.getServiceadvisor());
        // Saved so the call button can dial the adviser; a null or empty value makes onClick show
        // an error instead.
        saMobile = roOpenDetail.getSAMobile();
        tvSaContact.setText(saMobile);

        tvRoNo.setText(roOpenDetail.getRONo());
        // Date and time share one view with a space between them; string concatenation prints a
        // null part as the text null.
        tvRoDate.setText(roOpenDetail.getRODate() + " " + roOpenDetail.getROTime());
        tvServiceCategory.setText(roOpenDetail.getServiceCategory());
        tvAppointmentDate.setText(roOpenDetail.getAppointmentDate());
        tvAppointmentNumber.setText(roOpenDetail.getAppointmentNumber());

        tvRegNo.setText(roOpenDetail.getRegNumbr());
        tvChassis.setText(roOpenDetail.getChassisNo());
        tvMileage.setText(roOpenDetail.getMileage());
        tvModel.setText(roOpenDetail.getModel());
        tvEngineNo.setText(roOpenDetail.getEngineNo());

        tvSource.setText(roOpenDetail.getSource());
        tvOdoReset.setText(roOpenDetail.getOdometerResetAt());
        tvOdoReplace.setText(roOpenDetail.getOdometerReplaceAt());

        // Overwrites the intent-supplied parent group with the server's value, which
        // submitApproval then sends.
        parentCode = roOpenDetail.getParentgroup();
        locationCode = roOpenDetail.getLocationCode();

        // Prefills the email field only when a saved address exists; otherwise the field keeps its
        // current text.
        if (!TextUtils.isEmpty(prefManager.getString("WYH_USER_EMAIL", "")))
            edtEmailId.setText(prefManager.getString("WYH_USER_EMAIL", ""));

        // Populating Labour Details
        List<ROOpenDetail.OpenLabourDetail> labourList = roOpenDetail.getOpenLabourDetails();
        // Each labour item becomes one code and description row. The placeholder card is hidden on
        // every pass and shown only when the list is null or empty.
        if (labourList != null && roOpenDetail.getOpenLabourDetails().size() > 0) {
            for (int i = 0; i < roOpenDetail.getOpenLabourDetails().size(); i++) {
                findViewById(R.id.cv_labour_info).setVisibility(View.GONE);

                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View labourRowLyt = inflater.inflate(R.layout.row_code_desc_bg_grey_rectange, null);
                TextView tvCode = labourRowLyt.findViewById(R.id.tv_code);
                TextView tvDesc = labourRowLyt.findViewById(R.id.tv_desc);

                tvCode.setText(roOpenDetail.getOpenLabourDetails().get(i).getLabourCode());
                tvDesc.setText(roOpenDetail.getOpenLabourDetails().get(i).getLabourDesc());

                llLabour.addView(labourRowLyt);
            }
        } else findViewById(R.id.cv_labour_info).setVisibility(View.VISIBLE);

        // POPULATING PART DETAILS
        if (roOpenDetail.getOpenPartDetails() != null && roOpenDetail.getOpenPartDetails().size() > 0) {
            // Parts follow the same pattern as labour, using the part placeholder card.
            for (int i = 0; i < roOpenDetail.getOpenPartDetails().size(); i++) {
                findViewById(R.id.cv_part_info).setVisibility(View.GONE);

                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View partRowLyt = inflater.inflate(R.layout.row_code_desc_bg_grey_rectange, null);
                TextView tvCode = partRowLyt.findViewById(R.id.tv_code);
                TextView tvDesc = partRowLyt.findViewById(R.id.tv_desc);

                tvCode.setText(roOpenDetail.getOpenPartDetails().get(i).getPartCode());
                tvDesc.setText(roOpenDetail.getOpenPartDetails().get(i).getPartDesc());

                llParts.addView(partRowLyt);
            }
        } else findViewById(R.id.cv_part_info).setVisibility(View.VISIBLE);


        // POPULATING DEMAND REPAIR
        if (roOpenDetail.getDemandRepairDetails() != null && roOpenDetail.getDemandRepairDetails().size() > 0) {
            // All demands share one card built in code, with one text line per demand.
            findViewById(R.id.cv_demand_repair_info).setVisibility(View.GONE);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            CardView cardView = new CardView(OpenRepairOrderDetailsActivity.this);
            cardView.setLayoutParams(params);
            // Padding, radius and elevation here are raw pixels, not dp, so they look smaller on
            // denser screens.
            cardView.setPadding(10, 16, 10, 16);
            cardView.setRadius(8);
            cardView.setCardElevation(4);
            cardView.setMaxCardElevation(4);
            cardView.setUseCompatPadding(true);

            LinearLayout linearLayout = new LinearLayout(OpenRepairOrderDetailsActivity.this);
            linearLayout.setLayoutParams(params);
            linearLayout.setOrientation(LinearLayout.VERTICAL);


            for (int i = 0; i < roOpenDetail.getDemandRepairDetails().size(); i++) {
                TextView tvDemandRepair = new TextView(OpenRepairOrderDetailsActivity.this);
                tvDemandRepair.setLayoutParams(params);
                tvDemandRepair.setTypeface(robotoTypeface);
                // Each demand is trimmed and then prefixed with a single space.
                tvDemandRepair.setText(" " + roOpenDetail.getDemandRepairDetails().get(i).getDemand().trim());
                tvDemandRepair.setPadding(16, 14, 10, 14);
                // The one-argument setTextSize uses scaled pixels, so 12 follows the user's font
                // scale setting.
                tvDemandRepair.setTextSize(12);
                tvDemandRepair.setTextColor(getResources().getColor(R.color.black));

                linearLayout.addView(tvDemandRepair);
            }
            cardView.addView(linearLayout);
            llDemandRepair.addView(cardView);
        } else findViewById(R.id.cv_demand_repair_info).setVisibility(View.VISIBLE);

        // POPULATING DELIVERY DATE TIME
        addDeliveryDateRow(llEstimate);

        // POPULATING TOTAL AMOUNT AMT DETAILS
        addTotalAmountRow(llEstimate);

    }

    @Override
    public void onApiFailure(String response, int taskId) {
        // A details failure shows a timeout snackbar. An approval failure only dismisses the
        // spinner, with no message.
        switch (taskId) {
            case 122: {
                if (isFinishing()) return;
                MessageHelper.log("OpenRepairOrderDetails onApiFailure: " + "WS_GET_OPEN_RO_DETAILS" + response);
                progressHelper.dismiss();
                UiUtils.makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium),
                        getString(R.string.server_request_time_out)).show();
                break;
            }
            case 123: {
                if (isFinishing()) return;
                MessageHelper.log("OpenRepairOrderDetails onApiFailure: " + "WS_GET_OPEN_RO_APPROVAL_FROM_CUST" + response);
                progressHelper.dismiss();
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Launches from a notification go to the dashboard and close this screen; all others use
        // normal back navigation.
        if (fromNotification) {
            startActivity(new Intent(context, NewDashboardActivity.class));
            finish();
        } else super.onBackPressed();
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_call) {
            // Dialing needs the adviser mobile saved by populateDetails. Before the details load
            // it is empty, so the error alert appears.
            if (!TextUtils.isEmpty(saMobile))
                dialNumber(saMobile);
            else
                dialogHelper.showAlertDialog("Mobile number of Service Adviser not available. Please contact the dealer from your end.",
                        "Error", context, R.drawable.error);
        } else if (id == R.id.tv_approve) {
            // Approval requires, in order, a network, the checked terms box and an email that
            // InputValidator accepts. Each failed check stops here without sending a request.
            if (dialogHelper.isNetworkAvailable(context)) {
                if (!regCheckBox.isChecked()) {
                    // The terms reminder has two buttons, and both only dismiss it.
                    new DialogHelper().showDialog(context, getString(R.string.app_name),
                            getString(R.string.please_read_and_accept_terms_conditions), false, new DialogHelper.DialogClickListener() {
                        @Override
                        public void onPositive(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }

                        @Override
                        public void onNegative(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, 9);
                    return;
                }
                // Returns here when validateEmail reports false.
                if (!InputValidator.validateEmail(edtEmailId)) return;
                submitApproval();
            } else {
                // No internet connection
                UiUtils.makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium),
                        getString(R.string.NoInternetConnectionMsg)).show();
            }
        }
    }

    /**
     * Builds a confirmation card in code: the success text followed by the trimmed email, then a
     * smiley line. Tapping Ok cancels it and opens the rating prompt.
     */
    private void showApprovalSuccessDialog() {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        CardView cardView = new CardView(OpenRepairOrderDetailsActivity.this);
        cardView.setLayoutParams(params);
        cardView.setPadding(10, 10, 10, 10);
        cardView.setRadius(8);
        cardView.setCardElevation(2);
        cardView.setMaxCardElevation(2);
        cardView.setUseCompatPadding(true);

        LinearLayout linearLayout = new LinearLayout(OpenRepairOrderDetailsActivity.this);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // For a typed email, the message is a blank first line, then the success text, then the
        // email on its own line.
        String msg = "\n" + getString(R.string.open_ro_approval_success_msg) + "\n"
                + edtEmailId.getText().toString().trim();

        TextView tvMsg = new TextView(OpenRepairOrderDetailsActivity.this);
        tvMsg.setLayoutParams(params);
        tvMsg.setTypeface(robotoTypeface);
        tvMsg.setText(msg);
        tvMsg.setPadding(20, 16, 20, 16);
        tvMsg.setTextSize(14);
        tvMsg.setTextColor(getResources().getColor(R.color.black));
        tvMsg.setGravity(Gravity.CENTER);
        linearLayout.addView(tvMsg);

        TextView tvSign = new TextView(OpenRepairOrderDetailsActivity.this);
        tvSign.setLayoutParams(params);
        tvSign.setTypeface(robotoTypeface);
        tvSign.setText(getString(R.string.symbol_smiley));
        tvSign.setPadding(10, 14, 10, 14);
        tvSign.setTextSize(16);
        tvSign.setTextColor(getResources().getColor(R.color.black));
        tvSign.setGravity(Gravity.CENTER);
        linearLayout.addView(tvSign);


        cardView.addView(linearLayout);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setView(cardView)
                .setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        showRateAppDialog(context);
                    }
                });

        // Skips showing the dialog if the activity is closing, because showing one on a finishing
        // activity can fail with a window token error.
        if (!isFinishing()) builder.show();
    }

    /**
     * ctx must be an Activity, because the cast at the end checks its finishing state.
     */
    public void showRateAppDialog(Context ctx) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(R.string.rate_this_app);
        builder.setMessage("If you enjoy using " + ctx.getResources().getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!");

        builder.setPositiveButton("RATE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // All three buttons finish this screen and start the dashboard before dismissing,
                // so the prompt never leads back here.
                finish();
                OpenRepairOrderDetailsActivity.this.startActivity(new Intent(ctx, NewDashboardActivity.class));
                try {
                    // Opens this app's store listing through the market scheme. If no app can
                    // handle it, the exception is caught and only the dashboard opens.
                    OpenRepairOrderDetailsActivity.this.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("LATER", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                OpenRepairOrderDetailsActivity.this.startActivity(new Intent(ctx, NewDashboardActivity.class));
                dialog.dismiss();
            }
        });

        builder.setNeutralButton("NO, THANKS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                OpenRepairOrderDetailsActivity.this.startActivity(new Intent(ctx, NewDashboardActivity.class));
                dialog.dismiss();
            }
        });

        // Not cancelable, so the dialog closes only through one of its three buttons.
        builder.setCancelable(false);

        if (!((Activity) ctx).isFinishing()) builder.show();
    }

    //CALLING NUMBER FUNCTION
    private void dialNumber(String mobile_number) {
        // An empty operator name, as when the device is not registered on a network, shows an
        // error instead of opening the dialer.
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        if (carrierName.equals("")) {
            dialogHelper.showAlertDialog(getString(R.string.txt_no_network_provider), "Error", context, R.drawable.error);
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still presses
            // call, so no call permission is used.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            try {
                dialIntent.setData(Uri.parse("tel:" + mobile_number));
                startActivity(dialIntent);
            } catch (Exception e) {
                // Any failure to start the dialer is printed to the log and otherwise ignored.
                e.printStackTrace();
            }
        }
    }

}
