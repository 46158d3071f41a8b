/*
 * Fetches one repair-order invoice and shows it, and can ask the server to email that invoice. The
 * bill number, parent code and location code arrive as intent extras. The user's mobile number,
 * selected chassis number, email and auth token are read from preferences. Both requests go
 * through TokenRefresher with this activity as the listener, and onSuccess and onError tell them
 * apart by request code: 201 for the fetch and 211 for the email. A successful fetch stores roInfo
 * and calls populateInvoice, which fills the header fields and inflates one row per labour item,
 * part and tax line. It also computes the labour and parts subtotals on the device.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUApplicableRoRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSendInvoiceMailRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUApplicableRoRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendInvoiceMailRequest;
import com.fenlanix.apisdk.response.mahindraforyou.applicableRo.MFUApplicableRoResponse;
import com.fenlanix.apisdk.response.mahindraforyou.applicableRo.RoInfo;
import com.fenlanix.apisdk.response.mahindraforyou.sendInvoice.MFUSendInvoiceMailResponse;

import java.text.DecimalFormat;
import java.util.Collections;

import app.util2.AppUtils;
import app.util2.DateUtils2;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

public class NewServiceHistoryInvoiceActivity extends AppCompatActivity implements TokenRefresher.ResponseListener, View.OnClickListener {
    /**
     * Extra keys shared with callers; the details screen fills all three, and a missing extra
     * leaves the matching field null.
     */
    public static String extraRoBillNo = "EXTRA_RO_BILL_NO";
    public static String extraParentCode = "EXTRA_PARENT_CODE";
    public static String extraLocationCode = "EXTRA_LOCATION_CODE";
    private Context context;
    private ProgressHelper progressHelper;
    private TokenRefresher apiTask;
    private AppUtils networkHelper;
    private PreferenceHelper preferences;

    /**
     * Passed unchanged into both the fetch and the email request.
     */
    private String roBillNo, parentCode, locationCode;

    private LinearLayout partsContainer, labourContainer, taxesContainer, outstandingContainer;
    private TextView customerIdView, customerNameView, addressView, phoneView,
            saNameView, roBillNoView, roNoView, roBillDateView, roDateView,
            regNoView, chassisView, mileageView, serviceTypeView, modelView,
            subTotalLabourView, subTotalPartView, totalPartView, totalLabourView,
            roundOffView, netBillView, outstandingView;
    /**
     * Assigned only in the 201 success callback, right before populateInvoice, which reads it
     * without null checks.
     */
    private RoInfo roInfo;

    private String tag = NewServiceHistoryInvoiceActivity.class.getSimpleName();

    private void bindViews() {
        customerIdView = findViewById(R.id.tv_cust_id);
        customerNameView = findViewById(R.id.tv_cust_name);
        addressView = findViewById(R.id.tv_address);
        phoneView = findViewById(R.id.tv_phone);
        saNameView = findViewById(R.id.tv_saname);
        roBillNoView = findViewById(R.id.tv_robillno);
        roNoView = findViewById(R.id.tv_rono);
        roBillDateView = findViewById(R.id.tv_robill_date);
        roDateView = findViewById(R.id.tv_ro_date);
        regNoView = findViewById(R.id.tv_regno);
        chassisView = findViewById(R.id.tv_chassis);
        mileageView = findViewById(R.id.tv_mileage);
        serviceTypeView = findViewById(R.id.tv_servicetype);
        modelView = findViewById(R.id.tv_model);
        partsContainer = findViewById(R.id.ll_parts);
        labourContainer = findViewById(R.id.ll_labour);
        taxesContainer = findViewById(R.id.ll_total_taxes);
        outstandingContainer = findViewById(R.id.ll_outstanding_parent);

        subTotalLabourView = findViewById(R.id.tv_sub_total_labour);
        subTotalPartView = findViewById(R.id.tv_sub_total_part);
        totalPartView = findViewById(R.id.tv_total_part);
        totalLabourView = findViewById(R.id.tv_total_labour);
        roundOffView = findViewById(R.id.tv_roundoffamt);
        netBillView = findViewById(R.id.tv_netbillamt);
        outstandingView = findViewById(R.id.tv_outstanding);
    }

    private void readIntentExtras() {
        if (getIntent().hasExtra(extraRoBillNo)) {
            roBillNo = getIntent().getStringExtra(extraRoBillNo);
        }
        if (getIntent().hasExtra(extraParentCode)) {
            parentCode = getIntent().getStringExtra(extraParentCode);
        }
        if (getIntent().hasExtra(extraLocationCode)) {
            locationCode = getIntent().getStringExtra(extraLocationCode);
        }
    }

    /**
     * Sends the fetch only when online and shows a progress dialog that either callback dismisses.
     * Missing preferences fall back to empty strings, and the bill number is wrapped in a
     * one-element list. When offline, no request is made and the views keep their layout text.
     */
    private void fetchRoDetails() {
        if (networkHelper.isNetworkConnected(context)) {
            progressHelper.show("Please Wait...");
            MFUApplicableRoRequest request = new MFUApplicableRoRequestBuilder(
                    preferences.getString("WYH_USER_MOBILE_NO", ""),
                    preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                    Collections.singletonList(roBillNo), parentCode, locationCode)
                    .setAuthToken(preferences.getString("CN_AUTH_TOKEN", "")).build();
            // Request code 201 routes the result to the fetch branches of onSuccess and onError.
            apiTask.sendAuthenticatedRequest(this, 201, request, false);
        } else {
            UiUtils uiUtils = new UiUtils();
            Snackbar snackBar = uiUtils.makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg));
            snackBar.show();
        }
    }

    /**
     * Must run before fetchRoDetails and before any click, since the network helper, progress
     * helper, API task and preferences are all used there.
     */
    private void initHelpers() {
        context = this;
        progressHelper = new ProgressHelper(this);
        apiTask = new TokenRefresher(this);
        networkHelper = new AppUtils();
        preferences = MApplication.getPreferences();
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Has no connectivity check of its own; onClick checks before calling it. The recipient is the
     * saved user email, or an empty string if none is stored.
     */
    private void sendInvoiceMail() {
        progressHelper.show("Please Wait...");
        MFUSendInvoiceMailRequest request = new MFUSendInvoiceMailRequestBuilder(
                preferences.getString("WYH_USER_MOBILE_NO", ""),
                preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                roBillNo, parentCode, locationCode,
                preferences.getString("WYH_USER_EMAIL", ""))
                .setAuthToken(preferences.getString("CN_AUTH_TOKEN", "")).build();
        // Request code 211 routes the reply to the email branches of the callbacks.
        apiTask.sendAuthenticatedRequest(this, 211, request, false);
    }

    private void populateInvoice() {
        customerIdView.setText(roInfo.getCustomerId());
        customerNameView.setText(roInfo.getCustName());
        // The three address lines are joined with single spaces into one text.
        addressView.setText(roInfo.getAddress1() + " " + roInfo.getAddress2() + " " + roInfo.getAddress3());
        phoneView.setText(roInfo.getPhoneNo());
        saNameView.setText(roInfo.getSaName());
        roBillNoView.setText(roInfo.getRoBillNo());
        roNoView.setText(roInfo.getRoNo());
        roBillDateView.setText(roInfo.getRoBillDate());
        // Only the order date goes through DateUtils2.reformatDate; the bill date is shown as
        // received.
        roDateView.setText(DateUtils2.reformatDate(roInfo.getRoDate(), "dd-MMM-yyyy",
                "dd/MM/yyyy"));
        regNoView.setText(roInfo.getRegNo());
        chassisView.setText(roInfo.getChassis());
        mileageView.setText(roInfo.getMileage());
        serviceTypeView.setText(roInfo.getServiceType());
        modelView.setText(roInfo.getModel());
        // Each total is written only when non-empty; otherwise the view keeps its layout text.
        if (!TextUtils.isEmpty(roInfo.getPartAmtTotal())) {
            totalPartView.setText(getString(R.string.symbol_rupee) + " " + roInfo.getPartAmtTotal());
        }
        if (!TextUtils.isEmpty(roInfo.getLabAmtTotal())) {
            totalLabourView.setText(getString(R.string.symbol_rupee) + " " + roInfo.getLabAmtTotal());
        }
        if (!TextUtils.isEmpty(roInfo.getRoundOffAmt())) {
            roundOffView.setText(getString(R.string.symbol_rupee) + " " + roInfo.getRoundOffAmt());
        }
        if (!TextUtils.isEmpty(roInfo.getNetBillAmt())) {
            netBillView.setText(getString(R.string.symbol_rupee) + " " + roInfo.getNetBillAmt());
        }
        // The outstanding amount is filled in, but its container is hidden right after, so it does
        // not appear.
        outstandingView.setText(roInfo.getOutstandingAmt());
        outstandingContainer.setVisibility(View.GONE);

        // With at least one labour item, the "no labour" placeholder card is hidden and rows are
        // added; with a null or empty list the placeholder is shown instead.
        if (roInfo.getLabourDetails() != null && roInfo.getLabourDetails().size() > 0) {
            LayoutInflater inflater;
            View rowView;
            double labourAmt = 0;
            for (int i = 0; i < roInfo.getLabourDetails().size(); i++) {
                findViewById(R.id.cv_labour_info).setVisibility(View.GONE);
                inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.row_layout_invoice_labour_dark, null, false);
                TextView tv_code = (TextView) rowView.findViewById(R.id.tv_code);
                TextView tv_rate = (TextView) rowView.findViewById(R.id.tv_rate);
                TextView tv_desc = (TextView) rowView.findViewById(R.id.tv_desc);
                View view_dvide = rowView.findViewById(R.id.view_divider);
                // The divider is hidden only on the last row, so rows are separated without a
                // trailing line.
                if (i == roInfo.getLabourDetails().size() - 1) {
                    view_dvide.setVisibility(View.GONE);
                }
                tv_code.setText(roInfo.getLabourDetails().get(i).getLabCode());
                tv_rate.setText(getString(R.string.symbol_rupee) + " " +
                        roInfo.getLabourDetails().get(i).getLabourCharges());
                tv_desc.setText(roInfo.getLabourDetails().get(i).getLabDesc());
                // Adds each charge to the subtotal; a null or blank charge counts as 0. A charge
                // that does not parse throws, is caught, and is left out of the sum, but its row
                // is still added. For example, "300" and "450.5" give 750.5.
                try {
                    double unitCost = 0.0;
                    if (roInfo.getLabourDetails().get(i).getLabourCharges() != null
                            && !roInfo.getLabourDetails().get(i).getLabourCharges().trim()
                            .equalsIgnoreCase("")) {
                        unitCost = Double.parseDouble(roInfo.getLabourDetails().get(i)
                                .getLabourCharges());
                    }
                    labourAmt += unitCost;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                labourContainer.addView(rowView);
            }
            // At most two decimals with no forced zeros, so 750.5 shows as "750.5" and 1499.0 as
            // "1499".
            DecimalFormat priceFormat = new DecimalFormat("##.##");
            subTotalLabourView.setText(getString(R.string.symbol_rupee) + " " +
                    priceFormat.format(labourAmt));
        } else {
            findViewById(R.id.cv_labour_info).setVisibility(View.VISIBLE);
        }

        // Same placeholder rule as labour: the "no parts" card is hidden when rows exist and shown
        // when the list is null or empty.
        if (roInfo.getPartDetails() != null && roInfo.getPartDetails().size() > 0) {
            LayoutInflater inflater;
            View rowView;
            double partsAmt = 0;
            for (int i = 0; i < roInfo.getPartDetails().size(); i++) {
                findViewById(R.id.cv_part_info).setVisibility(View.GONE);
                inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.row_layout_invoice_parts_dark, null, false);
                TextView tv_code = rowView.findViewById(R.id.tv_code);
                TextView tv_rate = rowView.findViewById(R.id.tv_rate);
                TextView tv_tax = rowView.findViewById(R.id.tv_tax);
                TextView tv_quantity = rowView.findViewById(R.id.tv_quantity);
                TextView tv_desc = rowView.findViewById(R.id.tv_desc);
                View view_dvide = rowView.findViewById(R.id.view_divider);
                if (i == roInfo.getPartDetails().size() - 1) {
                    view_dvide.setVisibility(View.GONE);
                }
                tv_code.setText(roInfo.getPartDetails().get(i).getPartNo());
                tv_rate.setText(getString(R.string.symbol_rupee) + " " +
                        roInfo.getPartDetails().get(i).getRate());
                tv_tax.setText(roInfo.getPartDetails().get(i).getTax());
                tv_quantity.setText(roInfo.getPartDetails().get(i).getQty());
                tv_desc.setText(roInfo.getPartDetails().get(i).getPartDesc());
                try {
                    // Each part adds rate times quantity, so rate "250.00" with quantity "2" adds
                    // 500. A blank rate skips the part. A quantity or rate that does not parse
                    // throws, is caught, and leaves that part out of the subtotal while its row is
                    // still shown.
                    if (roInfo.getPartDetails().get(i).getRate() != null
                            && !roInfo.getPartDetails().get(i).getRate().trim().equalsIgnoreCase("")) {
                        double unitCost = Double.parseDouble(roInfo.getPartDetails().get(i).getRate());
                        double partAmt = unitCost * Double.parseDouble(roInfo.getPartDetails().get(i).getQty());
                        partsAmt += partAmt;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                partsContainer.addView(rowView);

            }
            // Same two-decimal format as the labour subtotal.
            DecimalFormat priceFormat = new DecimalFormat("##.##");
            subTotalPartView.setText(getString(R.string.symbol_rupee) + " " +
                    priceFormat.format(partsAmt));
        } else {
            findViewById(R.id.cv_part_info).setVisibility(View.VISIBLE);
        }
        // One row per tax, with a part column and a labour column. The tax value goes in one
        // column and "0.00" in the other.
        if (roInfo.getTaxDetails() != null && roInfo.getTaxDetails().size() > 0) {
            LayoutInflater inflater;
            View rowView;
            for (int i = 0; i < roInfo.getTaxDetails().size(); i++) {
                inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.row_layout_invoice_totaltaxes_row_dark, null, false);
                TextView tv_code = rowView.findViewById(R.id.tv_code);
                TextView tv_part_amt = rowView.findViewById(R.id.tv_part_amt);
                TextView tv_labour_rate = rowView.findViewById(R.id.tv_labour_rate);
                tv_code.setText(roInfo.getTaxDetails().get(i).getTaxName());
                String taxType = roInfo.getTaxDetails().get(i).getTaxType();
                if (!TextUtils.isEmpty(taxType)) {
                    // Type matching ignores case. A non-empty type other than Part or Labour sets
                    // neither amount column.
                    if (taxType.equalsIgnoreCase("Part")) {
                        tv_part_amt.setText(getString(R.string.symbol_rupee) + " " + roInfo.getTaxDetails().get(i).getTaxValue());
                        tv_labour_rate.setText(getString(R.string.symbol_rupee)
                                + " " + "0.00");
                    } else if (taxType.equalsIgnoreCase("Labour")) {
                        tv_part_amt.setText(getString(R.string.symbol_rupee)
                                + " " + "0.00");
                        tv_labour_rate.setText(getString(R.string.symbol_rupee)
                                + " " + roInfo.getTaxDetails().get(i).getTaxValue());
                    }
                } else {
                    // Without a tax type the tax goes to parts if there are any, else to labour
                    if (roInfo.getPartDetails() != null && roInfo.getPartDetails().size() > 0) {
                        tv_part_amt.setText(getString(R.string.symbol_rupee) + " " +
                                roInfo.getTaxDetails().get(i).getTaxValue());
                        tv_labour_rate.setText(getString(R.string.symbol_rupee) + " " +
                                "0.00");
                    } else if (roInfo.getLabourDetails() != null && roInfo.getLabourDetails().size() > 0) {
                        tv_part_amt.setText(getString(R.string.symbol_rupee) + " " +
                                "0.00");
                        tv_labour_rate.setText(getString(R.string.symbol_rupee) + " " +
                                roInfo.getTaxDetails().get(i).getTaxValue());

                    }
                }


                taxesContainer.addView(rowView);
            }
        }

    }

    /**
     * Both views are looked up directly, since bindViews does not keep them.
     */
    private void setListeners() {
        findViewById(R.id.tv_email_invoice).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Uses the layout's own title text and back image rather than a support action bar.
     */
    private void setupToolbar() {
        TextView toolbarTitle = findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setText(getString(R.string.repair_order_details));

        ImageView btn_back = findViewById(R.id.btn_toolbar_back);
        btn_back.setOnClickListener(v -> goBack(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_history_invoice_dark);
        // setupToolbar uses no helpers, so it can run before initHelpers. readIntentExtras and
        // bindViews must come before fetchRoDetails so the request carries the identifiers and the
        // reply has views to fill.
        setupToolbar();
        initHelpers();
        readIntentExtras();
        bindViews();
        setListeners();
        fetchRoDetails();

    }

    @Override
    public void onError(String message, Integer rawResponse, int requestCode) {
        // Each branch returns early if the activity is finishing, so a closing screen is not
        // touched. Otherwise it dismisses the progress dialog and shows the server's message in a
        // snackbar.
        if (requestCode == 201) {
            if (isFinishing()) return;
            MessageHelper.showSuccess(tag + " onApiFailure: AS_ApplicableRO" + message);
            progressHelper.dismiss();
            UiUtils uiUtils = new UiUtils();
            Snackbar snackBar = uiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), message);
            snackBar.show();
        } else if (requestCode == 211) {
            if (isFinishing()) return;
            MessageHelper.showSuccess(tag + " onApiFailure: AS_SendInvoiceMail" + message);
            progressHelper.dismiss();
            UiUtils uiUtils = new UiUtils();
            Snackbar snackBar = uiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), message);
            snackBar.show();
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        // The response is cast to MFUApplicableRoResponse. A null response or null roInfo leaves
        // the screen unchanged, apart from the dismissed progress dialog.
        if (requestCode == 201) {
            if (isFinishing()) return;
            MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_GET_RO_BILL_DETAILS " + response);
            progressHelper.dismiss();
            if (response != null) {
                MFUApplicableRoResponse roResponse = (MFUApplicableRoResponse) response;
                if (roResponse.getRoInfo() != null) {
                    roInfo = roResponse.getRoInfo();
                    populateInvoice();
                }
            }
        } else if (requestCode == 211) {
            if (isFinishing()) return;
            MessageHelper.showSuccess(tag + " onApiSuccess: WS_SEND_MAIL_ONLINE_PAYMENT_INVOICE" + response);
            progressHelper.dismiss();
            // The server's message is shown when non-empty; an empty message or a null response
            // shows the generic error string.
            Snackbar snackBar;
            if (response != null) {
                MFUSendInvoiceMailResponse sendMailResponse = (MFUSendInvoiceMailResponse) response;
                if (!TextUtils.isEmpty(sendMailResponse.getMessage())) {

                    UiUtils uiUtils = new UiUtils();
                    snackBar = uiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), sendMailResponse.getMessage());
                } else {

                    UiUtils uiUtils = new UiUtils();
                    snackBar = uiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.error));
                }
            } else {
                UiUtils uiUtils = new UiUtils();
                snackBar = uiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.error));
            }

            snackBar.show();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View view) {
        // Emailing is offered only when online; cancel closes the screen with finish().
        switch (view.getId()) {
            case R.id.tv_email_invoice:
                if (networkHelper.isNetworkConnected(context)) {
                    sendInvoiceMail();
                } else {
                    UiUtils uiUtils = new UiUtils();
                    Snackbar snackBar = uiUtils.makeSnackbar(findViewById(R.id.toolbar),
                            getResources().getDimension(R.dimen.text_size_medium),
                            getString(R.string.NoInternetConnectionMsg));
                    snackBar.show();
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
