/*
 * Shows the details of one repair-order bill passed in the launching intent, and sends taps to the
 * dialer or to the repair-order details screen. onCreate runs a fixed order of steps:
 * dependencies, reading the parcelable bill, toolbar, view lookup, listeners, then filling the
 * text fields, and each step uses fields set by the ones before it. The bill may be absent.
 * Populating, the toolbar title and the details navigation all check it for null, and without it
 * they leave the screen blank or inert. An optional extra only changes the status label text.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.ROBillDetail;

import app.util2.UiUtils;
import app.util2.AppUtils;

public class PayNowActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra key under which callers put the ROBillDetail parcelable that readBillDetail
     * reads.
     */
    public static String ExtraRoBillDetails = "EXTRA_RO_BILL_DETAILS";
    /**
     * Only the presence of this key matters; onCreate never reads its value, it just relabels the
     * status header.
     */
    public static String ExtraView = "EXTRA_VIEW";
    private Context context;

    private String logTag = PayNowActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ROBillDetail billDetail;
    private TextView serviceDateText, mileageText, serviceTypeText;
    private TextView orderNoText, advisorNameText, phoneText;
    private ImageView invoiceImage;
    private TextView totalCostText, dealerText;
    private AppUtils utils;

    /**
     * Must run after setContentView and before setClickListeners and populateBillDetails, because
     * both of those dereference these views.
     */
    private void bindViews() {
        serviceDateText = (TextView) findViewById(R.id.service_history_sdate);
        mileageText = (TextView) findViewById(R.id.service_history_sKM);
        serviceTypeText = (TextView) findViewById(R.id.service_history_stype);
        orderNoText = (TextView) findViewById(R.id.service_history_sorder_no);
        advisorNameText = (TextView) findViewById(R.id.service_history_sname);
        phoneText = (TextView) findViewById(R.id.service_history_sphno);
        totalCostText = (TextView) findViewById(R.id.total_cost);
        dealerText = (TextView) findViewById(R.id.service_history_sdealer);
        invoiceImage = (ImageView) findViewById(R.id.view_invoice_img);
    }

    /**
     * Leaves billDetail null when the extra is missing, and every later step treats null as
     * nothing to show.
     */
    private void readBillDetail() {
        if (getIntent().hasExtra(ExtraRoBillDetails)) {
            billDetail = getIntent().getParcelableExtra(ExtraRoBillDetails);
        }
    }

    private void initDependencies() {
        context = this;
        utils = new AppUtils();
    }

    /**
     * Each field gets the raw string from the bill. The dealer line joins two values with a dash,
     * so parent "A" and location "B" give "A - B".
     */
    private void populateBillDetails() {
        if (billDetail != null) {
            dealerText.setText(String.format("%s - %s", billDetail.getParentName(), billDetail.getLocationname()));
            serviceDateText.setText(billDetail.getrODate());
            mileageText.setText(billDetail.getMileage());
            serviceTypeText.setText(billDetail.getServiceType());
            orderNoText.setText(billDetail.getrONo());
            advisorNameText.setText(billDetail.getsAName());
            phoneText.setText(billDetail.getsAContactNo());
        }
    }

    private void setClickListeners() {
        phoneText.setOnClickListener(this);
        invoiceImage.setOnClickListener(this);
        totalCostText.setOnClickListener(this);
    }

    /**
     * Runs before bindViews and uses only the bill, not the views. The title uses the same "parent
     * - location" format as the dealer field and is set only when a bill exists; otherwise the
     * default title stays.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (billDetail != null) {
                getSupportActionBar().setTitle(billDetail.getParentName() + " - " + billDetail.getLocationname());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.service_history_sphno) {
            // A number of five characters or fewer after trimming is ignored, so a blank or short
            // value never opens the dialer. ACTION_DIAL only fills in the number and does not
            // place the call.
            if ((phoneText.getText().toString() != null)
                    && (phoneText.getText().toString().trim().length() > 5)) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:"
                        + phoneText.getText().toString().trim()));
                startActivity(callIntent);
            }
        } else if ((id == R.id.total_cost || id == R.id.view_invoice_img) && billDetail != null) {
            if (utils.isNetworkConnected(context)) {
                Intent intent = new Intent(context, OpenRepairOrderDetailsActivityNew.class);
                intent.putExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey, billDetail.getrONo());
                intent.putExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey, billDetail.getParentCode());
                startActivity(intent);
                // Finishing removes this screen, so pressing back on the details screen skips past
                // it to whatever launched this one.
                finish();
            } else {
                // When offline the user stays here, and a snackbar anchored to the toolbar
                // explains why.
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_history_detail);
        initDependencies();
        readBillDetail();
        setupToolbar();
        bindViews();
        setClickListeners();
        populateBillDetails();
        if (getIntent().hasExtra(ExtraView)) {
            TextView viewHeaderText = (TextView) findViewById(R.id.status_label);
            viewHeaderText.setText("RO in progress");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow goes through the same back handling as the hardware back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
