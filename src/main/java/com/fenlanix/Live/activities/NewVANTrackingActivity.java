/*
 * Shows the SOS tracking page for the selected vehicle inside a WebView. onCreate sets up
 * dependencies before views, because initViews sends the tracking-URL request right away and that
 * request uses the prefs, network helper, progress dialog and TokenRefresher. The request carries
 * task code 242, and onSuccess and onError act only on that code: they dismiss the progress
 * dialog, then load the returned URL or show a no-data view or an error. Tapping the header opens
 * a vehicle picker for result 111, and when it reports a changed vehicle the URL is requested
 * again. An inner WebViewClient shows and hides its own progress dialog around page loads.
 */
package com.fenlanix.Live.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetSosTrackingUrlRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetSosTrackingUrlRequest;
import com.fenlanix.apisdk.response.mahindraforyou.sosTracking.MFUGetSosTrackingUrlResponse;

import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

public class NewVANTrackingActivity extends AppCompatActivity implements View.OnClickListener, TokenRefresher.ResponseListener {

    private WebView webView;


    private Context context;
    /**
     * Covers only the API request; page loads use the separate dialog held by PageLoadClient.
     */
    private ProgressHelper progressDialog;
    private TokenRefresher apiTask;
    private AppUtils networkUtils;
    private PreferenceHelper prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_van_tracking_webview);
        context = this;
        // Must run before initViews, since initViews calls requestSosTrackingUrl, which reads
        // networkUtils, prefs, progressDialog and apiTask and would hit null fields otherwise.
        initDependencies();
        initViews();
        setupToolbar(getString(R.string.menu_van_tracking));
        resetCarState();
        checkNotificationIntent();
        UiUtils.hideKeyboard(context);
    }

    private void initViews() {
        webView = findViewById(R.id.webView);
        findViewById(R.id.header_lay).setOnClickListener(this);
        configureWebView();
        requestSosTrackingUrl();
    }

    /**
     * Only the presence of NOTIFICATION_INTENT_DATA_KEY in the launch extras is checked, not its
     * value. Any exception is printed and swallowed, so an analytics failure does not stop the
     * screen from opening.
     */
    private void checkNotificationIntent() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("NOTIFICATION_INTENT_DATA_KEY")) {
                    AnalyticsTracker.trackEvent(context, "NEW_NOTIFICATION_CLICK", prefs.getString("FABRIC_MAPPING", ""));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each stored value defaults to an empty string when missing, so the request is still built
     * and sent without a mobile number, chassis number, user id or token. With no network no
     * request is sent and the dialog is never shown, so nothing needs dismissing.
     */
    private void requestSosTrackingUrl() {
        if (networkUtils.isNetworkAvailable(context)) {

            progressDialog.show("Please Wait...");
            MFUGetSosTrackingUrlRequest mfuGetSosTrackingUrlRequest = new MFUGetSosTrackingUrlRequestBuilder(prefs.getString("WYH_USER_MOBILE_NO", ""), prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""))
                    .setUserId(prefs.getString("WYH_USER_ID", ""))
                    .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                    .build();
            // 242 identifies the SOS tracking URL request in the callbacks
            apiTask.sendAuthenticatedRequest(this, 242, mfuGetSosTrackingUrlRequest, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    private void initDependencies() {
        progressDialog = new ProgressHelper(this);
        apiTask = new TokenRefresher(this);
        networkUtils = new AppUtils();
        prefs = MApplication.getPreferences();
    }

    /**
     * An inner class rather than a static one, so it can call the enclosing activity's isFinishing
     * and getResources.
     */
    class PageLoadClient extends WebViewClient {
        private ProgressHelper progressDialog;
        private Activity activity;

        public PageLoadClient(Activity activity) {
            // This dialog is distinct from the activity's progressDialog field, which this field
            // shadows inside the class.
            progressDialog = new ProgressHelper(activity);
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDialog.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs for every page start the WebView reports, and the matching onPageFinished
            // dismisses the dialog.
            progressDialog.show("please wait...");
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            try {
                // Only main-frame failures dismiss the dialog and show the toast; a failed
                // subresource such as an image is ignored, so one broken asset does not report a
                // lost connection. The isFinishing check skips the toast once the activity is
                // closing.
                if (!isFinishing() && request.isForMainFrame()) {
                    progressDialog.dismiss();
                    new UiUtils().makeToast(activity, getResources().getDimension(R.dimen.text_size_medium), "Your Internet Connection May not be active..").show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Reverses showNoDataView, so a successful reload after a vehicle change replaces an earlier
     * empty result with the page.
     */
    private void showUrl(String url) {
        if (webView.getVisibility() == View.GONE) {
            webView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tv_no_data_found).setVisibility(View.GONE);
        webView.loadUrl(url);
    }

    private void resetCarState() {

    }

    private void setupToolbar(String title) {
        TextView toolbar_title = findViewById(R.id.tv_toolbar_title);
        toolbar_title.setText(title);

        ImageView ivToolbarBack = findViewById(R.id.btn_toolbar_back);
        // The back arrow goes through onBackClicked to onBackPressed.
        ivToolbarBack.setOnClickListener(this::onBackClicked);
    }


    /**
     * The client is set before any loadUrl call, so the first page start already shows the
     * progress dialog.
     */
    private void configureWebView() {
        webView.setWebViewClient(new PageLoadClient(this));

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    private void showNoDataView() {
        webView.setVisibility(View.GONE);
        findViewById(R.id.tv_no_data_found).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request code used when the picker is opened in onClick. A null data
        // intent throws and is caught here. Only a true IS_CAR_CHANGED reloads the page, so a
        // cancelled or unchanged selection leaves the current page in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            try {
                boolean isCarChanged = data.getBooleanExtra("IS_CAR_CHANGED", false);
                if (isCarChanged) {
                    resetCarState();
                    requestSosTrackingUrl();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_lay:
                if (networkUtils.isNetworkAvailable(context)) {
                    // The transition call with 0, 0 opens the picker without an animation.
                    startActivityForResult(new Intent(context, NewCarSelectionDropDownActivityDark.class).putExtra("HIDE", "HIDE"), 111);
                    overridePendingTransition(0, 0);
                } else {
                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.tv_back:
                if (!isFinishing()) {
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onError(String s, Integer ade, int taskCode) {
        // A callback can arrive after the user has left the screen, so no UI work is done once the
        // activity is finishing.
        if (isFinishing()) {
            return;
        }
        // Callbacks with any other task code are ignored entirely, and the progress dialog stays
        // up.
        if (taskCode == 242){
            progressDialog.dismiss();

            // A non-empty server message is shown as a snackbar; a null or empty one falls back to
            // the generic retry dialog.
            if (s != null && !s.isEmpty()) {
                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), s).show();
            } else {
                networkUtils.showDarkAlertDialog("Please try again", " ", context, R.drawable.error);
            }
        }


    }

    @Override
    public void onSuccess(Object response, int taskCode) {
        if (isFinishing()) {
            return;
        }
        if (taskCode == 242){
            progressDialog.dismiss();
            // A null response only dismisses the dialog, so the current view stays as it was and
            // no retry dialog appears.
            if (response != null) {
                try {
                    MessageHelper.showSuccess(" onApiSuccess TaskConstants.AS_GetSOSTrackingUrl : " + response);
                    MFUGetSosTrackingUrlResponse mfuGetSosTrackingUrlResponse = ((MFUGetSosTrackingUrlResponse) response);


                    // An empty URL shows the no-data view and a retry dialog. A null URL, or a
                    // response of another type, throws and is caught, which shows the same
                    // no-data view and retry dialog.
                    if (!mfuGetSosTrackingUrlResponse.getSosTrackingUrl().isEmpty()) {
                        // The emptiness test uses the untrimmed value, and surrounding spaces are
                        // stripped just before loading.
                        showUrl(mfuGetSosTrackingUrlResponse.getSosTrackingUrl().trim());
                    } else {
                        showNoDataView();
                        networkUtils.showDarkAlertDialog("Please try again", " ", context, R.drawable.error);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showNoDataView();
                    networkUtils.showDarkAlertDialog("Please try again", " ", context, R.drawable.error);
                }
            }

        }
    }

}
