/*
 * Runs the extended-warranty purchase screen: it shows the vehicle and any existing shield status,
 * takes an odometer reading, fetches applicable schemes, prices the chosen one and hands off to a
 * preview screen. Requests go through TokenRefresher with codes 200 (service history), 270
 * (schemes), 280 (certificate), 281 (warranty details) and 282 (email update), and onSuccess and
 * onError dispatch on these codes. The last service mileage from code 200 is the floor an entered
 * odometer reading must exceed. Price fields are shared by showSelectedScheme, the scratch card,
 * the points watcher and applyDiscount, and submitPurchase packs them into JSON for the preview.
 */
package com.fenlanix.Live.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;
import com.fenlanix.Live.beans.CheckRSAAndShield.DataForShield;
import com.fenlanix.Live.beans.GetPCLPPointsWrapper.PCLPPointsData;
import com.fenlanix.Live.beans.RsaBenefitsItem;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.customwidgets.ScratchCard.ScratchCardView;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.Live.tasks.WebRequestProcessor;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetShieldCertificateDataRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceHistoryRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUShieldSchemesRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUpdateUserProfileDetailsRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVehicleWarrantyDetailsRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetShieldCertificateDataRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceHistoryRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUShieldSchemesRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateUserProfileDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleWarrantyDetailsRequest;
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.MFUServiceHistoryResponse;
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.RoInfo;
import com.fenlanix.apisdk.response.mahindraforyou.shieldCertificateData.MFUGetShieldCertificateDataResponse;
import com.fenlanix.apisdk.response.mahindraforyou.shieldCertificateData.ShieldCertificateData;
import com.fenlanix.apisdk.response.mahindraforyou.shieldScheme.ApplicableScheme;
import com.fenlanix.apisdk.response.mahindraforyou.shieldScheme.MFUShieldSchemesResponse;
import com.fenlanix.apisdk.response.mahindraforyou.updateProfileDetails.MFUUpdateUserProfileDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails.ExtendedWarrantyDetail;
import com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails.MFUVehicleWarrantyDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails.SchemeWarrantyDetail;
import com.fenlanix.apisdk.utils.Enums;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.adapters.BaseListAdapter;
import adapters.SchemeListAdapter;
import app.adapters.ShieldBenefitsAdapter;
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
import app.util2.UiUtilsKt;

import com.google.gson.Gson;
import app.gson.ResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

public class NewShieldDetailsActivity extends AppCompatActivity implements
        View.OnClickListener, WebRequestProcessor.ResponseCallback, TokenRefresher.ResponseListener {
    /**
     * Discount modes for applyDiscount: the base price, the price less the revealed scratch-card
     * amount, or that price less redeemed points.
     */
    private static final String WITHOUT_ANY_DISCOUNT = "WITHOUT_ANY_DISCOUNT";
    private static final String WITH_SCRATCH_CARD_DISCOUNT = "WITH_SCRATCH_CARD_DISCOUNT";
    private static final String WITH_PCLP_POINT_DISCOUNT = "WITH_PCLP_POINT_DISCOUNT";
    /**
     * Built by createScratchTimer after each scratch card is shown, and started when the card is
     * revealed so the dialog closes about two seconds later.
     */
    private CountDownTimer countDownTimer;
    Context context;
    private TokenRefresher apiTask;
    private CommonDataForRSA commonData;
    private TextView discountAmountText;
    private TextView discountInfoText;
    private TextView discountLabelText;
    private TextView discountNoteText;
    private View discountLayout;
    private TextView errorText;
    private LinearLayout extendedWarrantyOptionLayout;
    private LinearLayout visibleLayout;
    private LinearLayout schemeLayout;
    private TextView extendedWarrantyOption;
    private TextView cancelText;
    private TextView previewText;
    private TextView extendOrGoText;
    private EditText altEmailInput;
    private TextView custGstText;
    private ShieldCertificateData certificateData;
    private DataForShield dataForShield;
    private EditText odometerInput;
    private AppUtils dialogUtils;
    private TextView originalAmountText;
    private TextView shieldAmountText;
    private TextView schemeValidKmText;
    private TextView schemeValidByText;
    private TextView regNoText;
    private TextView purchaseDateText;
    private TextView termsText;
    private ProgressHelper progressHelper;
    private PreferenceHelper preferences;
    private MFUShieldSchemesResponse schemesResponse;
    private String modelGroupDesc = "";
    /**
     * Position of the last picked scheme in the applicable-scheme list, passed to
     * SchemeListAdapter; -1 means none has been picked yet.
     */
    private int selectedSchemeIndex = -1;
    private ApplicableScheme selectedScheme;
    /**
     * Mileage of the latest qualifying service order, kept as text and parsed as the lower bound
     * for a new odometer reading, so it must stay a plain integer string. It stays 0 if no service
     * history arrives.
     */
    private String lastMileage = "0";
    private WebRequestProcessor taskHelper;
    /**
     * Set only for notification launches; it makes onBackPressed open home instead of going back.
     */
    private boolean fromNotification = false;
    /**
     * Scratch-card discount of the selected scheme; zero means no card is offered and the points
     * box is directly focusable.
     */
    private Double wyhDiscount = 0.0;
    private Double schemeAmount = 0.0;
    /**
     * Tax percentage used for pricing; it stays 18.0 until a scheme whose description lacks amc is
     * selected and the schemes response supplies its own value.
     */
    private Double taxRate = 18.0;
    private Double taxAmount = 0.0;
    /**
     * Price after tax and any scratch-card discount, as computed by applyDiscount. A points
     * redemption changes only finalAmountText, so finalAmount stays the base that a redemption is
     * subtracted from.
     */
    private Double finalAmount = 0.0;
    private String finalAmountText = "0";
    private ScrollView scrollView;

    private int odometerReading;
    private String warrantyMessage;
    private TextView shieldStatusColorView;
    private TextView shieldStatusText;
    private TextView shieldStatusDateText;
    private TextView certificateNoText;
    private TextView invoiceNoText;
    private TextView transactionNoText;
    private ImageView shieldStatusIcon;
    private TextView certificateViewText;
    private TextView invoiceViewText;
    /**
     * True once the current scratch card has been scratched past the threshold. It is reset on
     * each new scheme and each new card, and it decides whether the scratch discount is priced in
     * and sent to the preview.
     */
    private boolean scratchCardRevealed = false;
    /**
     * Current scratch dialog, replaced on each showScratchCard call and read by the timer and the
     * close button.
     */
    Dialog scratchDialog;

    // Purple club card
    private CardView purpleClubCard;
    private TextView totalPointsText, pointsInRupeesText;
    private EditText pointsInput;
    private TextView redeemButtonText, redeemedPointsInrText;
    private LinearLayout redeemedPointsLayout;
    /**
     * Rupee value and count of points applied in the last successful redemption; both are zero
     * whenever the points text changes or the redemption is cleared.
     */
    private Double redeemedAmount = 0.0;
    private Double redeemedPoints = 0.0;
    private String expiryDateText;
    private Double pclpPointBalance = 0.0;
    /**
     * Rupees per point from the points response; 1.0 until that response arrives.
     */
    private Double pointWeight = 1.0;

    private RecyclerView benefitsRecycler;
    private LinearLayout specialOfferLayout;
    private ImageView specialOfferIcon;
    private TextView specialOfferText;
    private TextView pclpDiscountInfo;

    /**
     * Requests service history (code 200) only when both the mobile and chassis numbers are
     * present; otherwise nothing is sent and lastMileage keeps its value. Unlike the other fetches
     * it shows no progress indicator, but its success handler still calls hide.
     */
    private void fetchServiceHistory() {
        if (dialogUtils.isNetworkConnected(context)) {
            if (commonData != null && !TextUtils.isEmpty(commonData.getMobileNumber()) && !TextUtils.isEmpty(commonData.getChassisNumber())) {
                MFUServiceHistoryRequest request = new MFUServiceHistoryRequestBuilder(commonData.getMobileNumber(), commonData.getChassisNumber(), HomeActivity.Companion.getDealerCode(), false)
                        .setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                        .build();
                apiTask.sendAuthenticatedRequest(this, 200, request, false);
            }
        } else {
            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium),
                    context.getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Must run before loadVehicleData and any fetch, which use the preferences, dialogUtils and
     * request helpers created here.
     */
    private void initHelpers() {
        progressHelper = new ProgressHelper(this);
        taskHelper = new WebRequestProcessor(this);
        apiTask = new TokenRefresher(this);
        dialogUtils = new AppUtils();
        preferences = MApplication.getPreferences();
    }

    /**
     * Failure callback for the TokenRefresher requests. Codes 270 and 282 are dropped once the
     * activity is finishing, and each handled code hides the progress indicator first.
     */
    @Override
    public void onError(String message, Integer statusCode, int requestCode) {
        switch (requestCode) {
            // A failed scheme lookup may offer a workshop locator instead of a plain error; see
            // showApiError.
            case 270:
                if (isFinishing()) return;
                progressHelper.hide();
                runOnUiThread(() -> showApiError(message));
                break;

            // Certificate and warranty failures show the server message, or the timeout text when
            // the message is empty.
            case 280:
            case 281:
                progressHelper.hide();
                runOnUiThread(() -> showErrorSnackbar(message));
                break;

            case 282:
                if (isFinishing()) return;
                progressHelper.hide();
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium), message).show();
                break;
        }
    }

    /**
     * A null or empty message falls back to the request-timeout string, so the snackbar never
     * appears blank.
     */
    private void showErrorSnackbar(String message) {
        Snackbar snackbar = message != null && !message.isEmpty()
                ? new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                getResources().getDimension(R.dimen.text_size_medium), message)
                : new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                getResources().getDimension(R.dimen.text_size_medium),
                getString(R.string.server_request_time_out));
        snackbar.show();
    }

    /**
     * The two-button dialog appears only for a logged-in user whose message contains the phrase
     * connect to nearest dealer; Locate Workshop opens the network screen and OK runs
     * onBackPressed. Any other message goes to the generic dark error dialog.
     */
    private void showApiError(String message) {
        if (preferences.getBoolean("IS_LOGIN", false) && message != null
                && message.contains("connect to nearest dealer")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(message);
            builder.setNegativeButton(R.string.str_locate_workshop, new LocateWorkshopListener(this));
            builder.setPositiveButton(R.string.ok, new BackPressListener(this));
            builder.show();
        } else {
            dialogUtils.showDarkAlertDialog(message, "Error...", context, R.drawable.error);
        }
    }

    /**
     * The dialog's extra note is shown unless the message is exactly the contact-dealer string,
     * compared case-insensitively.
     */
    private void showWarrantyMessage() {
        showWarrantyInfoDialog(context, !getString(R.string.lblContactDealerForShieldRegistration)
                .equalsIgnoreCase(warrantyMessage), warrantyMessage);
    }

    /**
     * Called after each odometer edit; it hides the error label once isValidInput accepts the text
     * and never shows it, which onClick does instead.
     */
    private Unit hideErrorIfValid(String text) {
        if (UiUtilsKt.isValidInput(text))
            errorText.setVisibility(View.GONE);
        return null;
    }

    /**
     * Success callback for TokenRefresher requests, dispatched on request code; each branch casts
     * the response to its own type and hides the progress indicator.
     */
    @Override
    public void onSuccess(Object response, int requestCode) {
        switch (requestCode) {
            // Service history: the first qualifying order after sorting supplies lastMileage, and
            // the return ends the handler there. If no order qualifies or the list is empty,
            // lastMileage is left as it was.
            case 200:
                if (isFinishing()) return;
                MessageHelper.showSuccess("NewShieldDetailsActivit onApiSuccess: TaskConstants.AS_ServiceHistory " + response);
                progressHelper.hide();
                if (response != null) {
                    MFUServiceHistoryResponse si = (MFUServiceHistoryResponse) response;
                    if (si.getRoInfos() != null && !si.getRoInfos().isEmpty()) {
                        List<RoInfo> roInfos = si.getRoInfos();
                        DateUtils2.sortRoByDate(roInfos);
                        // mileage of the first order that is neither paid online nor open or closed
                        for (RoInfo roInfo : roInfos) {
                            // Comparisons ignore case, so statuses such as OPEN or Closed are
                            // skipped as well.
                            if (!roInfo.getOnlinePaymentFlag().equalsIgnoreCase("y")
                                    && !roInfo.getStatus().equalsIgnoreCase("Open") && !roInfo.getStatus().equalsIgnoreCase("closed")) {
                                lastMileage = roInfo.getMileage();
                                return;
                            }
                        }
                    }
                }

                break;
            // Scheme list: a non-empty list opens the chooser, while an empty or null list
            // triggers the warranty-details request (281), whose result is shown in a dialog. Any
            // failure in the cast or checks is only logged.
            case 270:
                MessageHelper.showSuccess("NewShieldDetailsActivitonApiSuccess: TaskConstants.AS_GetShieldSchemeDetails " + response);
                progressHelper.hide();
                try {
                    schemesResponse = (MFUShieldSchemesResponse) response;
                    if (schemesResponse.getApplicableSchemes() != null && !schemesResponse.getApplicableSchemes().isEmpty()) {
                        if (isFinishing()) return;
                        // Posted to the UI thread because the chooser creates and shows a dialog
                        // from inside the network callback.
                        runOnUiThread(() -> showSchemeChooser());
                    } else {
                        if (isFinishing()) return;
                        runOnUiThread(() -> fetchWarrantyDetails());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 281:
                MessageHelper.showSuccess("NewShieldDetailsActivitonApiSuccess: TaskConstants.AS_VehicleWarrantyDetails " + response);
                progressHelper.hide();
                try {
                    if (response != null) {
                        // Re-reads the odometer text to compare it against expiry kilometres; a
                        // non-numeric value throws, and the catch below then skips the dialog
                        // entirely.
                        odometerReading = Integer.parseInt(odometerInput.getText().toString());

                        // Rebuilt from empty on each response, with the extended-warranty text
                        // first and the shield-warranty text after it.
                        warrantyMessage = "";
                        MFUVehicleWarrantyDetailsResponse wd = (MFUVehicleWarrantyDetailsResponse) response;
                        if (!wd.getWarrantyDetails().getExtendedWarrantyDetails().isEmpty()) {
                            ExtendedWarrantyDetail extendedWarrantyDetail = wd.getWarrantyDetails().getExtendedWarrantyDetails().get(0);
                            // A detail counts only with a non-blank expiry date and a non-zero
                            // expiry km; otherwise it adds nothing to the message.
                            if (extendedWarrantyDetail.getExpiryDate() != null && !extendedWarrantyDetail.getExpiryDate().trim().isEmpty()
                                    && extendedWarrantyDetail.getExpiryKm() != null && extendedWarrantyDetail.getExpiryKm() != 0) {
                                String expiryDateString = extendedWarrantyDetail.getExpiryDate();
                                int expiryKm = extendedWarrantyDetail.getExpiryKm();
                                Date now = new Date();
                                Date expiryDate = new Date(expiryDateString);
                                expiryDateText = AppConstants.formatMonthNameDate(expiryDateString);
                                // Branch order matters. A future date within the km limit says
                                // will expire; a past date says expired on that date; a future
                                // date with km already exceeded says has expired, without a date.
                                // Example: expiry 40000 km, reading 45000, date still ahead gives
                                // the third text. The final else covers an expiry equal to now.
                                if (expiryDate.after(now) && odometerReading <= expiryKm) {
                                    warrantyMessage += "Your vehicle's extended warranty will expire on "
                                            + expiryDateText + "\n\n";
                                } else if (expiryDate.before(now)) {
                                    warrantyMessage += "Your vehicle's extended warranty expired on "
                                            + expiryDateText + "\n\n";
                                } else if (odometerReading > expiryKm) {
                                    warrantyMessage += "Your vehicle's extended warranty has expired \n\n";
                                } else {
                                    warrantyMessage += "Your vehicle's extended warranty expired on "
                                            + expiryDateText + "\n\n";
                                }
                            }
                        }

                        // The shield detail uses the same three cases but has no fallback else, so
                        // an expiry exactly at now adds nothing.
                        if (!wd.getWarrantyDetails().getSchemeWarrantyDetails().isEmpty()) {
                            SchemeWarrantyDetail schemeWarrantyDetail = wd.getWarrantyDetails().getSchemeWarrantyDetails().get(0);
                            if (schemeWarrantyDetail.getExpiryDate() != null && !schemeWarrantyDetail.getExpiryDate().trim().isEmpty()
                                    && schemeWarrantyDetail.getExpiryKm() != null && schemeWarrantyDetail.getExpiryKm() != 0) {
                                String expiryDateString = schemeWarrantyDetail.getExpiryDate();
                                int expiryKm = schemeWarrantyDetail.getExpiryKm();
                                Date now = new Date();
                                Date expiryDate = new Date(expiryDateString);
                                expiryDateText = AppConstants.formatMonthNameDate(expiryDateString);
                                if (expiryDate.after(now) && odometerReading <= expiryKm) {
                                    warrantyMessage += "\nYour vehicle's shield warranty will expire on "
                                            + expiryDateText + ".\n\n";
                                } else if (expiryDate.before(now)) {
                                    warrantyMessage += "\nYour vehicle's shield warranty expired on "
                                            + expiryDateText + ".\n\n";
                                } else if (odometerReading > expiryKm) {
                                    warrantyMessage += "\nYour vehicle's shield warranty has expired \n\n";
                                }
                            }
                        } else {
                            // With no shield detail, the whole message is replaced by the
                            // contact-dealer string, dropping any extended-warranty text built
                            // above; showWarrantyMessage then hides the note.
                            warrantyMessage = getString(R.string.lblContactDealerForShieldRegistration);
                        }
                        if (isFinishing()) return;
                        runOnUiThread(() -> showWarrantyMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Certificate data: only a non-null payload is stored and shown, and showShieldStatus
            // itself moves onto the UI thread.
            case 280:
                MessageHelper.showSuccess("NewShieldDetailsActivitonApiSuccess: TaskConstants.AS_ShieldCertificateData " + response);
                progressHelper.hide();
                try {
                    if (response != null) {
                        MFUGetShieldCertificateDataResponse si = (MFUGetShieldCertificateDataResponse) response;
                        if (si.getShieldCertificateData() != null) {
                            certificateData = si.getShieldCertificateData();
                            showShieldStatus();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Email update succeeded: the new address is stored in preferences, commonData and
            // dataForShield so the disclaimer's comparison matches next time. The purchase then
            // continues through submitPurchase, which re-checks the odometer.
            case 282:
                if (isFinishing()) return;
                MessageHelper.showSuccess("NewShieldDetailsActivit onApiSuccess: TaskConstants.AS_UpdateUserMobileNoInDMS " + response);
                progressHelper.hide();
                try {
                    MFUUpdateUserProfileDetailsResponse dmsResponse = (MFUUpdateUserProfileDetailsResponse) response;
                    if (dmsResponse != null) {
                        new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                                getResources().getDimension(R.dimen.text_size_medium), "Updated Successfully").show();
                        preferences.putString("WYH_USER_EMAIL", altEmailInput.getText().toString());
                        if (commonData != null) {
                            commonData.setEmailId(altEmailInput.getText().toString());
                        }
                        if (dataForShield != null) {
                            dataForShield.setAltEmailId(altEmailInput.getText().toString());
                        }
                        submitPurchase();

                    } else {
                        new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                                getResources().getDimension(R.dimen.text_size_medium),
                                getString(R.string.server_request_time_out)).show();
                    }
                } catch (Exception e) {
                    MessageHelper.showSuccess("NewShieldDetailsActivit onApiSuccess: TaskConstants.AS_UpdateUserMobileNoInDMS Exception " + e.toString());
                }
                break;
        }
    }

    /**
     * Non-cancelable dialog with the warranty text; showNote toggles the extra note view, and OK
     * only closes the dialog.
     */
    public void showWarrantyInfoDialog(Context context, boolean showNote, String msg) {

        LayoutInflater factory = getLayoutInflater();
        View view = factory.inflate(R.layout.dialog_shield_warranty_msg_dark, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark);
        builder.setView(view);

        TextView extendedTitle = (TextView) view.findViewById(R.id.extnd_wrnty_alert_txt);
        extendedTitle.setText(msg);
        if (showNote) {
            view.findViewById(R.id.txtExtendedWarrantyNote).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.txtExtendedWarrantyNote).setVisibility(View.GONE);
        }

        builder.setCancelable(false);

        builder.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.cancel();

            }

        });

        builder.show();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Bottom sheet listing the applicable schemes. It does nothing when no response has arrived
     * and shows an offers-not-available dialog when the list is empty. Picking a row stores the
     * scheme, redraws the pricing and clears any redeemed points, because those points were
     * applied to the previous scheme's price.
     */
    private void showSchemeChooser() {
        if (schemesResponse != null) {
            if (schemesResponse.getApplicableSchemes() != null
                    && !schemesResponse.getApplicableSchemes().isEmpty()) {
                final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.DialogStyle);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.radio_dialog_layout_dark);
                ListView list = (ListView) dialog.findViewById(R.id.list);
                dialog.findViewById(R.id.dialog_btns).setVisibility(View.GONE);
                TextView title = (TextView) dialog.findViewById(R.id.radio_select_txt);
                title.setText(getString(R.string.select_warranty_option));
                SchemeListAdapter dialogAdapter = new SchemeListAdapter(context,
                        schemesResponse.getApplicableSchemes(), selectedSchemeIndex);
                list.setAdapter(dialogAdapter);
                // The checked row comes from the shared AppConstants.selectedPosition, which
                // resetSelection sets to -1; this method reads it but does not change it.
                list.setItemChecked(AppConstants.selectedPosition, true);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        if (schemesResponse != null) {
                            selectedScheme = schemesResponse.getApplicableSchemes().get(position);
                            selectedSchemeIndex = position;
                            showSelectedScheme();
                            clearRedeemFields();
                        } else {

                            dialogUtils.showDarkAlertDialog(getResources().getString(R.string.data_not_found),
                                    getResources().getString(R.string.message), context, R.drawable.error);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                dialogUtils.showDarkDialog(getString(R.string.offers_not_available),
                        getString(R.string.message), NewShieldDetailsActivity.this, R.drawable.error);
            }
        }
    }

    /**
     * Used when the vehicle changes: it hides the scheme section and clears the shared selected
     * position and the odometer text, so a new lookup is needed.
     */
    private void resetSelection() {
        visibleLayout.setVisibility(View.GONE);
        AppConstants.selectedPosition = -1;
        odometerInput.setText("");
    }

    /**
     * Acts only when the points card is visible, which happens after a successful points response.
     * Clearing the points text fires the watcher in bindViews, which re-prices without points; the
     * length check avoids a text change when the box is already empty.
     */
    private void clearRedeemFields() {
        if (purpleClubCard.getVisibility() == View.VISIBLE) {
            redeemedPointsInrText.setText("");
            if (pointsInput.getText().toString().trim().length() > 0) {
                pointsInput.setText("");
            }
            redeemedPoints = 0.0;
            redeemedAmount = 0.0;
        }
    }

    /**
     * The purchase date goes through formatMonthNameDate, and an empty date shows as blank.
     */
    private void populateVehicleDetails() {
        if (commonData != null) {
            if (!TextUtils.isEmpty(commonData.getVehiclePurchaseDate())) {
                String date = AppConstants.formatMonthNameDate(commonData.getVehiclePurchaseDate());
                purchaseDateText.setText(date + "");
            } else {
                purchaseDateText.setText("");
            }
            regNoText.setText(commonData.getRegistrationNumber() + "");
        }
    }

    /**
     * Fills commonData from one of three sources: a parcel passed as COMMON_DATA_FOR_SHIELD; saved
     * preferences when the screen is opened from a notification, which also sets fromNotification
     * and logs the click; or saved preferences when there are no extras at all. Extras with
     * neither key return early and leave commonData as it was, which may be null.
     */
    private void loadVehicleData() {
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("COMMON_DATA_FOR_SHIELD")) {
                commonData = getIntent().getParcelableExtra("COMMON_DATA_FOR_SHIELD");
            } else if (getIntent().hasExtra("NOTIFICATION_INTENT_DATA_KEY")) {
                commonData = new CommonDataForRSA();
                commonData.setName(preferences.getString("WYH_USER_NAME", ""));
                commonData.setMobileNumber(preferences.getString("WYH_USER_MOBILE_NO", ""));
                commonData.setEmailId(preferences.getString("WYH_USER_EMAIL", ""));
                commonData.setChassisNumber(preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                commonData.setModelGroupDesc(preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
                commonData.setRegistrationNumber(preferences.getString("SELECTED_VEHICLE_REG_NO", ""));
                commonData.setAddress(preferences.getString("SELECTED_VEHICLE_ADDRESS", ""));
                // The fabric mapping is the mobile number, an underscore, then the chassis number,
                // so mobile M and chassis C give M_C.
                commonData.setFabricMapping(preferences.getString("WYH_USER_MOBILE_NO", "") + "_" + preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                // The null default, unlike the others, means a missing date stays null, and
                // TextUtils.isEmpty in populateVehicleDetails treats that as blank.
                commonData.setVehiclePurchaseDate(preferences.getString("SELECTED_VEHICLE_START_WARRANTY_DATE", null));
                loadModelGroup();
                fromNotification = true;
                AnalyticsTracker.trackEvent(context, "NEW_NOTIFICATION_CLICK", preferences.getString("FABRIC_MAPPING", ""));
                return;
            } else {
                return;
            }
        } else {
            commonData = new CommonDataForRSA();
            commonData.setName(preferences.getString("WYH_USER_NAME", ""));
            commonData.setMobileNumber(preferences.getString("WYH_USER_MOBILE_NO", ""));
            commonData.setEmailId(preferences.getString("WYH_USER_EMAIL", ""));
            commonData.setChassisNumber(preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
            commonData.setModelGroupDesc(preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
            commonData.setRegistrationNumber(preferences.getString("SELECTED_VEHICLE_REG_NO", ""));
            commonData.setAddress(preferences.getString("SELECTED_VEHICLE_ADDRESS", ""));
            commonData.setFabricMapping(preferences.getString("WYH_USER_MOBILE_NO", "") + "_" + preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
            commonData.setVehiclePurchaseDate(preferences.getString("SELECTED_VEHICLE_START_WARRANTY_DATE", null));
        }
        loadModelGroup();
    }

    /**
     * Logged-in users take the model group from preferences; otherwise it comes from commonData,
     * if present.
     */
    private void loadModelGroup() {
        if (preferences.getBoolean("IS_LOGIN", false)) {
            modelGroupDesc = preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "");
        } else if (commonData != null) {
            modelGroupDesc = commonData.getModelGroupDesc();
        }
    }

    /**
     * Connects odometer edits to hideErrorIfValid through the Kotlin text-change helper.
     */
    private void bindOdometerValidation() {
        UiUtilsKt.setAfterTextChanged(odometerInput,
                text -> hideErrorIfValid(text));
    }

    /**
     * Reveals the scheme section and fills it from selectedScheme: expiry date, km limit, email,
     * GST number and the priced amount. Schemes whose description contains amc show their final
     * amount as given, with no discount. Other schemes take the tax rate and WYH discount from the
     * response, are priced without discount, and re-arm the special-offer icon so a new scratch
     * card is needed. A null selection hides the scheme rows.
     */
    private void showSelectedScheme() {
        visibleLayout.setVisibility(View.VISIBLE);
        focusEmail();

        if (selectedScheme != null) {
            extendedWarrantyOption.setVisibility(View.VISIBLE);
            // Immediate scroll; scrollToBottom at the end repeats it after the new views are laid
            // out.
            scrollView.fullScroll(View.FOCUS_DOWN);
            schemeLayout.setVisibility(View.VISIBLE);
            extendedWarrantyOption.setText(selectedScheme.getSchemeDescription() + "");
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            String originalWarrantyStartDate = schemesResponse.getOriginalWarrantyStartDate();

            // The start date is read as month/day/year split on slashes; with only two parts, the
            // calendar keeps the current year. Adding validToDays rolls over months, so 03/15 plus
            // 30 days gives 04/14, which formatMonthName then formats.
            String[] date = originalWarrantyStartDate.split("/");
            Calendar calendar = Calendar.getInstance();
            if (date.length > 2) {
                calendar.set(Calendar.YEAR, Integer.parseInt(date[2]));
            }
            calendar.set(Calendar.MONTH, Integer.parseInt(date[0]) - 1);
            calendar.set(Calendar.DATE, Integer.parseInt(date[1]));

            calendar.add(Calendar.DATE, Integer.parseInt(selectedScheme.getValidToDays()));
            String expiryDate = dateFormat.format(calendar.getTime());
            schemeValidByText.setText(AppConstants.formatMonthName(expiryDate));
            // An empty or null km limit shows as 0.
            schemeValidKmText.setText(selectedScheme.getValidToKm() != null && !selectedScheme.getValidToKm().isEmpty()
                    ? "" + selectedScheme.getValidToKm() : "0");

            if (commonData != null && !TextUtils.isEmpty(commonData.getEmailId())) {
                altEmailInput.setText(commonData.getEmailId());
                altEmailInput.setSelection(commonData.getEmailId().length());
            }
            if (!TextUtils.isEmpty(schemesResponse.getCustGstNo())) {
                custGstText.setText(schemesResponse.getCustGstNo());
            }

            // Cleared first so that an amc scheme, which skips the discount branch, never triggers
            // the scratch card in onPreviewClick or in the points box.
            wyhDiscount = 0.0;
            if (selectedScheme.getSchemeDescription().toLowerCase().contains("amc")) {
                shieldAmountText.setText("₹ " + selectedScheme.getFinalAmountToPay());
                discountLabelText.setText(R.string.inclusion_of_gst);
                discountLayout.setVisibility(View.GONE);
                discountInfoText.setVisibility(View.GONE);
            } else {
                try {
                    // A non-numeric tax value throws NumberFormatException, which is logged and
                    // skips the remaining pricing steps in this block.
                    if (!TextUtils.isEmpty(String.valueOf(schemesResponse.getTax()))) {
                        taxRate = Double.parseDouble(String.valueOf(schemesResponse.getTax()));
                    }

                    // A non-zero discount shows the original and discount amounts and the note;
                    // zero hides the discount rows.
                    if (selectedScheme.getWyhDiscount() != 0) {
                        wyhDiscount = (double) selectedScheme.getWyhDiscount();
                        originalAmountText.setText("₹ " + selectedScheme.getSchemeAmount());
                        discountAmountText.setText("₹ " + selectedScheme.getWyhDiscount());
                        if (!TextUtils.isEmpty(selectedScheme.getWyhDiscountNote())) {
                            discountNoteText.setText(selectedScheme.getWyhDiscountNote() + "");
                        }
                        discountLayout.setVisibility(View.VISIBLE);
                        discountInfoText.setVisibility(View.VISIBLE);
                    } else {
                        discountLayout.setVisibility(View.GONE);
                        discountInfoText.setVisibility(View.GONE);
                    }

                    if (selectedScheme.getSchemeAmount() != 0) {
                        schemeAmount = (double) selectedScheme.getSchemeAmount();
                    }
                    // Prices the scheme before any scratch discount; scratchCardRevealed is then
                    // cleared so the new scheme's card must be scratched again.
                    applyDiscount(WITHOUT_ANY_DISCOUNT);
                    scratchCardRevealed = false;
                    specialOfferIcon.setVisibility(View.VISIBLE);
                    specialOfferText.setVisibility(View.VISIBLE);
                    // The revealed-offer row stays hidden until a scratch reaches the threshold,
                    // which makes it visible and hides the icon and prompt text.
                    specialOfferLayout.setVisibility(View.INVISIBLE);

                } catch (NumberFormatException e) {
                    MessageHelper.showInfo(e.getMessage());
                }
            }
            scrollToBottom();
        } else {
            extendedWarrantyOption.setVisibility(View.GONE);
            schemeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed list of four benefit tiles shown in a two-column grid; the labels use newlines to
     * break across two lines.
     */
    private void setupBenefits() {
        ArrayList<RsaBenefitsItem> list = new ArrayList();
        list.add(new RsaBenefitsItem("EMI\nOptions", "", R.drawable.shield_emi_option, false));
        list.add(new RsaBenefitsItem("Hassle-free\nService Experience", "", R.drawable.shield_service_exp, false));
        list.add(new RsaBenefitsItem("Flexibility", "", R.drawable.shield_flexibility, false));
        list.add(new RsaBenefitsItem("Total\nCoverage", "", R.drawable.shield_total_coverage, false));

        benefitsRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        BaseListAdapter listAdapter = new ShieldBenefitsAdapter(this);
        listAdapter.setOriginalItems(list);
        benefitsRecycler.setAdapter(listAdapter);
    }

    /**
     * Called from the network callback, so view changes are posted to the UI thread, and it is
     * skipped when the activity is finishing. The shield title picks the layout: SHIELD ACTIVE
     * shows numbers and the validity message; SHIELD IN PROGRESS and SHIELD INACTIVE show a colour
     * bar and an inactive tag; any other title hides the status rows. Titles are compared
     * case-insensitively.
     */
    private void showShieldStatus() {
        if (!isFinishing()) {

            runOnUiThread(new Runnable() {
                public void run() {
                    findViewById(R.id.lyt_shield_details).setVisibility(View.VISIBLE);

                    if (certificateData.getShieldTitle() != null && certificateData.getShieldTitle().equalsIgnoreCase("SHIELD ACTIVE")) {
                        findViewById(R.id.lytShieldActive).setVisibility(View.VISIBLE);
                        transactionNoText.setVisibility(View.GONE);
                        // The active case reads the first shield detail's registration and receipt
                        // numbers, so an active title needs at least one detail.
                        certificateNoText.setText(certificateData.getShieldDetails().get(0).getSchemeRegNo());
                        invoiceNoText.setText(certificateData.getShieldDetails().get(0).getSchemeReceiptNo());
                        shieldStatusText.setText(R.string.rsa_active_smallcase);
                        shieldStatusText.setVisibility(View.VISIBLE);
                        shieldStatusText.setBackground(AppUtils.getDrawable(context, R.drawable.bg_rsa_active_tag));

                        if (!TextUtils.isEmpty(certificateData.getShieldValidityMsg())) {
                            findViewById(R.id.ll_shield_status_date).setVisibility(View.VISIBLE);
                            shieldStatusDateText.setText(certificateData.getShieldValidityMsg() + "");
                        }
                    } else {
                        findViewById(R.id.lytShieldActive).setVisibility(View.GONE);
                        findViewById(R.id.ll_shield_status_date).setVisibility(View.GONE);
                        shieldStatusColorView.setVisibility(View.GONE);
                        shieldStatusText.setVisibility(View.GONE);
                        transactionNoText.setVisibility(View.VISIBLE);
                        shieldStatusDateText.setText("");
                        transactionNoText.setText("");
                        if (certificateData.getShieldTitle() != null && certificateData.getShieldTitle().equalsIgnoreCase("SHIELD IN PROGRESS")) {
                            shieldStatusColorView.setBackgroundColor(getResources().getColor(R.color.shield_inprogress));
                            shieldStatusText.setText(R.string.rsa_inactive_smallcase);
                            shieldStatusText.setVisibility(View.VISIBLE);
                            shieldStatusText.setBackground(AppUtils.getDrawable(context, R.drawable.bg_rsa_inactive_tag));
                            transactionNoText.setText(certificateData.getShieldProgTrans());
                        } else if (certificateData.getShieldTitle() != null && certificateData.getShieldTitle().equalsIgnoreCase("SHIELD INACTIVE")) {
                            shieldStatusColorView.setBackgroundColor(getResources().getColor(R.color.shield_inactive));
                            shieldStatusText.setText(R.string.rsa_inactive_smallcase);
                            shieldStatusText.setVisibility(View.VISIBLE);
                            shieldStatusText.setBackground(AppUtils.getDrawable(context, R.drawable.bg_rsa_inactive_tag));
                            // For an inactive shield, the transaction text appears only when it
                            // mentions transaction failed; otherwise the label stays empty.
                            if (certificateData.getShieldProgTrans() != null && certificateData.getShieldProgTrans().contains("transaction failed")) {
                                transactionNoText.setText(certificateData.getShieldProgTrans());
                            }
                        }
                    }

                    // Both view links open ShieldCertificateActivity with the first shield
                    // detail's registration number as cno, and the type extra, receipt or
                    // certificate, selects the document. They do nothing when the shield details
                    // or commonData are null.
                    invoiceViewText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (certificateData.getShieldDetails() != null && commonData != null) {
                                Intent intent = new Intent(getApplicationContext(), ShieldCertificateActivity.class);
                                intent.putExtra("type", "receipt");
                                intent.putExtra("cno", certificateData.getShieldDetails().get(0).getSchemeRegNo());
                                intent.putExtra("COMMON_DATA_FOR_SHIELD", commonData);
                                startActivity(intent);
                            }
                        }
                    });

                    certificateViewText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (certificateData.getShieldDetails() != null && commonData != null) {
                                Intent intent = new Intent(getApplicationContext(), ShieldCertificateActivity.class);
                                intent.putExtra("type", "certificate");
                                intent.putExtra("cno", certificateData.getShieldDetails().get(0).getSchemeRegNo());
                                intent.putExtra("COMMON_DATA_FOR_SHIELD", commonData);
                                startActivity(intent);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Two-second one-shot timer whose one-second ticks do nothing. When it finishes, it dismisses
     * the scratch dialog only if the dialog is still showing and the card was revealed, so closing
     * the dialog manually first is harmless.
     */
    private void createScratchTimer() {
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (scratchDialog != null && scratchDialog.isShowing()) {
                    if (scratchCardRevealed) {
                        scratchDialog.dismiss();
                    }
                }
            }
        };
    }

    /**
     * Sets the title and routes the back arrow through onBackPressed, so the notification rule
     * there also applies.
     */
    private void setupToolbar(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        ((ImageView) findViewById(R.id.btn_toolbar_back)).setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Last step before the preview. It re-validates the odometer against lastMileage because it is
     * also reached from the email-update callbacks, then sends the scheme, shield data, common
     * data, GST number and a JSON price summary to the preview screen with request 112. Example:
     * lastMileage 12000 and a reading of 11500 shows the less-than-previous message naming 12000.
     */
    private void submitPurchase() {
        int prevReading = Integer.parseInt(lastMileage);
        // At least two characters are required, so a single digit such as 5 is rejected.
        if (!TextUtils.isEmpty(odometerInput.getText().toString())
                && odometerInput.getText().toString().trim().length() >= 2) {
            if (prevReading < Integer.parseInt(odometerInput.getText().toString())) {

                Intent intent = new Intent(context, NewShieldPurchasePreviewActivity.class);
                intent.putExtra("SCHEME_DATA_FOR_SHIELD", selectedScheme);
                intent.putExtra("DATA_FOR_SHIELD", dataForShield);
                intent.putExtra("COMMON_DATA_FOR_SHIELD", commonData);
                intent.putExtra("GST_NO",schemesResponse.getCustGstNo() != null ? schemesResponse.getCustGstNo() : "");
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject();
                    // The scratch discount is sent only when revealed, as whole rupees in text
                    // form, so 149.6 becomes 150; otherwise 0 is sent. finalAmountText carries the
                    // last displayed price, including any points deduction.
                    jsonObject.put("wyhDiscountAmount", scratchCardRevealed ? (String.valueOf(Math.round(wyhDiscount))) : "0");
                    jsonObject.put("taxRate", taxRate);
                    jsonObject.put("taxAmount", taxAmount);
                    jsonObject.put("finalAmount", finalAmountText);
                    jsonObject.put("RedeemPoint", redeemedPoints);
                    jsonObject.put("RedeemAmount", redeemedAmount);
                    // IsRedeem is Y only when a positive rupee amount was redeemed, so redeeming
                    // zero points sends N.
                    jsonObject.put("IsRedeem", redeemedAmount > 0 ? "Y" : "N");
                    intent.putExtra("jsonObject", jsonObject.toString());
                } catch (JSONException e) {
                    MessageHelper.showInfo(e.getMessage());
                }
                // Request 112 makes onActivityResult finish this screen whatever the preview
                // returns.
                startActivityForResult(intent, 112);

            } else {
                dialogUtils.showDarkAlertDialog("The Current odometer reading is less than previous recorded reading ("
                        + prevReading + ")", "Message", context, R.drawable.error);
            }
        } else {
            dialogUtils.showDarkAlertDialog(getString(R.string.please_enter_valid_odometer_reading),
                    getString(R.string.error), context, R.drawable.error);
        }
    }

    /**
     * Guards run in order: a scheme must be chosen and its description shown, and an unrevealed
     * positive discount opens the scratch card instead of continuing. Otherwise shield data is
     * built from the form and the disclaimer dialog is shown, but only if the email passes
     * InputValidator.
     */
    private void onPreviewClick() {
        if (selectedScheme == null) {
            dialogUtils.showDarkAlertDialog(getString(R.string.please_select_warranty_option),
                    getString(R.string.error), context, R.drawable.error);
        } else if (extendedWarrantyOption.getText().toString().length() == 0) {
            dialogUtils.showDarkAlertDialog(getString(R.string.please_select_warranty_option),
                    getString(R.string.error), context, R.drawable.error);
        } else if (wyhDiscount > 0 && !scratchCardRevealed) {
            showScratchCard();
        } else {
            selectedScheme.getSchemeDescription().toLowerCase().contains("amc");
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            String originalWarrantyStartDate = schemesResponse.getOriginalWarrantyStartDate();
            // Same month/day/year layout and missing-year handling as showSelectedScheme.
            // The result is the start date plus validFromDays.
            String[] date = originalWarrantyStartDate.split("/");
            Calendar calendar = Calendar.getInstance();
            if (date.length > 2) {
                calendar.set(Calendar.YEAR, Integer.parseInt(date[2]));
            }
            calendar.set(Calendar.MONTH, Integer.parseInt(date[0]) - 1);
            calendar.set(Calendar.DATE, Integer.parseInt(date[1]));

            calendar.add(Calendar.DATE, Integer.parseInt(selectedScheme.getValidFromDays()));
            String shieldVaildFromDate = dateFormat.format(calendar.getTime());
            // If InputValidator rejects the email, no shield data is built and no dialog opens.
            if (InputValidator.validateEmail(altEmailInput)) {
                dataForShield = new DataForShield();
                dataForShield.setShieldOdometer(odometerInput.getText().toString());

                // Logged-in users use the saved warranty start date; others use commonData's
                // purchase date, or empty when it is missing.
                dataForShield.setPurchaseDate(preferences.getBoolean("IS_LOGIN", false)
                        ? preferences.getString("SELECTED_VEHICLE_START_WARRANTY_DATE", "")
                        : commonData != null && !TextUtils.isEmpty(commonData.getVehiclePurchaseDate())
                        ? commonData.getVehiclePurchaseDate() : "");
                dataForShield.setLastServiceKm(lastMileage);
                dataForShield.setShieldVaildFromDate(AppConstants.formatMonthName(shieldVaildFromDate));
                // The validity date and km are copied from the labels filled by
                // showSelectedScheme, already formatted for display.
                dataForShield.setShieldVaildDate(schemeValidByText.getText().toString());
                dataForShield.setShieldVaildKms(schemeValidKmText.getText().toString());
                dataForShield.setAltEmailId(altEmailInput.getText().toString());
                showDisclaimerDialog();
            }
        }
    }

    /**
     * Posted so the scroll runs after the just-shown views are laid out; an immediate fullScroll
     * would measure the old content height.
     */
    private void scrollToBottom() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Sends the new alternate email with the chassis, mobile, user id and dealer code as request
     * 282; its success callback stores the email and continues to submitPurchase. When offline, a
     * no-internet dialog appears and nothing is sent.
     */
    private void updateEmail() {
        if (dialogUtils.isNetworkConnected(context)) {
            progressHelper.show("Processing... Please wait...");
            MFUUpdateUserProfileDetailsRequest profileUpdateRequest = new MFUUpdateUserProfileDetailsRequestBuilder(altEmailInput.getText().toString(),
                    preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), preferences.getString("WYH_USER_MOBILE_NO", ""),
                    Enums.UpdateContact.EMAIL, preferences.getString("WYH_USER_ID", ""), HomeActivity.Companion.getDealerCode())
                    .setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                    .build();
            apiTask.sendAuthenticatedRequest(this, 282, profileUpdateRequest, false);
        } else {
            dialogUtils.showNoInternetDialog(context);
        }
    }

    /**
     * Request 270 for the schemes that apply at the given odometer reading; the result drives
     * showSchemeChooser or the warranty lookup. It reads commonData directly, so commonData must
     * already be set.
     */
    private void fetchShieldSchemes(String odometerReading) {
        if (dialogUtils.isNetworkConnected(context)) {
            progressHelper.show("Please wait...");
            MFUShieldSchemesRequest shieldSchemesRequest = new MFUShieldSchemesRequestBuilder(commonData.getMobileNumber(), commonData.getChassisNumber(),
                    odometerReading, commonData.getModelGroupDesc(), commonData.getEmailId(), HomeActivity.Companion.getDealerCode())
                    .setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                    .build();
            apiTask.sendAuthenticatedRequest(this, 270, shieldSchemesRequest, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Request 281 for the vehicle's current warranty, sent when no scheme applies.
     */
    private void fetchWarrantyDetails() {
        if (dialogUtils.isNetworkConnected(context)) {
            progressHelper.show("Please wait...");
            MFUVehicleWarrantyDetailsRequest warrantyDetailsRequest = new MFUVehicleWarrantyDetailsRequestBuilder(commonData.getMobileNumber(),
                    commonData.getChassisNumber(), HomeActivity.Companion.getDealerCode())
                    .setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                    .build();
            apiTask.sendAuthenticatedRequest(this, 281, warrantyDetailsRequest, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Fires request 280 for the shield certificate and then service history (200). Both run
     * independently and may complete in either order. Nothing is sent when commonData is null.
     */
    private void fetchCertificateData() {
        if (dialogUtils.isNetworkConnected(context)) {
            if (commonData != null) {
                progressHelper.show("Please wait...");
                MFUGetShieldCertificateDataRequest req = new MFUGetShieldCertificateDataRequestBuilder(commonData.getMobileNumber(),
                        commonData.getChassisNumber(), commonData.getEmailId(), HomeActivity.Companion.getDealerCode())
                        .setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                        .build();
                apiTask.sendAuthenticatedRequest(this, 280, req, false);

                fetchServiceHistory();
            }
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Hides any earlier scheme section, then requires at least two characters and a reading above
     * lastMileage before requesting schemes. A non-numeric reading is caught and nothing else
     * happens.
     */
    private void validateOdometerAndFetch() {
        AnalyticsTracker.trackEvent(context, "VIEW_SHIELD_SCHEME_ANDROID", preferences.getString("FABRIC_MAPPING", ""));
        visibleLayout.setVisibility(View.GONE);
        if (odometerInput.getText().toString().trim().length() >= 2) {
            try {
                int prevReading = Integer.parseInt(lastMileage);
                if (prevReading < Integer.parseInt(odometerInput.getText().toString())) {
                    fetchShieldSchemes(odometerInput.getText().toString());
                } else {
                    dialogUtils.showDarkAlertDialog("The Current odometer reading is less than previous recorded reading ("
                            + prevReading + ")", "Message", context, R.drawable.error);
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        } else {
            dialogUtils.showDarkAlertDialog(getString(R.string.please_enter_valid_odometer_reading),
                    getString(R.string.error), context, R.drawable.error);
        }
    }

    /**
     * Looks up all views and wires click handlers to this activity's onClick; it must run before
     * any method that touches these fields.
     */
    private void bindViews() {
        shieldStatusText = (TextView) findViewById(R.id.tv_shield_status);
        shieldStatusColorView = (TextView) findViewById(R.id.tv_shield_status_color);
        shieldStatusDateText = (TextView) findViewById(R.id.tv_shield_status_date);
        certificateNoText = (TextView) findViewById(R.id.tv_certificate_no);
        invoiceNoText = (TextView) findViewById(R.id.tv_invoice_no);
        transactionNoText = (TextView) findViewById(R.id.tv_trans_no);
        shieldStatusIcon = (ImageView) findViewById(R.id.iv_shield_status);
        certificateViewText = (TextView) findViewById(R.id.tv_certificate_view);
        invoiceViewText = (TextView) findViewById(R.id.tv_invoice_view);
        discountLabelText = (TextView) findViewById(R.id.shield_discount_lbl);
        extendedWarrantyOptionLayout = (LinearLayout) findViewById(R.id.extnd_wrnt_opt_ll);
        schemeLayout = (LinearLayout) findViewById(R.id.scheme_lay);
        visibleLayout = (LinearLayout) findViewById(R.id.visible_lay);

        discountLayout = findViewById(R.id.lyt_shield_discount);
        extendOrGoText = (TextView) findViewById(R.id.extnd_or_go);
        extendedWarrantyOption = (TextView) findViewById(R.id.extnd_wrnt_opt);
        cancelText = (TextView) findViewById(R.id.tv_shield_cancel);
        previewText = (TextView) findViewById(R.id.tv_shield_preview);
        schemeValidKmText = (TextView) findViewById(R.id.extnd_scheme_vaild);
        schemeValidByText = (TextView) findViewById(R.id.extnd_vaild_by);
        originalAmountText = (TextView) findViewById(R.id.original_shield_amt);
        discountAmountText = (TextView) findViewById(R.id.discount_amt);
        discountInfoText = (TextView) findViewById(R.id.discount_info);
        discountNoteText = (TextView) findViewById(R.id.tv_discount_note);
        shieldAmountText = (TextView) findViewById(R.id.shield_amt);
        scrollView = (ScrollView) findViewById(R.id.exteneded_scroll);
        regNoText = (TextView) findViewById(R.id.txt_vehicle_reg_no);

        purchaseDateText = (TextView) findViewById(R.id.txt_vehicle_purchase_date);
        termsText = (TextView) findViewById(R.id.txt_tc);
        odometerInput = (EditText) findViewById(R.id.extnd_odometer);
        custGstText = (TextView) findViewById(R.id.tv_cust_gst_no);
        altEmailInput = (EditText) findViewById(R.id.extnd_alt_email);
        errorText = findViewById(R.id.tvError);
        // Applies the regular font resource to the terms checkbox.
        Typeface typeface = ResourcesCompat.getFont(context,
                R.font.roboto_regular);
        CheckBox checkBox = (CheckBox) findViewById(R.id.reg_checkBox);
        checkBox.setTypeface(typeface);

        SpannableString ss = new SpannableString(getResources().getString(R.string.accept_terms_condition_shield));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(context, CampaignTermsConditions.class)
                        .putExtra("url", "https://terms.example/ShieldTNC.aspx")
                        .putExtra("title", getString(R.string.shield_extended_warranty)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Only characters 12 through 30 of the terms string become the link, so changing that
        // string resource means updating these offsets too.
        ss.setSpan(clickableSpan, 12, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        termsText.setText(ss);
        // LinkMovementMethod is needed for the span's onClick to fire; the transparent highlight
        // hides the tap flash.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setHighlightColor(Color.TRANSPARENT);

        specialOfferLayout = (LinearLayout) findViewById(R.id.lyt_special_offer);
        specialOfferIcon = (ImageView) findViewById(R.id.iv_special_offer);
        specialOfferText = (TextView) findViewById(R.id.tv_special_offer);
        purpleClubCard = (CardView) findViewById(R.id.cv_purple_club_discount);
        totalPointsText = (TextView) findViewById(R.id.tv_total_points);
        pointsInRupeesText = (TextView) findViewById(R.id.tv_points_in_rupees);
        redeemButtonText = (TextView) findViewById(R.id.tv_button_redeem);
        redeemedPointsLayout = (LinearLayout) findViewById(R.id.ll_redeemed_points_section);
        redeemedPointsInrText = (TextView) findViewById(R.id.tv_redeemed_points_inr);
        pointsInput = (EditText) findViewById(R.id.edt_enter_points);
        pclpDiscountInfo = (TextView) findViewById(R.id.pclp_discount_info);
        benefitsRecycler = (RecyclerView) findViewById(R.id.rv_benefits);

        extendedWarrantyOptionLayout.setOnClickListener(this);
        previewText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        extendOrGoText.setOnClickListener(this);
        redeemButtonText.setOnClickListener(this);
        findViewById(R.id.tv_know_more).setOnClickListener(this);
        findViewById(R.id.iv_special_offer).setOnClickListener(this);
        pointsInput.setOnClickListener(this);
        // Any change to the points text undoes the previous redemption and re-prices with only the
        // scratch discount, if revealed. This also runs when clearRedeemFields empties the box.
        pointsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                redeemButtonText.setText(getResources().getString(R.string.txt_redeem));
                redeemedPointsInrText.setText("");
                redeemedPoints = 0.0;
                redeemedAmount = 0.0;
                redeemedPointsLayout.setVisibility(View.GONE);
                applyDiscount(scratchCardRevealed ? WITH_SCRATCH_CARD_DISCOUNT : WITHOUT_ANY_DISCOUNT);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Single click handler for the views wired in bindViews, switching on view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the cancel and back ids call finish directly, bypassing the notification
            // handling in onBackPressed.
            case R.id.back_but:
            case R.id.tv_shield_cancel:
                finish();
                break;
            case R.id.extnd_or_go:
                UiUtils.hideKeyboard(context);
                // When isValidInput fails, the character-count error from UiUtilsKt is shown and
                // no request is made.
                if (!UiUtilsKt.isValidInput(odometerInput.getText().toString())) {
                    UiUtilsKt.setCharacterCountText(errorText, this);
                    return;
                }
                errorText.setVisibility(View.GONE);
                validateOdometerAndFetch();
                break;

            case R.id.extnd_wrnt_opt_ll:
                showSchemeChooser();
                break;

            case R.id.tv_shield_preview:
                onPreviewClick();
                break;

            case R.id.tv_button_redeem:
                // Redeeming needs a priced scheme, a positive point balance and input that passes
                // validatePoints.
                if (schemeAmount > 0 && pclpPointBalance > 0 && validatePoints()) {
                        applyDiscount(WITH_PCLP_POINT_DISCOUNT);
                }
                break;

            case R.id.iv_special_offer:
                showScratchCard();
                break;

            // Tapping the points box first forces an unrevealed scratch card; with no discount it
            // just takes focus, and with a revealed card nothing extra happens.
            case R.id.edt_enter_points:
                if (wyhDiscount > 0 && !scratchCardRevealed) {
                    showScratchCard();
                } else if (wyhDiscount.doubleValue() == 0) {
                    pointsInput.setFocusable(true);
                    pointsInput.setFocusableInTouchMode(true);
                    pointsInput.requestFocus();
                }
                break;
            // Opens the same terms page as the link set up in bindViews.
            case R.id.tv_know_more:
                startActivity(new Intent(context, CampaignTermsConditions.class)
                        .putExtra("url", "https://terms.example/ShieldTNC.aspx")
                        .putExtra("title", getString(R.string.shield_extended_warranty)));
                break;
        }
    }

    /**
     * Moves focus to the email box when the scheme section appears.
     */
    private void focusEmail() {
        altEmailInput.setFocusable(true);
        altEmailInput.requestFocus();
    }

    /**
     * Full-screen disclaimer with its own terms link and checkbox. Continue requires the checkbox
     * to be checked. An empty email, or one equal to the stored WYH_USER_EMAIL, then goes straight
     * to submitPurchase, while a changed email goes through updateEmail first. The dialog is shown
     * only if the activity is not finishing.
     */
    private void showDisclaimerDialog() {
        Dialog dialog = new Dialog(context,
                android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_shield_disclaimer_dark);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView termsText = (TextView) dialog.findViewById(R.id.txt_tc);
        SpannableString ss = new SpannableString(getResources().getString(R.string.accept_terms_condition_shield));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(context, CampaignTermsConditions.class)
                        .putExtra("url", "https://terms.example/ShieldTNC.aspx")
                        .putExtra("title", getString(R.string.shield_extended_warranty)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Same link span as in bindViews, applied to the dialog's own copy of the terms text.
        ss.setSpan(clickableSpan, 12, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        termsText.setText(ss);
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setHighlightColor(Color.TRANSPARENT);
        ImageView close = (ImageView) dialog.findViewById(R.id.image_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        View continueText = dialog.findViewById(R.id.tv_continue);
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox termConditionCheckBox = (CheckBox) dialog.findViewById(R.id.reg_checkBox);

                if (!termConditionCheckBox.isChecked()) {
                    dialogUtils.showDarkAlertDialog(getResources().getString(R.string.error_text),
                            getString(R.string.error), context, R.drawable.error);
                } else {
                    dialog.dismiss();

                    if (TextUtils.isEmpty(altEmailInput.getText().toString())
                            || altEmailInput.getText().toString().equals(preferences.getString("WYH_USER_EMAIL", ""))) {
                        submitPurchase();
                    } else {
                        updateEmail();
                    }
                }
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Callbacks for WebRequestProcessor tasks: 15 is a JSON email update that mirrors code 282,
     * and 117 is the points balance.
     */
    @Override
    public void onSuccess2(String response, int taskCode) {
        if (isFinishing()) return;
        switch (taskCode) {
            case 15:
                if (isFinishing()) return;
                MessageHelper.showSuccess("NewShieldDetailsActivit onApiSuccess: TaskConstants.WS_UpdateUserDetailsForDMS " + response);
                progressHelper.hide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success needs the IsSuccessful key with the string value 1; anything else
                    // shows the timeout snackbar.
                    if (jsonObject.has("IsSuccessful") && jsonObject.getString("IsSuccessful").equals("1")) {
                        preferences.putString("WYH_USER_EMAIL", altEmailInput.getText().toString());
                        if (commonData != null) {
                            commonData.setEmailId(altEmailInput.getText().toString());
                        }
                        if (dataForShield != null) {
                            dataForShield.setAltEmailId(altEmailInput.getText().toString());
                        }
                        submitPurchase();
                    } else {
                        new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                                getResources().getDimension(R.dimen.text_size_medium),
                                getString(R.string.server_request_time_out)).show();
                    }
                } catch (JSONException e) {
                    MessageHelper.showSuccess("NewShieldDetailsActivit onApiSuccess: TaskConstants.WS_UpdateUserDetailsForDMS  JSONException " + e.toString());
                }
                break;
            // Points: a successful BaseResponse is parsed into PCLPPointsData, the card becomes
            // visible, and the balance and weight are stored for validatePoints and applyDiscount.
            // The balance is shown truncated to an int, so 1234.7 shows 1234. Parse errors are
            // only logged.
            case 117:
                if (isFinishing()) return;
                MessageHelper.showSuccess("NewShieldDetailsActivit onApiSuccess: WS_GET_PCLP_POINTS_VIA_WYH " + response);
                progressHelper.hide();
                if (response != null) {
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                        baseResponse.getStatusMessage();
                        if (baseResponse.isSuccessful()) {
                            PCLPPointsData data = (PCLPPointsData) new ResponseParser().parseResponse(baseResponse, PCLPPointsData.class);
                            MessageHelper.showSuccess("NewShieldDetailsActivit " + data.getPointBalance() + " " + data.getPointWeight() + " " + data.getValueInINR());
                            purpleClubCard.setVisibility(View.VISIBLE);
                            pclpDiscountInfo.setVisibility(View.VISIBLE);
                            pclpPointBalance = Double.parseDouble(data.getPointBalance());
                            totalPointsText.setText(String.valueOf(pclpPointBalance.intValue()));
                            pointWeight = Double.parseDouble(data.getPointWeight());
                            // The rupee value comes from multiplyTruncated of the balance and the
                            // weight.
                            int pclpValueInRupees = PointsCalculator.multiplyTruncated(pclpPointBalance, pointWeight);
                            pointsInRupeesText.setText(String.valueOf(pclpValueInRupees));
                            redeemButtonText.setText(getResources().getString(R.string.txt_redeem));

                            // The loyalty id is saved only when present.
                            if (!TextUtils.isEmpty(data.getLoyaltyId()))
                                preferences.putString("PREF_KEY_LOYALTY_ID", data.getLoyaltyId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Both tasks show the timeout snackbar regardless of the message.
     */
    @Override
    public void onError2(String message, int taskCode) {
        if (isFinishing()) return;
        switch (taskCode) {
            case 15:
                if (isFinishing()) return;
                progressHelper.hide();
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium),
                        getString(R.string.server_request_time_out)).show();
                break;
            case 117:
                if (isFinishing()) return;
                progressHelper.hide();
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium),
                        getString(R.string.server_request_time_out)).show();
                break;
        }
    }


    /**
     * Sets the displayed price for a discount mode. The base and scratch modes recompute
     * finalAmount and taxAmount through computeTaxBreakdown, with a discount of 0 or of
     * wyhDiscount. The points mode subtracts the redeemed rupee value from finalAmount for display
     * only. A JSONException from the breakdown is logged, and the previous price stays.
     */
    public void applyDiscount(String discountType) {
        try {
            switch (discountType) {
                case WITHOUT_ANY_DISCOUNT:
                    JSONObject jsonObject = PointsCalculator.computeTaxBreakdown(schemeAmount, taxRate, 0.0);
                    finalAmount = jsonObject.getDouble("finalAmount");
                    taxAmount = jsonObject.getDouble("taxAmount");
                    finalAmountText = String.valueOf(finalAmount);
                    shieldAmountText.setText(finalAmountText);
                    break;

                case WITH_SCRATCH_CARD_DISCOUNT:
                    JSONObject jsonWithScratchObject = PointsCalculator.computeTaxBreakdown(schemeAmount, taxRate, wyhDiscount);
                    finalAmount = jsonWithScratchObject.getDouble("finalAmount");
                    taxAmount = jsonWithScratchObject.getDouble("taxAmount");
                    finalAmountText = String.valueOf(finalAmount);
                    shieldAmountText.setText(finalAmountText);
                    break;

                case WITH_PCLP_POINT_DISCOUNT:
                    UiUtils.hideKeyboard(context);
                    pointsInput.clearFocus();
                    // validatePoints has already checked the points text; the redeemed rupee value
                    // comes from multiplyRounded of the points and pointWeight.
                    redeemedPoints = Double.parseDouble(pointsInput.getText().toString());
                    redeemedAmount = PointsCalculator.multiplyRounded(redeemedPoints, pointWeight);
                    // A redemption may not exceed the current price. Example: finalAmount 1180.0
                    // with 200 points at weight 1.0 shows 980.0, rounded to two decimals. If the
                    // value is larger, the error is shown and clearRedeemFields empties the box,
                    // whose watcher restores the unredeemed price.
                    if (finalAmount >= redeemedAmount) {
                        double roundedAmount = Math.round((finalAmount - redeemedAmount) * 100.0) / 100.0;
                        finalAmountText = String.valueOf(roundedAmount);
                        shieldAmountText.setText(finalAmountText);
                        redeemedPointsInrText.setText(String.valueOf(redeemedAmount));
                        redeemButtonText.setText(getResources().getString(R.string.txt_redeemed));
                        redeemedPointsLayout.setVisibility(View.VISIBLE);
                    } else {
                        pointsInput.requestFocus();
                        pointsInput.setError("Please enter points with value less than or equal to Final Shield Amount");
                        clearRedeemFields();
                        redeemButtonText.setText(getResources().getString(R.string.txt_redeem));
                        redeemedPointsLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (JSONException e) {
            MessageHelper.showInfo(e.getMessage());
        }
    }

    /**
     * Builds a new scratch dialog each time, shows the rounded wyhDiscount under the card and
     * resets scratchCardRevealed. Scratching past 10% reveals the card: the offer row appears, the
     * scratch discount is priced in, redeemed points are cleared and focus moves to the points
     * box.
     */
    public void showScratchCard() {
        scratchDialog = new Dialog(this);
        scratchDialog.setContentView(R.layout.layout_cardscratchview);
        Objects.requireNonNull(scratchDialog.getWindow())
                .setBackgroundDrawableResource(android.R.color.transparent);
        ScratchCardView cardView = (ScratchCardView) scratchDialog.findViewById(R.id.scratchCard);
        TextView textView = scratchDialog.findViewById(R.id.tv_scratch_here);

        cardView.setOnScratchListener(new ScratchCardView.OnScratchListener() {
            @Override
            public void onScratch(ScratchCardView scratchCardView, float visiblePercent) {
                if (visiblePercent > 0.1) {
                    cardView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);

                    // Set before clearRedeemFields, so the points watcher it may trigger re-prices
                    // with the scratch discount rather than without it.
                    scratchCardRevealed = true;
                    specialOfferLayout.setVisibility(View.VISIBLE);
                    specialOfferIcon.setVisibility(View.GONE);
                    specialOfferText.setVisibility(View.GONE);
                    applyDiscount(WITH_SCRATCH_CARD_DISCOUNT);
                    clearRedeemFields();

                    // closes the dialog shortly after the card is revealed
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }

                    pointsInput.setFocusable(true);
                    pointsInput.setFocusableInTouchMode(true);
                    pointsInput.requestFocus();
                }
            }
        });
        TextView amount = (TextView) scratchDialog.findViewById(R.id.tv_discount_amt);
        amount.setText(" ₹ " + (Math.round(wyhDiscount)));
        // Reset for each new card, so a card closed unscratched leaves the discount unapplied.
        scratchCardRevealed = false;
        textView.setVisibility(View.VISIBLE);

        ImageView close = (ImageView) scratchDialog.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses the dialog; the discount stays unrevealed and is offered
                // again next time.
                if (scratchDialog.isShowing()) {
                    scratchDialog.dismiss();
                }
            }
        });
        scratchDialog.show();
        // The timer is created right after show, before any scratch can start it.
        createScratchTimer();
    }

    /**
     * Accepts values from zero up to the point balance. Empty or negative input asks for redeem
     * points, and more than the balance shows the limit message. Each rejection moves focus back
     * to the box.
     */
    public boolean validatePoints() {
        if (pointsInput.getText().toString().length() < 1) {
            pointsInput.clearFocus();
            pointsInput.requestFocus();
            new UiUtils().makeSnackbar(findViewById(android.R.id.content),
                    getResources().getDimension(R.dimen.text_size_medium), "Please enter redeem points").show();
            return false;
        } else {
            Double rPoints = Double.parseDouble(pointsInput.getText().toString());

            if (rPoints < 0) {
                pointsInput.clearFocus();
                pointsInput.requestFocus();
                new UiUtils().makeSnackbar(findViewById(android.R.id.content),
                        getResources().getDimension(R.dimen.text_size_medium), "Please enter redeem points").show();
                return false;
            } else if (rPoints > pclpPointBalance) {
                pointsInput.clearFocus();
                pointsInput.requestFocus();
                new UiUtils().makeSnackbar(findViewById(android.R.id.content),
                        getResources().getDimension(R.dimen.text_size_medium), "Please enter less than or equal of PCLP Point").show();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Setup order matters: context is set before any helper, helpers before vehicle data is loaded
     * from preferences, and views before populateVehicleDetails and the fetches that fill them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shield_details_dark);
        context = this;
        setupToolbar(getString(R.string.extended_warranty));
        initHelpers();
        bindViews();
        bindOdometerValidation();
        loadVehicleData();
        populateVehicleDetails();
        setupBenefits();
        fetchCertificateData();
    }

    // collecting result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 112 is the preview returning; 111 with IS_CAR_CHANGED set resets the form and reloads
        // data and certificate status for the new vehicle.
        switch (requestCode) {
            case 112:
                finish();
                break;
            case 111:
                if (resultCode == Activity.RESULT_OK) {
                    if (intent.getBooleanExtra("IS_CAR_CHANGED", false)) {
                        resetSelection();
                        loadVehicleData();
                        populateVehicleDetails();
                        fetchCertificateData();
                    }
                }
                break;
        }
    }

    /**
     * When opened from a notification, the screen finishes and opens HomeActivity instead of using
     * the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (fromNotification) {
            finish();
            startActivity(new Intent(context, HomeActivity.class));
        } else {
            super.onBackPressed();
        }
    }

}
