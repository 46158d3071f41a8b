package app.util2;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Records the user's events and screens, each with the user's mapping, in the crash reports'
 * breadcrumb log.
 */
public abstract class AnalyticsTracker {

    public static void trackEvent(Context context, String event, String mapping) {
        String entry = event + " [" + mapping + "]";
        Log.i("AnalyticsTracker", entry);
        FirebaseCrashlytics.getInstance().log(entry);
    }

    public static void logEvent(Context context, String event, String mapping) {
        trackEvent(context, event, mapping);
    }

    public static void track(Context context, String event, String mapping) {
        trackEvent(context, event, mapping);
    }

    public static void trackScreen(Context context, String screen, String mapping) {
        trackEvent(context, "screen " + screen, mapping);
    }

    public static void logScreen(Context context, String screen, String mapping) {
        trackScreen(context, screen, mapping);
    }

    /**
     * The user's mapping (mobile and chassis) as a key of the crash reports.
     */
    public static void setUserMapping(String mapping) {
        FirebaseCrashlytics.getInstance().setCustomKey("mapping", mapping);
    }
}
