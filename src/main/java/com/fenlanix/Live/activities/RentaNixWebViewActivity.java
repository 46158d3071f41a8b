/*
 * Shows the owner's manual web page for the currently selected vehicle, under a header that
 * summarises that vehicle. The model group comes from preferences. onCreate writes it into the
 * header, URL-encodes it into the manual query and loads the page in a WebView. PageLoadClient
 * shows progress only for the first page. Tapping the header opens the car selector with request
 * code 111. If it reports a changed car, the header and page are reloaded from the updated
 * preferences. Back steps through the WebView history before leaving the screen.
 */
package com.fenlanix.Live.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;

import app.util2.CarImageUrls;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;
import app.util2.AppUtils;

public class RentaNixWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;
    /**
     * modelGroup must be filled by loadVehicleDetails before the URL is built; manualUrl holds the
     * page most recently requested.
     */
    private String manualUrl, modelGroup;
    private WebView webView;
    private RelativeLayout headerLayout;
    private ImageView vehicleImage;
    private TextView vehicleNameText, vehicleRegNoText;
    private PreferenceHelper prefs;
    private AppUtils utils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owners_manual_web_view);
        context = this;
        UiUtils.hideKeyboard(this);
        initDependencies();
        setupToolbar(getString(R.string.app_name));
        bindViews();

        // Must come before the URL line, because it is what sets modelGroup.
        loadVehicleDetails();

        // Uri.encode keeps the model name a single query value, so a space becomes %20. An unset
        // preference gives an empty "model=" parameter.
        manualUrl = "https://www.owner-portal.example/ownermanualnew.aspx?model=" + Uri.encode(modelGroup);

        setupWebView(manualUrl);
    }

    private void bindViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.header_lay);
        vehicleImage = (ImageView) findViewById(R.id.vehicle_img);
        vehicleNameText = (TextView) findViewById(R.id.vehicle_name);
        vehicleRegNoText = (TextView) findViewById(R.id.vehicle_reg_no);
        webView = (WebView) findViewById(R.id.wv_owners_manual);
        headerLayout.setOnClickListener(this);
    }

    private void initDependencies() {
        prefs = MApplication.getPreferences();
        utils = new AppUtils();
    }

    private void setupWebView(String url) {
        // The client is attached before loadUrl, so the very first onPageStarted already shows the
        // progress indicator.
        webView.setWebViewClient(new PageLoadClient(this));
        webView.loadUrl(url);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
    }

    /**
     * Both values fall back to "", so a missing selection leaves empty labels. Glide loads the car
     * image, showing a half-size thumbnail first.
     */
    private void loadVehicleDetails() {
        modelGroup = prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "");
        vehicleNameText.setText(modelGroup);
        vehicleRegNoText.setText(prefs.getString("SELECTED_VEHICLE_REG_NO", ""));

        Glide.with(context).load(CarImageUrls.getSelectedCarImageUrl(prefs)).thumbnail(0.5f).into(vehicleImage);
    }

    private void setupToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 matches the request code used in onClick; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 111) {
            try {
                // data is dereferenced inside the try, so a null result intent only prints an
                // exception and nothing is reloaded.
                boolean isCarChanged = data.getBooleanExtra("IS_CAR_CHANGED", false);

                if (isCarChanged) {
                    loadVehicleDetails();
                    if (webView != null) {
                        manualUrl = "https://www.owner-portal.example/ownermanualnew.aspx?model=" + Uri.encode(modelGroup);
                        webView.loadUrl(manualUrl);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_lay) {
            if (utils.isNetworkConnected(context)) {
                // Passes a "HIDE" extra to the selector. overridePendingTransition(0, 0) turns off
                // the transition animation.
                startActivityForResult(new Intent(context, NewCarSelectionDropDownActivity.class).putExtra("HIDE", "HIDE"), 111);
                overridePendingTransition(0, 0);
            } else {
                new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium), context.getString(R.string.NoInternetConnectionMsg)).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Passing true to clearCache removes the on-disk cache files as well as the in-memory
        // cache.
        webView.clearHistory();
        webView.clearCache(true);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Calls the superclass directly, bypassing the WebView-history handling in onBackPressed,
        // so Up always leaves the screen.
        super.onBackPressed();
        return true;
    }

    /**
     * Inner class, so it uses the outer activity's isFinishing and getResources.
     */
    class PageLoadClient extends WebViewClient {

        private ProgressHelper progress;

        /**
         * Set to false after the first page finishes, so later navigations load without the
         * progress indicator.
         */
        private boolean firstLoad = true;

        private Activity activity;

        public PageLoadClient(Activity activity) {
            progress = new ProgressHelper(activity);
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progress.dismiss();
            firstLoad = false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (firstLoad) {
                progress.show("please wait...");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // WebView also reports failed subresources here; only a main-frame error dismisses
            // the progress and shows the toast.
            super.onReceivedError(view, request, error);
            try {
                // The isFinishing check keeps a closing activity from showing a toast. Exceptions
                // are printed and swallowed.
                if (!isFinishing() && request.isForMainFrame()) {
                    progress.dismiss();
                    new UiUtils().makeToast(activity, getResources().getDimension(R.dimen.text_size_medium), "Your Internet Connection May not be active..").show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
