/*
 * Displays a web page in a WebView, taking its URL and optional title from intent extras. Back,
 * the toolbar up arrow and the tv_back view all step back through the page history before the
 * activity closes. The inner client shows a progress dialog when each page starts and hides it
 * when the page finishes or when a main-frame load fails, in which case it also shows a toast. The
 * toolbar is tinted red whenever the commercial key is present in the intent.
 */
package com.fenlanix.Live.activities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenlanix.Live.R;

import app.util2.ProgressHelper;
import app.util2.UiUtils;

public class WYHWebViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * url stays empty when no URL extra arrives; title stays null, and the title display is then
     * switched off.
     */
    private String url = "", title;
    private WebView webView;
    private Context context;
    /**
     * Only the presence of this extra is tested, never its value.
     */
    public static String INTENT_FROM_COMMERCIAL_KEY = "INTENT_FROM_COMMERCIAL";
    private ProgressBar progressBar;

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void onBackPressed() {
        // Every back path funnels through here, so each press first undoes one page of history.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public void onClick(View v) {
        // The isFinishing check stops a second back press from running while the activity is
        // already closing.
        if (v.getId() == R.id.tv_back && !isFinishing()) {
            onBackPressed();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pushes the new configuration into the base context's resources, so later resource
        // lookups through that context use it.
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wyh_webview);
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar);
        if (getIntent().hasExtra(INTENT_FROM_COMMERCIAL_KEY)) {
            mToolBar.setBackgroundColor(getResources().getColor(R.color.com_app_bar_red));
        }
        this.progressBar = (ProgressBar) findViewById(R.id.pb_web_load);
        this.webView = (WebView) findViewById(R.id.webView);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.context = this;
        if (getIntent().hasExtra("URL")) {
            this.url = getIntent().getStringExtra("URL");
        }
        if (getIntent().hasExtra("TITLE")) {
            this.title = getIntent().getStringExtra("TITLE");
        }
        // An empty or null title hides the title entirely instead of showing a blank one.
        if (!TextUtils.isEmpty(this.title)) {
            setToolbarTitle("" + this.title);
        } else {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The client is attached before loadUrl, so onPageStarted for the first load already shows
        // the progress dialog.
        this.webView.setWebViewClient(new ProgressWebViewClient(this));
        this.webView.loadUrl(this.url);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        UiUtils.hideKeyboard(this.context);
    }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Shows a progress dialog for each page load. It is dismissed when the page finishes or a
     * main-frame error is reported.
     */
    class ProgressWebViewClient extends WebViewClient {
        private Activity activity;
        /**
         * One dialog is reused across all loads, so each show in onPageStarted pairs with a
         * dismiss in onPageFinished or onReceivedError.
         */
        private ProgressHelper progressDialog;

        public ProgressWebViewClient(Activity activity) {
            this.progressDialog = new ProgressHelper(activity);
            this.activity = activity;
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            this.progressDialog.dismiss();
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            this.progressDialog.show("please wait...");
        }

        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            try {
                // Only failures of the main document count; a failed image or script leaves the
                // dialog to onPageFinished. Skipping this while finishing avoids a toast from a
                // closing screen.
                if (!WYHWebViewActivity.this.isFinishing() && request.isForMainFrame()) {
                    this.progressDialog.dismiss();
                    new UiUtils().makeToast(this.activity, WYHWebViewActivity.this.getResources().getDimension(R.dimen.text_size_medium), "Your Internet Connection May not be active..").show();
                }
            } catch (Exception e) {
                // Any exception here is printed and swallowed, so the page and dialog carry on
                // unchanged.
                e.printStackTrace();
            }
        }
    }
}
