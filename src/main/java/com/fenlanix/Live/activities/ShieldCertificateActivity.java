/*
 * Shows a certificate or a provisional receipt page in a WebView. onCreate picks the base page
 * from the "type" extra: "certificate", in any case, selects the certificate page, and anything
 * else, null included, selects the receipt. buildAndLoadUrl then appends the certificate number
 * and the mobile and chassis values from the COMMON_DATA_FOR_SHIELD extra. Without that extra
 * nothing is loaded and no progress is shown. The progress dialog is dismissed when a page
 * finishes or fails.
 */
package com.fenlanix.Live.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;

import java.util.HashMap;

import app.util2.PreferenceHelper;
import app.util2.UiUtilsKt;

/**
 * Displays Shield Certificate or Receipt in WebView
 */

public class ShieldCertificateActivity extends AppCompatActivity implements View.OnClickListener {

    private PreferenceHelper preferenceHelper;
    /**
     * Stays null until showProgress runs, which happens only when commonData is present.
     */
    private ProgressDialog progressDialog;
    private String baseUrl;
    private WebView webView;
    private String certificateNo;
    private String type;
    private CommonDataForRSA commonData;

    private void showProgress() {
        // ProgressDialog.show already displays an indeterminate dialog; the dialog is kept so the
        // WebView callbacks can dismiss it.
        progressDialog = ProgressDialog.show(this, "", "Processing... Please wait...", true);
        progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shield_certificate);

        preferenceHelper = MApplication.getPrefHelperInstance();
        findViewById(R.id.back_but).setOnClickListener(this);
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            certificateNo = getIntent().getStringExtra("cno");
            if (getIntent().hasExtra("COMMON_DATA_FOR_SHIELD"))
                commonData = getIntent().getParcelableExtra("COMMON_DATA_FOR_SHIELD");
            StringBuilder urlBuilder = new StringBuilder();
            if (type != null && type.equalsIgnoreCase("certificate")) {
                // Both page prefixes end in "?", so buildAndLoadUrl can append its parameters
                // straight after the prefix.
                urlBuilder.append("https://www.portal.example/shield-app-certificate.aspx?");
            } else {
                urlBuilder.append("https://www.portal.example/shield-provisional-app-receipt.aspx?");
            }
            baseUrl = com.fenlanix.apisdk.utils.Constants.backendUrl(urlBuilder.toString());
        }
        webView = findViewById(R.id.webView_shield_details);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setLoadsImagesAutomatically(true);
                view.getSettings().setJavaScriptEnabled(true);
                view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Dismissal is skipped once the activity is finishing, and any exception
                    // thrown while dismissing is printed rather than propagated.
                    if (!isFinishing() && progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // The newer error callback forwards to the older overload, so both share one
                // dismissal path.
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                if (!isFinishing()) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });

        // Progress is shown only when buildAndLoadUrl will actually load a page.
        if (commonData != null) showProgress();
        loadCertificate();
    }

    private void loadCertificate() {
        buildAndLoadUrl(webView);
    }

    private void buildAndLoadUrl(WebView view) {
        if (commonData != null) {
            StringBuilder urlBuilder = new StringBuilder();
            // Each value is passed through sanitizeUrl before concatenation, producing a query of
            // the form "cno=…&mno=…&chassisnumber=…".
            urlBuilder.append("cno=").append(UiUtilsKt.sanitizeUrl(certificateNo))
                    .append("&mno=").append(UiUtilsKt.sanitizeUrl(commonData.getMobileNumber()))
                    .append("&chassisnumber=").append(UiUtilsKt.sanitizeUrl(commonData.getChassisNumber()));
            HashMap<String, String> headers = new HashMap<>();
            view.loadUrl(baseUrl + urlBuilder.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, without going back through the WebView's page history.
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_but) {
            finish();
        }
    }
}
