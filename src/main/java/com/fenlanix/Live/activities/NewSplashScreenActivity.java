/*
 * Runs the launch sequence as a chain of asynchronous callbacks, where each step starts the next
 * only when it succeeds. Remote config is fetched first, certificate pins go to ApiSdk, and a root
 * check runs when it is enabled and its stored due time has passed. runStartupChecks then either
 * blocks on a rooted device or enabled developer options, or starts three chained Firebase
 * Realtime Database reads into preferences. Once location and, from Android 13, notification
 * permissions are settled, task 268 and then task 267 are sent, with answers arriving in onSuccess
 * or onError. An accepted version routes, three seconds later, to the home, onboarding or navigate
 * screen, while keyFetchPending, awaitingSettingsReturn and rootAlertShown carry state between
 * onResume and the callbacks.
 */
package com.fenlanix.Live.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.ApiSdk;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUCheckingAppVersionRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUIsDMSWorkingRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUCheckingAppVersionRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUIsDMSWorkingRequest;
import com.fenlanix.apisdk.response.mahindraforyou.appVersion.MFUCheckingAppVersionResponse;
import com.fenlanix.apisdk.response.mahindraforyou.isDmsWorking.MFUIsDMSWorkingResponse;

import dialogs.FullScreenDialogFragment;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import rootcheck.RootChecker;

import app.ui.companion.RootCheckRepo;

import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import util.LogUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.RemoteConfigManager;
import app.util2.UiUtils;

public class NewSplashScreenActivity extends AppCompatActivity implements TokenRefresher.ResponseListener
{
    private Context appContext;
    private AppUtils networkUtil;
    private TokenRefresher apiTaskRunner;
    private FirebaseDatabase database;
    private Snackbar permissionSnackbar;
    private PreferenceHelper prefs;
    private Handler splashHandler;
    private Runnable splashRunnable;
    /**
     * Holds the version code parsed from the last task 267 response; zero until one arrives or if
     * parsing fails.
     */
    int appVersionCode = 0;
    /**
     * Static, so it is shared by every instance; onCreate resets it to true on each creation.
     */
    public static boolean firstRun = true;
    /**
     * Set when the snackbar action opens the app's details settings, so the next onResume rechecks
     * permissions instead of doing nothing.
     */
    private boolean awaitingSettingsReturn = false;
    private RootCheckRepo rootDetector;
    /**
     * Set by a config-loaded call to runStartupChecks and cleared only when the key fetch really
     * starts, so a fetch held back by a root or developer-options block still runs on a later
     * onResume.
     */
    private boolean keyFetchPending = false;
    /**
     * Keeps the rooted-device alert to one showing per instance, although runStartupChecks runs on
     * every onResume.
     */
    private boolean rootAlertShown = false;
    /**
     * Kept so a second showing can be skipped and so runStartupChecks can dismiss it once
     * developer options are turned off.
     */
    private AlertDialog developerOptionsDialog;

    /**
     * Obtains the database instance and the root helper at construction, before onCreate, so both
     * exist when the config callback fires.
     */
    public NewSplashScreenActivity()
    {

        this.database = FirebaseDatabase.getInstance();
        this.rootDetector = new RootCheckRepo();
    }

    /**
     * First of three chained single-value reads: it stores the checksum and calls
     * fetchAzureSubscriptionKey, which in turn calls fetchCompanionKey, so permissions are handled
     * only after all three values are written. With no network, or when the read is cancelled, the
     * retry dialog reloads remote config, which restarts the whole chain through
     * runStartupChecks(true).
     */
    private void fetchRandomChecksum()
    {
        if (this.networkUtil.isNetworkAvailable(this.appContext)) {
            this.database.getReference("randomchecksum").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    if (!isFinishing()) {
                        NewSplashScreenActivity.this.showConfigRetryDialog();
                    }
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // getValue returns null when the node is absent; that null is still stored and
                    // the chain goes on.
                    String randomChecksum = dataSnapshot.getValue(String.class);
                    FirebaseCrashlytics.getInstance().setCustomKey("onDataChangeFun", "addCheckSumKey");
                    // Without preferences the chain stops here and only a Crashlytics key records
                    // why.
                    if (PreferenceHelper.getSharedPreferences() != null) {
                        NewSplashScreenActivity.this.prefs.putString("RANDOM_CHECKSUM_WYH", randomChecksum);
                        NewSplashScreenActivity.this.fetchAzureSubscriptionKey();
                        return;
                    }
                    FirebaseCrashlytics.getInstance().setCustomKey("SharedPreferences", "SharedPreferences is null");
                }
            });
        } else {
            showConfigRetryDialog();
        }
    }

    /**
     * Last read of the chain and the only one that finishes the activity when preferences are
     * unavailable; its success is what moves the flow to the permission step.
     */
    private void fetchCompanionKey() {
        if (this.networkUtil.isNetworkAvailable(this.appContext)) {
            this.database.getReference("OcpApimSubscriptionKeyComp").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.d("NewSplashScreenActivity", "onDataChange: addCompanionKey Failed");
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    String companionKey = dataSnapshot.getValue(String.class);
                    Log.d("NewSplashScreenActivity", "onDataChange: addCompanionKey Success");
                    FirebaseCrashlytics.getInstance().setCustomKey("onDataChangeFun", "addCompanionKey");
                    if (PreferenceHelper.getSharedPreferences() == null) {
                        FirebaseCrashlytics.getInstance().setCustomKey("SharedPreferences", "SharedPreferences is null");
                        NewSplashScreenActivity.this.finish();
                        return;
                    }

                    NewSplashScreenActivity.this.prefs.putString("AZ_SUB_KEY_COMPANION", companionKey);

                    // Check permissions BEFORE requesting them
                    if (hasLocationAndNotificationPermissions()) {
                        proceedAfterPermissions(); // Permissions already granted
                    } else {
                        requestLocationPermissions(); // Request if not granted
                    }
                }
            });
        } else {
            showConfigRetryDialog();
        }
    }


    /**
     * Middle read of the chain, reached only from fetchRandomChecksum's success; stores the
     * subscription key, then hands on to fetchCompanionKey.
     */
    private void fetchAzureSubscriptionKey() {
        if (this.networkUtil.isNetworkAvailable(this.appContext)) {
            this.database.getReference("OcpApimSubscriptionKey").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    String ocpApimSubscriptionKey = dataSnapshot.getValue(String.class);
                    FirebaseCrashlytics.getInstance().setCustomKey("onDataChangeFun", "addWYHKey");
                    if (PreferenceHelper.getSharedPreferences() != null) {
                        NewSplashScreenActivity.this.prefs.putString("AZ_SUB_KEY", ocpApimSubscriptionKey);
                        NewSplashScreenActivity.this.fetchCompanionKey();
                        return;
                    }
                    FirebaseCrashlytics.getInstance().setCustomKey("SharedPreferences", "SharedPreferences is null");
                }
            });
        } else {
            showConfigRetryDialog();
        }
    }

    /**
     * Sends task 267 through TokenRefresher with this activity as the listener, so the answer
     * comes back to onSuccess or onError under index 267; a finishing activity sends nothing.
     */
    private void checkAppVersion()
    {
        if (isFinishing()) {
            return;
        }
        MFUCheckingAppVersionRequest request = (new MFUCheckingAppVersionRequestBuilder()).build();
        apiTaskRunner.sendAuthenticatedRequest(this, 267, request, false);
    }

    /**
     * Sends task 268, the first of the two server checks; its outcome leads either to
     * startVersionCheck or to the full-screen dialog.
     */
    private void checkDmsWorking()
    {
        if (isFinishing()) {
            return;
        }
        MFUIsDMSWorkingRequest request = (new MFUIsDMSWorkingRequestBuilder()).build();
        apiTaskRunner.sendAuthenticatedRequest(this, 268, request, false);
    }

    /**
     * Logs a click event when the launch intent carries the notification key, using the
     * FABRIC_MAPPING preference (or an empty string) as the value; any exception is printed and
     * launch carries on.
     */
    private void handleNotificationIntent()
    {
        Bundle bundle;
        try {
            bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("NOTIFICATION_INTENT_DATA_KEY")) {
                AnalyticsTracker.trackEvent(this, "NEW_NOTIFICATION_CLICK", prefs.getString("FABRIC_MAPPING", ""));
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the message on with SPLASH as the previous activity, then finishes so back does not
     * return to the splash.
     */
    private void openNavigateScreen(String customMessage)
    {
        Bundle bundle = new Bundle();
        bundle.putString("custom_message", customMessage);
        bundle.putString("previous_activity", "SPLASH");
        startActivity((new Intent(getApplicationContext(), NavigateScreenActivityPV.class)).putExtras(bundle));
        finish();
    }

    /**
     * Entry point of the chain, called from onCreate and from the config retry dialog. Pins are
     * applied before anything else, and the root check stores its next due time before
     * runStartupChecks(true) runs.
     */
    private void loadRemoteConfig() {
        if (networkUtil.isNetworkAvailable(appContext)) {
            RemoteConfigManager.fetchRemoteConfig(this, new RemoteConfigManager.RemoteConfigCallback() {
                @Override
                public void onConfigFetched(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
                    applyPinningKeys();

                    // Times are seconds since the epoch, and the stored value is the next due
                    // time, not the last check. With a TTL of 3600 and a check finishing at 1000,
                    // the stored value is 4600, so a launch at 4600 skips the check and one at
                    // 4601 runs it.
                    long now = System.currentTimeMillis() / 1000;
                    long prevTime = prefs.getLong("ROOT_DETECTION_TIME_TO_LIVE", 0L);
                    boolean isRootEnabled = RemoteConfigManager.isRootCheckEnabled();

                    LogUtils.logDebug("NewSplashScreenActivity", "time to live:" + RemoteConfigManager.getRootDetectionTtl() +
                            " and root value is :" + isRootEnabled);

                    // The default of zero means the first launch with the check enabled always
                    // runs it. The result string is not examined here; the rooted decision is made
                    // again by RootChecker inside runStartupChecks.
                    if (RemoteConfigManager.isRootCheckEnabled() && now > prevTime) {
                        rootDetector.checkRootStatus(NewSplashScreenActivity.this, new RootCheckRepo.ResultCallback() {
                            public void handleResult(String result) {
                                prefs.putLong("ROOT_DETECTION_TIME_TO_LIVE",
                                        System.currentTimeMillis() / 1000 + RemoteConfigManager.getRootDetectionTtl());
                                runStartupChecks(true);
                            }

                            // Casts the untyped result to String before handing it to
                            // handleResult.
                            @Override
                            public void onResult(Object result) {
                                // forward to typed version
                                handleResult((String) result);
                            }
                        });
                    } else {
                        runStartupChecks(true);
                    }

                }
            });
        } else {
            showConfigRetryDialog();
        }
    }


    /**
     * Must run before loadRemoteConfig and before onResume reaches runStartupChecks, since those
     * paths use networkUtil, prefs and apiTaskRunner.
     */
    private void initComponents()
    {
        networkUtil = new AppUtils();
        prefs = MApplication.getPreferences();
        apiTaskRunner = new TokenRefresher(this);
    }

    /**
     * Reads the launch intent each time; the delayed routing uses it to choose the navigate screen
     * over home or onboarding.
     */
    private boolean hasCustomMessage()
    {
        return getIntent().getExtras() != null && getIntent().getExtras().containsKey("custom_message");
    }

    /**
     * Below Android 13 (TIRAMISU) posting notifications needs no runtime grant, so that part
     * counts as granted and only the two location permissions decide.
     */
    private boolean hasLocationAndNotificationPermissions() {
        int coarse = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int fine = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);

        int notification = PackageManager.PERMISSION_GRANTED;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notification = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS);
        }

        return coarse == PackageManager.PERMISSION_GRANTED &&
                fine == PackageManager.PERMISSION_GRANTED &&
                notification == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Opens the system developer settings without dismissing the dialog; since the dialog is not
     * cancelable, it stays up until runStartupChecks finds developer options off on return and
     * dismisses it.
     */
    private static void openDeveloperSettings(Context context, DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        context.startActivity(intent);
    }
    /**
     * Closes this activity and every activity below it in the same task.
     */
    private void exitApp(DialogInterface dialog, int which) {
        dialog.dismiss();
        finishAffinity(); // Close the app
    }

    /**
     * Posts the final routing three seconds later on a Handler created inside runOnUiThread, so
     * the no-argument Handler binds to the main looper. splashHandler and splashRunnable are kept
     * so onBackPressed and onDestroy can cancel the pending jump.
     */
    private void navigateAfterSplash() {
        if(!isFinishing())
        runOnUiThread(new Runnable() {
            @Override public void run() {
                splashHandler = new Handler();
                splashRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Without a custom_message extra, the CN_LOGGED_IN flag picks home over
                        // onboarding; with one, the message goes on to the navigate screen.
                        if (!hasCustomMessage()) {
                            finish();
                            NewSplashScreenActivity newSplashScreenActivity = NewSplashScreenActivity.this;
                            if (newSplashScreenActivity.prefs.getBoolean("CN_LOGGED_IN", false)) {
                                NewSplashScreenActivity.this.startActivity(new Intent(NewSplashScreenActivity.this.appContext, HomeActivity.class));
                            } else {
                                NewSplashScreenActivity.this.startActivity(new Intent(NewSplashScreenActivity.this.appContext, OnboardingActivity.class));
                            }
                        } else {
                            openNavigateScreen(getIntent().getExtras().getString("custom_message"));
                        }
                    }
                };
                splashHandler.postDelayed(splashRunnable, 3000);
            }
        });
    }

    /**
     * Reached from the key fetch, the permission result, the settings return and the no-connection
     * dialog, and each of these paths lands on task 268. While offline, the dialog's OK calls back
     * here, so the dialog repeats until a network is found.
     */
    private void proceedAfterPermissions() {
        if (isFinishing()) return;

        if (networkUtil.isNetworkAvailable(appContext)) {
            checkDmsWorking();
        } else {
            showRetryConnectionDialog();
        }
    }

    /**
     * Uses request code 100, which onRequestPermissionsResult matches; POST_NOTIFICATIONS is only
     * requested from Android 13, where it is a runtime permission.
     */
    private void requestLocationPermissions() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS
            }, 100);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 100);
        }
    }


    /**
     * Reads the pin JSON from remote config and hands the parsed map of keys to pin lists to
     * ApiSdk. A parse failure gives an empty map, which is not null and so is still passed on;
     * pins are set only while preferences are available.
     */
    private void applyPinningKeys() {
        String rawPinningCertificates = RemoteConfigManager.getConfigKeys();  // JSON string

        Map<String, List<String>> pinsConfig = parsePinningCertificates(rawPinningCertificates);

        if (pinsConfig != null) {
            LogUtils.logDebug("remote config:Prod:", pinsConfig.toString());

            if (PreferenceHelper.getSharedPreferences() != null) {
                // Set parsed pins into ApiSdk
                ApiSdk.Companion.setPinningKeys(pinsConfig);
            } else {
                FirebaseCrashlytics.getInstance()
                        .setCustomKey("SharedPreferences", "SharedPreferences is null");
            }
        }
    }
    /**
     * Not cancelable and offering only Update, so this launch goes no further than the splash. The
     * store app link is tried first, the web store page is opened if starting it throws, and
     * either way the splash finishes.
     */
    private void showUpdateDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(appContext, R.style.AppCompatAlertDialogStyleDark);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.new_update_available));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    NewSplashScreenActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.fenlanix.Live")));
                } catch (Exception e) {
                    NewSplashScreenActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.fenlanix.Live")));
                }
                dialog.cancel();
                NewSplashScreenActivity.this.finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Retries only the permission-stage step, not the whole chain; each OK re-enters
     * proceedAfterPermissions, which shows this dialog again while still offline.
     */
    private void showRetryConnectionDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.appContext, R.style.AppCompatAlertDialogStyleDark);
        alertDialogBuilder.setTitle(getString(R.string.app_name));
        alertDialogBuilder.setMessage(getString(R.string.NoInternetConnectionMsg));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                proceedAfterPermissions();
                dialog.cancel();
            }
        });

        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    /**
     * Retries from the very start: OK reloads remote config, so pins, the root check and all three
     * key reads run again.
     */
    private void showConfigRetryDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.appContext, R.style.AppCompatAlertDialogStyleDark);
        dialogBuilder.setTitle(getString(R.string.app_name));
        dialogBuilder.setMessage(getString(R.string.NoInternetConnectionMsg));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                loadRemoteConfig(); // Retry fetching config if no internet
                dialog.cancel();
            }
        });
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

    /**
     * Shown when task 268 reports the service as not working; the launch chain is not continued
     * from here. A failure while showing, such as a fragment transaction after state is saved, is
     * printed and ignored.
     */
    private void showFullScreenDialog() {
        try {
            DialogFragment dialogFragment = new FullScreenDialogFragment();
            dialogFragment.setStyle(0, R.style.AppTheme_FullScreenDialog);
            dialogFragment.show(getSupportFragmentManager(), FullScreenDialogFragment.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early while an earlier dialog is still showing, since runStartupChecks calls this on
     * every onResume while developer options stay on.
     */
    private void showDeveloperOptionsDialog(Context context) {
        if (developerOptionsDialog != null && developerOptionsDialog.isShowing()) {
            return;
        }
        developerOptionsDialog = new AlertDialog.Builder(context)
                .setTitle("Developer Options Enabled")
                .setMessage("Developer Options are currently enabled on this device. Please disable it to continue using the app.")
                .setCancelable(false)
                .setPositiveButton("Disable", (dialog, which) -> openDeveloperSettings(context, dialog, which))
                .setNegativeButton(R.string.exit, (dialog, which) -> exitApp(dialog, which))
                .show();
    }



        /* Error occurs */
    @Override
    public void onError(String response, Integer responsecode, int taskIndex)
    {
        if(!isFinishing()) {
            // A task 268 failure still runs the version check and also shows the error alert; a
            // task 267 failure shows only the alert and no routing follows; any other index does
            // nothing.
            switch (taskIndex) {
                case 268:
                    startVersionCheck();
                    break;
                case 267:
                    break;
                default:
                    return;
            }
            networkUtil.showAlertDialog(getString(R.string.try_again_later), getString(R.string.app_name), appContext, R.drawable.error);
        }
    }

    /* Success Response */
    @Override
    public void onSuccess(Object response, int taskIndex)
    {
        if(!isFinishing()) {
            switch (taskIndex) {
                case 268:
                    MessageHelper.log("NewSplashScreenActivity onApiSuccess() TaskConstants.AS_CheckForDMSWorking " + response);
                    try {
                        // A null response, a true isDMSWorking or a failed cast all move on to the
                        // version check; only an explicit false stops at the full-screen dialog.
                        MFUIsDMSWorkingResponse isDMSWorkingResponse = (MFUIsDMSWorkingResponse) response;
                        if (isDMSWorkingResponse != null && !isDMSWorkingResponse.isDMSWorking()) {
                            showFullScreenDialog();
                        } else {
                            startVersionCheck();
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        startVersionCheck();
                        return;
                    }
                case 267:
                    MessageHelper.log("NewSplashScreenActivity onApiSuccess() TaskConstants.AS_CheckForAppVersion" + response);
                    try {
                        MFUCheckingAppVersionResponse checkingAppVersionResponse = (MFUCheckingAppVersionResponse) response;
                        if (checkingAppVersionResponse != null) {
                            // The version code arrives as a string; a non-numeric value or missing
                            // version details throws, and the catch below then routes on as if the
                            // app were current.
                            int versionCode = Integer.parseInt(checkingAppVersionResponse.getVersionDetails().getAppVersionCode());
                            appVersionCode = versionCode;
                            // Only a code above 140 asks for an update: 141 shows the dialog,
                            // while 140 or 0 goes on to routing.
                            if (!(versionCode == 0 || 140 >= versionCode)) {
                                if (!isFinishing()) {
                                    showUpdateDialog();
                                }
                                return;
                            }
                        }
                        navigateAfterSplash();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        navigateAfterSplash();
                        return;
                    }
            }
        }
    }


    /**
     * Reads the global setting and treats 1 as on; when the setting has never been written, getInt
     * throws SettingNotFoundException and the result counts as off.
     */
    boolean isDeveloperOptionsEnabled(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED) == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Called with false from onResume and with true once config is loaded. A rooted device is
     * handled first, then developer options; only when both pass does the config path fetch keys
     * or the settings-return path recheck permissions. With false, no key fetch left pending by an
     * earlier config call and no pending settings return, nothing runs past the two checks.
     */
    void runStartupChecks(boolean configLoaded) {
        RootChecker jail = new RootChecker(this);
        if (configLoaded) {
            keyFetchPending = true;
        }
        // Runs before the checks so that, on returning from developer settings with the option
        // turned off, the old dialog closes and the same call can go on to the key fetch.
        if (developerOptionsDialog != null && !isDeveloperOptionsEnabled(this)) {
            developerOptionsDialog.dismiss();
        }

        if (jail.isRooted()) {
            // While the device stays rooted, every onResume ends here; the flag keeps those calls
            // from stacking new alerts.
            if (!rootAlertShown) {
                rootAlertShown = true;
                rootDetector.showAlert(this, getString(R.string.rooted_device_msg));
            }
        } else if (isDeveloperOptionsEnabled(this)) {
            LogUtils.logDebug("NewSplashScreenActivity", "Developer mode is enabled");
            LogUtils.logEvent("Developer mode is enabled");
            showDeveloperOptionsDialog(this);
        } else if (keyFetchPending) {
            // Cleared before the fetch so a later onResume does not start a second chain.
            keyFetchPending = false;
            fetchRandomChecksum();
        } else if (awaitingSettingsReturn) {
            // If every permission is granted on return from settings, the indefinite snackbar is
            // removed and the flow continues; otherwise the snackbar is shown again.
            if (hasLocationAndNotificationPermissions()) {
                awaitingSettingsReturn = false;
                if (permissionSnackbar != null && permissionSnackbar.isShown()) {
                    permissionSnackbar.dismiss();
                }
                proceedAfterPermissions();
            } else {
                showPermissionSnackbar();
            }
        }
    }


    /**
     * Shows an indefinite snackbar whose ENABLE action sets awaitingSettingsReturn and opens this
     * app's details settings with request code 102, so both onActivityResult and the next onResume
     * can pick up the change. A failure while building or styling, such as a missing snackbar_text
     * view, is printed and the snackbar is not shown.
     */
    public void showPermissionSnackbar() {

        try {
            permissionSnackbar = Snackbar.make(
                    findViewById(android.R.id.content),
                    R.string.Enable_permissions_from_settings,
                    Snackbar.LENGTH_INDEFINITE
            );

            permissionSnackbar.setAction(R.string.ENABLE, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionSnackbar.dismiss();
                    awaitingSettingsReturn = true;

                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                    // stack and the recents list once the user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                    startActivityForResult(intent, 102);
                }
            });

            // Style Snackbar
            permissionSnackbar.setActionTextColor(Color.RED);

            View view = permissionSnackbar.getView();
            view.setBackgroundColor(Color.BLACK);

            ((TextView) view.findViewById(R.id.snackbar_text))
                    .setTextColor(Color.WHITE);

            permissionSnackbar.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects an object with a certificatePins member that maps each key to a list of strings; for
     * example {"certificatePins":{"host":["a","b"]}} becomes host mapped to [a, b]. Re-serialising
     * that member lets Gson build the typed map. A null or malformed string, a missing
     * certificatePins object or a shape Gson cannot map all end in an empty map.
     */
    public Map<String, List<String>> parsePinningCertificates(String jsonString)
    {
        try {
            JSONObject rootObj = new JSONObject(jsonString);

            String certificatePinsJson = rootObj.getJSONObject("certificatePins").toString();

            Type type = new TypeToken<Map<String, List<String>>>() {}.getType();

            return new Gson().fromJson(certificatePinsJson, type);

        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }


    /**
     * Request code 102 is the app settings screen opened from the snackbar action.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the recheck to onResume.
        if (resultCode == RESULT_OK && requestCode == 102) {
            if (!isFinishing()) {
                if (hasLocationAndNotificationPermissions()) {
                    proceedAfterPermissions();
                }

            }
        }
    }

    /**
     * Cancels the pending three-second jump so it cannot open another screen after back, then
     * closes the task's whole activity stack.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        if (splashHandler != null) {
            splashHandler.removeCallbacks(splashRunnable);
        }
        finishAffinity();
    }

    /**
     * Order matters: initComponents must come before handleNotificationIntent and
     * loadRemoteConfig, which read prefs and networkUtil. onResume follows this, and before config
     * arrives it only runs the root and developer-options checks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_dark);
        appContext = this;
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        initComponents();
        handleNotificationIntent();
        firstRun = true;
        UiUtils.hideKeyboard(appContext);
        loadRemoteConfig();
    }

    /**
     * Removes the delayed routing so it cannot start a screen from a destroyed splash.
     */
    @Override
    protected void onDestroy() {
        if (splashHandler != null) {
            splashHandler.removeCallbacks(splashRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Acts only on request code 100 with a non-empty result array; an interrupted request
        // delivers an empty array and is ignored.
        if (requestCode == 100 && grantResults.length > 0) {
            boolean allGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (!isFinishing()) {
                proceedAfterPermissions();
            }
        }
    }

    /**
     * Runs on every return to the screen, so coming back from developer settings or app settings
     * resumes the chain here.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        runStartupChecks(false);
    }

    /**
     * Public entry to task 267, used once the task 268 outcome allows the flow to continue.
     */
    public void startVersionCheck()
    {
        checkAppVersion();
    }
}
