/*
 * Shows the service records of the selected vehicle in a list. onCreate builds the helpers, views
 * and adapter, then a posted task requests the records through the token-refreshing task under
 * request code 200. onSuccess sorts the records, keeps those dated after the stored warranty
 * start, notes the first kept record's mileage and gives the new list to the adapter, whose item
 * actions index into it. onSuccess2 and onError2 handle responses from the plain web task by
 * integer code, and a code 114 response chains the points request under 117. Pull-to-refresh and a
 * changed car from the selection screen rerun the load.
 */
package com.fenlanix.Live.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.CheckRSAAndShield.RSASchemeDTO;
import com.fenlanix.Live.beans.CheckRSAAndShield.RSASchemeData;
import com.fenlanix.Live.beans.CheckRSAAndShield.ShieldSchemeDTO;
import com.fenlanix.Live.beans.CheckRSAAndShield.ShieldSchemeData;
import com.fenlanix.Live.beans.CustDataByChassis;
import com.fenlanix.Live.beans.GetPCLPPointsWrapper.PCLPPointsData;
import com.fenlanix.Live.beans.RSADetails;
import com.fenlanix.Live.beans.ShieldDetailsNew;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.Live.tasks.WebRequestProcessor;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceHistoryRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceHistoryRequest;
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.MFUServiceHistoryResponse;
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.RoInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.adapters.ServiceHistoryAdapter;
import common.ObjectUtils;
import com.google.gson.Gson;
import app.gson.ResponseParser;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.DateUtils2;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

public class NewServiceHistoryActivity extends AppCompatActivity implements WebRequestProcessor.ResponseCallback, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, ServiceHistoryAdapter.ServiceHistoryListener, TokenRefresher.ResponseListener {
    /**
     * Prefix put on every log message this screen sends through MessageHelper, so its request
     * traces can be told apart.
     */
    private String tag = NewServiceHistoryActivity.class.getSimpleName();
    private Context context;
    private ProgressHelper loader;
    private WebRequestProcessor wsTask;
    private TokenRefresher serviceHistoryTask;
    private AppUtils connectivity;
    private PreferenceHelper prefs;
    private ServiceHistoryAdapter historyAdapter;
    private TextView emptyText;
    private boolean firstLoad = true;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView historyList;
    private ShimmerFrameLayout shimmerLayout;
    private TextView pclpLabelText;
    private TextView pclpBalanceText;
    private ImageView pclpInfoIcon;
    private TextView expiryDateText;

    private TextView warrantyStartText;
    private TextView shieldExpiryText;
    private TextView totalCostText;
    private LinearLayout costDetailsLayout;
    /**
     * Records currently shown. The same list object is handed to the adapter, so adapter positions
     * index straight into it in onItemAction. Each load builds a new list and hands it over again.
     */
    private List<RoInfo> displayedRoInfos = new ArrayList<>();
    private TextView purchaseDateText;
    private TextView rsaBadgeView;
    private TextView shieldBadgeView;
    private String warrantyStartDisplay = "";
    /**
     * Warranty start date exactly as received, in MM/dd/yyyy form. It is parsed into epoch millis
     * to work out the vehicle's age.
     */
    private String warrantyStartRaw = "";
    /**
     * Tracks the total-cost toggle: 0 means the detail block is collapsed and 1 means it is
     * expanded. onClick flips it on each tap of the total-cost text.
     */
    private int costExpandedState = 0;
    private RSASchemeDTO rsaSchemeDto;
    /**
     * Schemes from the last successful code 71 response. Each such response replaces the whole
     * list rather than appending, and the code 114 handler reads it to decide whether the RSA
     * badge shows.
     */
    private List<RSASchemeData> rsaSchemes = new ArrayList<>();
    /**
     * Mileage of the first service record kept by onSuccess, as text. It starts at "0" and keeps
     * its last value when a later load keeps no record. The code 114 handler compares it, as an
     * int, against the shield kilometre limit.
     */
    private String mileage = "0";

    private ShieldSchemeDTO shieldSchemeDto;
    /**
     * Schemes from the last successful code 74 response, rebuilt on each one. A non-empty list
     * lets the shield badge show when the mileage check passes.
     */
    private List<ShieldSchemeData> shieldSchemes = new ArrayList<>();

    private RelativeLayout pclpLayout;
    /**
     * Model group description read from preferences. It decides whether the points section shows
     * and whether points are requested.
     */
    private String modelGroup = "";

    private TextView tvPurchaseDate, tvRsaExpiry, tvWarrantyExpiry;
    private TextView tvVehicleAge;
    private TextView buyRsaText, buyShieldText;
    private ImageView vehicleArrowIcon;
    private LinearLayout vehicleSummaryLayout;
    /**
     * Whether the vehicle summary block is expanded. It starts false to match the collapse call
     * made during view setup.
     */
    private boolean summaryExpanded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order matters. initObjects must run before initViews, because initViews posts
        // the first request, which needs the connectivity and preference helpers.
        // setupRecyclerView needs the list view found in initViews. The analytics call reads
        // prefs, so it also needs initObjects first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_history_dark);
        setupToolbar();
        initObjects();
        initViews();
        setupRecyclerView();
        loadSelectedModelGroup();
        AnalyticsTracker.trackEvent(NewServiceHistoryActivity.this, "HISTORY_VIEW_ANDROID", prefs.getString("FABRIC_MAPPING", ""));
    }

    /**
     * Binds the views and wires the summary toggle and pull-to-refresh. It then posts the first
     * history load and shows the shimmer placeholder until a response arrives.
     */
    private void initViews() {
        emptyText = findViewById(R.id.tv_no_item);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        historyList = findViewById(R.id.rv_service_history_list);
        shimmerLayout = findViewById(R.id.shimmer_layout);

        tvPurchaseDate = findViewById(R.id.tvPurchaseDateNew);
        tvVehicleAge = findViewById(R.id.tvAgeOfVehicleNew);
        tvRsaExpiry = findViewById(R.id.tvRSAExpiryDateNew);
        tvWarrantyExpiry = findViewById(R.id.tvWarrantExpiryDateNew);
        buyRsaText = findViewById(R.id.tvBuyRSANew);
        buyShieldText = findViewById(R.id.tvBuyShieldNew);
        vehicleArrowIcon = findViewById(R.id.ivVehicleSummaryArrow);
        vehicleSummaryLayout = findViewById(R.id.llExpanded);
        // The header opens the car selection screen through the shared onClick, under request code
        // 111.
        findViewById(R.id.header_lay).setOnClickListener(this);

        buyRsaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        buyShieldText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Each tap swaps the arrow icon and animates the summary block open or shut with the
        // adapter's static helpers, then flips summaryExpanded. The icon and state therefore stay
        // in step only while every change goes through this listener.
        vehicleArrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (summaryExpanded) {
                    vehicleArrowIcon.setImageDrawable(ContextCompat
                            .getDrawable(context, R.drawable.ic_down_arrow_yellow_large));
                    ServiceHistoryAdapter.collapse(vehicleSummaryLayout);
                } else {
                    vehicleArrowIcon.setImageDrawable(ContextCompat
                            .getDrawable(context, R.drawable.ic_up_arrow_yellow));
                    ServiceHistoryAdapter.expand(vehicleSummaryLayout);
                }
                summaryExpanded = !summaryExpanded;
            }
        });
        // Collapses the summary at startup so the layout matches summaryExpanded being false.
        ServiceHistoryAdapter.collapse(vehicleSummaryLayout);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.measure(0, 0);

        // The first load is posted rather than called directly. The runnable runs only after
        // onCreate returns, so the adapter and the model group are set before any response can
        // arrive.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                callWsToGetServiceHistory();
            }
        });

        // Hides the list behind the shimmer right away. If the device is offline,
        // callWsToGetServiceHistory hides the shimmer again.
        showShimmer(true);
    }

    /**
     * Loads service history for the stored mobile number and chassis. When offline, it only stops
     * the refresh spinner and the shimmer and shows a snackbar.
     */
    private void callWsToGetServiceHistory() {
        if (connectivity.isNetworkConnected(context)) {
            showShimmer(true);
            // Missing preference values fall back to empty strings, so the request is still built
            // and sent without a stored mobile number or chassis. The dealer code comes from
            // HomeActivity's companion.
            MFUServiceHistoryRequest request = new MFUServiceHistoryRequestBuilder(
                    prefs.getString("WYH_USER_MOBILE_NO", ""),
                    prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                    HomeActivity.Companion.getDealerCode(),
                    false
            )
                    .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                    .build();
            // The token-refreshing task sends the request and reports back through onSuccess or
            // onError with code 200. Those are the only places that stop the refresh spinner and
            // hide the shimmer once the request goes out.
            serviceHistoryTask.sendAuthenticatedRequest(this,
                    200,
                    request, false
            );
        } else {
            swipeRefresh.setRefreshing(false);
            showShimmer(false);
            (new UiUtils()).makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Resets the total-cost arrow to pointing down and hides the detail block. The expand branch
     * of onClick calls this first and then overrides both the arrow and the visibility.
     */
    private void collapseCostDetails() {
        totalCostText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_down_arrow, 0);
        costDetailsLayout.setVisibility(View.GONE);
    }

    /**
     * Creates the helpers shared by every request path. wsTask serves the points call,
     * serviceHistoryTask serves the history call, and the preferences come from the application
     * object.
     */
    private void initObjects() {
        context = this;
        loader = new ProgressHelper(this);
        wsTask = new WebRequestProcessor(this);
        serviceHistoryTask = new TokenRefresher(this);
        connectivity = new AppUtils();
        prefs = MApplication.getPreferences();
    }

    @Override
    public void onClick(View view) {
        // Every navigation case checks connectivity first. When offline it shows a snackbar on the
        // content view instead of leaving the screen.
        Intent i;
        switch (view.getId()) {
            case R.id.tv_buy_rsa:
                if (connectivity.isNetworkConnected(context)) {
                    overridePendingTransition(0,0);
                    i = new Intent(context, NewRSADetailsActivity.class);
                    startActivity(i);
                } else {
                    (new UiUtils()).makeSnackbar(findViewById(android.R.id.content),
                            getResources().getDimension(R.dimen.text_size_medium),
                            context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.tv_buy_sheild:
                if (connectivity.isNetworkConnected(context)) {
                    overridePendingTransition(0,0);
                    i = new Intent(context, NewShieldDetailsActivity.class);
                    startActivity(i);
                } else {
                    (new UiUtils()).makeSnackbar(findViewById(android.R.id.content),
                            getResources().getDimension(R.dimen.text_size_medium),
                            context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            // Toggles the cost details. From state 1 it returns to 0 and hides the block. From
            // state 0 it sets 1, resets through collapseCostDetails, then sets the up arrow and
            // shows the block.
            case R.id.tv_total_cost_text:
                if (costExpandedState == 1) {
                    costExpandedState = 0;
                    collapseCostDetails();
                    costDetailsLayout.setVisibility(View.GONE);
                } else {
                    costExpandedState = 1;
                    collapseCostDetails();
                    totalCostText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_up_arrow, 0);
                    costDetailsLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Shows the points explanation as a toast sized with the medium text dimension.
            case R.id.iv_info:
                (new UiUtils()).makeToast(this,
                        getResources().getDimension(R.dimen.text_size_medium),
                        getString(R.string.txt_pclp_info_msg_string)).show();
                break;
            case R.id.iv_register_for_pclp:
                if (connectivity.isNetworkConnected(context)) {
                    overridePendingTransition(0,0);
                } else {
                    (new UiUtils()).makeSnackbar(findViewById(android.R.id.content),
                            getResources().getDimension(R.dimen.text_size_medium),
                            context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.header_lay:
                if (connectivity.isNetworkConnected(context)) {
                    // The "HIDE" extra goes to the selection screen. The result comes back in
                    // onActivityResult under code 111 and triggers a reload when the car changed.
                    startActivityForResult(new Intent(context, NewCarSelectionDropDownActivity.class).putExtra("HIDE", "HIDE"), 111);
                    overridePendingTransition(0,0);
                } else {
                    (new UiUtils()).makeSnackbar(findViewById(android.R.id.content),
                            getResources().getDimension(R.dimen.text_size_medium),
                            context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            default:
                break;
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Reads the stored model group. It is called at creation and again after the car changes,
     * because callWsToGetPclpPoints reads it when a code 114 response arrives.
     */
    private void loadSelectedModelGroup() {
        modelGroup = prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "");
    }

    /**
     * Attaches a vertical adapter to the record list and starts it on the empty displayedRoInfos
     * list.
     */
    private void setupRecyclerView() {
        historyAdapter = new ServiceHistoryAdapter(context);
        historyAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyList.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) historyList.getItemAnimator()).setSupportsChangeAnimations(false);
        this.historyAdapter.setItems(displayedRoInfos);
        historyList.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the pull-to-refresh gesture. It keeps the spinner on while the request runs; the
     * response callbacks or the offline branch turn it off.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        callWsToGetServiceHistory();
    }

    /**
     * Sets the screen title and routes the toolbar back button to onBackPressed through
     * onBackClicked.
     */
    private void setupToolbar() {
        TextView toolbarTitle = findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setText(getString(R.string.activity_service_history));

        ImageView backBtn = findViewById(R.id.btn_toolbar_back);
        backBtn.setOnClickListener(v -> this.onBackClicked(v));
    }

    /**
     * The shimmer and the record list are never shown together. Showing one hides the other, and
     * the shimmer animation only runs while it is visible.
     */
    private void showShimmer(boolean showOrHide) {
        if (showOrHide) {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            historyList.setVisibility(View.GONE);
        } else {
            shimmerLayout.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
            historyList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses between the list and the message, judged only by whether displayedRoInfos is empty.
     * It does nothing once the activity is finishing, and posts the view changes to the UI thread
     * so it can be called from any callback.
     */
    private void showEmptyMessage(final String message) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (displayedRoInfos != null && displayedRoInfos.size() == 0) {
                    historyList.setVisibility(View.GONE);
                    // A message containing "Success" is swapped for fixed text. For example,
                    // "Success" shows as "Service History Not Available.", while an empty message
                    // is shown as blank text with the label still visible.
                    if (!TextUtils.isEmpty(message) && message.contains("Success")) {
                        emptyText.setText("Service History Not Available.");
                    } else {
                        emptyText.setText(message);
                    }
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    historyList.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onError2(String resposne, int requestCode) {
        if (requestCode == 114) {
            if (isFinishing()) {
                return;
            }
            MessageHelper.showSuccess(tag + " onApiFailure: TaskConstants.WS_VEHICLE_HISTORY_DETAILS " + resposne);
            loader.dismiss();
            showEmptyMessage("Vehicle History Not Available.");
        } else if (requestCode == 117) {
            if (isFinishing()) {
                return;
            }
            loader.dismiss();
        }
    }

    @Override
    public void onItemAction(int action, int position) {
        Intent i;
        RoInfo data = displayedRoInfos.get(position);
        switch (action) {
            case 1:
                if (!TextUtils.isEmpty(data.getSaContactNum())) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse("tel:" + data.getSaContactNum().trim()));
                    startActivity(i);
                }
                break;
            case 2:
                if (data != null) {
                    // The invoice screen receives the bill number, parent code and location code
                    // under its own extra keys.
                    i = new Intent(this, NewServiceHistoryInvoiceActivity.class)
                            .putExtra(NewServiceHistoryInvoiceActivity.extraRoBillNo, data.getRoBillNum())
                            .putExtra(NewServiceHistoryInvoiceActivity.extraParentCode, data.getParentCode())
                            .putExtra(NewServiceHistoryInvoiceActivity.extraLocationCode, data.getLocationCode());
                    startActivity(i);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess2(String response, int requestCode) {
        if (requestCode == 114) {
            if (isFinishing()) {
                return;
            }
            MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.WS_VEHICLE_HISTORY_DETAILS " + response);
            loader.dismiss();
            // When the response is null, this whole block is skipped, but the points request below
            // still runs.
            if (response != null) {
                BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                if (baseResponse.isSuccessful()) {
                    if (baseResponse.getData() != null) {
                        CustDataByChassis custData = (CustDataByChassis) (new ResponseParser()).parseResponse(baseResponse,
                                CustDataByChassis.class);
                        if (custData != null) {
                            // With no RSA details, the expiry text falls back to the original
                            // warranty expiry. Dates are reformatted from MM/dd/yyyy to dd MMM
                            // yyyy, so "03/15/2025" shows as "15 Mar 2025". An empty formatted
                            // result shows "N/A".
                            if (custData.getRSADetails() == null || ObjectUtils.isEmpty(custData.getRSADetails())) {
                                String dateString = DateUtils2.formatDisplayDate(custData.getOrgnlWarntyExpryDate(),
                                        "MM/dd/yyyy", "dd MMM yyyy");
                                if (!TextUtils.isEmpty(dateString)) {
                                    expiryDateText.setText(dateString + "");
                                } else {
                                    expiryDateText.setText("N/A");
                                }
                                // The accent color is used when isDateNotPastUs returns false, and
                                // green when it returns true. The same rule colors the shield text
                                // below.
                                if (!DateUtils2.isDateNotPastUs(custData.getOrgnlWarntyExpryDate())) {
                                    expiryDateText.setTextColor(getResources().getColor(R.color.colorAccent));
                                } else {
                                    expiryDateText.setTextColor(getResources().getColor(R.color.color_green));
                                }
                            } else {
                                String scheme_exp_dates;
                                // With RSA details present, they are sorted with sortRsaByExpiry
                                // and the first entry supplies the expiry shown. The size check
                                // guards an empty array.
                                List<RSADetails> list = Arrays.asList(custData.getRSADetails());
                                DateUtils2.sortRsaByExpiry(list);
                                if (list.size() > 0) {
                                    scheme_exp_dates = DateUtils2.formatDisplayDate(String.valueOf(list.get(0).getRsaExpryDate()), "MM/dd/yyyy", "dd MMM yyyy");
                                    expiryDateText.setText(scheme_exp_dates + "");
                                    if (!DateUtils2.isDateNotPastUs(list.get(0).getRsaExpryDate())) {
                                        expiryDateText.setTextColor(getResources().getColor(R.color.colorAccent));
                                    } else {
                                        expiryDateText.setTextColor(getResources().getColor(R.color.color_green));
                                    }
                                }
                            }
                            // The badge depends only on whether a code 71 response has already
                            // filled rsaSchemes. If that response arrives after this one, the
                            // badge is not revisited.
                            if (!rsaSchemes.isEmpty()) {
                                rsaBadgeView.setVisibility(View.VISIBLE);
                            } else {
                                rsaBadgeView.setVisibility(View.GONE);
                            }

                            // This local mileage holds the shield kilometre limit and shadows the
                            // field. The check below compares the field, written as this.mileage,
                            // against this local value.
                            String mileage = "", scheme_exp_date;
                            if (custData.getShieldDetails() == null || ObjectUtils.isEmpty(custData.getShieldDetails())) {
                                scheme_exp_date = DateUtils2.formatDisplayDate(custData.getOrgnlWarntyExpryDate(), "MM/dd/yyyy", "dd MMM yyyy");
                                mileage = custData.getOrgnlWarntyExpryKm();
                                if (!TextUtils.isEmpty(scheme_exp_date)) {
                                    // Combines the date and kilometre limits, for example "15 Mar
                                    // 2025 or 50000 Kms whichever is earlier ". With no shield
                                    // details, both limits come from the original warranty.
                                    shieldExpiryText.setText(scheme_exp_date + " or " + mileage + " Kms whichever is earlier ");
                                } else {
                                    shieldExpiryText.setText("N/A");
                                }
                                if (!DateUtils2.isDateNotPastUs(custData.getOrgnlWarntyExpryDate())) {
                                    shieldExpiryText.setTextColor(getResources().getColor(R.color.colorAccent));
                                } else {
                                    shieldExpiryText.setTextColor(getResources().getColor(R.color.color_green));
                                }
                            } else {
                                // With shield details present, they are sorted with
                                // sortShieldByExpiry and the first entry gives both the date and
                                // the kilometre limit.
                                List<ShieldDetailsNew> list = Arrays.asList(custData.getShieldDetails());
                                DateUtils2.sortShieldByExpiry(list);
                                if (list.size() > 0) {
                                    scheme_exp_date = DateUtils2.formatDisplayDate(list.get(0).getSchemeExpDate(), "MM/dd/yyyy", "dd MMM yyyy");
                                    mileage = list.get(0).getSchemeExpKm();
                                    shieldExpiryText.setText(scheme_exp_date + " or " + mileage + " Kms whichever is earlier ");
                                    if (!DateUtils2.isDateNotPastUs(list.get(0).getSchemeExpDate())) {
                                        shieldExpiryText.setTextColor(getResources().getColor(R.color.colorAccent));
                                    } else {
                                        shieldExpiryText.setTextColor(getResources().getColor(R.color.color_green));
                                    }
                                }
                            }
                            // Both strings must parse as ints, since Integer.parseInt throws
                            // NumberFormatException otherwise. For example, a recorded mileage of
                            // "12000" against a limit of "50000" passes, so the badge follows
                            // whether shieldSchemes is empty. When the check fails, the badge
                            // visibility is left as it was.
                            if (!TextUtils.isEmpty(this.mileage) && !TextUtils.isEmpty(mileage) && Integer.parseInt(this.mileage) < Integer.parseInt(mileage)) {
                                if (!shieldSchemes.isEmpty()) {
                                    shieldBadgeView.setVisibility(View.VISIBLE);
                                } else {
                                    shieldBadgeView.setVisibility(View.GONE);
                                }
                            }
                            // The warranty start is shown in dd MMM yyyy form. "N/A" is also
                            // colored with the accent color.
                            warrantyStartDisplay = DateUtils2.formatDisplayDate(custData.getOrgnlWarntyStartDate(), "MM/dd/yyyy", "dd MMM yyyy");
                            if (!TextUtils.isEmpty(warrantyStartDisplay)) {
                                warrantyStartText.setText(warrantyStartDisplay + "");
                            } else {
                                warrantyStartText.setText("N/A");
                                warrantyStartText.setTextColor(getResources().getColor(R.color.colorAccent));
                            }
                            String pur_date_str = "";
                            if (!TextUtils.isEmpty(custData.getOrgnlWarntyStartDate())) {
                                warrantyStartRaw = custData.getOrgnlWarntyStartDate();
                                long pur_date = 0;
                                try {
                                    // The raw start date is parsed as MM/dd/yyyy into epoch
                                    // millis, which reach formatAge as a decimal string;
                                    // "01/10/2020" becomes the millis for that midnight in the
                                    // device time zone. On ParseException the value stays 0, so
                                    // formatAge receives "0".
                                    @SuppressLint("SimpleDateFormat") Date warrantyStartDate = new SimpleDateFormat("MM/dd/yyyy").parse(warrantyStartRaw);
                                    pur_date = warrantyStartDate.getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                pur_date_str = DateUtils2.formatAge(pur_date + "");
                            }
                            if (!TextUtils.isEmpty(pur_date_str)) {
                                purchaseDateText.setText(pur_date_str + "");
                            } else {
                                purchaseDateText.setText("");
                            }
                            // The empty argument shows as blank text if no records are listed;
                            // otherwise the list stays visible.
                            showEmptyMessage("");
                        } else {
                            // Every unsuccessful or data-less path shows the server's status
                            // message, or a fixed text when that message is empty.
                            if (TextUtils.isEmpty(baseResponse.getStatusMessage())) {
                                showEmptyMessage("Vehicle History Not Available.");
                            } else {
                                showEmptyMessage(baseResponse.getStatusMessage());
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(baseResponse.getStatusMessage())) {
                            showEmptyMessage("Vehicle History Not Available.");
                        } else {
                            showEmptyMessage(baseResponse.getStatusMessage());
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(baseResponse.getStatusMessage())) {
                        showEmptyMessage("Vehicle History Not Available.");
                    } else {
                        showEmptyMessage(baseResponse.getStatusMessage());
                    }
                }
            }
            // The points request runs after every code 114 response that reaches this point,
            // whatever was parsed above.
            callWsToGetPclpPoints();
        } else if (requestCode == 117) {
            if (isFinishing()) {
                return;
            }
            MessageHelper.showSuccess(tag + " onApiSuccess: WS_GET_PCLP_POINTS_VIA_WYH " + response);
            loader.dismiss();
            if (response == null) {
                return;
            }
            // Any exception here, including from parsing or a missing field, is caught and
            // printed, and the remaining updates are skipped.
            try {
                BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                if (baseResponse.isSuccessful()) {
                    PCLPPointsData pointsData = (PCLPPointsData) (new ResponseParser()).parseResponse(baseResponse,
                            PCLPPointsData.class);
                    MessageHelper.showSuccess(tag + " " + pointsData.getPointBalance() + " " + pointsData.getPointWeight() + " " + pointsData.getValueInINR());
                    // A successful lookup hides the info icon and shows the trimmed balance. A
                    // blank balance leaves the previous text in place.
                    pclpInfoIcon.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(pointsData.getPointBalance().trim())) {
                        pclpBalanceText.setText(pointsData.getPointBalance().trim());
                    }
                    if (!TextUtils.isEmpty(pointsData.getLoyaltyId())) {
                        // A non-empty loyalty id is saved to preferences under
                        // PREF_KEY_LOYALTY_ID.
                        prefs.putString("PREF_KEY_LOYALTY_ID", pointsData.getLoyaltyId());
                    }
                } else {
                    // An unsuccessful response is shown as not yet registered.
                    pclpBalanceText.setText(getString(R.string.txt_not_yet_registered));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 71) {
            MessageHelper.showSuccess(tag + "onApiSuccess: TaskConstants.WS_GET_RSA_SCHEME_DETAILS " + response);
            loader.dismiss();
            if (null == response) {
                return;
            }
            try {
                BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                baseResponse.getStatusMessage();
                // A null or empty scheme list returns early and leaves the previous rsaSchemes
                // untouched.
                if (baseResponse.isSuccessful()) {
                    rsaSchemeDto = (RSASchemeDTO) new ResponseParser().parseResponse(baseResponse,
                            RSASchemeDTO.class);
                    if (rsaSchemeDto == null
                            || rsaSchemeDto.getApplicableSchemes() == null
                            || rsaSchemeDto.getApplicableSchemes().size() <= 0) {
                        if (isFinishing()) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        return;
                    }
                    List<RSASchemeData> data = rsaSchemeDto.getApplicableSchemes();
                    // Copies the applicable schemes into a new list, replacing what an earlier
                    // response stored.
                    rsaSchemes = new ArrayList<>();
                    for (RSASchemeData d : data) {
                        rsaSchemes.add(d);
                    }
                } else {
                    // On an unsuccessful response the DTO is cleared, but rsaSchemes keeps its
                    // earlier contents.
                    rsaSchemeDto = null;
                    if (isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 74) {
            MessageHelper.showSuccess(tag + "onApiSuccess: TaskConstants.WS_GET_SHIELD_SCHEME_DETAILS " + response);
            loader.dismiss();
            if (null == response) {
                return;
            }
            try {
                BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                baseResponse.getStatusMessage();
                // Same handling as code 71, applied to shield schemes; the badge check in the code
                // 114 branch reads shieldSchemes.
                if (baseResponse.isSuccessful()) {
                    shieldSchemeDto = (ShieldSchemeDTO) new ResponseParser().parseResponse(baseResponse,
                            ShieldSchemeDTO.class);
                    if (shieldSchemeDto == null
                            || shieldSchemeDto.getApplicableSchemes() == null
                            || shieldSchemeDto.getApplicableSchemes().size() <= 0) {
                        if (isFinishing()) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        return;
                    }
                    List<ShieldSchemeData> data = shieldSchemeDto.getApplicableSchemes();
                    // A new list replaces the shield schemes from any earlier response.
                    shieldSchemes = new ArrayList<>();
                    for (ShieldSchemeData d : data) {
                        shieldSchemes.add(d);
                    }
                } else {
                    if (isFinishing()) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The points section shows only when the model group, lowercased, contains one of the three
     * listed substrings; otherwise the section and its label are hidden. A match shows the loader
     * and requests points under code 117, and the response or error dismisses the loader.
     */
    private void callWsToGetPclpPoints() {
        MessageHelper.showSuccess(tag + "callWSToGetPCLPPoints section");
        if (modelGroup.toLowerCase().contains("alturas") || modelGroup.toLowerCase().contains("xuv5") || modelGroup.toLowerCase().contains("rexton")) {
            pclpLayout.setVisibility(View.VISIBLE);
            pclpLabelText.setVisibility(View.VISIBLE);
            if (connectivity.isNetworkConnected(context)) {
                loader.show("Please wait...");
                wsTask.fetchPclpPoints(117,
                        prefs.getString("WYH_USER_MOBILE_NO", ""),
                        prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
            } else {
                (new UiUtils()).makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium),
                        getString(R.string.NoInternetConnectionMsg)).show();
            }
        } else {
            pclpLayout.setVisibility(View.GONE);
            pclpLabelText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String resposne, Integer status, int requestCode) {
        if (requestCode == 200) {
            if (isFinishing()) {
                return;
            }
            MessageHelper.showSuccess(tag + " onApiFailure: TaskConstants.AS_ServiceHistory " + resposne);
            swipeRefresh.setRefreshing(false);
            showShimmer(false);
            showEmptyMessage("Service History Not Available.");
        }
    }

    @Override
    public void onSuccess(Object response, int requestCode) {
        if (requestCode == 200) {
            if (isFinishing()) {
                return;
            }
            swipeRefresh.setRefreshing(false);
            MessageHelper.showSuccess(tag + " onApiSuccess: TaskConstants.AS_ServiceHistory " + response);
            showShimmer(false);
            MFUServiceHistoryResponse serviceHistoryResponse = (MFUServiceHistoryResponse) response;
            // Sorting and filtering act on the list from the response; an empty one leaves the
            // fresh list empty, so the records of the vehicle shown before go.
            displayedRoInfos = new ArrayList<>();
            if (!serviceHistoryResponse.getRoInfos().isEmpty()) {
                List<RoInfo> roInfos = serviceHistoryResponse.getRoInfos();
                // Records are sorted with sortRoByDate before filtering, so the first kept record,
                // whose mileage is stored, depends on that order.
                DateUtils2.sortRoByDate(roInfos);

                boolean isZeroMileage = false;

                // Filtering needs a stored warranty start date. If none is stored, no record is
                // kept and the empty message shows.
                if (!TextUtils.isEmpty(prefs.getString("SELECTED_VEHICLE_START_WARRANTY_DATE", ""))) {
                    // The stored start date is converted from MM/dd/yyyy to dd-MM-yyyy before
                    // comparison, so "03/15/2021" becomes "15-03-2021". Each record stays only if
                    // isDateAfterRange accepts its date against that start.
                    String wStartDate = DateUtils2.convertDateFormat(prefs.getString("SELECTED_VEHICLE_START_WARRANTY_DATE", ""), "MM/dd/yyyy", "dd-MM-yyyy");
                    for (RoInfo r : roInfos) {
                        if (DateUtils2.isDateAfterRange(r.getRoDate(), wStartDate)) {
                            displayedRoInfos.add(r);

                            // Remember the mileage of the first matching record only
                            if (!isZeroMileage) {
                                mileage = r.getMileage();
                                // The flag name aside, this only marks that a mileage has already
                                // been taken, so later kept records do not overwrite it.
                                isZeroMileage = true;
                            }
                        }
                    }
                }
            }
            // The adapter receives the same list object this activity indexes in onItemAction.
            historyAdapter.setItems(displayedRoInfos);
            historyAdapter.notifyDataSetChanged();
            showEmptyMessage("Service History Not Available.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent on an OK result throws inside this try block, and the exception is
        // printed instead of ending the activity.
        try {
            if (requestCode == 111 && !isFinishing()) {
                if (resultCode == RESULT_OK && data.getBooleanExtra("IS_CAR_CHANGED", false)) {
                    loadSelectedModelGroup();
                    callWsToGetServiceHistory();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
