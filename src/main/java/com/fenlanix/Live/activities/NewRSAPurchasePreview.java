/*
 * Shows a confirmation screen for buying the chosen RSA scheme and, on pay now, asks the server
 * for payment metadata before handing off to a payment screen. onCreate reads the launching
 * intent's extras (scheme, dates, GST number, email, vehicle data and a JSON string of amounts)
 * into fields, then fills the views from them. Pay now sends an authenticated request with code
 * 250 through TokenRefresher, and the activity itself receives the answer in onSuccess or onError.
 * A returned order id opens ShieldWarrantyPayment or ZeroAmountPurchasePayment with request code
 * 964. onActivityResult may then send the user to HomeActivity.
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
import com.fenlanix.Live.ccavenue.ShieldWarrantyPayment;
import com.fenlanix.Live.ccavenue.ZeroAmountPurchasePayment;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUPaymentMetaDetailsForRsaRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForRsaRequest;
import com.fenlanix.apisdk.response.mahindraforyou.paymentMetaData.MFUPaymentMetaDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.rsaScheme.RsaScheme;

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
 * Acts as the click listener for its own buttons and as the response listener for the API runner,
 * so both user taps and server replies arrive on this class.
 */
public class NewRSAPurchasePreview extends AppCompatActivity implements View.OnClickListener, TokenRefresher.ResponseListener {

    /**
     * Holds this activity; used wherever a Context is needed for intents, analytics and the
     * network check.
     */
    private Context activityContext;

    private TextView tvSelectedScheme, tvRsaAmt, tvRsaAmtWithoutGst, tvCustGstNo, tvAltEmail, tvRsaCancel, tvRsaPayNow, tvVehicleType, tvVehicleRegNo, tvVehiclePurchaseDate
            , tvDiscountAmt, tvRedeemedPointsInr, tvTaxLabel, tvTaxAmount;
    /**
     * Breakdown rows that the arrow toggles open and shut; they are hidden while the divider is
     * gone.
     */
    private RelativeLayout llDiscountAmt, llRedeemedPointsInr, llTaxAmount;
    private LinearLayout llPclpDiscountInfo;
    private ImageView arrowImage;
    private View dividerView;

    private TokenRefresher apiTaskRunner;
    private ProgressHelper progressHelper;

    /**
     * Set only when the SCHEME_DATA extra is present; populateViews skips every scheme-based field
     * while it is null.
     */
    private RsaScheme rsaScheme;

    private AppUtils alertHelper;

    /**
     * Filled from intent extras; originalWarrantyStartDate is both the shown purchase date and the
     * base from which the request's start and end dates are computed.
     */
    private String saleDate, altEmail, gstNo, originalWarrantyStartDate;

    /**
     * Amounts kept as the strings found in the jsonObject extra; finalAmount decides whether pay
     * now does anything and which payment screen opens.
     */
    private String wyhDiscountAmount, taxRate, taxAmount, finalAmount;

    /**
     * These defaults survive when no jsonObject extra arrives, so the redeemed row stays hidden
     * because isRedeem is not "Y".
     */
    private String redeemPoint = "0", redeemAmount, isRedeem = "N";

    /**
     * orderId is taken from the payment metadata response; modelGroupDesc starts empty and is
     * replaced in populateViews.
     */
    private String orderId, modelGroupDesc = "";

    /**
     * Expected in the launching intent: populateViews, onClick and the request builder call its
     * getters without a null check.
     */
    private CommonDataForRSA commonData;

    private PreferenceHelper sharedPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_rsa_purchase_preview_dark);
        activityContext = this;
        setupToolbar(getString(R.string.purchase_confirm_form));
        // Helpers are built first so the runner and preferences exist before any click can start a
        // request.
        initHelpers();
        initViews();
        // Extras must be read before populateViews, which only copies the fields these calls set.
        readIntentExtras();
        populateViews();
    }

    /**
     * Binds every view once; cancel, pay now and the arrow all route to onClick.
     */
    private void initViews() {
        tvSelectedScheme = findViewById(R.id.tv_selected_scheme);
        tvRsaAmt = findViewById(R.id.tv_rsa_amt);
        tvRsaAmtWithoutGst = findViewById(R.id.tv_rsa_amt_without_gst);
        tvCustGstNo = findViewById(R.id.tv_cust_gst_no);
        tvAltEmail = findViewById(R.id.tv_alt_email);
        tvRsaCancel = findViewById(R.id.tv_rsa_cancel);
        tvRsaPayNow = findViewById(R.id.tv_rsa_paynow);
        tvVehicleType = findViewById(R.id.tv_vehicle_type);
        tvVehicleRegNo = findViewById(R.id.tv_vehicle_reg_no);
        tvVehiclePurchaseDate = findViewById(R.id.tv_vehicle_purchase_date);
        dividerView = findViewById(R.id.tv_divider);
        tvDiscountAmt = findViewById(R.id.tv_discount_amt);
        tvRedeemedPointsInr = findViewById(R.id.tv_redeemed_points_inr);
        tvTaxLabel = findViewById(R.id.tv_tax_label);
        tvTaxAmount = findViewById(R.id.tv_tax_amount);
        arrowImage = findViewById(R.id.iv_arrow);
        llDiscountAmt = findViewById(R.id.ll_discount_amt);
        llRedeemedPointsInr = findViewById(R.id.ll_redeemed_points_inr);
        llTaxAmount = findViewById(R.id.ll_tax_amount);
        llPclpDiscountInfo = findViewById(R.id.ll_pclp_discount_info);
        tvRsaCancel.setOnClickListener(this);
        tvRsaPayNow.setOnClickListener(this);
        arrowImage.setOnClickListener(this);
    }

    /**
     * Each extra is optional; a missing one leaves its field at null or its declared default.
     */
    private void readIntentExtras() {
        if (getIntent().hasExtra("SCHEME_DATA")) {
            rsaScheme = getIntent().getParcelableExtra("SCHEME_DATA");
        }
        if (getIntent().hasExtra("SALE_DATE")) {
            saleDate = getIntent().getStringExtra("SALE_DATE");
        }
        if (getIntent().hasExtra("GST_NO")) {
            gstNo = getIntent().getStringExtra("GST_NO");
        }
        if (getIntent().hasExtra("ALT_EMAIL")) {
            altEmail = getIntent().getStringExtra("ALT_EMAIL");
        }
        if (getIntent().hasExtra("COMMON_DATA_FOR_RSA")) {
            commonData = getIntent().getParcelableExtra("COMMON_DATA_FOR_RSA");
        }
        if (getIntent().hasExtra("ORIGINAL_WARRANTY_START_DATE")) {
            originalWarrantyStartDate = getIntent().getStringExtra("ORIGINAL_WARRANTY_START_DATE");
        }

        // Keys are read in order and a missing key throws JSONException, which is only printed.
        // For example, without "taxRate", taxAmount and finalAmount stay null, so pay now is
        // ignored and the tax rows keep their layout text.
        if (getIntent().hasExtra("jsonObject")) {
            try {
                JSONObject jsonObject = new JSONObject(getIntent().getStringExtra("jsonObject"));
                wyhDiscountAmount = jsonObject.getString("wyhDiscountAmount");
                taxRate = jsonObject.getString("taxRate");
                taxAmount = jsonObject.getString("taxAmount");
                finalAmount = jsonObject.getString("finalAmount");
                //These three are for Pclp discount
                redeemPoint = jsonObject.getString("RedeemPoint");
                redeemAmount = jsonObject.getString("RedeemAmount");
                isRedeem = jsonObject.getString("IsRedeem");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initHelpers() {
        progressHelper = new ProgressHelper(this);
        // The runner is constructed with this activity, which receives its onSuccess and onError
        // callbacks.
        apiTaskRunner = new TokenRefresher(this);
        alertHelper = new AppUtils();
        sharedPrefs = MApplication.getPreferences();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; any other id does nothing.
        int id = v.getId();
        if (id == R.id.tv_rsa_paynow) {
            // make Get Order ID Request
            if (!TextUtils.isEmpty(finalAmount)) {
                // Nothing happens while finalAmount is empty. Otherwise the request is started and
                // the analytics event is logged with the vehicle's fabric mapping.
                requestPaymentMetaDetails();
                AnalyticsTracker.logEvent(activityContext, "RSA_PAY_NOW_BUTTON_CLICK", commonData.getFabricMapping());
            }
        } else if (id == R.id.tv_rsa_cancel) {
            finish();
        } else if (id == R.id.iv_arrow) {
            // The divider's visibility serves as the expanded state: when it is gone the rows open
            // and the arrow turns 180 degrees, otherwise every row collapses and the arrow returns
            // to 0.
            if (dividerView.getVisibility() == View.GONE) {
                arrowImage.setRotation(180);
                dividerView.setVisibility(View.VISIBLE);
                llDiscountAmt.setVisibility(View.VISIBLE);
                llTaxAmount.setVisibility(View.VISIBLE);
                // The redeemed points row opens only when isRedeem is "Y", in any letter case;
                // collapsing hides it regardless.
                if ("Y".equalsIgnoreCase(isRedeem))
                    llRedeemedPointsInr.setVisibility(View.VISIBLE);

            } else {
                arrowImage.setRotation(0);
                dividerView.setVisibility(View.GONE);
                llDiscountAmt.setVisibility(View.GONE);
                llRedeemedPointsInr.setVisibility(View.GONE);
                llTaxAmount.setVisibility(View.GONE);
            }
        }
    }

    //region populate views
    private void populateViews() {
        modelGroupDesc = commonData.getModelGroupDesc();
        tvVehicleType.setText(commonData.getModelGroupDesc());
        // The shown purchase date is formatted from originalWarrantyStartDate, while the request
        // sends saleDate as the vehicle purchase date.
        tvVehiclePurchaseDate.setText(AppConstants.formatMonthNameDate(originalWarrantyStartDate));
        tvVehicleRegNo.setText(commonData.getRegistrationNumber());

        // Each amount is written only when non-empty, so missing values leave the layout's own
        // text. tvRsaAmt gets finalAmount with no rupee sign, unlike the other amounts.
        if (rsaScheme != null) {
            tvSelectedScheme.setText(rsaScheme.getSchemeName());
            tvRsaAmtWithoutGst.setText("₹ " + rsaScheme.getRsaAmountWithoutTax());
            if (!TextUtils.isEmpty(finalAmount))
                tvRsaAmt.setText(finalAmount);
            if (!TextUtils.isEmpty(wyhDiscountAmount))
                tvDiscountAmt.setText("₹ " + wyhDiscountAmount);
            if (!TextUtils.isEmpty(redeemAmount))
                tvRedeemedPointsInr.setText("₹ " + redeemAmount);
            // For example, taxRate "18" gives the label "GST @ 18 %".
            if (!TextUtils.isEmpty(taxRate))
                tvTaxLabel.setText("GST @ " + taxRate + " %");
            if (!TextUtils.isEmpty(taxAmount))
                tvTaxAmount.setText("₹ " + taxAmount);
            if (!TextUtils.isEmpty(altEmail)) {
                tvAltEmail.setText("" + altEmail);
            }
            if (!TextUtils.isEmpty(gstNo)) {
                tvCustGstNo.setText("" + gstNo);
            }
        }
    }
    //endregion

    //region on back pressed
    @Override
    public void onBackPressed() {
        // Only finishes; whatever result the payment flow set earlier with setResult(112) is what
        // the caller receives.
        finish();
    }
    //endregion

    //region setup Toolbar
    private void setupToolbar(String toolbarTitile) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(toolbarTitile);
        ((ImageView) findViewById(R.id.btn_toolbar_back)).setOnClickListener(this::onToolbarBackClicked);
    }

    /**
     * Routes the toolbar back arrow through the same path as the system back button.
     */
    private void onToolbarBackClicked(View v) {
        onBackPressed();
    }
    //endregion

    //region payment meta detailsfor RSA Variables
    private void requestPaymentMetaDetails() {
        // With no connection no request is made; a snackbar anchored on the toolbar says so
        // instead.
        if (alertHelper.isNetworkConnected(activityContext)) {
            progressHelper.show("Please wait...");

            //this request is for payment meta data API
            String mobileNumber = commonData.getMobileNumber();
            String chassisNumber = commonData.getChassisNumber();
            // Customer id comes from shared preferences and is an empty string when never stored.
            String customerId = sharedPrefs.getString("PREF_KEY_CUSTMR_ID", "");
            String emailId = altEmail;
            String customerName = commonData.getName();
            String productDescription = rsaScheme.getSchemeName();
            // Total and gross total are both finalAmount, while the pre-tax amount comes from the
            // scheme and the discount from wyhDiscountAmount.
            String totalAmount = finalAmount;
            String grossTotalAmount = finalAmount;
            String amountExcludingTax = String.valueOf(rsaScheme.getRsaAmountWithoutTax());
            String discountAmount = wyhDiscountAmount;
            // The coverage window is derived by AppConstants.addDaysToDate from
            // originalWarrantyStartDate and the scheme's valid-from and valid-to day counts.
            String startDate = AppConstants.addDaysToDate(originalWarrantyStartDate, rsaScheme.getValidFromDay());
            String endDate = AppConstants.addDaysToDate(originalWarrantyStartDate, rsaScheme.getValidToDay());
            String vehicleRegistrationNumber = commonData.getRegistrationNumber();
            String vehiclePurchaseDate = saleDate;

            // Both product code fields carry the same scheme code.
            String productCode = rsaScheme.getSchemeCode();
            String fkProductCode = rsaScheme.getSchemeCode();
            String gstPercentage = taxRate;

            String rsaType = commonData.getModelGroupDesc();

            // imieNo is filled with the dealer code held by HomeActivity's companion.
            String imieNo = HomeActivity.Companion.getDealerCode();

            // The auth token is read from preferences under CN_AUTH_TOKEN, defaulting to an empty
            // string.
            MFUPaymentMetaDetailsForRsaRequest paymentMetaDetailsForRSARequestBuilder = new MFUPaymentMetaDetailsForRsaRequestBuilder(
                    mobileNumber, chassisNumber, customerId, emailId, customerName, productDescription
                    , totalAmount, grossTotalAmount, amountExcludingTax, discountAmount, startDate, endDate, vehicleRegistrationNumber
                    , vehiclePurchaseDate, productCode, fkProductCode, gstPercentage, rsaType, imieNo)
                    .setAuthToken(sharedPrefs.getString("CN_AUTH_TOKEN", ""))
                    .build();
            // 250: payment meta details request for RSA
            apiTaskRunner.sendAuthenticatedRequest(this, 250, paymentMetaDetailsForRSARequestBuilder, false);

        } else {
            new UiUtils().makeSnackbar(
                    findViewById(R.id.toolbar)
                    , getResources().getDimension(R.dimen.text_size_medium)
                    , getString(R.string.NoInternetConnectionMsg)).show();
        }

    }
    //endregion


    //region on error
    @Override
    public void onError(String error, Integer errorCode, int requestCode) {
        // Replies that arrive after the screen started finishing are dropped so no view work runs
        // on a closing activity.
        if (isFinishing())
            return;
        switch (requestCode) {
            case 250:
                // The progress dialog is dismissed before the snackbar is posted to the UI thread.
                progressHelper.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new UiUtils().makeSnackbar(
                                findViewById(R.id.toolbar)
                                , getResources().getDimension(R.dimen.text_size_medium)
                                , "Unable to process payment. Try again later.").show();
                    }
                });
                break;
        }
    }
    //endregion

    //region on api success
    @Override
    public void onSuccess(Object result, int requestCode) {
        // Same guard as onError: late replies to a finishing activity are ignored.
        if (isFinishing())
            return;
        switch (requestCode) {
            case 250:
                // Logs the raw response text before it is parsed.
                MessageHelper.showSuccess("RSAPurchasePreviewonApiSuccess: TaskConstants.AS_GetOrderIdForRsa " + result);
                progressHelper.dismiss();
                try {
                    // A null result only dismisses the progress dialog; no message is shown.
                    if (result != null) {
                        // A wrong result type or missing account details throw here and end in the
                        // catch's generic error dialog.
                        MFUPaymentMetaDetailsResponse response = (MFUPaymentMetaDetailsResponse) result;
                        // A null order id gives the generic error dialog; a non-null but empty one
                        // gives the dealer message below.
                        if (response.getAccountDetails().getOrderId() != null) {

                            orderId = response.getAccountDetails().getOrderId();
                            if (orderId != null && !TextUtils.isEmpty(orderId)) {
                                //check for free RSA, by final amount
                                if (!TextUtils.isEmpty(finalAmount)) {
                                    // The final amount picks the flow: above zero goes to the card
                                    // payment screen, zero or below goes to the zero amount
                                    // screen. A non-numeric value throws here and is caught
                                    // below, which shows an error message.
                                    if (Double.parseDouble(finalAmount) > 0) {
                                        // The gateway fields from the response's account details
                                        // are passed through unchanged to the payment screen.
                                        Intent intent = new Intent(activityContext, ShieldWarrantyPayment.class);
                                        intent.putExtra("ORDER_ID", orderId);
                                        intent.putExtra("AMOUNT", finalAmount);
                                        intent.putExtra("COMMON_DATA_FOR_RSA", commonData);

                                        intent.putExtra(ShieldWarrantyPayment.ENC_VAL, response.getAccountDetails().getEncVal());
                                        intent.putExtra(ShieldWarrantyPayment.ACCESS_CODE, response.getAccountDetails().getAccessCode());
                                        intent.putExtra(ShieldWarrantyPayment.MERCHANT_ID, response.getAccountDetails().getMerchantId());
                                        intent.putExtra(ShieldWarrantyPayment.CANCEL_URL, response.getAccountDetails().getCancelUrl());
                                        intent.putExtra(ShieldWarrantyPayment.REDIRECT_URL, response.getAccountDetails().getRedirectUrl());
                                        intent.putExtra(ShieldWarrantyPayment.URL, response.getAccountDetails().getUrl());

                                        // Request code 964 is the only one onActivityResult acts
                                        // on.
                                        startActivityForResult(intent, 964);
                                        // Result 112 is set for this activity's caller as soon as
                                        // a payment screen opens, before the payment outcome is
                                        // known.
                                        setResult(112, new Intent());
                                    } else {
                                        // A final amount of zero or less skips the gateway and
                                        // marks the zero-amount purchase as being for RSA.
                                        Intent intent = new Intent(activityContext, ZeroAmountPurchasePayment.class);
                                        intent.putExtra("ORDER_ID", orderId);
                                        intent.putExtra("AMOUNT", finalAmount);
                                        intent.putExtra("COMMON_DATA_FOR_RSA", commonData);
                                        intent.putExtra("ZERO_AMOUNT_FOR", "RSA");
                                        startActivityForResult(intent, 964);
                                        setResult(112, new Intent());
                                    }

                                } else {
                                    // With no final amount, a server error snackbar is shown
                                    // instead of opening any payment screen.
                                    if (!isFinishing()) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                new UiUtils().makeSnackbar(
                                                        findViewById(R.id.toolbar)
                                                        , getResources().getDimension(R.dimen.text_size_medium)
                                                        , "" + getString(R.string.server_error_try_again)).show();
                                            }
                                        });
                                    }
                                }
                            } else {
                                // An empty order id is reported to the user as the dealer not
                                // accepting online payment.
                                alertHelper.showDarkAlertDialog("This dealer is not accepting payment online right now, please contact to dealership or your service adviser for further process.", "Error", this, R.drawable.error);
                            }


                        } else {
                            alertHelper.showDarkAlertDialog("Unable to process payment. Try again later.", getString(R.string.error), this, R.drawable.error);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading the response, including an unparsable final
                    // amount, ends here with the generic error dialog.
                    alertHelper.showDarkAlertDialog("Unable to process payment. Try again later.", getString(R.string.error), this, R.drawable.error);
                }

                break;
        }
    }
    //endregion

    //region onActivity result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 964 is handled. A cancel or any result other than RESULT_OK leaves the user on
        // this screen.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 964:
                if (resultCode != RESULT_CANCELED) {
                    switch (resultCode) {
                        case RESULT_OK:
                            // Only a true redirectToDashboard extra opens HomeActivity and closes
                            // this screen; otherwise the user stays here.
                            if (data.hasExtra("redirectToDashboard"))
                                if (data.getBooleanExtra("redirectToDashboard", false)) {
                                    startActivity(new Intent(activityContext, HomeActivity.class));
                                    finish();
                                }
                            break;
                    }

                }
                break;
        }
    }
    //endregion
}
