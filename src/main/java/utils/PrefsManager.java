package utils;

import android.app.Activity;
import android.content.Context;

import app.ui.companion.PreserveKeysResetTask;
import app.util2.PreferenceHelper;

/**
 * The application's preferences as the older screens use them, with their session calls.
 */
public class PrefsManager extends PreferenceHelper {

    public PrefsManager(Context context, String name) {
        super(context, name);
    }

    /**
     * Clears the stored user data; the push token and subscription keys are kept.
     */
    public void clearUserData(Context context) {
        new PreserveKeysResetTask(this).run();
    }

    /**
     * Clears the stored user data and starts the app again as a fresh task: the splash sends the
     * logged-out user to onboarding.
     */
    public void clearSession(Context context) {
        clearUserData(context);
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void logout(Activity activity) {
        clearSession(activity);
        activity.finish();
    }
}
