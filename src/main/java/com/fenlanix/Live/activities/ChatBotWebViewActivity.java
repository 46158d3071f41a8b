/*
 * Hosts a web chat bot in a WebView and hands off to a native live-chat screen when the page
 * navigates to a special URL. onCreate builds the bot URL from stored profile preferences, shows a
 * progress dialog, asks for location permission and loads the page; the WebView clients then route
 * navigations, errors and permission prompts. A geolocation prompt from the bot's origin is parked
 * in shared fields until the permission result and checkGpsEnabled can answer it. Visitor name,
 * email and query parsed from a live-chat URL feed startLiveChat, which sets the chat profile and
 * opens the messaging screen. Back navigation walks the page history and ends in a rate-app dialog
 * that closes the activity.
 */
package com.fenlanix.Live.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.appbar.MaterialToolbar;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.UiUtils;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;

import zendesk.chat.Chat;
import zendesk.chat.ChatEngine;
import zendesk.chat.ProfileProvider;
import zendesk.chat.VisitorInfo;
import zendesk.messaging.MessagingActivity;

/**
 * Implements the Play services connection callbacks so the activity itself can be registered on
 * the GoogleApiClient built in requestLocationSettings.
 */
public class ChatBotWebViewActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private WebView webView;
    private ProgressDialog progressDialog;
    private CountDownTimer timeoutTimer;
    private Context context;
    private GoogleApiClient googleApiClient;
    private PreferenceHelper prefs;
    /**
     * Permission request code; being a compile-time constant lets it serve as a case label in
     * onRequestPermissionsResult.
     */
    private final int defaultCode = 1;
    /**
     * onCreate assigns this in both of its branches before the page is loaded.
     */
    private String chatUrl = "https://chatbot.service.example/name=&email=";
    /**
     * Request code handed to startResolutionForResult when the GPS settings dialog is shown.
     */
    private int locationRequestCode = 1001;
    /**
     * Origin and callback of the last geolocation prompt from the bot origin, kept so
     * checkGpsEnabled can grant it once permission and GPS are available; both stay null until the
     * first such prompt.
     */
    private String  geolocationOrigin;
    private GeolocationPermissions.Callback  geolocationCallback;
    private AppUtils appUtils;
    /**
     * Set in onCreate when no chassis number is stored; it selects the bot URL without profile
     * parameters.
     */
    private boolean isChassisMissing = false;
    /**
     * Filled by parsing a live-chat URL in shouldOverrideUrlLoading and read by startLiveChat;
     * null until such a URL has been seen.
     */
    private String visitorName,visitorEmail,visitorQuery;

    /**
     * Required by the interface; connection failures are not acted on here.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * No action on connect; the settings check in requestLocationSettings reports through its own
     * result callback.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
    /**
     * If the GPS provider is off, asks Play services to offer turning it on; if it is on, grants
     * any parked geolocation prompt with retain set, so the WebView remembers the grant for that
     * origin. Reached from onCreate when a location permission is already held, or from
     * onRequestPermissionsResult after a grant.
     */
    private void checkGpsEnabled(int code) {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!gps_enabled)
            requestLocationSettings(code);
        else {
            // Both fields stay null until the page has prompted, so a call made before any prompt
            // grants nothing.
            if (geolocationCallback != null && geolocationOrigin != null)
                geolocationCallback.invoke(geolocationOrigin, true, true);
        }
    }

    private void openChat() {
        startLiveChat(); //zendesk method
    }

    private boolean isChatBotOrigin(Uri origin) {
        if (origin == null) return false;
        Uri chatBotUri = Uri.parse("https://chatbot.service.example/");
        return chatBotUri.getScheme().equalsIgnoreCase(origin.getScheme())
                && chatBotUri.getHost().equalsIgnoreCase(origin.getHost());
    }

    /**
     * Chooses the chat profile by login state: logged-in users get the stored name, email and
     * phone; guests get the parsed name and email when both are present, otherwise the parsed
     * values or empty strings. The held query is percent-decoded in place with UTF-8, so
     * "hello%20there" or "hello+there" becomes "hello there".
     */
    private void startLiveChat() {

        VisitorInfo visitorInfo;
        ProfileProvider profileProvider = Chat.INSTANCE.providers().profileProvider();
        if (prefs.getBoolean("IS_LOGIN", false)) {
            if (!TextUtils.isEmpty(visitorQuery)) {
                try {
                    visitorQuery = URLDecoder.decode(visitorQuery, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Java requires UTF-8 support, so this only logs and leaves the query
                    // undecoded.
                    MessageHelper.showSuccess("ChatBotWebViewActivity openLiveChat() UnsupportedEncodingException " + e.toString());
                }
            }
            visitorInfo = VisitorInfo.builder().withName(prefs.getString("WYH_USER_NAME", "")).withEmail(prefs.getString("WYH_USER_EMAIL", ""))
                    .withPhoneNumber(prefs.getString("WYH_USER_MOBILE_NO", "")).build();
        } else {
            if (!TextUtils.isEmpty(visitorName) && !TextUtils.isEmpty(visitorEmail)) {
                if (!TextUtils.isEmpty(visitorQuery)) {
                    try {
                        visitorQuery = URLDecoder.decode(visitorQuery, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        MessageHelper.showSuccess("ChatBotWebViewActivity openLiveChat() UnsupportedEncodingException " + e.toString());
                    }
                }
                visitorInfo = VisitorInfo.builder().withName(visitorName).withEmail(visitorEmail).build();
                profileProvider.setVisitorInfo(visitorInfo, null);
            } else {
                // Guest missing name or email: with a query, the parsed values are used as they
                // are, which may be empty or null; with no query, every field is set to an empty
                // string.
                if (!TextUtils.isEmpty(visitorQuery)) {
                    try {
                        visitorQuery = URLDecoder.decode(visitorQuery, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        MessageHelper.showSuccess("ChatBotWebViewActivity openLiveChat() UnsupportedEncodingException " + e.toString());
                    }
                    visitorInfo = VisitorInfo.builder().withName(visitorName).withEmail(visitorEmail).build();
                } else {
                    visitorInfo = VisitorInfo.builder().withName("").withEmail("").withPhoneNumber("").build();
                }

            }
        }
        profileProvider.setVisitorInfo(visitorInfo, null);
        // Opens the messaging screen with the chat engine from this activity's context, leaving
        // this activity beneath it.
        MessagingActivity.builder().withEngines(ChatEngine.engine()).show(context);
    }

    /**
     * Disconnects any earlier client before building a new one, so repeated calls hold only one.
     * Asks for high-accuracy updates every 30 seconds, at most every 5, and checks whether the
     * current device settings satisfy that; when they can be fixed, the system dialog is shown and
     * its outcome comes back under requestCode.
     */
    private void requestLocationSettings(int requestCode) {
        if (googleApiClient != null)
            googleApiClient.disconnect();
        googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder settings = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
                .setAlwaysShow(true);
        settings.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settings.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                result.getLocationSettingsStates();
                // 6: location settings are not satisfied, but could be
                // fixed by showing the user a dialog.
                if (status.getStatusCode() == 6) {
                    // A failure to launch the dialog is swallowed, leaving GPS off and any parked
                    // geolocation prompt unanswered.
                    try {
                        // Ask to turn on GPS automatically
                        status.startResolutionForResult(ChatBotWebViewActivity.this, requestCode);

                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                }
            }
        });

    }

    /**
     * Shows a non-cancelable spinner and starts a 5-second timer that dismisses it if no page
     * finish or main-frame error has done so first. Any previous timer is cancelled so only the
     * latest one can dismiss the dialog; the one-second ticks do nothing.
     */
    public void showProgressDialog() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The custom layout replaces the dialog content after show(), and the transparent window
        // background leaves only that layout visible.
        progressDialog.setContentView(R.layout.custom_progress_bar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        timeoutTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Guarded so a late timer on a finishing activity or an already dismissed dialog
                // does nothing.
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }.start();
    }

    /**
     * Requires an action bar; onCreate installs the toolbar as the support action bar before
     * calling this.
     */
    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Every button finishes this activity and the dialog cannot be cancelled, so leaving through
     * it always takes a choice. RATE also opens the app's store page; without a handler for the
     * market scheme the exception is only printed. The context must be an Activity, as the cast
     * below requires.
     */
    public void showRateAppDialog(Context context) {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark);
        alertDialogBuilder.setTitle(R.string.rate_this_app);
        alertDialogBuilder.setMessage("If you enjoy using " + context.getResources().getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!");
        alertDialogBuilder.setPositiveButton("RATE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.fenlanix.Live")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setNegativeButton("LATER", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setNeutralButton("NO, THANKS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
            }
        });
        alertDialogBuilder.setCancelable(false);
        // Skips showing on a finishing activity, where the dialog could not attach to a live
        // window.
        if (!((Activity) context).isFinishing())
            alertDialogBuilder.show();
    }

    /**
     * Index 1 means one step back would reach the first loaded page, so the rate dialog is shown
     * instead. For example, with history [bot page, linked page] at index 1, back shows the
     * dialog; at index 2 it goes back to the linked page. With no history to go back to, the
     * dialog is shown as well.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            WebBackForwardList wbl = webView.copyBackForwardList();
            if (wbl != null && wbl.getCurrentIndex() == 1) {
                showRateAppDialog(context);
            } else {
                webView.goBack();
            }
        } else {
            showRateAppDialog(context);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Pushes the new configuration into the base context's resources so later resource lookups
        // use it.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Order matters: context and prefs are set before the URL is built and permissions are
     * checked, and the progress dialog is shown before the load so the page-finish and error
     * handlers can dismiss it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_chat_bot);
        context = this;
        appUtils = new AppUtils();
        UiUtils.hideKeyboard(context);
        MaterialToolbar mToolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = (WebView) findViewById(R.id.webView);
        setActionBarTitle(getString(R.string.app_name));
        prefs = MApplication.getPreferences();
        if (TextUtils.isEmpty(prefs.getString("CN_CHASSIS_NUMBER", ""))) {
            isChassisMissing = true;
        }

        // A missing chassis number, name or email selects the bot URL without profile parameters;
        // otherwise the stored name, email and mobile are sent as query parameters.
        if (isChassisMissing || TextUtils.isEmpty(prefs.getString("WYH_USER_NAME", "")) || TextUtils.isEmpty(prefs.getString("WYH_USER_EMAIL", ""))) {
            chatUrl = "https://chatbot.service.example/?isMobileApp=true";
        } else {
            // Each stored name, email and number is percent-encoded (the e-mail's '@' kept), so
            // reserved characters such as '&' or '+' keep their meaning as data. For
            // example, the name "A B" becomes "name=A%20B".
            chatUrl = String.format("%s?name=%s&email=%s&mobile=%s&isMobileApp=true", "https://chatbot.service.example/", Uri.encode(prefs.getString("WYH_USER_NAME", "")), Uri.encode(prefs.getString("WYH_USER_EMAIL", ""), "@"), Uri.encode(prefs.getString("WYH_USER_MOBILE_NO", "")));
            chatUrl = chatUrl.replaceAll(" ", "%20");
        }
        showProgressDialog();


        // Permission is requested only when neither fine nor coarse is held; holding either one
        // goes straight to the GPS check. The request result arrives in onRequestPermissionsResult
        // under defaultCode.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, defaultCode);
        } else {
            checkGpsEnabled(locationRequestCode);
        }


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (!isFinishing() && request.isForMainFrame()) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    new UiUtils().makeToast(ChatBotWebViewActivity.this, getResources().getDimension(R.dimen.text_size_medium), "Your Internet Connection May not be active..").show();
                    finish();
                }
            }

        });
        MessageHelper.showSuccess("ChatBotWebViewActivity Chat Bot Final Url " + chatUrl);
        webView.loadUrl(chatUrl);
        WebSettings settings = webView.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setGeolocationEnabled(true);

        // Every load goes to the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output is forwarded to the app's message helper for logging.
                MessageHelper.showSuccess("ChatBotWebViewActivity onConsoleMessage() " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Prompts from any other origin, or with no origin, are denied and not remembered.
                // An accepted prompt is parked in the fields; when both location permissions are
                // already held it is granted at once and remembered, otherwise it waits for
                // checkGpsEnabled after the permission result.
                if (TextUtils.isEmpty(origin) || !isChatBotOrigin(Uri.parse(origin))) {
                    callback.invoke(origin, false, false);
                    return;
                }
                geolocationOrigin = origin;
                geolocationCallback = callback;
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    callback.invoke(origin, true, true);
                }


            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every resource the bot origin asks for, such as camera or microphone;
                // requests from any other origin are denied.
                if (isChatBotOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            @Override
            public void onPermissionRequestCanceled(PermissionRequest request) {
                super.onPermissionRequestCanceled(request);
            }


        });

        // Page completion, main-frame errors and link navigation are handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MessageHelper.showSuccess("ChatBotWebViewActivityUrl " + url);
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only failures of the main page close the activity with a toast; failures of
                // images, scripts or subframes are ignored.
                if (!isFinishing() && request.isForMainFrame()) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    new UiUtils().makeToast(ChatBotWebViewActivity.this, getResources().getDimension(R.dimen.text_size_medium), "Your Internet Connection May not be active..").show();
                    finish();
                }
            }

            // Every navigation returns true, so the WebView never loads a URL on its own; the
            // branches below decide in order: closing URL, dial link, live-chat URL, otherwise
            // loading into the same view. Each match uses contains, so the marker may appear
            // anywhere in the URL. The settings are reapplied on each navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.getSettings().setLoadsImagesAutomatically(true);
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setLoadWithOverviewMode(true);
                view.getSettings().setUseWideViewPort(true);
                view.getSettings().setAllowContentAccess(true);
                view.getSettings().setGeolocationEnabled(true);
                view.getSettings().setDomStorageEnabled(true);
                view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                view.getSettings().setBuiltInZoomControls(true);
                view.getSettings().setDisplayZoomControls(true);
                view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

                // Closing URL: return to the caller
                if (!TextUtils.isEmpty(url) && (url.contains("http://0.0.0.0/") || url.equals("http://0.0.0.0/"))) {
                    Intent returnIntent = new Intent();
                    // Returns RESULT_OK with an empty intent to the activity that started this
                    // one.
                    setResult(RESULT_OK, returnIntent);
                    finish();
                } else if (!TextUtils.isEmpty(url) && (url.contains("tel:") || url.equals("tel:"))) {
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(url) && (url.contains("http://0.0.0.1/") || url.equals("http://0.0.0.1/"))) {
                    // Live chat URL: read the visitor's query (and name/email for guests)
                    if (prefs.getBoolean("IS_LOGIN", false)) {
                        if (url.contains("&query")) {
                            int queryIndexOf = url.lastIndexOf("=");
                            if (queryIndexOf != -1)
                                visitorQuery = url.substring(queryIndexOf + 1);
                        }
                    } else {
                        int userNameIndex = url.indexOf('=');
                        int userEmailIndex = url.indexOf('&');
                        int queryIndexOf = url.indexOf('=', userNameIndex + 1);
                        int andIndexOf = url.indexOf('&', queryIndexOf);
                        int userIndexOf = url.indexOf('=', queryIndexOf + 1);


                        // Nothing is read unless a first '=', a first '&' and a second '=' all
                        // exist, so such a URL leaves the previous values in place.
                        if (userNameIndex != -1 && userEmailIndex != -1 && queryIndexOf != -1) {
                            visitorName = url.substring(userNameIndex + 1, userEmailIndex);
                            if (andIndexOf != -1) {
                                visitorEmail = url.substring(queryIndexOf + 1, andIndexOf);
                                visitorQuery = url.substring(userIndexOf + 1);
                            } else {
                                visitorEmail = url.substring(queryIndexOf + 1);

                            }
                            if (userIndexOf != -1){
                                visitorQuery = url.substring(userIndexOf + 1);}
                        }

                        MessageHelper.showSuccess("userName : " + visitorName + " userEmailId : " + visitorEmail);
                    }
                    // Opens live chat even when nothing was parsed, using whatever visitor values
                    // are currently held.
                    openChat();
                } else {
                    // Ordinary links load in the same WebView, so they enter the history that
                    // onBackPressed walks.
                    view.loadUrl(url);
                }
                return true;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Disconnects the settings client and drops page history and cached files, disk included,
        // before the activity is torn down.
        if (googleApiClient != null)
            googleApiClient.disconnect();
        webView.clearHistory();
        webView.clearCache(true);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result arriving after finish() is ignored.
        if (isFinishing()) return;
        switch (requestCode) {
            // Both entries must be granted and still held; a cancelled request gives empty arrays
            // and a partial grant also fails, ending in a toast and leaving any parked geolocation
            // prompt unanswered.
            case defaultCode: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(ChatBotWebViewActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(ChatBotWebViewActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    checkGpsEnabled(locationRequestCode);
                } else {
                    Toast.makeText(context, "Location Permissions Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }

        }

    }

    @Override
    public boolean onSupportNavigateUp() {

        // The toolbar's up arrow follows the same history and rate-dialog logic as the back
        // button.
        onBackPressed();
        return true;
    }

}
