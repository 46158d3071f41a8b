package util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class LogUtils {

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Recorded in the crash reports as well, so it is seen with any later crash.
     */
    public static void logEvent(String message) {
        Log.i("LogUtils", message);
        FirebaseCrashlytics.getInstance().log(message);
    }
}
