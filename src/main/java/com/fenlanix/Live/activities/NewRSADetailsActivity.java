/*
 * Shows whether the current vehicle has an active RSA plan and lets the user pick a scheme, apply
 * discounts and move on to a purchase preview. onCreate binds views, builds the CommonDataForRSA
 * from the intent or from preferences, and sends the status request (279). A successful status
 * reply sends the schemes request (213), and picking a scheme in the bottom sheet fills in the
 * price. The preview button then goes through email validation, the disclaimer and an optional
 * profile update (282) before NewRSAPurchasePreview opens. The price fields (rsaBaseAmount,
 * taxRate, discountValue, finalAmount, taxAmount, finalAmountStr and the redeem values) are shared
 * state that applyDiscountMode rewrites whenever the scheme, the scratch card or the points entry
 * changes.
 */
package com.fenlanix.Live.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;
import com.fenlanix.Live.beans.GetPCLPPointsWrapper.PCLPPointsData;
import com.fenlanix.Live.beans.RsaBenefitsItem;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.customwidgets.ScratchCard.ScratchCardView;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.Live.tasks.WebRequestProcessor;
import com.fenlanix.apisdk.builder.mahindraforyou.MFURSASchemesRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUShieldAndRSAStatusRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUpdateUserProfileDetailsRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFURSASchemesRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUShieldAndRSAStatusRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateUserProfileDetailsRequest;
import com.fenlanix.apisdk.response.mahindraforyou.rsaScheme.MFURSASchemesResponse;
import com.fenlanix.apisdk.response.mahindraforyou.rsaScheme.RsaScheme;
import com.fenlanix.apisdk.response.mahindraforyou.shieldAndRsaStatus.MFUShieldAndRSAStatusResponse;
import com.fenlanix.apisdk.response.mahindraforyou.shieldAndRsaStatus.RsaDetail;
import com.fenlanix.apisdk.response.mahindraforyou.updateProfileDetails.MFUUpdateUserProfileDetailsResponse;
import com.fenlanix.apisdk.utils.Enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

import app.adapters.RsaBenefitsAdapter;
import app.adapters.SchemeAdapter;
import app.gson.ResponseParser;
import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.AppUtils;
import app.util2.DateUtils2;
import app.util2.InputValidator;
import app.util2.MessageHelper;
import app.util2.PointsCalculator;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener and as the callback for two request helpers: TokenRefresher
 * replies come to onSuccess/onError, and WebRequestProcessor replies come to onSuccess2/onError2.
 * In each callback the integer request id picks the branch: 279 is the status request, 213 the
 * schemes request and 282 the profile update.
 */
public class NewRSADetailsActivity extends AppCompatActivity
        implements View.OnClickListener,
        WebRequestProcessor.ResponseCallback,
        TokenRefresher.ResponseListener {
    /**
     * Vehicle and user data used by every request on this screen and passed on to the certificate,
     * SOS and preview screens; it comes from the intent or is rebuilt from stored preferences in
     * loadIntentData.
     */
    private CommonDataForRSA commonData;
    private Context context;
    private PreferenceHelper prefsHelper;
    private ProgressHelper progressHelper;
    private AppUtils dialogHelper;
    /**
     * Sends authenticated requests; the replies arrive in onSuccess or onError, tagged with the
     * request id given at send time.
     */
    private TokenRefresher apiTask;
    private TextView cancelText;
    private TextView previewText;
    private TextView rsaStatusText;
    private TextView rsaStatusColorView;
    private TextView startDateText;
    private TextView expiryDateText;
    private TextView regNoText;
    private TextView typeText;
    private TextView schemeText;
    private TextView custGstText;
    private TextView certificateNoText;
    private TextView invoiceNoText;
    private TextView certificateViewText;
    private TextView invoiceViewText;
    private RecyclerView benefitsRecyclerView;
    private LinearLayout sosLayout;
    private LinearLayout buttonLayout;
    /**
     * Set in updateSosVisibility, from preferences when logged in and otherwise from commonData.
     */
    private String modelGroup = "";
    private LinearLayout schemesDetailsLayout;
    private LinearLayout rsaDetailsLayout;
    private TextView selectedSchemeText;
    private TextView originalAmountText;
    private TextView discountAmountText;
    private TextView discountNoteText;
    private TextView rsaAmountText;
    private TextView validDateText;
    private EditText altEmailField;
    private View discountLayout;
    /**
     * Index of the picked scheme, passed to SchemeAdapter; -1 means nothing is picked, and it goes
     * back to -1 each time a new schemes list arrives.
     */
    private int selectedIndex = -1;
    /**
     * Null until the schemes request succeeds, and set back to null by resetRsaViews and by a
     * schemes error; showSchemeDetails and openPurchasePreview read it.
     */
    private MFURSASchemesResponse schemesResponse;
    private RsaScheme selectedScheme;
    /**
     * True only when the screen was opened from a notification; onBackPressed then goes to
     * HomeActivity instead of the previous screen.
     */
    private boolean fromNotification = false;
    /**
     * Pre-tax scheme price used by every applyDiscountMode branch; a scheme whose amount is zero
     * leaves the previous value in place.
     */
    private Double rsaBaseAmount = 0.0;
    /**
     * Scratch-card discount of the picked scheme; when it is above zero, the card has to be
     * revealed before points entry or the preview.
     */
    private Double discountValue = 0.0;
    private TextView termsText;
    private ImageView rsaStatusIcon;
    /**
     * Set from the status reply; callSupport uses it to choose which number to dial.
     */
    private Boolean rsaActive = false;
    private TextView discountInfoText;
    private ScrollView scrollView;
    private TextView imgSosText;
    private RelativeLayout callYellowLayout;
    private LinearLayout specialOfferLayout;
    private ImageView specialOfferIcon;
    private TextView specialOfferText;
    /**
     * First entry of the status reply's RSA details list; showRsaActive reads it, including inside
     * its click listeners.
     */
    private RsaDetail rsaDetail;
    /**
     * Built by initCountDownTimer after the scratch dialog is shown, and started when the card is
     * revealed so the dialog closes by itself.
     */
    private CountDownTimer countDownTimer;
    /**
     * The scratch dialog most recently shown; each call to showScratchCardDialog replaces it.
     */
    Dialog scratchDialog;

    /**
     * Taken from the intent or from preferences and passed to the purchase preview unchanged.
     */
    private String warrantyStartDate;

    private CardView purplePointsCard;
    private TextView totalPointsText, pointsInRupeesText, redeemButtonText;
    private LinearLayout redeemedPointsLayout;
    private TextView redeemedInrText;
    private EditText pointsEditText;
    private TextView pclpDiscountInfoText;

    /**
     * Source of the onSuccess2/onError2 callbacks (ids 15 and 117), which handle the DMS email
     * update and the points balance.
     */
    private WebRequestProcessor webRequestProcessor;

    /**
     * Total after tax, with the scratch discount taken off when it applies; redeeming points does
     * not change this value, only finalAmountStr.
     */
    private Double finalAmount = 0.0;
    private Double taxAmount = 0.0;

    /**
     * Tax percentage, 18 by default, replaced by the schemes reply's tax only when that tax is not
     * zero.
     */
    private Double taxRate = 18.0;
    /**
     * Displayed and submitted amount: finalAmount as text, or finalAmount minus the redeemed
     * rupees after a successful redeem.
     */
    private String finalAmountStr = "0";
    /**
     * True only after the current scratch card has been revealed; it decides which mode the text
     * watcher restores and what discount is sent to the preview.
     */
    private boolean scratchDiscountApplied = false;

    /**
     * Points balance from the points reply; validateRedeemPoints rejects an entry above it, and
     * the redeem button needs it above zero.
     */
    private Double pointBalance = 0.0;
    /**
     * Rupee value per point from the points reply, 1.0 until that reply arrives.
     */
    private Double pointWeight = 1.0;
    /**
     * Points and their rupee value from the last successful redeem; both go back to zero whenever
     * the points text changes or resetRedeemViews runs.
     */
    private Double redeemPoints = 0.0;
    private Double redeemAmount = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_rsa_details_dark);
        context = this;

        // Order matters: helpers must exist before loadIntentData reads preferences, views must be
        // bound before the lists, the terms text and the SOS row are set up, and commonData must
        // be loaded before fetchRsaStatus, which does nothing when it is null.
        setupToolbar(getString(R.string.rsa_page_title));
        initHelpers();
        bindViews();
        setupBenefitsList();
        loadIntentData();
        setupTermsText();
        fetchRsaStatus();
    }

    /**
     * Two-second timer with no per-tick work; it only closes the revealed scratch dialog when it
     * finishes. Each call replaces the previous timer.
     */
    private void initCountDownTimer() {
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Closes the dialog only if it is still open and its card was actually scratched,
                // so a dialog the user already closed is left alone.
                if (scratchDialog != null && scratchDialog.isShowing() && scratchDiscountApplied) {
                    scratchDialog.dismiss();
                }
            }
        };
    }

    private void setupToolbar(String title) {
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        titleView.setText(title);
        ImageView backButton = findViewById(R.id.btn_toolbar_back);
        backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Packs the picked scheme, sale date, warranty start, alternate email, GST number and
     * commonData into the intent. The price travels as a JSON string. It needs schemesResponse and
     * selectedScheme to be set, so it is reached only after a scheme has been picked.
     */
    private void openPurchasePreview() {
        Intent intent = new Intent(context, NewRSAPurchasePreview.class);
        intent.putExtra("SCHEME_DATA", selectedScheme);
        intent.putExtra("SALE_DATE", schemesResponse.getSaleDate());
        intent.putExtra("ORIGINAL_WARRANTY_START_DATE", warrantyStartDate);
        intent.putExtra("ALT_EMAIL", altEmailField.getText().toString());
        // A null GST number is sent as an empty string.
        intent.putExtra("GST_NO", schemesResponse.getCustGST() != null ? schemesResponse.getCustGST() + "" : "");
        intent.putExtra("COMMON_DATA_FOR_RSA", commonData);
        try {
            JSONObject object = new JSONObject();
            // The discount is sent as a rounded whole number, for example 149.6 becomes "150", and
            // only after the card is revealed; otherwise "0" is sent even if the scheme has a
            // discount.
            object.put("wyhDiscountAmount", scratchDiscountApplied ? String.valueOf(Math.round(discountValue)) : "0");
            object.put("taxRate", taxRate);
            object.put("taxAmount", taxAmount);
            // finalAmountStr, not finalAmount, is sent so that any points redemption is included
            // in the submitted total.
            object.put("finalAmount", finalAmountStr);

            object.put("RedeemPoint", redeemPoints);
            object.put("RedeemAmount", redeemAmount);

            // "Y" only when a redeem succeeded; the text watcher and resetRedeemViews set
            // redeemAmount back to zero, which turns this into "N".
            object.put("IsRedeem", redeemAmount > 0 ? "Y" : "N");

            intent.putExtra("jsonObject", object.toString());
        } catch (JSONException e) {
            // On a JSON failure the preview still opens, just without the jsonObject extra.
            MessageHelper.showInfo(e.getMessage());
        }

        // Request code 112 makes onActivityResult close this screen as soon as the preview
        // returns, whatever its result.
        startActivityForResult(intent, 112);
    }

    /**
     * Turns characters 12 to 30 of the terms string into a link that opens the terms page in
     * CampaignTermsConditions. The offsets are fixed, so a translated or reworded string moves the
     * link, and a string shorter than 31 characters makes setSpan throw.
     */
    private void setupTermsText() {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.accept_terms_condition_shield));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, CampaignTermsConditions.class)
                        .putExtra("url", "https://www.rsa-terms.example/RsaTNC.aspx")
                        .putExtra("title", getString(R.string.mahindra_rsa_program)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link colour from the base span but drops its underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickableSpan, 12, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        termsText.setText(spannableString);
        // Without LinkMovementMethod the span would draw but taps would not reach onClick; the
        // transparent highlight hides the tap flash.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setHighlightColor(Color.TRANSPARENT);
    }

    private void scrollToBottom() {
        // Posted so the scroll runs after the next layout pass, when buttonLayout's bottom
        // reflects the newly shown scheme section.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, buttonLayout.getBottom());
            }
        });
    }

    /**
     * Saves the alternate email to the user's profile before the preview opens. The reply arrives
     * as request 282, and onSuccess then stores the email and calls openPurchasePreview, so the
     * preview opens only after this update succeeds.
     */
    private void updateUserProfile() {
        if (dialogHelper.isNetworkConnected(context)) {
            progressHelper.show("Processing... Please wait...");
            final MFUUpdateUserProfileDetailsRequest request = new MFUUpdateUserProfileDetailsRequestBuilder(altEmailField.getText().toString(),
                    prefsHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")
                    , prefsHelper.getString("WYH_USER_MOBILE_NO", ""), Enums.UpdateContact.EMAIL, prefsHelper.getString("WYH_USER_ID", ""),
                    HomeActivity.Companion.getDealerCode()).setAuthToken(prefsHelper.getString("CN_AUTH_TOKEN", "")).build();
            apiTask.sendAuthenticatedRequest(this, 282, request, false);
        } else {
            dialogHelper.showNoInternetDialog(context);
        }
    }

    /**
     * Asks for the schemes available for this mobile number, model group and chassis. It reads
     * commonData without a null check, so it must run after commonData is set. The reply comes
     * back as request 213.
     */
    private void fetchRsaSchemes() {
        if (dialogHelper.isNetworkConnected(context)) {
            progressHelper.show("Please wait...");
            final MFURSASchemesRequest request = new MFURSASchemesRequestBuilder(commonData.getMobileNumber(), commonData.getModelGroupDesc(), commonData.getChassisNumber(),
                    HomeActivity.Companion.getDealerCode()).setAuthToken(prefsHelper.getString("CN_AUTH_TOKEN", "")).build();
            apiTask.sendAuthenticatedRequest(this, 213, request, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Asks for the vehicle's RSA status by chassis number, as request 279. When commonData is
     * null, nothing is sent and no progress or message is shown.
     */
    private void fetchRsaStatus() {
        if (dialogHelper.isNetworkConnected(context)) {
            if (commonData != null) {
                progressHelper.show("Please wait...");
                final MFUShieldAndRSAStatusRequest request = new MFUShieldAndRSAStatusRequestBuilder(commonData.getChassisNumber(),
                        HomeActivity.Companion.getDealerCode()).setAuthToken(prefsHelper.getString("CN_AUTH_TOKEN", "")).build();
                apiTask.sendAuthenticatedRequest(this, 279, request, false);
            }
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Opens the dialer with the support number, which depends on whether the plan is active.
     * ACTION_DIAL only fills in the dialer, so no call permission is involved.
     */
    private void callSupport() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = telephonyManager.getNetworkOperatorName();
        // An empty operator name is taken as having no mobile network, and an error dialog is
        // shown instead of the dialer.
        if (carrierName.equals("")) {
            dialogHelper.showDarkAlertDialog(getString(R.string.txt_no_network_provider), "Error", context, R.drawable.error);
        } else {
            try {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + (rsaActive ? "18001230001" : "18001230002")));
                startActivity(callIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up every view and registers this activity as the click listener on the controls that
     * onClick handles by id; it must run before any other method touches these fields.
     */
    private void bindViews() {
        rsaStatusText = findViewById(R.id.tv_rsa_status);
        rsaStatusColorView = findViewById(R.id.tv_rsa_status_color);
        startDateText = findViewById(R.id.tv_start_date);
        expiryDateText = findViewById(R.id.tv_expiry_date);
        regNoText = findViewById(R.id.tv_regno);
        typeText = findViewById(R.id.tv_type);
        schemeText = findViewById(R.id.tv_scheme);
        rsaStatusIcon = findViewById(R.id.iv_rsa_status);
        callYellowLayout = findViewById(R.id.img_call_yellow);
        imgSosText = findViewById(R.id.img_sos);
        sosLayout = findViewById(R.id.ll_sos);
        buttonLayout = findViewById(R.id.ll_btn);
        schemesDetailsLayout = findViewById(R.id.lyt_schemes_details);
        rsaDetailsLayout = findViewById(R.id.lyt_rsa_details);
        discountLayout = findViewById(R.id.lyt_rsa_discount);
        selectedSchemeText = findViewById(R.id.tv_selected_scheme);
        originalAmountText = findViewById(R.id.original_rsa_amt);
        discountAmountText = findViewById(R.id.discount_amt);
        discountNoteText = findViewById(R.id.tv_discount_note);
        rsaAmountText = findViewById(R.id.tv_rsa_amt);
        custGstText = findViewById(R.id.tv_cust_gst_no);
        altEmailField = findViewById(R.id.edt_alt_email);
        validDateText = findViewById(R.id.tv_rsa_valid_date);
        discountInfoText = findViewById(R.id.discount_info);
        termsText = findViewById(R.id.txt_tc);
        cancelText = findViewById(R.id.tv_rsa_cancel);
        previewText = findViewById(R.id.tv_rsa_preview);
        certificateNoText = findViewById(R.id.tv_certificate_no);
        invoiceNoText = findViewById(R.id.tv_invoice_no);
        certificateViewText = findViewById(R.id.tv_certificate_view);
        invoiceViewText = findViewById(R.id.tv_invoice_view);
        scrollView = findViewById(R.id.rsa_scroll);
        specialOfferLayout = findViewById(R.id.lyt_special_offer);
        specialOfferIcon = findViewById(R.id.iv_special_offer);
        specialOfferText = findViewById(R.id.tv_special_offer);


        purplePointsCard = findViewById(R.id.cv_purple_club_discount);
        totalPointsText = findViewById(R.id.tv_total_points);
        pointsInRupeesText = findViewById(R.id.tv_points_in_rupees);
        redeemButtonText = findViewById(R.id.tv_button_redeem);
        redeemedPointsLayout = findViewById(R.id.ll_redeemed_points_section);
        redeemedInrText = findViewById(R.id.tv_redeemed_points_inr);
        pointsEditText = findViewById(R.id.edt_enter_points);
        pclpDiscountInfoText = findViewById(R.id.pclp_discount_info);

        benefitsRecyclerView = findViewById(R.id.rv_benefits);

        previewText.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        redeemButtonText.setOnClickListener(this);

        callYellowLayout.setOnClickListener(this);
        imgSosText.setOnClickListener(this);
        findViewById(R.id.lyt_scheme).setOnClickListener(this);
        findViewById(R.id.tv_know_more).setOnClickListener(this);
        findViewById(R.id.tv_check_plan).setOnClickListener(this);
        findViewById(R.id.iv_special_offer).setOnClickListener(this);

        // Tapping the points field first offers the scratch card when a discount is still hidden
        // (see onClick).
        pointsEditText.setOnClickListener(this);
        // Any edit to the points field cancels the last redeem and recomputes the price from the
        // base, so the total never keeps a points deduction for a value no longer entered. For
        // example, after redeeming 200 points, typing one more digit drops the deduction and the
        // amount goes back to the scratch-discounted or plain total. Clearing the field with
        // setText also fires this.
        pointsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                redeemButtonText.setText(getResources().getString(R.string.txt_redeem));
                redeemedInrText.setText("");
                redeemPoints = 0.0;
                redeemAmount = 0.0;
                redeemedPointsLayout.setVisibility(View.GONE);
                applyDiscountMode(scratchDiscountApplied ? "WITH_SCRATCH_CARD_DISCOUNT" : "WITHOUT_ANY_DISCOUNT");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void focusEmailField() {
        altEmailField.setFocusable(true);
        altEmailField.requestFocus();
    }

    /**
     * Full-screen disclaimer with its own copy of the terms link. Continue requires the checkbox;
     * a new alternate email that differs from the stored one is saved first through
     * updateUserProfile, and otherwise the preview opens straight away.
     */
    private void showDisclaimerDialog() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rsa_disclaimer_dark);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView tvTerms = dialog.findViewById(R.id.txt_tc);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.accept_terms_condition_shield));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, CampaignTermsConditions.class)
                        .putExtra("url", "https://www.rsa-terms.example/RsaTNC.aspx")
                        .putExtra("title", getString(R.string.mahindra_rsa_program)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Same fixed 12 to 31 range as setupTermsText, on the same string, so both links change
        // together if the string changes.
        spannableString.setSpan(clickableSpan, 12, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTerms.setText(spannableString);
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setHighlightColor(Color.TRANSPARENT);

        ImageView imgTermClose = dialog.findViewById(R.id.image_close);
        CheckBox checkBox = dialog.findViewById(R.id.reg_checkBox);

        imgTermClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()) {
                    dialog.dismiss();
                    // An empty alternate email, or one equal to the saved email, skips the profile
                    // update.
                    if (!TextUtils.isEmpty(altEmailField.getText().toString()) && !altEmailField.getText().toString().equals(prefsHelper.getString("WYH_USER_EMAIL", ""))) {
                        updateUserProfile();
                    } else {
                        openPurchasePreview();
                    }
                } else {
                    dialogHelper.showDarkAlertDialog(getResources().getString(R.string.error_text), "Error", context, R.drawable.error);
                }
            }
        });
        // Skips showing the dialog when the activity is closing, since a dialog cannot be attached
        // to a window that is going away.
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Opens a bottom-sheet picker for the given schemes; it does nothing while schemesResponse is
     * null. Rows come from the schemes argument, but a tap reads schemesResponse.getRsaSchemes()
     * by position, so the argument must be that same list, as it is for both callers.
     */
    private void showSchemesDialog(final List schemes) {
        if (schemesResponse != null) {
            rsaDetailsLayout.setVisibility(View.VISIBLE);
            if (schemes != null && schemes.size() > 0) {
                final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.DialogStyle);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.radio_dialog_layout_dark);
                final ListView schemeList = dialog.findViewById(R.id.list);
                dialog.findViewById(R.id.dialog_btns).setVisibility(View.GONE);
                ((TextView) dialog.findViewById(R.id.radio_select_txt)).setText(getString(R.string.select_rsa_scheme));
                schemeList.setAdapter(new SchemeAdapter(context, schemes, selectedIndex));
                // The checked row comes from the shared AppConstants.selectedPosition, while the
                // adapter is given selectedIndex.
                schemeList.setItemChecked(AppConstants.selectedPosition, true);
                schemeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        if (schemesResponse != null) {
                            // A pick replaces the scheme, recomputes the price without discounts
                            // in showSchemeDetails, and clears any points redemption made for the
                            // previous scheme.
                            selectedScheme = schemesResponse.getRsaSchemes().get(position);
                            selectedIndex = position;
                            showSchemeDetails();
                            resetRedeemViews();
                        } else {
                            dialogHelper.showDarkAlertDialog(getResources().getString(R.string.data_not_found), getResources().getString(R.string.message), context, R.drawable.error);
                        }
                        dialog.dismiss();
                    }
                });

                dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismissSchemesDialog(dialog, v));
                dialog.show();
            } else {
                // An empty or null list shows a message dialog instead of the picker, although the
                // details section has already been made visible.
                dialogHelper.showDarkDialog(getString(R.string.offers_not_available), getString(R.string.message), this, R.drawable.error);
            }
        }
    }

    private void initHelpers() {
        // Must run before loadIntentData, which reads preferences through prefsHelper, and before
        // any request goes through apiTask.
        progressHelper = new ProgressHelper(this);
        webRequestProcessor = new WebRequestProcessor(this);
        dialogHelper = new AppUtils();
        prefsHelper = MApplication.getPreferences();
        apiTask = new TokenRefresher(this);
    }

    /**
     * Close handler for the schemes sheet; the clicked view is not used.
     */
    private static void dismissSchemesDialog(BottomSheetDialog dialog, View v1) {
        dialog.dismiss();
    }

    private void onBackClicked(View v) {
        // Goes through onBackPressed so the back arrow also takes the notification route to the
        // home screen.
        onBackPressed();
    }

    private void validateAndShowDisclaimer() {
        // rsaAmountText is filled only by applyDiscountMode and cleared by resetRsaViews, so an
        // empty or blank value means no scheme has been priced yet.
        if (!TextUtils.isEmpty(rsaAmountText.getText().toString()) && rsaAmountText.getText().toString().trim().length() > 0) {
            showDisclaimerDialog();
        } else {
            Toast.makeText(context, R.string.please_fill_all_necessary_details_to_proceed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the plan and scheme sections and forgets the current schemes and pick; the price
     * fields are not reset here and are overwritten by the next showSchemeDetails.
     */
    private void resetRsaViews() {
        rsaDetailsLayout.setVisibility(View.GONE);
        schemesDetailsLayout.setVisibility(View.GONE);
        selectedSchemeText.setText("");
        rsaAmountText.setText("");
        discountLayout.setVisibility(View.GONE);
        discountInfoText.setVisibility(View.GONE);
        originalAmountText.setText("");
        discountAmountText.setText("");
        discountNoteText.setText("");
        custGstText.setText("");
        schemesResponse = null;
        selectedScheme = null;
    }

    /**
     * Clears a redemption only while the points card is shown. The field is emptied only when it
     * has text, because setText fires the text watcher, which recomputes the price and hides the
     * redeemed row.
     */
    private void resetRedeemViews() {
        if (purplePointsCard.getVisibility() == View.VISIBLE) {
            redeemedInrText.setText("");
            if (pointsEditText.getText().toString().trim().length() > 0)
                pointsEditText.setText("");
            redeemPoints = 0.0;
            redeemAmount = 0.0;
        }
    }

    /**
     * Builds commonData in one of three ways: parcelled from the intent, rebuilt from preferences
     * when opened from a notification, or rebuilt from preferences when there are no extras. An
     * intent with extras but neither key leaves commonData as it was, null on first launch, so
     * fetchRsaStatus then sends nothing.
     */
    private void loadIntentData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("COMMON_DATA_FOR_RSA")) {
                commonData = getIntent().getParcelableExtra("COMMON_DATA_FOR_RSA");
                updateSosVisibility();
                warrantyStartDate = getIntent().getStringExtra("ORIGINAL_WARRANTY_START_DATE");
            } else if (getIntent().hasExtra("NOTIFICATION_INTENT_DATA_KEY")) {
                commonData = new CommonDataForRSA();
                commonData.setName(prefsHelper.getString("WYH_USER_NAME", ""));
                commonData.setMobileNumber(prefsHelper.getString("WYH_USER_MOBILE_NO", ""));
                commonData.setEmailId(prefsHelper.getString("WYH_USER_EMAIL", ""));
                commonData.setChassisNumber(prefsHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                commonData.setModelGroupDesc(prefsHelper.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
                commonData.setRegistrationNumber(prefsHelper.getString("SELECTED_VEHICLE_REG_NO", ""));
                commonData.setAddress(prefsHelper.getString("SELECTED_VEHICLE_ADDRESS", ""));
                // Fabric mapping is the mobile number and chassis number joined by an underscore,
                // the same format in both rebuild branches.
                commonData.setFabricMapping(prefsHelper.getString("WYH_USER_MOBILE_NO", "") + "_" + prefsHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                updateSosVisibility();
                fromNotification = true;
                warrantyStartDate = prefsHelper.getString("SELECTED_VEHICLE_START_WARRANTY_DATE", "");
                AnalyticsTracker.trackEvent(this, "NEW_NOTIFICATION_CLICK", prefsHelper.getString("FABRIC_MAPPING", ""));
            }
        } else {
            commonData = new CommonDataForRSA();
            commonData.setName(prefsHelper.getString("WYH_USER_NAME", ""));
            commonData.setMobileNumber(prefsHelper.getString("WYH_USER_MOBILE_NO", ""));
            commonData.setEmailId(prefsHelper.getString("WYH_USER_EMAIL", ""));
            commonData.setChassisNumber(prefsHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
            commonData.setModelGroupDesc(prefsHelper.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
            commonData.setRegistrationNumber(prefsHelper.getString("SELECTED_VEHICLE_REG_NO", ""));
            commonData.setAddress(prefsHelper.getString("SELECTED_VEHICLE_ADDRESS", ""));
            commonData.setFabricMapping(prefsHelper.getString("WYH_USER_MOBILE_NO", "") + "_" + prefsHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));

            updateSosVisibility();
            warrantyStartDate = prefsHelper.getString("SELECTED_VEHICLE_START_WARRANTY_DATE", "");
        }
    }

    /**
     * Picks modelGroup, then sets the SOS row: the stored IS_SOS_BUTTON_VISIBLE flag can show it,
     * and commonData's own flag, compared as "true" or "false" ignoring case, overrides that. Any
     * other value, or an empty one, leaves the row as the preference left it.
     */
    private void updateSosVisibility() {
        if (isFinishing()) return;
        if (prefsHelper.getBoolean("IS_LOGIN", false)) {
            modelGroup = prefsHelper.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "");
        } else {
            if (commonData != null) {
                modelGroup = commonData.getModelGroupDesc();
            }
        }
        if (prefsHelper.getBoolean("IS_SOS_BUTTON_VISIBLE", false)) {
            sosLayout.setVisibility(View.VISIBLE);
        } else {
            if (prefsHelper.getBoolean("IS_SOS_BUTTON_VISIBLE", false)) {
                sosLayout.setVisibility(View.GONE);
            }
        }

        if (commonData != null && !TextUtils.isEmpty(commonData.getIsSOSButtonVisible())) {
            if (commonData.getIsSOSButtonVisible().equalsIgnoreCase("true")) {
                sosLayout.setVisibility(View.VISIBLE);
            } else if (commonData.getIsSOSButtonVisible().equalsIgnoreCase("false")) {
                sosLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shows the inactive tag and hides the active-plan details section.
     */
    private void showRsaInactive() {
        rsaStatusText.setBackground(AppUtils.getDrawable(context, R.drawable.bg_rsa_inactive_tag));
        rsaStatusText.setText(R.string.rsa_inactive_smallcase);
        rsaStatusText.setVisibility(View.VISIBLE);
        findViewById(R.id.lytRSAActive).setVisibility(View.GONE);
    }

    /**
     * Six fixed benefit cards shown in a horizontal list; the text is built in code, not taken
     * from string resources.
     */
    private void setupBenefitsList() {
        ArrayList<RsaBenefitsItem> itemsList = new ArrayList<>();
        itemsList.add(new RsaBenefitsItem("Breakdown/ Accident", "Towing to the nearest dealership", R.drawable.rsa_breakdown_icon, false));
        itemsList.add(new RsaBenefitsItem("Fuel", "Free fuel assistance In case of out of fuel", R.drawable.rsa_fuel_icon, false));
        itemsList.add(new RsaBenefitsItem("Taxi", "Free Taxi Up to 50 kms from breakdown location", R.drawable.rsa_taxi_icon, false));
        itemsList.add(new RsaBenefitsItem("Tyre", "Flat Tyre Assistance", R.drawable.rsa_tyre_icon, true));
        itemsList.add(new RsaBenefitsItem("Jump-start", "Jump starting assistance Incase of battery run down", R.drawable.rsa_battery_icon, true));
        itemsList.add(new RsaBenefitsItem("Key", "Assistance in event of lost key/Locked key/Broken key", R.drawable.rsa_key_icon, true));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        benefitsRecyclerView.setLayoutManager(linearLayoutManager);

        RsaBenefitsAdapter rsaBenefitsAdapter = new RsaBenefitsAdapter(this);
        rsaBenefitsAdapter.setOriginalItems(itemsList);
        benefitsRecyclerView.setAdapter(rsaBenefitsAdapter);
        rsaBenefitsAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the active-plan section from rsaDetail, or falls back to the inactive view when
     * rsaDetail is null. Any exception while filling the views is printed and the section stays as
     * far as it got.
     */
    private void showRsaActive() {
        try {
            if (rsaDetail != null) {
                findViewById(R.id.lytRSAActive).setVisibility(View.VISIBLE);
                rsaStatusText.setText(R.string.rsa_active_smallcase);
                rsaStatusText.setBackground(AppUtils.getDrawable(context, R.drawable.bg_rsa_active_tag));
                rsaStatusText.setVisibility(View.VISIBLE);
                rsaStatusColorView.setBackgroundColor(getResources().getColor(R.color.shield_active));
                startDateText.setText("" + rsaDetail.getRsaStartDate());
                // The expiry date arrives month first with slashes and is shown as day, short
                // month name and year.
                String expiryDate = DateUtils2.formatDisplayDate(rsaDetail.getRsaExpryDate(), "MM/dd/yyyy", "dd MMM yyyy");
                expiryDateText.setText(expiryDate);
                // The registration row appears only when a registration number is present.
                if (rsaDetail.getRsaRegNo() != null && !TextUtils.isEmpty(rsaDetail.getRsaRegNo())) {
                    findViewById(R.id.lyt_regno).setVisibility(View.VISIBLE);
                    regNoText.setText("" + rsaDetail.getRsaRegNo());
                } else {
                    findViewById(R.id.lyt_regno).setVisibility(View.GONE);
                }
                typeText.setText("" + rsaDetail.getRsaType());
                schemeText.setText("" + rsaDetail.getRsaSchemDesc());

                // The certificate and invoice row appears for every type other than "OE RSA",
                // compared ignoring case; both numbers show the plan's registration number.
                if (rsaDetail.getRsaType() != null && !rsaDetail.getRsaType().equalsIgnoreCase("OE RSA")) {
                    findViewById(R.id.lytRSAInvoiceDetails).setVisibility(View.VISIBLE);
                    certificateNoText.setText(rsaDetail.getRsaRegNo());
                    invoiceNoText.setText(rsaDetail.getRsaRegNo());
                    invoiceViewText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens RSACertificateActivity in receipt mode only when a
                            // registration number exists; the listener below does the same in
                            // certificate mode.
                            if (rsaDetail.getRsaRegNo() != null
                                    && !rsaDetail.getRsaRegNo().equalsIgnoreCase("")) {
                                Intent certificate = new Intent(getApplicationContext(), RSACertificateActivity.class);
                                certificate.putExtra("type", "receipt");
                                certificate.putExtra("cno", rsaDetail.getRsaRegNo());
                                certificate.putExtra("COMMON_DATA_FOR_RSA", commonData);
                                startActivity(certificate);
                            }
                        }
                    });
                    certificateViewText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rsaDetail.getRsaRegNo() != null
                                    && !rsaDetail.getRsaRegNo().equalsIgnoreCase("")) {
                                Intent certificate = new Intent(getApplicationContext(), RSACertificateActivity.class);
                                certificate.putExtra("type", "certificate");
                                certificate.putExtra("cno", rsaDetail.getRsaRegNo());
                                certificate.putExtra("COMMON_DATA_FOR_RSA", commonData);
                                startActivity(certificate);
                            }
                        }
                    });
                }
            } else {
                showRsaInactive();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the picked scheme and sets the price state from it. It reads schemesResponse without a
     * null check, so it runs only after the schemes reply has been kept. Every pick starts without
     * the scratch discount: the flag goes false and the offer icon comes back.
     */
    private void showSchemeDetails() {
        if (selectedScheme != null) {

            AnalyticsTracker.trackEvent(this, "VIEW_RSA_SCHEME_ANDROID", prefsHelper.getString("FABRIC_MAPPING", ""));
            if (schemesResponse.getCustGST() != null && !TextUtils.isEmpty(schemesResponse.getCustGST())) {
                custGstText.setText(schemesResponse.getCustGST());
            }
            // The strike-through breakdown of original price, discount and note appears only when
            // the scheme has a discount.
            if (selectedScheme.getWyhDiscount() != 0) {
                originalAmountText.setText("₹ " + selectedScheme.getRsaAmountWithoutTax());
                discountAmountText.setText("₹ " + selectedScheme.getWyhDiscount());
                if (!TextUtils.isEmpty(selectedScheme.getWyhDiscountNote())) {
                    discountNoteText.setText("" + selectedScheme.getWyhDiscountNote());
                }
                discountLayout.setVisibility(View.VISIBLE);
                discountInfoText.setVisibility(View.VISIBLE);
            } else {
                discountLayout.setVisibility(View.GONE);
                discountInfoText.setVisibility(View.GONE);
            }

            try {
                if (schemesResponse.getTax() != 0) {
                    // A zero tax in the reply keeps the current taxRate, 18 by default or whatever
                    // an earlier reply set.
                    taxRate = Double.parseDouble(String.valueOf(schemesResponse.getTax()));
                }
                // discountValue and rsaBaseAmount must be set before applyDiscountMode reads them;
                // for example, a base of 1000 at 18 percent gives the total that
                // computeTaxBreakdown returns for those inputs.
                discountValue = (double) selectedScheme.getWyhDiscount();
                if (selectedScheme.getRsaAmountWithoutTax() != 0) {
                    rsaBaseAmount = (double) selectedScheme.getRsaAmountWithoutTax();
                }
                applyDiscountMode("WITHOUT_ANY_DISCOUNT");
                scratchDiscountApplied = false;
                specialOfferIcon.setVisibility(View.VISIBLE);
                specialOfferText.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the revealed-offer area's space, so the layout
                // does not shift when the card is scratched.
                specialOfferLayout.setVisibility(View.INVISIBLE);
            } catch (NumberFormatException e) {
                MessageHelper.showInfo(e.getMessage());
            }
            schemesDetailsLayout.setVisibility(View.VISIBLE);
            selectedSchemeText.setVisibility(View.VISIBLE);
            selectedSchemeText.setText(selectedScheme.getSchemeName());
            // Pre-fills the alternate email with the known email and puts the cursor at its end.
            if (commonData != null && !TextUtils.isEmpty(commonData.getEmailId())) {
                altEmailField.setText(commonData.getEmailId());
                altEmailField.setSelection(commonData.getEmailId().length());
            }
            // Scrolls so the new price and buttons come into view.
            scrollToBottom();
        }
    }

    /**
     * Recomputes the shown price for one of three mode names; any other name changes nothing. The
     * scratch and plain modes rebuild finalAmount and taxAmount from the base; the points mode
     * subtracts from the current finalAmount without changing it, so repeated redeems all start
     * from the same total.
     */
    public void applyDiscountMode(String mode) {
        try {
            switch (mode) {
                case "WITH_SCRATCH_CARD_DISCOUNT":
                    // computeTaxBreakdown returns a JSON object whose finalAmount and taxAmount
                    // keys are read here; the discount passed is the scheme's scratch value.
                    JSONObject priceData = PointsCalculator.computeTaxBreakdown(rsaBaseAmount, taxRate, discountValue);
                    finalAmount = priceData.getDouble("finalAmount");
                    taxAmount = priceData.getDouble("taxAmount");
                    finalAmountStr = String.valueOf(finalAmount);
                    rsaAmountText.setText(finalAmountStr);
                    break;

                // Reached only after validateRedeemPoints has accepted the entry, so the text
                // parses and is within the balance.
                case "WITH_PCLP_POINT_DISCOUNT":
                    UiUtils.hideKeyboard(context);
                    pointsEditText.clearFocus();
                    redeemPoints = Double.parseDouble(pointsEditText.getText().toString());
                    redeemAmount = PointsCalculator.multiplyRounded(redeemPoints, pointWeight);
                    if (finalAmount >= redeemAmount) {
                        // Rounds to two decimals; for example, a finalAmount of 1180.0 and a
                        // redeemAmount of 100.25 give 1079.75.
                        double afterPclp = Math.round((finalAmount - redeemAmount) * 100.0) / 100.0;
                        finalAmountStr = String.valueOf(afterPclp);
                        rsaAmountText.setText(finalAmountStr);
                        redeemedInrText.setText(String.valueOf(redeemAmount));
                        redeemButtonText.setText(getResources().getString(R.string.txt_redeemed));
                        redeemedPointsLayout.setVisibility(View.VISIBLE);
                    } else {
                        // A points value worth more than the total is refused: the error is shown
                        // on the field, the redemption is cleared and the button goes back to its
                        // redeem label.
                        pointsEditText.requestFocus();
                        pointsEditText.setError("Please enter points with value less than or equal to Final RSA Amount");
                        resetRedeemViews();
                        redeemButtonText.setText(getResources().getString(R.string.txt_redeem));
                        redeemedPointsLayout.setVisibility(View.GONE);
                    }
                    break;

                case "WITHOUT_ANY_DISCOUNT":
                    // Same breakdown with a zero discount, used for a new scheme pick and when the
                    // points text changes before a card is revealed.
                    JSONObject priceData1 = PointsCalculator.computeTaxBreakdown(rsaBaseAmount, taxRate, 0.0);
                    finalAmount = priceData1.getDouble("finalAmount");
                    taxAmount = priceData1.getDouble("taxAmount");
                    finalAmountStr = String.valueOf(finalAmount);
                    rsaAmountText.setText(finalAmountStr);
                    break;
            }
        } catch (JSONException e) {
            MessageHelper.showInfo(e.getMessage());
        }
    }

    /**
     * Builds a new scratch dialog each time with the scheme's discount rounded to whole rupees.
     * Once visiblePercent passes 0.1, the card is treated as revealed: the flag is set, the
     * discounted price is applied, any redemption is cleared, the auto-close timer starts and the
     * points field gets focus.
     */
    public void showScratchCardDialog() {
        scratchDialog = new Dialog(this);
        scratchDialog.setContentView(R.layout.layout_cardscratchview);
        Objects.requireNonNull(scratchDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        ScratchCardView scratchCard = scratchDialog.findViewById(R.id.scratchCard);
        TextView revealTextView = scratchDialog.findViewById(R.id.tv_scratch_here);
        scratchCard.setOnScratchListener(new ScratchCardView.OnScratchListener() {
            @Override
            public void onScratch(ScratchCardView scratchCardView, float visiblePercent) {
                if (visiblePercent > 0.1) {
                    scratchCard.setVisibility(View.GONE);
                    revealTextView.setVisibility(View.GONE);
                    scratchDiscountApplied = true;
                    specialOfferLayout.setVisibility(View.VISIBLE);
                    specialOfferIcon.setVisibility(View.GONE);
                    specialOfferText.setVisibility(View.GONE);
                    applyDiscountMode("WITH_SCRATCH_CARD_DISCOUNT");
                    // Clears any redeem so a deduction computed from the undiscounted total is not
                    // kept.
                    resetRedeemViews();
                    if (countDownTimer != null)
                        countDownTimer.start();
                    pointsEditText.setFocusable(true);
                    pointsEditText.setFocusableInTouchMode(true);
                    pointsEditText.requestFocus();
                }
            }
        });
        TextView discountAmt = scratchDialog.findViewById(R.id.tv_discount_amt);
        discountAmt.setText(" ₹ " + Math.round(discountValue));
        // Opening the card clears the flag, so the discount counts as applied only after this card
        // is scratched again.
        scratchDiscountApplied = false;
        revealTextView.setVisibility(View.VISIBLE);
        ImageView closeIV = scratchDialog.findViewById(R.id.iv_close);
        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scratchDialog.isShowing()) {
                    scratchDialog.dismiss();
                }
            }
        });
        scratchDialog.show();
        // The timer is created after show, but the scratch listener starts it only on a reveal,
        // which always comes later.
        initCountDownTimer();

    }

    /**
     * Ids 15 and 117 both hide the progress bar and show the timeout message; any other id is
     * ignored.
     */
    @Override
    public void onError2(String responseDesc, int requestId) {
        if (!isFinishing()) {
            switch (requestId) {
                case 15:
                    if (isFinishing()) {
                        return;
                    }
                    progressHelper.hide();
                    new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.server_request_time_out)).show();
                    break;

                case 117:
                    if (isFinishing()) {
                        return;
                    }
                    progressHelper.hide();
                    new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.server_request_time_out)).show();
                    break;
            }
        }
    }

    /**
     * Checks the points entry before a redeem: an empty entry or a negative number asks for
     * points, and a value above pointBalance asks for a smaller one. For example, with a balance
     * of 500, an entry of 600 is refused and 400 passes. A non-numeric entry makes parseDouble
     * throw.
     */
    public boolean validateRedeemPoints() {
        Snackbar snackbar;
        if (pointsEditText.getText().toString().length() < 1) {
            pointsEditText.clearFocus();
            pointsEditText.requestFocus();
            snackbar = new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter redeem points");
        } else {
            Double points = Double.parseDouble(pointsEditText.getText().toString());
            if ((points < 0)) {
                pointsEditText.clearFocus();
                pointsEditText.requestFocus();
                snackbar = new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter redeem points");
            } else if ((points > pointBalance)) {
                pointsEditText.clearFocus();
                pointsEditText.requestFocus();
                snackbar = new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), "Please enter less than or equal of PCLP Point");
            } else {
                return true;
            }
        }
        snackbar.show();
        return false;
    }

    /**
     * Id 15 is the DMS email update and id 117 the points balance; other ids are ignored.
     */
    @Override
    public void onSuccess2(String responseDesc, int requestId) {
        if (!isFinishing()) {
            switch (requestId) {
                case 15:
                    if (isFinishing()) {
                        return;
                    }
                    MessageHelper.showSuccess("NewRSADetailsActivity onApiSuccess: " + "TaskConstants.WS_UpdateUserDetailsForDMS " + responseDesc);
                    progressHelper.hide();
                    try {
                        JSONObject object = new JSONObject(responseDesc);
                        // Success is signalled by an IsSuccessful field equal to the string "1";
                        // any other value shows the timeout message and the preview does not open.
                        if (object.has("IsSuccessful") && object.getString("IsSuccessful").equals("1")) {
                            prefsHelper.putString("WYH_USER_EMAIL", altEmailField.getText().toString());
                            commonData.setEmailId(altEmailField.getText().toString());
                            openPurchasePreview();
                        } else {
                            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.server_request_time_out)).show();
                        }
                    } catch (JSONException e) {
                        MessageHelper.showSuccess("NewRSADetailsActivity onApiSuccess: " + "TaskConstants.WS_UpdateUserDetailsForDMS  JSONException " + e.toString());
                    }
                    break;

                case 117:
                    if (isFinishing()) return;
                    MessageHelper.showSuccess("NewRSADetailsActivity onApiSuccess: " + "WS_GET_PCLP_POINTS_VIA_WYH " + responseDesc);
                    progressHelper.hide();
                    if (responseDesc != null) {
                        try {
                            // The body is first read as a BaseResponse, and its payload is then
                            // turned into PCLPPointsData only when the response reports success.
                            BaseResponse response = new Gson().fromJson(responseDesc, BaseResponse.class);
                            response.getStatusMessage();
                            if (response.isSuccessful()) {
                                PCLPPointsData data = (PCLPPointsData) new ResponseParser().parseResponse(response, PCLPPointsData.class);
                                MessageHelper.showSuccess("NewRSADetailsActivity " + data.getPointBalance() + " " + data.getPointWeight() + " " + data.getValueInINR());
                                purplePointsCard.setVisibility(View.VISIBLE);
                                pclpDiscountInfoText.setVisibility(View.VISIBLE);
                                pointBalance = Double.parseDouble(data.getPointBalance());
                                // The balance is shown as a truncated integer, for example 512.7
                                // shows as 512, while the full value is kept in pointBalance for
                                // validation.
                                totalPointsText.setText(String.valueOf(pointBalance.intValue()));
                                pointWeight = Double.parseDouble(data.getPointWeight());
                                int pointsIR = PointsCalculator.multiplyTruncated(pointBalance, pointWeight);
                                pointsInRupeesText.setText(String.valueOf(pointsIR));
                                redeemButtonText.setText(getResources().getString(R.string.txt_redeem));
                                // The loyalty id is stored only when the reply carries one, so an
                                // empty value does not overwrite a stored id.
                                if (!TextUtils.isEmpty(data.getLoyaltyId())) {
                                    prefsHelper.putString("PREF_KEY_LOYALTY_ID", data.getLoyaltyId());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(final String message, final Integer errorCode, final int requestId) {
        if (!isFinishing()) {
            switch (requestId) {
                // A null message only shows the timeout snackbar and leaves the views as they are;
                // with a message, the status and plan sections are hidden and the message is
                // shown.
                case 279:
                    progressHelper.hide();
                    if (message == null) {
                        Snackbar snackbar = new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.server_request_time_out));
                        snackbar.show();
                        return;
                    }
                    rsaStatusText.setVisibility(View.GONE);
                    findViewById(R.id.lytRSAActive).setVisibility(View.GONE);
                    resetRsaViews();
                    if (isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), message).show();
                        }
                    });
                    break;

                case 213:
                    progressHelper.hide();
                    // After a schemes failure the plan section is hidden and the stored schemes
                    // are dropped, so the earlier list cannot be reused.
                    schemesResponse = null;
                    rsaDetailsLayout.setVisibility(View.GONE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For a logged-in user whose error text asks them to contact the
                            // nearest dealer, a dialog offers a workshop search; all other errors
                            // show a plain error dialog.
                            if (prefsHelper.getBoolean("IS_LOGIN", false) && message != null
                                    && message.contains("connect to nearest dealer")) {
                                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark);
                                alertDialogBuilder.setTitle(getString(R.string.app_name));
                                alertDialogBuilder.setMessage("" + message);
                                alertDialogBuilder.setNegativeButton(R.string.str_locate_workshop, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        Intent intent = new Intent(context, NewNearByNetworkActivity.class);
                                        intent.putExtra("PLACE_TYPE", NewMahindraNetworkActivity.workshopLabel);
                                        startActivity(intent);
                                    }
                                });
                                alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                alertDialogBuilder.show();
                            } else {
                                dialogHelper.showDarkAlertDialog(message, "Error...", context, R.drawable.error);
                            }
                        }
                    });
                    break;

                case 282:
                    if (isFinishing()) {
                        return;
                    }
                    progressHelper.hide();
                    new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), message).show();
                    break;
            }
        }
    }

    @Override
    public void onSuccess(Object responseObject, int requestId) {
        if (!isFinishing()) {
            switch (requestId) {
                // Status and schemes are requested one after the other: the schemes request goes
                // out here after the status is handled, even when the status data is missing. If
                // anything here throws, it is printed and no schemes request is sent.
                case 279:
                    MessageHelper.showSuccess("NewRSADetailsActivityonApiSuccess: " + "TaskConstants.AS_ShieldAndRsaStatus " + responseObject);
                    progressHelper.hide();
                    if (responseObject == null) return;

                    try {
                        MFUShieldAndRSAStatusResponse response = (MFUShieldAndRSAStatusResponse) responseObject;
                        if (response.getStatusData() != null) {
                            rsaActive = response.getStatusData().getRsaActive();
                            if (rsaActive) {
                                // Only the first entry of the details list is shown when the plan
                                // is active.
                                rsaDetail = response.getStatusData().getRsaDetails().get(0);
                                showRsaActive();
                            } else {
                                showRsaInactive();
                            }
                        }
                        fetchRsaSchemes();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 213:
                    progressHelper.hide();
                    if (responseObject == null) return;
                    try {
                        // A non-empty list opens the picker straight away, with any earlier pick
                        // cleared; an empty list hides the plan section and shows a notice.
                        schemesResponse = (MFURSASchemesResponse) responseObject;
                        if (schemesResponse.getRsaSchemes() != null && schemesResponse.getRsaSchemes().size() > 0) {
                            rsaDetailsLayout.setVisibility(View.VISIBLE);
                            focusEmailField();
                            selectedIndex = -1;
                            showSchemesDialog(schemesResponse.getRsaSchemes());
                        } else {
                            rsaDetailsLayout.setVisibility(View.GONE);
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), "" + getString(R.string.schemes_not_available)).show();
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 282:
                    if (isFinishing()) {
                        return;
                    }
                    MessageHelper.showSuccess("NewRSADetailsActivity onApiSuccess: " + "TaskConstants.AS_UpdateUserMobileNoInDMS " + responseObject);
                    progressHelper.hide();
                    try {
                        // Any non-null reply counts as success: the new email is saved to
                        // preferences and commonData before the preview opens, so the preview gets
                        // the updated email.
                        MFUUpdateUserProfileDetailsResponse response = (MFUUpdateUserProfileDetailsResponse) responseObject;
                        if (response != null) {
                            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), "Updated Successfully").show();
                            prefsHelper.putString("WYH_USER_EMAIL", altEmailField.getText().toString());
                            commonData.setEmailId(altEmailField.getText().toString());
                            openPurchasePreview();
                        } else {
                            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.server_request_time_out)).show();
                        }
                    } catch (Exception e) {
                        MessageHelper.showSuccess("NewRSADetailsActivity onApiSuccess: " + "TaskConstants.AS_UpdateUserMobileNoInDMS Exception " + e.toString());
                    }
                    break;
            }
        }
    }

    public void openSosScreen() {
        Intent i = new Intent(getApplicationContext(), SOSActivity.class);
        i.putExtra("COMMON_DATA_FOR_RSA", commonData);
        startActivity(i);
    }

    /**
     * Result 111 with IS_CAR_CHANGED clears the plan views, reloads commonData and restarts the
     * status-then-schemes chain. Any return from the purchase preview (112) closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getBooleanExtra("IS_CAR_CHANGED", false)) {
                        resetRsaViews();
                        loadIntentData();
                        fetchRsaStatus();
                    }
                }
                break;

            case 112:
                finish();
                break;
        }
    }

    /**
     * When opened from a notification there may be no screen underneath, so this finishes and
     * starts HomeActivity instead of going back normally.
     */
    @Override
    public void onBackPressed() {
        if (fromNotification) {
            finish();
            startActivity(new Intent(context, HomeActivity.class));
        } else super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.edt_enter_points:
                // an unrevealed scratch card discount is offered first
                if (discountValue > 0 && scratchDiscountApplied == false) {
                    showScratchCardDialog();
                } else if (discountValue == 0) {
                    pointsEditText.setFocusable(true);
                    pointsEditText.setFocusableInTouchMode(true);
                    pointsEditText.requestFocus();
                }
                break;

            case R.id.img_call_yellow:
                callSupport();
                break;

            case R.id.img_sos:
                openSosScreen();
                break;

            case R.id.iv_special_offer:
                showScratchCardDialog();
                break;

            case R.id.lyt_scheme:
                // Reopens the picker with the current list; the row is tapped only after a schemes
                // reply has shown the plan section.
                showSchemesDialog(schemesResponse.getRsaSchemes());
                break;

            case R.id.tv_button_redeem:
                // Redeeming needs both a priced scheme and a positive balance; otherwise the tap
                // does nothing.
                if (rsaBaseAmount > 0 && pointBalance > 0) {
                    if (validateRedeemPoints()) {
                        applyDiscountMode("WITH_PCLP_POINT_DISCOUNT");
                    }
                }
                break;

            case R.id.tv_check_plan:
                fetchRsaSchemes();
                break;

            case R.id.tv_know_more:
                startActivity(new Intent(context, CampaignTermsConditions.class)
                        .putExtra("url", "https://www.rsa-terms.example/RsaTNC.aspx")
                        .putExtra("title", getString(R.string.mahindra_rsa_program)));
                break;

            case R.id.tv_rsa_cancel:
                finish();
                break;

            case R.id.tv_rsa_preview:
                // An unrevealed discount must be scratched first; only after that does the tap
                // validate the email and then check the amount before the disclaimer.
                if (discountValue > 0 && scratchDiscountApplied == false) {
                    showScratchCardDialog();
                    return;
                }
                if (InputValidator.validateEmail(altEmailField)) {
                    validateAndShowDisclaimer();
                }
                break;
        }
    }
}
