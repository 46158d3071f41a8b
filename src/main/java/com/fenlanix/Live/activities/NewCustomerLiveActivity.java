/*
 * Shows the customer live stream for the selected vehicle in a WebView. It asks the backend for
 * the stream URL using the stored mobile number, chassis number and auth token, then loads the
 * returned URL. The request goes through TokenRefresher with request id 246; its onSuccess and
 * onError callbacks hide the loader and either load the page or show an error. Swipe-to-refresh
 * reloads the last URL, and the inner WebViewClient keeps the refresh spinner in step with page
 * loading. A result under request code 111 with RESULT_OK and IS_CAR_CHANGED true fetches the URL
 * again for the newly stored chassis number.
 */
package com.fenlanix.Live.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUCustomerLiveStreamDetailsRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUCustomerLiveStreamDetailsRequest;
import com.fenlanix.apisdk.response.mahindraforyou.customerLiveStreamDetails.MFUCustomerLiveStreamDetailsResponse;

import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

public class NewCustomerLiveActivity extends AppCompatActivity implements View.OnClickListener, TokenRefresher.ResponseListener {

    private WebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressHelper loader;
    private Context context;
    private TokenRefresher liveStreamTask;
    private AppUtils utils;
    private PreferenceHelper prefs;

    /**
     * Last trimmed URL from the backend; it stays empty until the first successful response, which
     * the refresh listener checks before reloading.
     */
    String liveStreamUrl = "";


    private void bindViews() {
        webView = findViewById(R.id.webView);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        configureWebView();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no URL yet, a pull only stops the spinner; it does not retry the backend
                // request.
                if (!TextUtils.isEmpty(liveStreamUrl)) {
                    loadUrl(liveStreamUrl);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        this.swipeRefreshLayout.measure(0, 0);
        // Posted so the fetch runs after onCreate returns and the layout is attached, once
        // initHelpers and setupToolbar have completed.
        this.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                fetchLiveStream();
            }
        });
    }

    private void fetchLiveStream() {
        if (utils.isNetworkConnected(context)) {
            loader.show("Please Wait...");
            // Preferences are read at call time, so a refetch after a vehicle change uses the
            // newly stored chassis number; missing values become empty strings.
            MFUCustomerLiveStreamDetailsRequest customerLiveStreamingUrlRequest = new MFUCustomerLiveStreamDetailsRequestBuilder(prefs.getString("WYH_USER_MOBILE_NO", ""), prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""))
                    .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                    .build();
            // 246 is echoed back to onSuccess and onError, which handle only that id.
            liveStreamTask.sendAuthenticatedRequest(this, 246, customerLiveStreamingUrlRequest, false);
        } else {
            // Offline, the loader is never shown, so there is nothing to hide; only a snackbar
            // appears.
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    private void handleNotificationIntent() {
        try {
            Bundle bundle = getIntent().getExtras();
            // An opening from a notification is detected by the NOTIFICATION_INTENT_DATA_KEY extra
            // and logged as an analytics event. Any failure here is only printed and does not stop
            // the screen.
            if (bundle != null && bundle.containsKey("NOTIFICATION_INTENT_DATA_KEY")) {
                AnalyticsTracker.trackEvent(context, "NEW_NOTIFICATION_CLICK", prefs.getString("FABRIC_MAPPING", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Must run before bindViews, whose posted fetch uses loader, liveStreamTask, utils and prefs.
     */
    private void initHelpers() {
        loader = new ProgressHelper(this);
        liveStreamTask = new TokenRefresher(this);
        utils = new AppUtils();
        prefs = MApplication.getPreferences();
    }


    // ---- Event Handlers
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void loadUrl(String url) {
        // A WebView hidden after an empty response is made visible again before loading.
        if (webView.getVisibility() == View.GONE) {
            webView.setVisibility(View.VISIBLE);
        }
        webView.loadUrl(url);
    }

    private void resetAfterCarChange() {
    }

    private void setupToolbar(String title) {
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        titleView.setText(title);
        ImageView toolbarBackView = findViewById(R.id.btn_toolbar_back);
        // The toolbar back button goes through onBackPressed, the same path as the system back
        // key.
        toolbarBackView.setOnClickListener((v) -> onBackClicked(v));
    }


    private void configureWebView() {
        webView.setWebViewClient(new LiveWebViewClient(this));
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    private void hideWebView() {
        webView.setVisibility(View.GONE);
    }

    // region Overriden Methods
    @Override
    public void onError(String errorMessage, Integer responseCode, int requestId) {
        // Callbacks may arrive after the user has left; returning early keeps views, the loader
        // and dialogs of a finishing activity untouched.
        if (isFinishing()) {
            return;
        }
        switch (requestId) {
            case 246:
                loader.hide();
                // A non-empty server message goes to a snackbar; otherwise a generic alert with
                // the error icon appears.
                if (!TextUtils.isEmpty(errorMessage)) {
                    new UiUtils().makeSnackbar(
                            findViewById(android.R.id.content),
                            getResources().getDimension(R.dimen.text_size_medium),
                            errorMessage).show();
                } else {
                    utils.showDarkAlertDialog("Please try again", " ", context,
                            R.drawable.error);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object data, int requestId) {
        if (isFinishing()) {
            return;
        }
        switch (requestId) {
            case 246:
                loader.hide();
                // A null result just leaves the loader hidden and the current page as it is.
                if (data != null) {
                    try {
                        MessageHelper.showSuccess(" onApiSuccess TaskConstants.AS_GetCustomerLiveStreamingUrl : " + data);
                        MFUCustomerLiveStreamDetailsResponse customerLiveStreamingUrlResponse = (MFUCustomerLiveStreamDetailsResponse) data;
                        // The live-status field carries the URL to load. An empty value hides the
                        // WebView, and loadUrl shows it again on the next good response.
                        if (!TextUtils.isEmpty(customerLiveStreamingUrlResponse.getCustomerLiveStatus())) {
                            liveStreamUrl = customerLiveStreamingUrlResponse.getCustomerLiveStatus().trim();
                            loadUrl(liveStreamUrl);

                        } else {
                            hideWebView();
                            utils.showDarkAlertDialog("Please try again", " ", context,
                                    R.drawable.error);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    //endregion

    // region LifeCycle Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_live_webview);
        context = this;
        initHelpers();
        bindViews();
        setupToolbar(getString(R.string.menu_cust_live));

        resetAfterCarChange();
        handleNotificationIntent();
        UiUtils.hideKeyboard(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with IS_CAR_CHANGED true triggers a refetch; canceled or unchanged picks
        // keep the current page.
        if (resultCode == RESULT_OK && requestCode == 111) {
            try {
                // A null data Intent would throw here and is caught by the surrounding handler.
                boolean isCarChanged = data.getBooleanExtra("IS_CAR_CHANGED", false);

                if (isCarChanged) {
                    resetAfterCarChange();
                    fetchLiveStream();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    //endregion

    //region WebViewClient
    class LiveWebViewClient extends WebViewClient {

        private Activity activity = null;

        public LiveWebViewClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each finished page stops the spinner started in onPageStarted.
            NewCustomerLiveActivity.this.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start turns the spinner on, including the first load triggered by a
            // successful fetch.
            NewCustomerLiveActivity.this.swipeRefreshLayout.setRefreshing(true);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            try {
                // The spinner is stopped only while the activity is still alive; errors after
                // finishing are ignored.
                if (!(NewCustomerLiveActivity.this).isFinishing()) {
                    NewCustomerLiveActivity.this.swipeRefreshLayout.setRefreshing(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

//endregion


}
