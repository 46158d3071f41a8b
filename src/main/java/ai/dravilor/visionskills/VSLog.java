package ai.dravilor.visionskills;

import android.util.Log;

/**
 * Log output of the vision skills library.
 */
final class VSLog {
    private VSLog() {
    }

    static void d(String tag, String message) {
        Log.d(tag, message);
    }

    static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
