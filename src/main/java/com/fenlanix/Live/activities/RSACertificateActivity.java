/*
 * Displays an RSA certificate or a provisional receipt page in a WebView, built from intent
 * extras. onCreate reads the type, the certificate number and the CommonDataForRSA object, then
 * picks one of two page paths depending on whether the type equals "certificate", ignoring case.
 * It then configures the WebView client, shows a progress dialog and loads the page. The client
 * dismisses that dialog when a page finishes or fails, and it keeps followed links inside the same
 * WebView.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.CheckRSAAndShield.CommonDataForRSA;

import java.util.HashMap;

import app.util2.PreferenceHelper;
import app.util2.UiUtilsKt;

public class RSACertificateActivity extends AppCompatActivity implements View.OnClickListener {

    private WebView certificateWebView;
    private PreferenceHelper prefs;
    private TextView headerText;
    private ProgressDialog progressDialog;
    /**
     * Query-string prefix ending in "?", set in onCreate; loadCertificate appends its parameters
     * directly after it.
     */
    private String baseUrl;
    private String certificateType, certificateNo;
    private CommonDataForRSA rsaData;

    /**
     * Passing true makes the dialog indeterminate, and ProgressDialog.show already displays it. It
     * is stored in a field so the client callbacks can dismiss it.
     */
    private void showProgress() {
        progressDialog = ProgressDialog.show(this, "", "Processing... Please wait...", true);
        progressDialog.show();
    }

    /**
     * Builds "cno=...&mno=...&chassisnumber=..." with each value passed through sanitizeUrl, then
     * loads baseUrl followed by that string. It reads rsaData, which is set only when the
     * COMMON_DATA_FOR_RSA extra is present.
     */
    private void loadCertificate(WebView certificateWebView) {
        String varValue = "cno=" + UiUtilsKt.sanitizeUrl(certificateNo) + "&mno=" + UiUtilsKt.sanitizeUrl(rsaData.getMobileNumber()) + "&chassisnumber=" + UiUtilsKt.sanitizeUrl(rsaData.getChassisNumber());
        HashMap<String, String> headers = new HashMap<>();
        certificateWebView.loadUrl(baseUrl + varValue);
    }

    private void reloadCertificate() {
        loadCertificate(certificateWebView);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of walking back through the WebView history.
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_but) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shield_certificate);
        prefs = MApplication.getPreferences();
        findViewById(R.id.back_but).setOnClickListener(this);

        if (getIntent() != null) {
            certificateType = getIntent().getStringExtra("type");
            certificateNo = getIntent().getStringExtra("cno");
            if (getIntent().hasExtra("COMMON_DATA_FOR_RSA")) {
                rsaData = getIntent().getParcelableExtra("COMMON_DATA_FOR_RSA");
            }
            // Any other type, including a missing one, selects the provisional receipt path. The
            // chosen path is passed through Constants.backendUrl before use.
            baseUrl = com.fenlanix.apisdk.utils.Constants.backendUrl(certificateType != null && certificateType.equalsIgnoreCase("certificate") ? "https://www.owner-portal.example/RSA-app-certificate.aspx?" : "https://www.owner-portal.example/RSA-provisional-app-receipt.aspx?");
        }

        headerText = (TextView) findViewById(R.id.tv_header);
        headerText.setText(getString(R.string.rsa_details));

        certificateWebView = (WebView) findViewById(R.id.webView_shield_details);
        certificateWebView.getSettings().setJavaScriptEnabled(true);
        certificateWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        certificateWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // The isFinishing check keeps the code from touching a dialog whose window is
                    // going away. Any exception here is printed and swallowed.
                    if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                if (!isFinishing()) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setLoadsImagesAutomatically(true);
                view.getSettings().setJavaScriptEnabled(true);
                view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        });

        // The dialog is shown before the load starts, so onPageFinished has something to dismiss.
        showProgress();
        reloadCertificate();
    }
}
