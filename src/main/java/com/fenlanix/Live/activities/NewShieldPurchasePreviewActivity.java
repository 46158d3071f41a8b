/*
 * Shows a read-only summary of a shield scheme purchase, built from intent extras, and on pay-now
 * asks the server for payment details for that purchase. onCreate must read the extras before it
 * fills the views, because populateDetails and startPayment both read the fields that
 * readIntentExtras sets. The server answer arrives through the TokenRefresher callbacks under
 * request id 249 and carries an order id. A positive finalAmount then opens the gateway screen;
 * otherwise the zero-amount screen opens. Both screens are started for result 963, and a later OK
 * result asking for the dashboard opens HomeActivity and closes this screen.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;
import com.fenlanix.Live.beans.CheckRSAAndShield.DataForShield;
import com.fenlanix.Live.ccavenue.ShieldWarrantyPayment;
import com.fenlanix.Live.ccavenue.ZeroAmountPurchasePayment;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUPaymentMetaDetailsForShieldRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForShieldRequest;
import com.fenlanix.apisdk.response.mahindraforyou.paymentMetaData.MFUPaymentMetaDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.shieldScheme.ApplicableScheme;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own button clicks and receives the onSuccess and onError callbacks for the request
 * it sends through apiTaskExecutor.
 */
public class NewShieldPurchasePreviewActivity extends AppCompatActivity implements View.OnClickListener, TokenRefresher.ResponseListener {

    private TextView discountLabelView, warrantyOptionView, odometerView, schemeValidKmsView, schemeValidDateView, emailView, cancelView, payNowView, taxLabelView, taxAmountView, vehicleTypeView, vehicleRegNoView, purchaseDateView, gstNoView;
    private TextView schemeAmountWithoutGstView, schemeAmountView, discountAmountView, redeemedPointsView;
    private ApplicableScheme applicableScheme;
    private DataForShield dataForShield;
    /**
     * orderId is set only from a successful payment-details response. vehicleModel starts empty so
     * the model-name checks in onClick have a value when no common data arrived.
     */
    private String orderId, vehicleModel = "";
    private ProgressHelper progressHelper;
    private TokenRefresher apiTaskExecutor;
    private Context context;
    private AppUtils dialogHelper;
    /**
     * Strings from the "jsonObject" extra, kept exactly as sent. They stay null when that extra is
     * absent or parsing stops before their key. finalAmount later decides which payment screen
     * opens.
     */
    private String wyhDiscountAmount, taxRate, taxAmount, finalAmount;
    /**
     * Defaults used when the JSON extra is missing or parsing stops before the matching key.
     */
    private String isRedeem = "N";
    private PreferenceHelper prefs;
    private String redeemPoints = "0", redeemAmount;
    private ImageView arrowView;
    private RelativeLayout discountAmountLayout, redeemedPointsLayout, taxAmountLayout;
    private LinearLayout pclpDiscountInfoLayout;
    private View dividerView;
    /**
     * Stays empty when no "GST_NO" extra was passed, and the GST view then keeps its layout text.
     */
    private String gstNumber = "";
    private CommonDataForRSA commonData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupToolbar and bindViews look up views, or findViewById
        // returns null.
        setContentView(R.layout.activity_new_shield_purchase_preview_dark);
        context = this;
        setupToolbar(getString(R.string.purchase_confirm_form));
        initHelpers();
        bindViews();
        // Must run before populateDetails, which reads every field this call fills.
        readIntentExtras();
        populateDetails();
    }

    private void setupToolbar(String title) {
        TextView toolbarTitle = findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setText(title);
        ImageView back = findViewById(R.id.btn_toolbar_back);
        // The toolbar back arrow goes through goBack to onBackPressed, so it behaves like the
        // system back key.
        back.setOnClickListener(this::goBack);
    }

    private void initHelpers() {
        progressHelper = new ProgressHelper(this);
        apiTaskExecutor = new TokenRefresher(this);
        dialogHelper = new AppUtils();
        prefs = MApplication.getPreferences();
    }

    private void bindViews() {

        vehicleTypeView = (TextView) findViewById(R.id.txt_vehicle_type);
        vehicleRegNoView = (TextView) findViewById(R.id.txt_vehicle_reg_no);
        purchaseDateView = (TextView) findViewById(R.id.txt_vehicle_purchase_date);
        gstNoView = (TextView) findViewById(R.id.tv_cust_gst_no);

        schemeAmountWithoutGstView = (TextView) findViewById(R.id.preview_shied_amt_without_gst);
        schemeAmountView = (TextView) findViewById(R.id.preview_shied_amt);
        discountLabelView = (TextView) findViewById(R.id.shield_discount_lbl);
        warrantyOptionView = (TextView) findViewById(R.id.preview_warrenty_option);
        odometerView = (TextView) findViewById(R.id.preview_odometer);
        schemeValidKmsView = (TextView) findViewById(R.id.preview_scheme_vaild);
        schemeValidDateView = (TextView) findViewById(R.id.preview_or_scheme_vaild);
        emailView = (TextView) findViewById(R.id.preview_email);
        cancelView = (TextView) findViewById(R.id.tv_shield_cancel);
        payNowView = (TextView) findViewById(R.id.tv_shield_paynow);

        dividerView = findViewById(R.id.tv_divider);
        discountAmountView = (TextView) findViewById(R.id.tv_discount_amt);
        redeemedPointsView = (TextView) findViewById(R.id.tv_redeemed_points_inr);
        taxLabelView = (TextView) findViewById(R.id.tv_tax_label);
        taxAmountView = (TextView) findViewById(R.id.tv_tax_amount);
        arrowView = (ImageView) findViewById(R.id.iv_arrow);
        discountAmountLayout = (RelativeLayout) findViewById(R.id.ll_discount_amt);
        redeemedPointsLayout = (RelativeLayout) findViewById(R.id.ll_redeemed_points_inr);
        taxAmountLayout = (RelativeLayout) findViewById(R.id.ll_tax_amount);
        pclpDiscountInfoLayout = (LinearLayout) findViewById(R.id.ll_pclp_discount_info);

        // The activity itself is the listener, and onClick tells these three views apart by id.
        cancelView.setOnClickListener(this);
        payNowView.setOnClickListener(this);
        arrowView.setOnClickListener(this);

    }

    private void readIntentExtras() {

        // Each extra is read only when present, so fields for missing extras keep their declared
        // defaults.
        if (getIntent().hasExtra("SCHEME_DATA_FOR_SHIELD")) {
            applicableScheme = getIntent().getParcelableExtra("SCHEME_DATA_FOR_SHIELD");
        }

        if (getIntent().hasExtra("DATA_FOR_SHIELD")) {
            dataForShield = getIntent().getParcelableExtra("DATA_FOR_SHIELD");
        }

        if (getIntent().hasExtra("COMMON_DATA_FOR_SHIELD")) {
            commonData = getIntent().getParcelableExtra("COMMON_DATA_FOR_SHIELD");
        }

        if (getIntent().hasExtra("GST_NO")) {
            gstNumber = getIntent().getStringExtra("GST_NO");
        }

        // getString throws on a missing key, which stops parsing at that key. Fields before it
        // keep their parsed values and later ones keep their defaults. For example, with no
        // "taxAmount" key, wyhDiscountAmount and taxRate are set but finalAmount stays null.
        // Pay-now then shows the server-error snackbar once an order id arrives.
        if (getIntent().hasExtra("jsonObject")) {
            try {
                JSONObject json = new JSONObject(getIntent().getStringExtra("jsonObject"));
                wyhDiscountAmount = json.getString("wyhDiscountAmount");
                taxRate = json.getString("taxRate");
                taxAmount = json.getString("taxAmount");
                finalAmount = json.getString("finalAmount");
                redeemPoints = json.getString("RedeemPoint");
                redeemAmount = json.getString("RedeemAmount");
                isRedeem = json.getString("IsRedeem");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void populateDetails() {
        // Without common data the vehicle rows keep their layout text, and vehicleModel stays
        // empty.
        if (commonData != null) {
            vehicleModel = commonData.getModelGroupDesc();
            vehicleTypeView.setText(commonData.getModelGroupDesc());
            purchaseDateView.setText(AppConstants.formatMonthNameDate(commonData.getVehiclePurchaseDate()));
            vehicleRegNoView.setText(commonData.getRegistrationNumber());
        }

        // Every scheme, price and email row is filled only when scheme data arrived. Otherwise
        // only the vehicle section can change.
        if (applicableScheme != null) {

            if (dataForShield != null && dataForShield.getShieldOdometer() != null) {
                odometerView.setText("" + dataForShield.getShieldOdometer());
            }

            if (applicableScheme.getSchemeDescription() != null) {
                warrantyOptionView.setText("" + applicableScheme.getSchemeDescription());
            }

            // An amount of exactly zero leaves the view with its layout text instead of showing "₹
            // 0".
            if (applicableScheme.getSchemeAmount() != 0) {
                schemeAmountWithoutGstView.setText("₹ " + applicableScheme.getSchemeAmount());
            }

            if (!TextUtils.isEmpty(finalAmount)) {
                // The final amount is shown as received, without the rupee prefix the other amount
                // rows get.
                schemeAmountView.setText(finalAmount);
            }

            if (!TextUtils.isEmpty(wyhDiscountAmount)) {
                discountAmountView.setText("₹ " + wyhDiscountAmount);
            }

            if (!TextUtils.isEmpty(redeemAmount)) {
                redeemedPointsView.setText("₹ " + redeemAmount);
            }

            if (!TextUtils.isEmpty(taxRate)) {
                // For example, taxRate "18" gives the label "GST @ 18 %".
                taxLabelView.setText("GST @ " + taxRate + " %");
            }

            if (!TextUtils.isEmpty(taxAmount)) {
                taxAmountView.setText("₹ " + taxAmount);
            }


            if (dataForShield != null && dataForShield.getShieldVaildKms() != null) {
                schemeValidKmsView.setText("" + dataForShield.getShieldVaildKms());
            }
            if (dataForShield != null && dataForShield.getShieldVaildDate() != null) {
                schemeValidDateView.setText("" + dataForShield.getShieldVaildDate());
            }

            if (!TextUtils.isEmpty(gstNumber)) {
                gstNoView.setText(gstNumber);
            }

            // The email row falls back to "-" when there is no shield data or no alternate email.
            if (dataForShield == null || dataForShield.getAltEmailId() == null) {
                emailView.setText("-");
            } else {
                emailView.setText("" + dataForShield.getAltEmailId());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_shield_cancel:
                finish();
                break;
            case R.id.iv_arrow:
                // Expands or collapses the price breakdown
                if (dividerView.getVisibility() == View.GONE) {
                    arrowView.setRotation(180);
                    dividerView.setVisibility(View.VISIBLE);
                    discountAmountLayout.setVisibility(View.VISIBLE);
                    // The redeemed-points row appears only when the lower-cased model description
                    // contains one of these three substrings. Collapsing hides it in every case.
                    if (vehicleModel.toLowerCase().contains("alturas") ||
                            vehicleModel.toLowerCase().contains("xuv5") || vehicleModel.toLowerCase().contains("rexton")) {
                        redeemedPointsLayout.setVisibility(View.VISIBLE);
                    }
                    taxAmountLayout.setVisibility(View.VISIBLE);
                } else {
                    arrowView.setRotation(0);
                    dividerView.setVisibility(View.GONE);
                    discountAmountLayout.setVisibility(View.GONE);
                    redeemedPointsLayout.setVisibility(View.GONE);
                    taxAmountLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_shield_paynow:
                // The request starts before the analytics event is logged. The progress dialog
                // stays up until a callback dismisses it.
                startPayment();
                AnalyticsTracker.logEvent(context, "SHIELD_PAY_NOW_BUTTON_CLICK", commonData.getFabricMapping());
                break;
        }
    }

    private void startPayment() {
        // When offline, no request is sent and only a snackbar is shown.
        if (dialogHelper.isNetworkConnected(context)) {
            progressHelper.show("Please wait...");
            // Arguments are positional, so their order must match the builder's constructor. An
            // empty address is sent as "INDIA". The purchase date is formatted with a month name,
            // and the validity dates are formatted day-month-year.
            MFUPaymentMetaDetailsForShieldRequestBuilder mfuPaymentMetaDetailsForMaintenanceRequestBuilder = new MFUPaymentMetaDetailsForShieldRequestBuilder(
                    commonData.getModelGroupDesc(),
                    commonData.getChassisNumber(),
                    commonData.getName(),
                    commonData.getAddress().isEmpty() ?
                            "INDIA" : commonData.getAddress(),
                    commonData.getMobileNumber(),
                    dataForShield.getAltEmailId(),
                    AppConstants.formatMonthNameDate(dataForShield.getPurchaseDate()),
                    commonData.getRegistrationNumber(),
                    dataForShield.getShieldOdometer(),
                    applicableScheme.getSchemeDescription(),
                    finalAmount,
                    dataForShield.getShieldVaildKms(),
                    AppConstants.formatDateToDmy(dataForShield.getShieldVaildDate()),
                    AppConstants.formatDateToDmy(dataForShield.getShieldVaildFromDate()),
                    applicableScheme.getSchemeCategory(),
                    applicableScheme.getSchemeCode(),
                    dataForShield.getLastServiceKm(),
                    taxRate,
                    String.valueOf(applicableScheme.getSchemeAmount()),
                    prefs.getString("PREF_KEY_CUSTMR_ID", ""),
                    HomeActivity.Companion.getDealerCode());
            // The auth token comes from preferences; when none is stored an empty string is sent.
            MFUPaymentMetaDetailsForShieldRequest request = mfuPaymentMetaDetailsForMaintenanceRequestBuilder.setAuthToken(prefs.getString("CN_AUTH_TOKEN", "")).build();
            // The id 249 is passed back to onSuccess and onError, which act only on that id.
            apiTaskExecutor.sendAuthenticatedRequest(this, 249, request, false);
        } else {
            UiUtils utils = new UiUtils();
            utils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }


    private void showPaymentError() {
        UiUtils utils = new UiUtils();
        utils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
                "Unable to process payment. Try again later.").show();
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onError(String aErrorMessage, Integer errorCode, int requestId) {
        // Errors for other request ids, or errors that arrive while the screen is finishing, are
        // ignored. runOnUiThread posts the snackbar to the main thread when the callback came from
        // another thread.
        if (!isFinishing() && requestId == 249) {
            progressHelper.dismiss();
            runOnUiThread(this::showPaymentError);
        }

    }


    @Override
    public void onSuccess(Object pResponse, int requestId) {
        // A finishing screen drops the response without dismissing the progress dialog.
        if (isFinishing()) {
            return;
        }
        switch (requestId) {
            case 249:
                MessageHelper.showSuccess("NewShieldPurchasePrevieonApiSuccess: TaskConstants.AS_GetOrderIdForShield " + pResponse);
                progressHelper.dismiss();
                // A null response only dismisses the progress dialog and shows nothing else.
                if (pResponse != null) {
                    try {
                        // A response of another type throws here and is caught below, which shows
                        // the payment error.
                        MFUPaymentMetaDetailsResponse accountDetailsResponse = (MFUPaymentMetaDetailsResponse) pResponse;
                        // A null order id gives the generic error dialog. An empty order id passes
                        // this check and reaches the dealer message below.
                        if (accountDetailsResponse.getAccountDetails().getOrderId() != null) {
                            orderId = accountDetailsResponse.getAccountDetails().getOrderId();
                            if (orderId != null && !TextUtils.isEmpty(orderId)) {
                                // Without a final amount, for example when JSON parsing stopped
                                // early, no payment screen opens and a server-error snackbar is
                                // shown.
                                if (!TextUtils.isEmpty(finalAmount)) {
                                    Intent intent;
                                    // A final amount above zero goes to the gateway screen with
                                    // the server's payment fields. Zero or below, for example
                                    // "0.00", goes to the zero-amount flow. A non-numeric value
                                    // throws here and is caught below, which shows the payment
                                    // error.
                                    if (Double.parseDouble(finalAmount) > 0) {
                                        intent = new Intent(context, ShieldWarrantyPayment.class);
                                        intent.putExtra("ORDER_ID", orderId);
                                        intent.putExtra("AMOUNT", finalAmount);
                                        intent.putExtra("COMMON_DATA_FOR_RSA", commonData);
                                        // Gateway fields from the server are passed under the
                                        // constant keys the gateway screen defines.
                                        intent.putExtra(ShieldWarrantyPayment.ENC_VAL, accountDetailsResponse.getAccountDetails().getEncVal());
                                        intent.putExtra(ShieldWarrantyPayment.ACCESS_CODE, accountDetailsResponse.getAccountDetails().getAccessCode());
                                        intent.putExtra(ShieldWarrantyPayment.MERCHANT_ID, accountDetailsResponse.getAccountDetails().getMerchantId());
                                        intent.putExtra(ShieldWarrantyPayment.CANCEL_URL, accountDetailsResponse.getAccountDetails().getCancelUrl());
                                        intent.putExtra(ShieldWarrantyPayment.REDIRECT_URL, accountDetailsResponse.getAccountDetails().getRedirectUrl());
                                        intent.putExtra(ShieldWarrantyPayment.URL, accountDetailsResponse.getAccountDetails().getUrl());
                                        // Request code 963 is the only one onActivityResult acts
                                        // on.
                                        startActivityForResult(intent, 963);
                                        // The intent variable is replaced with an empty one, which
                                        // becomes the data for setResult below.
                                        intent = new Intent();
                                    } else {
                                        intent = new Intent(context, ZeroAmountPurchasePayment.class);
                                        intent.putExtra("ORDER_ID", orderId);
                                        intent.putExtra("AMOUNT", finalAmount);
                                        intent.putExtra("COMMON_DATA_FOR_RSA", commonData);
                                        intent.putExtra("ZERO_AMOUNT_FOR", "Shield");
                                        startActivityForResult(intent, 963);
                                        intent = new Intent();
                                    }
                                    // Sets result 113 with an empty intent for this screen's own
                                    // caller. The caller receives it whenever this screen
                                    // finishes.
                                    setResult(113, intent);
                                } else {
                                    if (!NewShieldPurchasePreviewActivity.this.isFinishing()) {
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                UiUtils utils = new UiUtils();
                                                utils.makeSnackbar(NewShieldPurchasePreviewActivity.this.findViewById(R.id.toolbar), NewShieldPurchasePreviewActivity.this.getResources().getDimension(R.dimen.text_size_medium),
                                                        "" + NewShieldPurchasePreviewActivity.this.getString(R.string.server_error_try_again)).show();
                                            }
                                        });
                                    }
                                }
                            } else {
                                // Reached when the order id is an empty string rather than null.
                                dialogHelper.showDarkAlertDialog("This dealer is not accepting payment online right now, please contact to dealership or your service adviser for further process.", "Error", this, R.drawable.error);
                            }
                        } else {
                            dialogHelper.showDarkAlertDialog("Unable to process payment. Try again later.", getString(R.string.error), this, R.drawable.error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(this::showPaymentError);
                    }

                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results under other request codes, and cancelled results, are ignored. Any other result
        // code moves on to the check below.
        if (requestCode != 963 || resultCode == RESULT_CANCELED) return;
        // The dashboard opens only for RESULT_OK with redirectToDashboard set to true. In every
        // other case the user stays on this preview. finish removes this screen so back from
        // HomeActivity does not return to it.
        if (resultCode == RESULT_OK && intent.hasExtra("redirectToDashboard") && intent.getBooleanExtra("redirectToDashboard", false)) {
            Intent homeActivity = new Intent(context, HomeActivity.class);
            startActivity(homeActivity);
            finish();
        }

    }


}
