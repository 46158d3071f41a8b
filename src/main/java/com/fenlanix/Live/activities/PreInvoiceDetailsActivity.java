/*
 * Shows a repair order's bill before invoicing, lets the user redeem loyalty points against it,
 * and hands the payable amount to a payment screen. onCreate creates the helpers, which also
 * requests the owned-vehicle list for city and state. It then reads the RO and chassis from the
 * intent, binds views and requests the invoice, whose callback fills the screen through
 * populateBillDetails. Replies arrive in onSuccess/onError (TokenRefresher) and
 * onSuccess2/onError2 (WebRequestProcessor), routed by the integer request code each request was
 * sent with. netPreInvAmount holds the bill before points and netBillAmountText the amount to pay;
 * redeeming, editing the points field and reloading the invoice rewrite the latter, which the pay
 * flow sends to the payment-meta request and passes on to the payment activity.
 */
package com.fenlanix.Live.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.GetPCLPPointsWrapper.PCLPPointsData;
import com.fenlanix.Live.ccavenue.PreInvoicePayment;
import com.fenlanix.Live.ccavenue.ZeroAmountPurchasePayment;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.Live.tasks.WebRequestProcessor;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetInvoiceRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUPaymentMetaDetailsForPreInvoiceRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVehicleListRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetInvoiceRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForPreInvoiceRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleListRequest;
import com.fenlanix.apisdk.response.mahindraforyou.getInvoice.MFUGetInvoiceResponse;
import com.fenlanix.apisdk.response.mahindraforyou.getInvoice.RoBillDetail;
import com.fenlanix.apisdk.response.mahindraforyou.paymentMetaData.MFUPaymentMetaDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.CustmrAddressDetail;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.MFUVehicleListOwnedResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.OwnedVehicleModel;

import com.google.gson.Gson;
import app.gson.ResponseParser;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.DialogHelper;
import app.util2.InputValidator;
import app.util2.MessageHelper;
import app.util2.PointsCalculator;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PreInvoiceDetailsActivity extends AppCompatActivity implements View.OnClickListener, WebRequestProcessor.ResponseCallback, TokenRefresher.ResponseListener {

    /**
     * Public intent extra key names; readIntentExtras looks up the RO number, parent code,
     * location code and the notification RO, chassis and adapter flags under these names.
     */
    public static String roNoExtraKey = "EXTRA_RO_NO";
    public static String locationCodeExtraKey = "EXTRA_LOCATION_CODE";
    public static String parentCodeExtraKey = "EXTRA_PARENT_CODE";
    public static String notificationRoNoKey = "NOTIFICATION_RO_NO";
    public static String notificationChassisNoKey = "NOTIFICATION_CHASSIS_NO";
    public static String fromNotificationAdapterKey = "FROM_NOTIFICATION_ADAPTER";
    public static String matchRoNoExtraKey = "EXTRA_MATCH_RO_NO";
    public static String fromPreInvoiceExtraKey = "EXTRA_FROM_PRE_INVOICE";
    /**
     * Prefix for the MessageHelper.showSuccess debug lines written by the network callbacks.
     */
    private String logTag = PreInvoiceDetailsActivity.class.getSimpleName();
    private TextView tvCustId, tvCustName, tvAddress, tvPhone, tvSaName,
            tvRoNo, tvRoDate, tvRegNo, tvChassis, tvMileage, tvServiceType, tvModel, tvSubTotalPart, tvSubTotalLabour,
            tvTotalPart, tvTotalLabour, tvRoundOff, tvNetBillAmt, tvOutstanding, tvPay, tvPointsInRupees, tvRedeemedPointsInr, tvButtonRedeem, tvTotalPoints, tvRedeemedInrTable;
    private Context context;
    private EditText edtRedeemPoints, edtEmail;
    private LinearLayout llParts, llLabour, llTotalTaxes, llRedeemedPointsSection, llEmail, llRedeemedPointsTable;
    private ProgressHelper loadingDialog;
    private PreferenceHelper preferenceStore;
    private RoBillDetail roBillDetail;
    private WebRequestProcessor serviceCallTask;
    private TokenRefresher apiRequestTask;
    private AppUtils alertHelper;
    private TextView customerDetailsLabel, roDetailsLabel;
    private ImageView arrowCustomerDetails, tileCustomerDetail, arrowRoDetail, tileRoDetail;
    private LinearLayout llCustomerDetails, llVehicleDetails, llRoDetails;
    private CardView cvPurpleClubDiscount;
    private TextView tvTermsConditions;
    private TextView tvRoBillDate, tvRoBillNo;
    /**
     * Toggle flags for the two collapsible cards. Both start false and each arrow listener flips
     * its flag before acting, so the first tap (flag now true) collapses the card and the next tap
     * (flag false) expands it again.
     */
    private boolean isCustomerExpanded = false;
    private boolean isRoExpanded = false;
    /**
     * parentCode and locationCode start empty (a notification names only the RO) until the intent
     * or the invoice response sets them.
     */
    private String roNo = "", parentCode = "", locationCode = "", chassisNo = "", pinCode = "", customerCity = "", customerState = "";
    /**
     * subAccountId and orderId are filled from the payment-meta (216) response and forwarded to
     * the payment activity; dealerName and aoName keep their last non-empty values from the
     * invoice response; saContactNumber, set from the closed bill, is the number the call button
     * dials.
     */
    private String subAccountId, orderId, dealerName = "", aoName = "", saContactNumber = "";
    private boolean fromNotification = false;
    /**
     * pointBalance and pointWeight are replaced by the points response handled under code 117;
     * pointWeight stays 1 until then.
     */
    private Double pointBalance = 0d;
    private Double pointWeight = 1d;
    /**
     * Points the user asked to redeem and their rupee value; both return to 0 when the points
     * field is edited, when a redemption is reset, and when the 117 request fails.
     */
    private Double redeemPoints = 0d;
    private Double redeemAmount = 0d;
    /**
     * netPreInvAmount is the bill before points, parsed in populateBillDetails and sent unchanged
     * in the redeem and payment-meta requests; pointValueInr is the balance's rupee value from the
     * points response; finalNetInvAmount is the server-calculated amount after redemption.
     */
    private Double netPreInvAmount = 0d;
    private Double pointValueInr = 0d;
    private Double finalNetInvAmount = 0d;
    /**
     * Payable amount as text. It starts as "0", is reset to netPreInvAmount by applyRedeemDiscount
     * and replaced by the server result after redemption; requestPaymentMeta and the 216 handler
     * parse it with Double.parseDouble, so it has to stay a numeric string.
     */
    private String netBillAmountText = "0";
    /**
     * termsCheckBox must be ticked before the pay button does anything in onClick;
     * satisfactionCheckBox becomes the "Yes"/"No" customer-satisfied value in requestPaymentMeta.
     */
    CheckBox termsCheckBox;
    CheckBox satisfactionCheckBox;
    private String discountMode = "N";

    /**
     * Appends one label/value row to the payment summary dialog's list; showLine reveals the row's
     * divider, which the caller turns off only for the final net-amount row. Margins are 8 raw
     * pixels each side, not dp.
     */
    private void addSummaryRow(String label, String value, LinearLayout parent, boolean showLine) {
        // Inflating with a null root drops the row layout's own layout_* attributes, which is why
        // explicit MATCH_PARENT/WRAP_CONTENT params are set before the row is added.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.row_preinvoice_preview_summary_dark, null);
        TextView tvCode = convertView.findViewById(R.id.tv_code);
        TextView tvDesc = convertView.findViewById(R.id.tv_desc);
        View view = convertView.findViewById(R.id.view_divider);
        if (showLine)
            view.setVisibility(View.VISIBLE);
        tvCode.setText(label);
        tvDesc.setText(value);

        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parms.setMargins(8, 8, 8, 8);
        convertView.setLayoutParams(parms);
        parent.addView(convertView);
    }


    /**
     * Shrinks a view from its current measured height to nothing, then hides it. Each frame writes
     * height = initial − initial × progress and requests a layout, so siblings move up as it
     * closes.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view becomes GONE rather than height 0; its layout height
                // is left at the last written value, and expand re-measures and overwrites it
                // before showing the view again.
                if (interpolatedTime == 1)
                    v.setVisibility(View.GONE);
                else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            // Returning true tells the animation system that this animation changes the view's
            // bounds, so layout is redone per frame.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        // The duration above equals the height in dp as milliseconds: 300 px at density 2.0 gives
        // 150 ms, and a view never measured has height 0 and a 0 ms animation.
        v.startAnimation(a);
    }

    /**
     * Fetches the user's owned vehicles only to pick up customer city and state for the payment
     * screen. Uses the stored mobile number, the chassis saved in preferences and the stored auth
     * token, sent under request code 271 so onSuccess/onError case 271 handle the reply.
     */
    private void requestVehicleList() {
        if (alertHelper.isNetworkConnected(context)) {
            loadingDialog.show(getString(R.string.please_wait_text));

            MFUVehicleListRequest request = new MFUVehicleListRequestBuilder(preferenceStore.getString("WYH_USER_MOBILE_NO", ""), true, preferenceStore.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")).setAuthToken(preferenceStore.getString("CN_AUTH_TOKEN", "")).build();
            // The loading dialog shown above is hidden by the 271 branch of onSuccess or onError,
            // whichever arrives.
            apiRequestTask.sendAuthenticatedRequest(this, 271, request, false);

        } else {
            new UiUtils().makeSnackbar(findViewById(android.R.id.content),
                    getResources().getDimension(R.dimen.text_size_medium),
                    context.getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Opens the dialer prefilled with the service adviser's number; ACTION_DIAL only fills the
     * dialer, so the user still places the call and no call permission is needed.
     */
    private void dialNumber(String phoneNo) {
        TelephonyManager manager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperatorName();
        // An empty operator name is taken as "no mobile network" and the dialer is not opened; an
        // error dialog is shown instead.
        if (carrierName.equals("")) {
            alertHelper.showDarkAlertDialog(getString(R.string.txt_no_network_provider), "Error", context, R.drawable.error);
            return;
        }
        try {
            Intent CallIntent = new Intent(Intent.ACTION_DIAL);
            CallIntent.setData(Uri.parse("tel:" + phoneNo));
            this.startActivity(CallIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grows a hidden or collapsed view from 1 pixel to its natural height, then leaves it at
     * WRAP_CONTENT. The view must have a parent, since the parent's width drives the measurement.
     */
    public static void expand(final View v) {
        // Measures at exactly the parent's width with an unconstrained height to learn how tall
        // the content wants to be at that width.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // Height is forced to 1 before showing the view so it starts closed instead of flashing at
        // full size for a frame.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to WRAP_CONTENT, so content that changes after expansion
                // still resizes the view; earlier frames use a fixed fraction, e.g. target 400 px
                // at progress 0.25 gives 100 px.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        // As in collapse, duration is the height in dp in milliseconds: 400 px at density 2.0
        // expands in 200 ms.
        v.startAnimation(a);
    }

    /**
     * Looks up every view used by the screen; it has to run after setContentView and before
     * setupClickListeners and any network callback touches these fields.
     */
    private void bindViews() {
        customerDetailsLabel = (TextView) findViewById(R.id.tv_customer_details_label);
        roDetailsLabel = (TextView) findViewById(R.id.tv_ro_details_label);
        arrowCustomerDetails = (ImageView) findViewById(R.id.iv_arrow_customer_details);
        arrowRoDetail = (ImageView) findViewById(R.id.iv_arrow_ro_detail);
        tileCustomerDetail = (ImageView) findViewById(R.id.iv_tile_customer_detail_card);
        tileRoDetail = (ImageView) findViewById(R.id.iv_tile_ro_detail_card);

        llCustomerDetails = (LinearLayout) findViewById(R.id.ll_customer_details);
        llVehicleDetails = (LinearLayout) findViewById(R.id.ll_vehicle_details);
        llRoDetails = (LinearLayout) findViewById(R.id.ll_ro_details);
        tvCustId = (TextView) findViewById(R.id.tv_cust_id);
        tvCustName = (TextView) findViewById(R.id.tv_cust_name);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvSaName = (TextView) findViewById(R.id.tv_saname);
        edtEmail = (EditText) findViewById(R.id.edt_email_id);
        llEmail = (LinearLayout) findViewById(R.id.ll_email);
        tvRoBillNo = (TextView) findViewById(R.id.tv_robillno);
        tvRoNo = (TextView) findViewById(R.id.tv_rono);
        tvRoBillDate = (TextView) findViewById(R.id.tv_robill_date);
        tvRoDate = (TextView) findViewById(R.id.tv_ro_date);
        tvRegNo = (TextView) findViewById(R.id.tv_regno);
        tvChassis = (TextView) findViewById(R.id.tv_chassis);
        tvMileage = (TextView) findViewById(R.id.tv_mileage);
        tvServiceType = (TextView) findViewById(R.id.tv_servicetype);
        tvModel = (TextView) findViewById(R.id.tv_model);
        llParts = (LinearLayout) findViewById(R.id.ll_parts);
        llLabour = (LinearLayout) findViewById(R.id.ll_labour);
        llTotalTaxes = (LinearLayout) findViewById(R.id.ll_total_taxes);
        tvSubTotalLabour = (TextView) findViewById(R.id.tv_sub_total_labour);
        tvSubTotalPart = (TextView) findViewById(R.id.tv_sub_total_part);
        tvTotalPart = (TextView) findViewById(R.id.tv_total_part);
        tvTotalLabour = (TextView) findViewById(R.id.tv_total_labour);
        tvRoundOff = (TextView) findViewById(R.id.tv_roundoffamt);
        tvNetBillAmt = (TextView) findViewById(R.id.tv_netbillamt);
        tvOutstanding = (TextView) findViewById(R.id.tv_outstanding);
        tvPay = (TextView) findViewById(R.id.tv_pay);

        cvPurpleClubDiscount = (CardView) findViewById(R.id.cv_purple_club_discount);
        tvTotalPoints = (TextView) findViewById(R.id.tv_total_points);
        tvPointsInRupees = (TextView) findViewById(R.id.tv_points_in_rupees);
        tvButtonRedeem = (TextView) findViewById(R.id.tv_button_redeem);
        llRedeemedPointsSection = (LinearLayout) findViewById(R.id.ll_redeemed_points_section);
        tvRedeemedPointsInr = (TextView) findViewById(R.id.tv_redeemed_points_inr);
        edtRedeemPoints = (EditText) findViewById(R.id.edt_enter_points);
        llRedeemedPointsTable = (LinearLayout) findViewById(R.id.ll_redeemed_points_section_in_table);
        tvRedeemedInrTable = (TextView) findViewById(R.id.tv_redeemed_points_inr_in_table);
        termsCheckBox = findViewById(R.id.reg_checkBox);
        tvTermsConditions = findViewById(R.id.tv_terms_conditions);

        // The terms text becomes partly clickable: tapping the span opens CampaignTermsConditions
        // with a page address and the terms title as extras.
        String styledText = getResources().getString(R.string.terms_and_conditions);
        SpannableString spanableText = new SpannableString(styledText);
        ClickableSpan clickableSearch = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(context, CampaignTermsConditions.class)
                        .putExtra("url", "https://www.serviceportal.example/service_termsofuse.aspx")
                        .putExtra("title", getString(R.string.terms_and_conditions)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The clickable span covers characters 0 to 16 of the terms string resource; the rest of
        // the text is plain.
        spanableText.setSpan(clickableSearch, 0, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTermsConditions.setText(spanableText);
        // LinkMovementMethod is what delivers taps to ClickableSpan; a transparent highlight
        // removes the colored flash on press.
        tvTermsConditions.setMovementMethod(LinkMovementMethod.getInstance());
        tvTermsConditions.setHighlightColor(Color.TRANSPARENT);

        satisfactionCheckBox = findViewById(R.id.checkBox_satisfaction);
    }

    /**
     * Asks the server for the order id, sub-account id and payment gateway parameters for this RO
     * (request code 216). It sends both the pre-points amount and the parsed payable amount, the
     * RO and dealer codes taken from the invoice, the satisfaction flag and the trimmed email,
     * which is empty when the email row was hidden by the invoice response.
     */
    private void requestPaymentMeta() {
        if (alertHelper.isNetworkConnected(this)) {
            loadingDialog.show("Please Wait...");

            MFUPaymentMetaDetailsForPreInvoiceRequest request = new MFUPaymentMetaDetailsForPreInvoiceRequestBuilder(preferenceStore.getString("WYH_USER_MOBILE_NO", ""), chassisNo, parentCode, locationCode, netPreInvAmount, Double.parseDouble(netBillAmountText), roNo).setCustomerSatisfied(satisfactionCheckBox.isChecked() ? "Yes" : "No").setEmailId(edtEmail.getText().toString().trim()).setAuthToken(preferenceStore.getString("CN_AUTH_TOKEN", "")).build();
            apiRequestTask.sendAuthenticatedRequest(this, 216, request, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Fills roNo, parentCode, locationCode and chassisNo from the intent. Later blocks overwrite
     * earlier ones, so notification extras win over the plain RO extra.
     */
    private void readIntentExtras() {
        if (getIntent().hasExtra(roNoExtraKey)) {
            roNo = getIntent().getStringExtra(roNoExtraKey);
        }
        if (getIntent().hasExtra(parentCodeExtraKey)) {
            parentCode = getIntent().getStringExtra(parentCodeExtraKey);
        }
        if (getIntent().hasExtra(locationCodeExtraKey)) {
            locationCode = getIntent().getStringExtra(locationCodeExtraKey);
        }

        // When opened from the notification adapter, roNo and chassisNo come from the notification
        // keys, replacing the chassis that initServices read from preferences.
        if (getIntent().hasExtra(fromNotificationAdapterKey)) {
            roNo = getIntent().getStringExtra(notificationRoNoKey);
            chassisNo = getIntent().getStringExtra(notificationChassisNoKey);
        }

        // A notification intent also sets fromNotification, which makes back navigation go to
        // HomeActivity; RO and chassis are replaced only when both notification keys are present.
        if (getIntent().hasExtra("NOTIFICATION_INTENT_DATA_KEY")) {
            if (getIntent().hasExtra(notificationRoNoKey) && getIntent().hasExtra(notificationChassisNoKey)) {
                roNo = getIntent().getStringExtra(notificationRoNoKey);
                chassisNo = getIntent().getStringExtra(notificationChassisNoKey);
            }
            fromNotification = true;
        }
    }

    /**
     * Requests the pre-invoice bill (request code 215) for the current chassis, RO, parent code
     * and location code; the codes are empty unless the intent or a previous invoice response
     * supplied them. Runs at start and again after a payment is cancelled.
     */
    private void requestInvoice() {
        if (alertHelper.isNetworkConnected(context)) {
            if (alertHelper.isNetworkConnected(context)) {
                loadingDialog.show("Please Wait...");
                MFUGetInvoiceRequest request = new MFUGetInvoiceRequestBuilder(preferenceStore.getString("WYH_USER_MOBILE_NO", ""), chassisNo, roNo, parentCode, locationCode).setAuthToken(preferenceStore.getString("CN_AUTH_TOKEN", "")).build();
                apiRequestTask.sendAuthenticatedRequest(this, 215, request, false);
            } else {
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
            }
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Creates the progress, preference, request and alert helpers that every other method depends
     * on, so it runs first in onCreate.
     */
    private void initServices() {
        loadingDialog = new ProgressHelper(this);
        preferenceStore = MApplication.getPreferences();
        serviceCallTask = new WebRequestProcessor(this);
        apiRequestTask = new TokenRefresher(this);
        alertHelper = new AppUtils();
        // Default chassis is the vehicle selected in preferences; readIntentExtras, called after
        // this, may replace it.
        chassisNo = preferenceStore.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
        // Starts the vehicle-list request now, using the preference chassis, in parallel with the
        // invoice request made later in onCreate.
        requestVehicleList();
    }

    /**
     * Tapping a card's title reuses the arrow's listener, so the title and the arrow share one
     * expanded/collapsed flag.
     */
    private void onCustomerDetailsClicked(View v) {
        arrowCustomerDetails.callOnClick();
    }

    private void onRoDetailsClicked(View v) {
        arrowRoDetail.callOnClick();
    }

    /**
     * Goes through onBackPressed so the notification case still lands on HomeActivity.
     */
    private void onToolbarBack(View v) {
        onBackPressed();
    }

    /**
     * Clears a redemption from the screen and zeroes redeemPoints and redeemAmount, but only when
     * the points card is shown. It does not touch the redeem button label or the redeemed
     * sections; callers handle those.
     */
    private void resetRedeemState() {
        if (cvPurpleClubDiscount.getVisibility() == View.VISIBLE) {
            tvRedeemedPointsInr.setText("");
            tvRedeemedInrTable.setText("0");
            // Clearing the field only when it has text avoids a needless TextWatcher call; when
            // text is cleared, that watcher restores the net bill to netPreInvAmount.
            if (edtRedeemPoints.getText().toString().trim().length() > 0) {
                edtRedeemPoints.setText("");
            }
            redeemPoints = 0d;
            redeemAmount = 0d;
        }
    }

    /**
     * Configures the points field from pointBalance. A negative balance blocks entry; otherwise
     * any edit cancels a previous redemption.
     */
    private void setupRedeemInput() {

        if (pointBalance < 0) {
            // With a negative balance each touch shows the negative-points message, and the field
            // is made non-focusable so no text can be typed.
            View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    String constraintMessage = getString(R.string.pclp_minus_point_message);
                    alertHelper.showDarkAlertDialog(constraintMessage, getString(R.string.alert), PreInvoiceDetailsActivity.this, R.drawable.error);
                    // Returning false leaves the touch event unconsumed.
                    return false;
                }
            };
            edtRedeemPoints.setOnTouchListener(onTouchListener);
            edtRedeemPoints.setFocusable(false);
        } else {
            edtRedeemPoints.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tvButtonRedeem.setText(getResources().getString(R.string.txt_redeem));
                    tvRedeemedPointsInr.setText("");
                    tvRedeemedInrTable.setText("0");
                    redeemPoints = 0d;
                    redeemAmount = 0d;
                    llRedeemedPointsSection.setVisibility(View.GONE);
                    llRedeemedPointsTable.setVisibility(View.GONE);
                    applyRedeemDiscount("WITHOUT_ANY_DISCOUNT");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Renders the bill held in roBillDetail, which must be non-null, resets the payable amount to
     * the pre-points total, and rebuilds the labour and part rows. Called only from the invoice
     * (215) success branch when the RO is closed; it hides the loading dialog that branch showed.
     */
    private void populateBillDetails() {
        tvCustId.setText(roBillDetail.getCustomerId());
        tvCustName.setText(roBillDetail.getCustName());
        // The three address lines are joined with single spaces in order 1, 2, 3.
        tvAddress.setText(roBillDetail.getAddress1() + " " + roBillDetail.getAddress2() + " " + roBillDetail.getAddress3());
        tvPhone.setText(roBillDetail.getPhoneNo());
        tvSaName.setText(roBillDetail.getSaName());
        tvRoNo.setText(roBillDetail.getRoNo());
        tvRoDate.setText(roBillDetail.getRoDate());
        tvRegNo.setText(roBillDetail.getRegNo());
        tvChassis.setText(roBillDetail.getChassisNo());
        tvMileage.setText(roBillDetail.getMileage());
        tvServiceType.setText(roBillDetail.getServiceType());
        tvModel.setText(roBillDetail.getModel());

        // Totals that come back empty leave the view's previous text in place rather than writing
        // an empty rupee value.
        if (!TextUtils.isEmpty(roBillDetail.getPartAmtTotal())) {
            tvTotalPart.setText(getString(R.string.symbol_rupee) + " " + roBillDetail.getPartAmtTotal());
        }
        if (!TextUtils.isEmpty(roBillDetail.getLabAmtTotal())) {
            tvTotalLabour.setText(getString(R.string.symbol_rupee) + " " + roBillDetail.getLabAmtTotal());
        }
        if (!TextUtils.isEmpty(roBillDetail.getRoundOffAmt())) {
            tvRoundOff.setText(getString(R.string.symbol_rupee) + " " + roBillDetail.getRoundOffAmt());
        }
        if (!TextUtils.isEmpty(roBillDetail.getOutstandingAmt())) {
            tvOutstanding.setText(getString(R.string.symbol_rupee) + " " + roBillDetail.getOutstandingAmt());
        }

        // The net pre-invoice amount has to be a numeric string (surrounding spaces are trimmed);
        // it becomes the base for all later discount arithmetic.
        netPreInvAmount = Double.parseDouble(roBillDetail.getNetPreInvNetAmt().trim());
        // Resets the displayed net bill to the base amount, discarding any earlier redemption when
        // the bill is reloaded.
        applyRedeemDiscount("WITHOUT_ANY_DISCOUNT");

        tvPay.setVisibility(View.VISIBLE);

        // The bill is shown again after an unpaid checkout: its rows replace the earlier ones.
        llLabour.removeAllViews();
        llParts.removeAllViews();
        // One inflated row per labour line; the "no labour" placeholder card is hidden once any
        // row exists and shown when the list is null or empty.
        if (roBillDetail.getLabourDetails() != null && roBillDetail.getLabourDetails().size() > 0) {
            double labourTotal = 0d;
            for (int i = 0; i < roBillDetail.getLabourDetails().size(); i++) {
                findViewById(R.id.cv_labour_info).setVisibility(View.GONE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View convertView = inflater.inflate(R.layout.row_layout_preinvoice_labour_dark, null);
                TextView tvCode = convertView.findViewById(R.id.tv_code);
                TextView tvRate = convertView.findViewById(R.id.tv_rate);
                TextView tvDesc = convertView.findViewById(R.id.tv_desc);
                tvCode.setText(roBillDetail.getLabourDetails().get(i).getLabourCode());
                tvRate.setText(getString(R.string.symbol_rupee) + " " + roBillDetail.getLabourDetails().get(i).getLabourCharges());
                tvDesc.setText(roBillDetail.getLabourDetails().get(i).getLabourDesc());
                // The subtotal adds every parseable labour charge and skips blank or non-numeric
                // ones: charges "250", "" and "100.5" give 350.5, shown as "₹ 350.5", and 350
                // alone shows as "350.0".
                try {
                    if (roBillDetail.getLabourDetails().get(i).getLabourCharges() != null && !roBillDetail.getLabourDetails().get(i).getLabourCharges().trim().equalsIgnoreCase("")) {
                        labourTotal += Double.parseDouble(roBillDetail.getLabourDetails().get(i).getLabourCharges());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each row gets a 16 dp top margin, converted to pixels with the screen density.
                parms.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0, 0);
                convertView.setLayoutParams(parms);
                llLabour.addView(convertView);
            }
            tvSubTotalLabour.setText(getString(R.string.symbol_rupee) + " " + String.valueOf(labourTotal));
        } else {
            findViewById(R.id.cv_labour_info).setVisibility(View.VISIBLE);
        }
        // Part rows mirror the labour rows, with tax and quantity columns and their own "no parts"
        // placeholder card.
        if (roBillDetail.getPartDetails() != null && roBillDetail.getPartDetails().size() > 0) {
            double partTotal = 0d;
            for (int i = 0; i < roBillDetail.getPartDetails().size(); i++) {
                findViewById(R.id.cv_part_info).setVisibility(View.GONE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View convertView = inflater.inflate(R.layout.row_layout_preinvoice_parts_dark, null);
                TextView tvCode = convertView.findViewById(R.id.tv_code);
                TextView tvRate = convertView.findViewById(R.id.tv_rate);
                TextView tvTax = convertView.findViewById(R.id.tv_tax);
                TextView tvQuantity = convertView.findViewById(R.id.tv_quantity);
                TextView tvDesc = convertView.findViewById(R.id.tv_desc);
                tvCode.setText(roBillDetail.getPartDetails().get(i).getPartNo());
                tvRate.setText(getString(R.string.symbol_rupee) + " " + roBillDetail.getPartDetails().get(i).getRate());
                tvTax.setText(roBillDetail.getPartDetails().get(i).getTax());
                tvQuantity.setText(roBillDetail.getPartDetails().get(i).getQty());
                tvDesc.setText(roBillDetail.getPartDetails().get(i).getPartDesc());
                // The part subtotal adds each row's rate once; quantity is only displayed, so rate
                // "120" with quantity "2" contributes 120.
                try {
                    if (roBillDetail.getPartDetails().get(i).getRate() != null && !roBillDetail.getPartDetails().get(i).getRate().trim().equalsIgnoreCase("")) {
                        partTotal += Double.parseDouble(roBillDetail.getPartDetails().get(i).getRate());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                parms.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()), 0, 0);
                convertView.setLayoutParams(parms);
                llParts.addView(convertView);
            }
            tvSubTotalPart.setText(getString(R.string.symbol_rupee) + " " + String.valueOf(partTotal));
        } else {
            findViewById(R.id.cv_part_info).setVisibility(View.VISIBLE);
        }

        // The taxes block is hidden whenever a bill is shown.
        llTotalTaxes.setVisibility(View.GONE);


        loadingDialog.hide();
    }

    /**
     * The call, pay and redeem buttons go to this activity's onClick; the two arrows get their own
     * toggle listeners, and the card titles forward to them.
     */
    private void setupClickListeners() {
        findViewById(R.id.tv_call).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
        findViewById(R.id.tv_button_redeem).setOnClickListener(this);

        arrowCustomerDetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag flips first, so the first tap collapses the customer card; customer and
                // vehicle sections always collapse or expand together with the summary tile hidden
                // or shown.
                isCustomerExpanded = !isCustomerExpanded;
                if (isCustomerExpanded) {
                    arrowCustomerDetails.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow_yellow_large));
                    collapse(llCustomerDetails);
                    collapse(llVehicleDetails);
                    tileCustomerDetail.setVisibility(View.GONE);
                } else {
                    arrowCustomerDetails.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow_yellow));
                    expand(llCustomerDetails);
                    expand(llVehicleDetails);
                    tileCustomerDetail.setVisibility(View.VISIBLE);
                }
            }
        });
        arrowRoDetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same toggle for the RO card, which has a single section and its own tile.
                isRoExpanded = !isRoExpanded;
                if (isRoExpanded) {
                    arrowRoDetail.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow_yellow_large));
                    collapse(llRoDetails);
                    tileRoDetail.setVisibility(View.GONE);
                } else {
                    arrowRoDetail.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow_yellow));
                    expand(llRoDetails);
                    tileRoDetail.setVisibility(View.VISIBLE);
                }
            }
        });

        customerDetailsLabel.setOnClickListener(view -> onCustomerDetailsClicked(view));
        roDetailsLabel.setOnClickListener(view -> onRoDetailsClicked(view));
    }

    /**
     * Sets the toolbar title and routes the toolbar back arrow through onBackPressed.
     */
    private void setupToolbar(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        ((ImageView) findViewById(R.id.btn_toolbar_back)).setOnClickListener(view -> onToolbarBack(view));
    }

    /**
     * Shows a non-cancelable message whose only button closes this screen; used when the vehicle
     * list fails with a general message or the RO is not closed yet.
     */
    private void showNoteDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setTitle("Note");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.cancel();

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Failures from WebRequestProcessor requests, keyed by request code. Every branch checks
     * isFinishing first so no dialog or snackbar is shown on a closing activity.
     */
    @Override
    public void onError2(String message, int request) {
        switch (request) {
            case 117:
                if (!isFinishing()) {
                    loadingDialog.hide();
                    // A failed 117 reply also zeroes redeemPoints and redeemAmount, so no stale
                    // redemption value remains.
                    redeemPoints = 0d;
                    redeemAmount = 0d;
                }
                break;
            case 118:
                if (!isFinishing()) {
                    loadingDialog.hide();
                }
                break;
            // A failed point calculation (132, sent by submitRedeemPoints) hides the loading
            // dialog and shows the server message only when one was given.
            case 132:
                if (!isFinishing()) {
                    loadingDialog.hide();

                    if (!TextUtils.isEmpty(message)) {
                        new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                                getResources().getDimension(R.dimen.text_size_medium),
                                message).show();
                    }
                }
                break;
        }
    }

    /**
     * Successful WebRequestProcessor replies as raw JSON strings, keyed by request code. Code 117
     * carries the points balance and turns on the points card, and 132 carries the server's
     * discounted amount after a redemption.
     */
    @Override
    public void onSuccess2(String response, int request) {
        switch (request) {
            case 117:
                if (!isFinishing()) {
                    MessageHelper.showSuccess(logTag + " onApiSuccess: WS_GET_PCLP_POINTS_VIA_WYH " + response);
                    loadingDialog.hide();
                    if (response != null) {
                        try {
                            // The body is parsed to BaseResponse with Gson and then to
                            // PCLPPointsData through ResponseParser; any parse or number error is
                            // caught and printed, leaving the points card in its previous state.
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            baseResponse.getStatusMessage();
                            if (baseResponse.isSuccessful()) {
                                PCLPPointsData registerationData = (PCLPPointsData) new ResponseParser().parseResponse(baseResponse, PCLPPointsData.class);
                                MessageHelper.showSuccess(logTag + " " + registerationData.getPointBalance() + " " + registerationData.getPointWeight() + " " + registerationData.getValueInINR());

                                cvPurpleClubDiscount.setVisibility(View.VISIBLE);

                                // The balance is shown as its integer part: 1234.7 displays as
                                // "1234".
                                pointBalance = Double.parseDouble(registerationData.getPointBalance());
                                tvTotalPoints.setText(String.valueOf(pointBalance.intValue()));

                                // The redeem input is configured only after pointBalance is known,
                                // because a negative balance switches the field to a blocked,
                                // touch-to-warn mode.
                                setupRedeemInput();

                                pointValueInr = Double.parseDouble(registerationData.getValueInINR());
                                pointWeight = Double.parseDouble(registerationData.getPointWeight());
                                // The rupee value beside the balance comes from pointBalance and
                                // pointWeight through PointsCalculator.multiplyTruncated, not from
                                // the valueInINR field, which is kept in pointValueInr for the
                                // redeem request.
                                int pointsValue = PointsCalculator.multiplyTruncated(pointBalance, pointWeight);
                                tvPointsInRupees.setText(String.valueOf(pointsValue));

                                tvButtonRedeem.setText(getResources().getString(R.string.txt_redeem));
                                // With points available the pay button reads "CONFIRM", and
                                // onClick then opens the payment summary dialog before requesting
                                // payment data.
                                tvPay.setText("CONFIRM");

                                // The loyalty id is stored so submitRedeemPoints can send it as
                                // "loyaltyId".
                                if (!TextUtils.isEmpty(registerationData.getLoyaltyId())) {
                                    preferenceStore.putString("PREF_KEY_LOYALTY_ID", registerationData.getLoyaltyId());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 118:
                if (!isFinishing()) {
                    MessageHelper.showSuccess(logTag + "onApiSuccess: TaskConstants.WS_RELEASE_PCLP_POINTS " + response);
                    loadingDialog.hide();
                }
                break;
            case 132:
                if (!isFinishing()) {
                    loadingDialog.hide();
                    MessageHelper.showSuccess(logTag + " onApiSuccess: TaskConstants.WS_CALCULATE_PCLP_AMOUNT " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // The keys are read exactly as the server spells them ("isSuccessfull",
                        // "resonseObject"); a missing "isSuccessfull" makes getBoolean throw,
                        // which is caught and only logged.
                        if (object.getBoolean("isSuccessfull") && object.has("resonseObject")) {
                            JSONObject resObject = object.getJSONObject("resonseObject");
                            if (resObject.has("finalNetinvAmount")) {
                                // "redeemAmount" is read without its own presence check; only
                                // "finalNetinvAmount" is tested, and a missing key throws a
                                // JSONException that is caught below.
                                redeemAmount = Double.parseDouble(resObject.getString("redeemAmount"));
                                finalNetInvAmount = Double.parseDouble(resObject.getString("finalNetinvAmount"));
                                // The server's final amount replaces the locally computed one: a
                                // reply of redeemAmount "150.0" and finalNetinvAmount "850.0"
                                // shows "₹ 850.0" as the net bill, and that text is what the pay
                                // flow sends and charges.
                                netBillAmountText = String.valueOf(finalNetInvAmount);
                                tvNetBillAmt.setText(getString(R.string.symbol_rupee) + " " + netBillAmountText);
                                tvRedeemedPointsInr.setText(String.valueOf(redeemAmount));
                                tvRedeemedInrTable.setText(String.valueOf(redeemAmount));

                                tvButtonRedeem.setText(getResources().getString(R.string.txt_redeemed));

                                llRedeemedPointsSection.setVisibility(View.VISIBLE);
                                llRedeemedPointsTable.setVisibility(View.VISIBLE);
                            } else if (resObject.has("statusMessage")) {
                                String message = resObject.getString("statusMessage");
                                alertHelper.showDarkAlertDialog(message, "Error...", this, R.drawable.error);
                            }
                        } else if (object.has("statusMessage")) {
                            String message = object.getString("statusMessage");
                            alertHelper.showDarkAlertDialog(message, "Error...", this, R.drawable.error);
                        }
                    } catch (JSONException e) {
                        MessageHelper.showSuccess(logTag + " onApiSuccess WS_CALCULATE_PCLP_AMOUNT JSONException: " + e.toString());
                    } catch (Exception e) {
                        MessageHelper.showSuccess(logTag + " onApiSuccess WS_CALCULATE_PCLP_AMOUNT Exception: " + e.toString());
                    }
                }
                break;
        }
    }

    /**
     * Failures from TokenRefresher requests, keyed by request code: 271 vehicle list, 216 payment
     * meta, 215 invoice. Each branch first checks isFinishing and hides the loading dialog.
     */
    @Override
    public void onError(String message, Integer errorCode, int request) {
        switch (request) {
            case 271:
                if (!isFinishing()) {
                    loadingDialog.hide();
                    // The message is toasted once in every case; an empty message then does
                    // nothing more.
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    if (!TextUtils.isEmpty(message)) {
                        // A "mobile number not matching" message, case-insensitive, leaves the
                        // screen; any other message shows a note dialog whose OK also closes it.
                        if (!message.toLowerCase().contains("mobile number not matching")) {
                            showNoteDialog(message);
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        }
                    }
                }
                break;

            case 216:
                if (!isFinishing()) {
                    loadingDialog.hide();
                    if (message != null && !message.isEmpty()) {
                        // Only a logged-in user whose message contains "connect to nearest dealer"
                        // (case-sensitive) gets the choice between the workshop locator and going
                        // back; other messages show a plain error, and an empty one shows the
                        // time-out text.
                        if (preferenceStore.getBoolean("IS_LOGIN", false) && message.contains("connect to nearest dealer")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark);
                            builder.setTitle(getString(R.string.app_name));
                            builder.setMessage(message);
                            builder.setNegativeButton(R.string.str_locate_workshop, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // The locator screen is opened with PLACE_TYPE set to
                                    // NewMahindraNetworkActivity.workshopLabel.
                                    Intent intent = new Intent(context, NewNearByNetworkActivity.class);
                                    intent.putExtra("PLACE_TYPE", NewMahindraNetworkActivity.workshopLabel);
                                    startActivity(intent);
                                }
                            });
                            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    onBackPressed();
                                }
                            });
                            builder.show();
                        } else {
                            alertHelper.showDarkAlertDialog(message, "Error...", this, R.drawable.error);
                        }
                    } else {
                        alertHelper.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), this, R.drawable.error);
                    }
                }
                break;
            case 215:
                if (!isFinishing()) {
                    loadingDialog.hide();
                    if (!TextUtils.isEmpty(message)) {
                        DialogHelper helper = new DialogHelper();
                        // An invoice failure with a message shows an error dialog whose positive
                        // button finishes the screen and runs onBackPressed, which opens
                        // HomeActivity when the screen came from a notification.
                        helper.showDialog(context, "Error...", message, false, new DialogHelper.DialogClickListener() {
                            @Override
                            public void onPositive(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                                onBackPressed();
                            }

                            @Override
                            public void onNegative(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, 9);
                    } else {
                        alertHelper.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), this, R.drawable.error);
                    }
                }
                break;
        }
    }

    /**
     * Successful TokenRefresher replies as typed response objects, keyed by the request code each
     * request was sent with: 271 vehicle list, 216 payment meta, 215 invoice.
     */
    @Override
    public void onSuccess(Object arg0, int request) {
        switch (request) {

            case 271:
                if (!isFinishing()) {
                    MessageHelper.showSuccess(logTag + " onApiSuccess: TaskConstants.AS_GetVehicleList " + arg0);
                    try {
                        loadingDialog.hide();
                        MFUVehicleListOwnedResponse response = (MFUVehicleListOwnedResponse) arg0;
                        if (response != null && response.getVehicleOwnedData() != null
                                && response.getVehicleOwnedData().getOwnedVehicleModel() != null
                                && !response.getVehicleOwnedData().getOwnedVehicleModel().isEmpty()) {
                            // Only the first owned vehicle and its first address are used; city
                            // and state are kept for the payment intent and nothing else changes
                            // on screen.
                            OwnedVehicleModel ownedVehicleModel = response.getVehicleOwnedData().getOwnedVehicleModel().get(0);
                            if (ownedVehicleModel.getCustmrAddressDetails() != null && !ownedVehicleModel.getCustmrAddressDetails().isEmpty()) {
                                CustmrAddressDetail custmrAddressDetail = ownedVehicleModel.getCustmrAddressDetails().get(0);
                                try {
                                    customerCity = custmrAddressDetail.getCustCity();
                                    customerState = custmrAddressDetail.getCustStat();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        MessageHelper.showSuccess(logTag + " onApiSuccess AS_GetVehicleList Exception: " + e.toString());
                    }
                }
                break;
            // Payment meta reply: with a non-empty order id and sub-account id it opens the
            // gateway screen or, for a zero amount, the zero-amount screen, both under request
            // code 962 so onActivityResult sees the outcome.
            case 216:
                if (!isFinishing()) {
                    MessageHelper.showSuccess(logTag + " onApiSuccess: TaskConstants.AS_GetOrderIdForPreInvoice " + arg0);
                    loadingDialog.hide();
                    try {
                        if (arg0 != null) {

                            MFUPaymentMetaDetailsResponse data = (MFUPaymentMetaDetailsResponse) arg0;
                            if (data != null) {
                                // A null account details object throws here and lands in the catch
                                // below, which shows the time-out dialog.
                                if (data.getAccountDetails().getSubAccountId() != null && data.getAccountDetails().getOrderId() != null) {
                                    subAccountId = data.getAccountDetails().getSubAccountId();
                                    orderId = data.getAccountDetails().getOrderId();
                                    if (subAccountId != null && !subAccountId.isEmpty() && orderId != null && !orderId.isEmpty()) {
                                        // The net-bill text view is checked for blank text, but
                                        // the amount actually sent is parsed from
                                        // netBillAmountText.
                                        if (tvNetBillAmt.getText().toString() != null && !tvNetBillAmt.getText().toString().trim().isEmpty()
                                        ) {
                                            double netAmount = Double.parseDouble(netBillAmountText);
                                            // Any amount above 0 goes to the gateway screen; 0 or
                                            // less goes to ZeroAmountPurchasePayment, e.g. a bill
                                            // fully covered by points, "0.0", is sent there with
                                            // AMOUNT "0.0".
                                            if (netAmount > 0d) {
                                                Intent intent = new Intent(PreInvoiceDetailsActivity.this, PreInvoicePayment.class);
                                                // The gateway screen gets the order ids, amount,
                                                // vehicle, customer, address and dealer details
                                                // shown here plus the encrypted value, access code,
                                                // merchant id and the gateway's cancel, redirect and
                                                // main addresses from the reply.
                                                intent.putExtra(PreInvoicePayment.EXTRA_SUB_ACCOUNT_ID, subAccountId);
                                                intent.putExtra(PreInvoicePayment.EXTRA_ORDER_ID, orderId);
                                                intent.putExtra(PreInvoicePayment.EXTRA_AMOUNT, netBillAmountText);
                                                intent.putExtra(PreInvoicePayment.EXTRA_CHASSIS_NO, chassisNo);
                                                intent.putExtra(PreInvoicePayment.EXTRA_REG_NO, tvRegNo.getText().toString().trim());
                                                intent.putExtra(PreInvoicePayment.EXTRA_CUSTOMER_NAME, tvCustName.getText().toString().trim());
                                                intent.putExtra(PreInvoicePayment.EXTRA_ADDRESS, tvAddress.getText().toString().trim());
                                                intent.putExtra(PreInvoicePayment.EXTRA_EMAIL, edtEmail.getText().toString().trim());
                                                intent.putExtra(PreInvoicePayment.EXTRA_PIN, pinCode);
                                                intent.putExtra(PreInvoicePayment.EXTRA_CITY, customerCity);
                                                intent.putExtra(PreInvoicePayment.EXTRA_STATE, customerState);
                                                intent.putExtra(PreInvoicePayment.EXTRA_DEALER_NAME, dealerName);
                                                intent.putExtra(PreInvoicePayment.EXTRA_AO_NAME, aoName);
                                                intent.putExtra(PreInvoicePayment.EXTRA_ENC_VAL, data.getAccountDetails().getEncVal());
                                                intent.putExtra(PreInvoicePayment.EXTRA_ACCESS_CODE, data.getAccountDetails().getAccessCode());
                                                intent.putExtra(PreInvoicePayment.EXTRA_MERCHANT_ID, data.getAccountDetails().getMerchantId());
                                                intent.putExtra(PreInvoicePayment.EXTRA_CANCEL_URL, data.getAccountDetails().getCancelUrl());
                                                intent.putExtra(PreInvoicePayment.EXTRA_REDIRECT_URL, data.getAccountDetails().getRedirectUrl());
                                                intent.putExtra(PreInvoicePayment.EXTRA_URL, data.getAccountDetails().getUrl());
                                                startActivityForResult(intent, 962);
                                            } else {
                                                Intent intent = new Intent(context, ZeroAmountPurchasePayment.class);
                                                intent.putExtra("ORDER_ID", orderId);
                                                intent.putExtra("AMOUNT", String.valueOf(netAmount));
                                                intent.putExtra("ZERO_AMOUNT_FOR", "ROPayment");
                                                startActivityForResult(intent, 962);
                                            }
                                        } else {
                                            alertHelper.showDarkAlertDialog("This dealer is not accepting payment online right now, please contact to dealership or your service adviser for further process.", "Error", this, R.drawable.error);
                                        }
                                    } else {
                                        alertHelper.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), this, R.drawable.error);
                                    }
                                } else {
                                    // Missing order or sub-account ids from the server are
                                    // reported as the dealer not taking online payment.
                                    alertHelper.showDarkAlertDialog("This dealer is not accepting payment online right now, please contact to dealership or your service adviser for further process.", "Error", this, R.drawable.error);
                                }
                            }
                        } else {
                            alertHelper.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), this, R.drawable.error);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        alertHelper.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), this, R.drawable.error);
                    }
                }
                break;

            // Invoice reply: configures the email row, keeps dealer and AO names, then renders the
            // bill only if the RO status is "closed" (case-insensitive).
            case 215:
                if (!isFinishing()) {
                    MessageHelper.showSuccess(logTag + " onApiSuccess: TaskConstants.WS_GET_RO_PRE_INVOICE_BILL_DETAILS " + arg0);
                    loadingDialog.hide();
                    if (arg0 != null) {
                        MFUGetInvoiceResponse response = (MFUGetInvoiceResponse) arg0;
                        roBillDetail = response.getRoBillDetail();

                        // The email row is shown only when isSubAccountId is "Yes" (any case) and
                        // is prefilled from the stored email; when hidden, the field is cleared so
                        // requestPaymentMeta sends an empty email.
                        if (TextUtils.isEmpty(response.isSubAccountId()) || !response.isSubAccountId().equalsIgnoreCase("Yes")) {
                            llEmail.setVisibility(View.GONE);
                            edtEmail.setText("");
                        } else {
                            llEmail.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(preferenceStore.getString("WYH_USER_EMAIL", ""))) {
                                edtEmail.setText(preferenceStore.getString("WYH_USER_EMAIL", ""));
                            }
                        }

                        if (!TextUtils.isEmpty(response.getDealerName())) {
                            dealerName = response.getDealerName();
                        }
                        if (!TextUtils.isEmpty(response.getAoName())) {
                            aoName = response.getAoName();
                        }

                        if (roBillDetail != null) {
                            // The dialog shown here is hidden at the end of populateBillDetails,
                            // or right away in the not-closed branch.
                            loadingDialog.show("Please Wait...");
                            if (!TextUtils.isEmpty(roBillDetail.getRoStatus()) && roBillDetail.getRoStatus().equalsIgnoreCase("closed")) {
                                populateBillDetails();

                                // Parent code, location code, adviser number and PIN are taken
                                // from the bill after it is drawn; later invoice reloads and the
                                // payment-meta request use these values rather than the intent's.
                                parentCode = roBillDetail.getParentCode();
                                locationCode = roBillDetail.getLocationCode();
                                saContactNumber = roBillDetail.getSaContactNumber();

                                pinCode = roBillDetail.getPin();
                            } else {
                                // An RO that is not closed is not shown; the user gets a note
                                // whose OK closes the screen.
                                String message = "Dear User," + "\n" + "Your Bill status is getting updated." + "\n" + "Please check later.";
                                loadingDialog.hide();
                                showNoteDialog(message);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the entered points with chassis, mobile, pre-points amount, RO, weight, stored loyalty
     * id, balance and rupee value to the point-calculation service (code 132), whose reply sets
     * the discounted net amount. onClick calls it only after validateRedeemPoints accepts the
     * text.
     */
    public void submitRedeemPoints() {
        if (alertHelper.isNetworkConnected(this)) {
            redeemPoints = Double.parseDouble(edtRedeemPoints.getText().toString());

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("chassisNumber", chassisNo);
                jsonObject.put("mobileNumber", preferenceStore.getString("WYH_USER_MOBILE_NO", ""));
                // The pre-points amount goes as a string while the other numbers go as JSON
                // numbers.
                jsonObject.put("NetPreinvNetAmt", String.valueOf(netPreInvAmount));
                jsonObject.put("RedeemPoint", redeemPoints);
                jsonObject.put("RONo", roNo);
                jsonObject.put("PointWeight", pointWeight);
                jsonObject.put("loyaltyId", preferenceStore.getString("PREF_KEY_LOYALTY_ID", ""));
                jsonObject.put("pointBalance", pointBalance);
                jsonObject.put("valueInInr", pointValueInr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingDialog.show("Please Wait...");
            serviceCallTask.calculatePclpAmount(132, jsonObject);
            UiUtils.hideKeyboard(context);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    public void showPaymentSummaryDialog() {
        // Full-screen light-theme dialog with a transparent window background; it needs
        // roBillDetail, which is set before the pay button is shown.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_preinvoice_preview_dark);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        LinearLayout llSummaryItems = dialog.findViewById(R.id.ll_summary_items);

        if (!TextUtils.isEmpty(roBillDetail.getPartAmtTotal())) {
            addSummaryRow("Parts :", getString(R.string.symbol_rupee) + " " + roBillDetail.getPartAmtTotal(), llSummaryItems, true);
        }
        if (!TextUtils.isEmpty(roBillDetail.getLabAmtTotal())) {
            addSummaryRow("Labour :", getString(R.string.symbol_rupee) + " " + roBillDetail.getLabAmtTotal(), llSummaryItems, true);
        }
        // The points row appears whenever the points card is visible, even when nothing was
        // redeemed, in which case it reads "₹ 0.0".
        if (cvPurpleClubDiscount.getVisibility() == View.VISIBLE) {
            addSummaryRow("Points amount :", getString(R.string.symbol_rupee) + " " + redeemAmount, llSummaryItems, true);
        }
        // The net row shows netBillAmountText, the exact amount that will be requested, and is the
        // only row without a divider.
        addSummaryRow("Net bill amount :", getString(R.string.symbol_rupee) + " " + netBillAmountText, llSummaryItems, false);

        dialog.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                UiUtils.hideKeyboard(context);
                dialog.dismiss();
                if (alertHelper.isNetworkConnected(context)) {
                    // With the email row visible the email must pass InputValidator.validateEmail;
                    // a failed check just leaves the dialog closed without a request.
                    if (llEmail.getVisibility() != View.VISIBLE || (llEmail.getVisibility() == View.VISIBLE && InputValidator.validateEmail(edtEmail))) {
                        requestPaymentMeta();
                    }
                } else {
                    alertHelper.showNoInternetDialog(context);
                }
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Handles the return from either payment screen (code 962). Other request codes and results
     * other than OK or CANCELED do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 962) {
            if (resultCode == RESULT_CANCELED) {
                // A cancelled payment drops any redemption (field, amounts, label, redeemed
                // sections) so the user starts clean.
                if (cvPurpleClubDiscount.getVisibility() == View.VISIBLE) {
                    resetRedeemState();
                    tvButtonRedeem.setText(getResources().getString(R.string.txt_redeem));
                    llRedeemedPointsSection.setVisibility(View.GONE);
                    llRedeemedPointsTable.setVisibility(View.GONE);
                }
                // Reloading the invoice runs populateBillDetails again, which resets the net
                // amount to the pre-points total and rebuilds the rows.
                requestInvoice();
            } else if (resultCode == RESULT_OK) {
                // Only an OK result carrying redirectToDashboard = true goes to HomeActivity and
                // closes this screen.
                if (data.hasExtra("redirectToDashboard") && data.getBooleanExtra("redirectToDashboard", false)) {
                    startActivity(new Intent(context, HomeActivity.class));
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A screen opened from a notification may have no activity below it, so back starts
        // HomeActivity instead of just finishing.
        if (fromNotification) {
            startActivity(new Intent(context, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Click handler for the call, pay and redeem buttons bound in setupClickListeners.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_call) {
            // Dials the adviser number taken from the closed bill; if none is known yet an error
            // dialog explains that.
            if (!TextUtils.isEmpty(saContactNumber)) {
                dialNumber(saContactNumber);
            } else {
                alertHelper.showDarkAlertDialog("Mobile number of Service Adviser not available. Please contact the dealer from your end.", "Error", context, R.drawable.error);
            }
        } else if (id == R.id.tv_pay) {
            if (alertHelper.isNetworkConnected(context)) {
                // Pay is blocked until the terms box is ticked; without network a snackbar is
                // shown instead of any dialog.
                if (!termsCheckBox.isChecked()) {
                    DialogHelper helper = new DialogHelper();
                    helper.showDialog(context, getString(R.string.app_name), getString(R.string.please_read_and_accept_terms_conditions), false, new DialogHelper.DialogClickListener() {
                        @Override
                        public void onPositive(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, 9);
                } else if (cvPurpleClubDiscount.getVisibility() == View.VISIBLE) {
                    // When the points card is visible the user first reviews the summary dialog,
                    // whose pay button makes the payment-meta request.
                    showPaymentSummaryDialog();
                } else if (llEmail.getVisibility() != View.VISIBLE || (llEmail.getVisibility() == View.VISIBLE && InputValidator.validateEmail(edtEmail))) {
                    // Without points, payment data is requested directly, after the email check
                    // when the email row is shown.
                    requestPaymentMeta();
                }
            } else {
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium),
                        getString(R.string.NoInternetConnectionMsg)).show();
            }
        } else if (id == R.id.tv_button_redeem) {
            // Redeem runs the local checks (non-empty, at least 1, not above balance) before
            // calling the server.
            boolean isValid = validateRedeemPoints();
            if (isValid) {
                submitRedeemPoints();
            }
        }
    }

    /**
     * Builds the screen and starts its two initial requests: vehicle list inside initServices and
     * the invoice at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initServices, since the no-network snackbar there looks up
        // a view.
        setContentView(R.layout.activity_pre_invoice_details_dark);
        this.context = this;
        initServices();
        setupToolbar(getString(R.string.pre_invoice_details));
        // Extras are read after initServices, so a chassis in the intent replaces the preference
        // chassis for the invoice request.
        readIntentExtras();
        bindViews();
        setupClickListeners();
        // The invoice request runs last, once roNo, chassisNo and the dealer codes from the intent
        // are in place.
        requestInvoice();
        AnalyticsTracker.logScreen(this, "PRE_INVOICE_ANDROID", preferenceStore.getString("FABRIC_MAPPING", ""));
    }

    /**
     * Sets netBillAmountText and the net-bill view for a discount mode; any other mode string
     * changes nothing, and exceptions are only reported through MessageHelper.showInfo.
     */
    public void applyRedeemDiscount(String discountMode) {
        try {
            switch (discountMode) {
                case "WITHOUT_ANY_DISCOUNT":
                    // Without discount the payable amount is the pre-points total: 1234.5 shows as
                    // "₹ 1234.5".
                    netBillAmountText = String.valueOf(netPreInvAmount);
                    tvNetBillAmt.setText(getString(R.string.symbol_rupee) + " " + netBillAmountText);
                    break;
                case "WITH_PCLP_POINT_DISCOUNT":
                    UiUtils.hideKeyboard(context);
                    edtRedeemPoints.clearFocus();
                    redeemPoints = Double.parseDouble(edtRedeemPoints.getText().toString());
                    // Converts the entered points to rupees with pointWeight through
                    // PointsCalculator.multiplyRounded.
                    redeemAmount = PointsCalculator.multiplyRounded(redeemPoints, pointWeight);
                    // The negated test also rejects when either value is NaN; a rupee value above
                    // the bill marks the field with an error and clears the redemption.
                    if (!(netPreInvAmount >= redeemAmount)) {
                        edtRedeemPoints.requestFocus();
                        edtRedeemPoints.setError("Please enter points with value less than or equal to bill amount.");
                        // Clearing the field inside resetRedeemState triggers the TextWatcher,
                        // which restores the payable amount to the pre-points total.
                        resetRedeemState();
                        tvButtonRedeem.setText(getResources().getString(R.string.txt_redeem));
                        llRedeemedPointsSection.setVisibility(View.GONE);
                        llRedeemedPointsTable.setVisibility(View.GONE);
                        return;
                    }
                    // Net amount after the points discount, rounded to two decimals
                    netBillAmountText = String.valueOf(Math.round((netPreInvAmount - redeemAmount) * 100.0) / 100.0);
                    // Example of the rounding above: 1000.0 − 333.333 = 666.667, times 100 is
                    // 66666.7, rounded to 66667, giving "666.67".
                    tvNetBillAmt.setText(getString(R.string.symbol_rupee) + " " + netBillAmountText);
                    tvRedeemedPointsInr.setText(String.valueOf(redeemAmount));
                    tvRedeemedInrTable.setText(String.valueOf(redeemAmount));

                    tvButtonRedeem.setText(getResources().getString(R.string.txt_redeemed));

                    llRedeemedPointsSection.setVisibility(View.VISIBLE);
                    llRedeemedPointsTable.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            MessageHelper.showInfo(e.getMessage());
        }
    }

    /**
     * Returns true only when the points field parses to a number from 1 up to pointBalance; each
     * rejection refocuses the field and shows a snackbar.
     */
    public boolean validateRedeemPoints() {
        if (edtRedeemPoints.getText().toString().length() < 1) {
            edtRedeemPoints.clearFocus();
            edtRedeemPoints.requestFocus();
            new UiUtils().makeSnackbar(findViewById(android.R.id.content),
                    getResources().getDimension(R.dimen.text_size_medium),
                    "Please enter redeem points").show();
            return false;
        } else {
            // This local shadows the redeemPoints field, so validation leaves the field untouched;
            // submitRedeemPoints sets it.
            double redeemPoints;
            try {
                redeemPoints = Double.parseDouble(edtRedeemPoints.getText().toString());
            } catch (NumberFormatException e) {
                // Text that does not parse is treated as 0 and rejected by the next check as
                // invalid.
                redeemPoints = 0d;
            }
            // Fractions below 1 such as "0.5" are rejected, while "1.5" passes.
            if (redeemPoints < 1) {
                edtRedeemPoints.clearFocus();
                edtRedeemPoints.requestFocus();
                new UiUtils().makeSnackbar(findViewById(android.R.id.content),
                        getResources().getDimension(R.dimen.text_size_medium),
                        "Please enter valid redeem points").show();
                return false;
            }

            // With a balance of 500, entering 600 is rejected and 500 is accepted.
            if (redeemPoints > pointBalance) {
                edtRedeemPoints.clearFocus();
                edtRedeemPoints.requestFocus();
                new UiUtils().makeSnackbar(findViewById(android.R.id.content),
                        getResources().getDimension(R.dimen.text_size_medium),
                        "Please enter less than or equal of PCLP Point").show();
                return false;
            }
            return true;
        }
    }
}
