/*
 * Shows one past service record, passed in as an ROBillDetail parcelable, and lets the user dial
 * the service advisor or open the full invoice screen. onCreate runs fixed setup steps: read the
 * extra, build the toolbar, bind views, attach click listeners, then copy the record's fields into
 * the views. The billDetail field is shared by the toolbar title, the field display and the
 * invoice click, and each of them checks it for null. Opening the invoice needs a network
 * connection and forwards only the bill number, parent code and location code.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.ROBillDetail;

import app.util2.AppUtils;
import app.util2.UiUtils;

public class NewServiceHistoryDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Intent key under which callers put the ROBillDetail parcelable; readIntentExtras reads it
     * back with the same key.
     */
    public static String extraRoBillDetails = "RO_BILL_DETAILS";
    private Context context;
    private TextView
            serviceDate, serviceTypeView, orderNoView,
            advisorNameView, advisorPhoneView, totalCostView,
            serviceMileage, dealerView;
    private Toolbar toolbar;
    /**
     * Stays null when the extra is absent, in which case the title and text views keep their
     * layout defaults and the invoice tap does nothing.
     */
    private ROBillDetail billDetail;
    private AppUtils networkHelper;
    private String tag = NewServiceHistoryDetailsActivity.class.getSimpleName();
    private ImageView invoiceImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_history_details);
        initHelpers();
        // Must run before setupToolbar, because the toolbar title is built from billDetail.
        readIntentExtras();
        setupToolbar();
        // Views must be bound before setListeners and populateDetails, which dereference them.
        bindViews();
        setListeners();
        populateDetails();
    }


    private void bindViews() {
        serviceDate = findViewById(R.id.service_history_sdate);
        serviceMileage = findViewById(R.id.service_history_sKM);
        serviceTypeView = findViewById(R.id.service_history_stype);
        orderNoView = findViewById(R.id.service_history_sorder_no);
        advisorNameView = findViewById(R.id.service_history_sname);
        advisorPhoneView = findViewById(R.id.service_history_sphno);
        totalCostView = findViewById(R.id.total_cost);
        dealerView = findViewById(R.id.service_history_sdealer);
        invoiceImage = findViewById(R.id.view_invoice_img);
    }

    private void readIntentExtras() {
        if (getIntent().hasExtra(extraRoBillDetails)) {
            billDetail = getIntent().getParcelableExtra(extraRoBillDetails);
        }
    }

    private void initHelpers() {
        context = this;
        networkHelper = new AppUtils();
    }

    private void populateDetails() {
        if (billDetail != null) {
            // Dealer text is the parent name and location name joined by " - ", the same string
            // used for the toolbar title.
            dealerView.setText(String.format("%s - %s", billDetail.getParentName(), billDetail.getLocationname()));
            serviceDate.setText(billDetail.getrODate());
            serviceMileage.setText(billDetail.getMileage());
            serviceTypeView.setText(billDetail.getServiceType());
            orderNoView.setText(billDetail.getrONo());
            advisorNameView.setText(billDetail.getsAName());
            advisorPhoneView.setText(billDetail.getsAContactNo());
            // The net amount is shown exactly as it arrives, after a rupee sign, with no number
            // formatting.
            totalCostView.setText(String.format("₹ %s", billDetail.getNetBillAmt()));
        }
    }

    private void setListeners() {
        advisorPhoneView.setOnClickListener(this);
        invoiceImage.setOnClickListener(this);
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (billDetail != null)
                getSupportActionBar().setTitle(billDetail.getParentName() + " - " + billDetail.getLocationname());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves like the back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.view_invoice_img:
                // The network check comes before the null check, so an offline user sees the
                // no-connection snackbar even when there is no record.
                if (!networkHelper.isNetworkConnected(context)) {

                    UiUtils uiUtils = new UiUtils();
                    Snackbar snackBar = uiUtils.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg));
                    snackBar.show();
                    return;
                }
                if (billDetail == null)
                    break;
                // Only three identifiers are forwarded, under the invoice screen's own key
                // constants, so that screen can fetch the invoice itself.
                intent = new Intent(context, NewServiceHistoryInvoiceActivity.class)
                        .putExtra(NewServiceHistoryInvoiceActivity.extraRoBillNo, billDetail.getrOBillNo())
                        .putExtra(NewServiceHistoryInvoiceActivity.extraParentCode, billDetail.getParentCode())
                        .putExtra(NewServiceHistoryInvoiceActivity.extraLocationCode, billDetail.getLocationCode());
                startActivity(intent);
                break;
            case R.id.service_history_sphno:
                // Only dial numbers that look long enough to be real
                if (!TextUtils.isEmpty(advisorPhoneView.getText().toString())
                        && advisorPhoneView.getText().toString().trim().length() > 5) {

                    // ACTION_DIAL opens the dialer with the number filled in, without placing the
                    // call; the untrimmed view text goes into the tel: URI.
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + advisorPhoneView.getText().toString()));
                    startActivity(intent);
                }
                break;
        }
    }
}
