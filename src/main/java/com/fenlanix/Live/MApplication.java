package com.fenlanix.Live;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.room.Room;

import com.fenlanix.Live.dom.database.AppDatabase;
import com.fenlanix.apisdk.ApiSdk;
import com.fenlanix.digitalownersmanual.HnSApplication;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.HashMap;

import app.prefs.AppPreferences;
import app.util2.PreferenceHelper;
import app.util2.UiUtils;
import data.repository.OfflineDataRepository;
import io.reactivex.disposables.CompositeDisposable;
import utils.PrefsManager;

/**
 * The application: sets up the shared preferences before any screen is built, initializes the API
 * library and keeps track of the activity in front.
 */
public class MApplication extends HnSApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Read from Kotlin as MApplication.appContext and MApplication.helper.
     */
    public static Context appContext;
    public static MApplication helper;

    private static MApplication instance;
    private static PrefsManager prefs;
    private static FontsTypeface fontsTypeface;
    private static OfflineDataRepository localRepository;

    private Activity currentActivity;

    public static MApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static PreferenceHelper getPreferences() {
        return prefs;
    }

    public static PreferenceHelper getPrefHelperInstance() {
        return prefs;
    }

    public static PreferenceHelper getPreferenceHelper() {
        return prefs;
    }

    public static PrefsManager getPrefsManager() {
        return prefs;
    }

    public static PrefsManager getPrefs() {
        return prefs;
    }

    public static MApplication getHelper() {
        return instance;
    }

    public static MApplication getFilters() {
        return instance;
    }

    public static AppPreferences getAppPreferences() {
        return AppPreferences.getInstance(appContext);
    }

    public static synchronized OfflineDataRepository getLocalRepository() {
        if (localRepository == null) {
            localRepository = OfflineDataRepository.getInstance(
                    Room.databaseBuilder(appContext, AppDatabase.class, "dom_offline_db").build());
        }
        return localRepository;
    }

    public static data.repository.DomRemoteRepository getRepository() { return data.repository.DomRemoteRepository.getInstance(); }
    public static CompositeDisposable getDisposables() {
        return instance.getApplicationComponent().getDisposables();
    }

    public static synchronized FontsTypeface getFontsTypeface() {
        if (fontsTypeface == null) {
            fontsTypeface = new FontsTypeface(appContext);
        }
        return fontsTypeface;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Snackbar makeSnackbar(View view, float textSize, String message) {
        return UiUtils.makeSnackbar(view, textSize, message);
    }

    /**
     * Keeps emoji and other symbol characters out of free-text fields.
     */
    public InputFilter[] getInputFilters() {
        return new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }};
    }

    public InputFilter[] getInputFilters(int maxLength) {
        return new InputFilter[]{getInputFilters()[0], new InputFilter.LengthFilter(maxLength)};
    }

    /**
     * Chassis numbers: letters and digits only, upper-cased, at most maxLength characters.
     */
    public InputFilter[] lengthFilter(int maxLength) {
        return new InputFilter[]{new InputFilter.AllCaps(), alphanumericFilter(), new InputFilter.LengthFilter(maxLength)};
    }

    /**
     * Registration numbers: the same rule as chassis numbers.
     */
    public InputFilter[] registrationFilter(int maxLength) {
        return lengthFilter(maxLength);
    }

    public InputFilter[] getChassisFilters(int maxLength) {
        return lengthFilter(maxLength);
    }

    public InputFilter[] getChassisNoFilters(int maxLength) {
        return lengthFilter(maxLength);
    }

    public InputFilter[] getChassisInputFilters(int maxLength) {
        return lengthFilter(maxLength);
    }

    public InputFilter[] getRegistrationFilters(int maxLength) {
        return registrationFilter(maxLength);
    }

    public InputFilter[] getRegistrationNoFilters(int maxLength) {
        return registrationFilter(maxLength);
    }

    public InputFilter[] getRegistrationInputFilters(int maxLength) {
        return registrationFilter(maxLength);
    }

    private static InputFilter alphanumericFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
    }

    @Override
    public void onCreate() {
        instance = this;
        helper = this;
        appContext = getApplicationContext();
        // Screens read the preferences in their constructors, so they are opened first.
        prefs = new PrefsManager(this, "M4U_SHARED_PREF");
        // The build has no google-services resources, so the Firebase project is given here (once
        // per process: a test host creates the application again).
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setApplicationId("1:100000000000:android:0000000000000000")
                .setApiKey("AIzaSy000000000000000000000000000000000")
                .setProjectId("fenlanix-live")
                .setDatabaseUrl("https://fenlanix-live.firebaseio.com")
                .build());
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        String appVersion = "";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiSdk.Companion.initialize(getPackageName(), getString(R.string.api_client_secret), ApiSdk.Source.WYH_CA,
                "1.0", appVersion, ApiSdk.Platform.ANDROID, ApiSdk.Type.PV, ApiSdk.Env.PROD);
        ApiSdk.Companion.setDebugging(this, false);
        // Replaced by the pins from remote config once the splash has fetched them.
        ApiSdk.Companion.setPinningKeys(new HashMap<>());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * Typefaces used by screens that set fonts in code.
     */
    public static final class FontsTypeface {
        public final Typeface roboto_regular;

        FontsTypeface(Context context) {
            roboto_regular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        }
    }
}
