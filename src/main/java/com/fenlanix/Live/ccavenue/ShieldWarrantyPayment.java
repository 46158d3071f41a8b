/*
 * Runs the payment page inside a WebView and reports its outcome to the caller. onCreate posts the
 * order. The WebViewClient watches each finished page and sets paymentSuccessful. onBackPressed,
 * reached from the system back or the toolbar button, turns that flag into the activity result.
 */
package com.fenlanix.Live.ccavenue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.util2.ProgressHelper;

/**
 * The gateway checkout of a warranty or assistance purchase: posts the server's encrypted order
 * (ENC_VAL) with the access code to the gateway URL in a WebView. The purchase counts as paid only
 * when the gateway lands on the merchant page with "isSuccess=true"; leaving in any other state
 * returns RESULT_CANCELED.
 */
public class ShieldWarrantyPayment extends AppCompatActivity implements View.OnClickListener {
    /**
     * Intent extra keys; PreInvoicePayment reuses them under its own names, so both screens read
     * the same extras.
     */
    public static final String ENC_VAL = "ENC_VAL";
    public static final String ACCESS_CODE = "ACCESS_CODE";
    public static final String MERCHANT_ID = "MERCHANT_ID";
    public static final String CANCEL_URL = "CANCEL_URL";
    public static final String REDIRECT_URL = "REDIRECT_URL";
    public static final String URL = "URL";

    private WebView webView;
    private ProgressHelper progressHelper;
    /**
     * Set in onPageFinished and read in onBackPressed; no code here clears it, so one success page
     * marks the whole visit paid.
     */
    boolean paymentSuccessful = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repair_order_invoice_payment);
        progressHelper = new ProgressHelper(this);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        findViewById(R.id.back_but).setOnClickListener(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressHelper.showDialog("Loading...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressHelper.dismissDialog();
                // A plain substring test on each finished URL: a redirect ending in
                // "?isSuccess=true" counts, and a page without that text leaves the flag as it
                // was.
                if (url.contains("isSuccess=true")) {
                    paymentSuccessful = true;
                }
            }
        });
        try {
            // Form-encoded body of two fields; the ENC_VAL and ACCESS_CODE extras must both be
            // present, as URLEncoder.encode throws on null.
            String postData = "encRequest=" + URLEncoder.encode(getIntent().getStringExtra(ENC_VAL), "UTF-8")
                    + "&access_code=" + URLEncoder.encode(getIntent().getStringExtra(ACCESS_CODE), "UTF-8");
            webView.postUrl(getIntent().getStringExtra(URL), postData.getBytes());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (paymentSuccessful) {
            // The extra exists only on success; a cancelled result carries an empty intent.
            intent.putExtra("redirectToDashboard", true);
        }
        setResult(paymentSuccessful ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_but) {
            onBackPressed();
        }
    }
}
