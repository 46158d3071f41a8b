/*
 * Completes a zero-amount purchase in a WebView. onCreate reads the order id and purchase type
 * from the launching Intent and picks a thank-you page. An AsyncTask Base64-encodes a SUCCESS
 * response for 0.00 INR off the UI thread, then posts it to that page as the form field
 * encRespApp. A WebViewClient pulls page HTML back through a JavaScript bridge and sets
 * paymentSuccessful once a URL carries ?isSuccess=true. Both back routes then finish with
 * RESULT_OK and redirectToDashboard, or with RESULT_CANCELED otherwise.
 */
package com.fenlanix.Live.ccavenue;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.crypto.UrlParams;
import app.util2.MessageHelper;
import app.util2.ProgressHelper;

import com.fenlanix.Live.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ZeroAmountPurchasePayment extends AppCompatActivity implements View.OnClickListener {
    WebView webView;
    WebSettings webSettings;
    String encodedPayload;
    public String amount, orderId;
    private ProgressHelper progressHelper;
    private String tag = ZeroAmountPurchasePayment.class.getSimpleName();

    /**
     * Set by resolveTargetUrl. It stays "" when the purchase type matches none of the three known
     * values.
     */
    public String targetUrl = "";

    /**
     * Latched to true in onPageFinished and never reset; it decides the result sent back on exit.
     */
    boolean paymentSuccessful = false;
    private void resolveTargetUrl(){
        if(getIntent().hasExtra("AMOUNT"))
            amount = getIntent().getStringExtra("AMOUNT");
        if(getIntent().hasExtra("ORDER_ID"))
            orderId = getIntent().getStringExtra("ORDER_ID");

       // "ZERO_AMOUNT_FOR" must be present, because equalsIgnoreCase is called on it directly and
       // a missing extra throws NullPointerException.
       String zeroPurchaseFor = getIntent().getStringExtra("ZERO_AMOUNT_FOR");
        String targetUrl = "";

            // The match ignores case, so "rsa" picks the RSA page. Only the ROPayment URL already
            // contains ?isSuccess=true, so for that type paymentSuccessful becomes true as soon as
            // the posted page finishes loading.
            if(zeroPurchaseFor.equalsIgnoreCase("Shield"))
            targetUrl = "https://www.payments.example/shieldwarranty-app-thankyou.aspx";
            else   if(zeroPurchaseFor.equalsIgnoreCase("RSA"))
            targetUrl = "https://www.payments.example/RSAwarranty-app-thankyou.aspx";
        else   if(zeroPurchaseFor.equalsIgnoreCase("ROPayment"))
                targetUrl = "https://www.payments.example/PreInvoice-app-thank-you.aspx?isSuccess=true";
            this.targetUrl = targetUrl;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repair_order_invoice_payment);
        // Must run before the task starts, because doInBackground reads orderId and onPostExecute
        // reads targetUrl.
        resolveTargetUrl();
        progressHelper = new ProgressHelper(ZeroAmountPurchasePayment.this);
        webView = (WebView) findViewById(R.id.webView);
        webSettings = webView.getSettings();
        // JavaScript must be on for the HTMLOUT bridge and the javascript: URL loaded in
        // onPageFinished to work.
        webSettings.setJavaScriptEnabled(true);
        findViewById(R.id.back_but).setOnClickListener(this);
        new PostPaymentTask().execute();
    }
    @Override
    public void onBackPressed() {
        Intent intent;
        int resultCode;
        if(paymentSuccessful){
            intent = new Intent();
            intent.putExtra("redirectToDashboard",paymentSuccessful);
            resultCode = RESULT_OK;
        }
        else{
            intent = new Intent();
            resultCode = RESULT_CANCELED;
        }
        setResult(resultCode,intent);
        finish();
    }
    @Override
    public void onClick(View event) {
        switch (event.getId()) {
            case R.id.back_but: {
                Intent intent;
                int resultCode;
                if(paymentSuccessful){
                    intent = new Intent();
                    intent.putExtra("redirectToDashboard",paymentSuccessful);
                    resultCode = RESULT_OK;
                }
                else{
                    intent = new Intent();
                    resultCode = RESULT_CANCELED;
                }
                setResult(resultCode,intent);
                finish();
                break;
            }
        }
    }
    private class PostPaymentTask extends AsyncTask<Void, Void, Void> {

        protected Void doInBackground(Void... params) {
            try {

                StringBuilder postData = new StringBuilder("");
                postData.append(UrlParams.appendParam("order_id",orderId));
                postData.append(UrlParams.appendParam("currency","INR"));
                postData.append(UrlParams.appendParam("amount","0.00"));
                postData.append(UrlParams.appendParam("order_status","SUCCESS"));
                // status_code is sent as the four-letter text null rather than being left out.
                postData.append(UrlParams.appendParam("status_code","null"));
//        Convert POST body to Encoded String

                String body = postData.substring(0, postData.length() - 1);
                // Encodes the parameter string minus its last character; Base64.DEFAULT adds line
                // breaks, which URLEncoder later turns into %0A. On any exception the error is
                // only printed and encodedPayload stays null, so URLEncoder.encode in
                // onPostExecute throws and the generic catch reports it.
                encodedPayload = Base64.encodeToString(body.getBytes("UTF-8"), Base64.DEFAULT);

            } catch (Exception e) { e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressHelper.dismissDialog();

            // Called from page JavaScript on a WebView background thread, not the UI thread. The
            // checks run in order, so a page containing both "Failure" and "Success" is reported
            // as "Transaction Declined!". The status is passed as "transStatus" to a new instance
            // of this activity.
            class ResultJsInterface {
                @JavascriptInterface
                public void processHTML(String html) {
                    try{
                        String status = null;

                        if (html.indexOf("Failure") != -1) {
                            status = "Transaction Declined!";
                        } else if (html.indexOf("Success") != -1) {
                            status = "Transaction Successful!";

                        } else if (html.indexOf("Aborted") != -1) {
                            status = "Transaction Cancelled!";
                        } else {
                            status = "Status Not Known!";
                        }
                        Intent intent = new Intent(getApplicationContext(), ZeroAmountPurchasePayment.class);
                        intent.putExtra("transStatus", status);
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            // The name HTMLOUT must match window.HTMLOUT in the script that onPageFinished loads.
            webView.addJavascriptInterface(new ResultJsInterface(), "HTMLOUT");
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressHelper.showDialog("Loading...");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    return false;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webView, url);
                    progressHelper.dismissDialog();

                    // Only the response-handler page has its HTML sent back through the bridge,
                    // wrapped in head tags.
                    if (url.indexOf("/ccavResponseHandler.jsp") != -1) {
                        webView.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                    }
                    // Checks the loaded address, not the page contents, so any page whose URL
                    // contains ?isSuccess=true counts as success.
                    if(url.contains("?isSuccess=true")){
                        ZeroAmountPurchasePayment.this.paymentSuccessful = true;
                    }
                }// end onPageFinished
            }); //End .setWebViewClient

            try {
                // Render payload as form data
                String postData = "encRespApp=" + URLEncoder.encode(encodedPayload, "UTF-8");
                MessageHelper.showSuccess(tag +" onPostExecute ***  "+postData);
                // The URL-encoded body is plain ASCII, so getBytes with the default charset leaves
                // it unchanged.
                webView.postUrl(ZeroAmountPurchasePayment.this.targetUrl,postData.getBytes());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                MessageHelper.showSuccess(tag+"RenderView Exception "+ e.toString());
            }
        }

        /**
         * Runs on the UI thread before doInBackground and opens the dialog that onPostExecute
         * closes.
         */
        @Override

        protected void onPreExecute() {
            super.onPreExecute();
            progressHelper.showDialog("Loading...");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }



}
