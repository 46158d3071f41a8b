package utils;

import android.app.Activity;
import android.content.Context;

import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;

import app.ui.companion.CompanionDialogs;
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
     * Clears the stored user data and opens onboarding as a fresh task.
     */
    public void clearSession(Context context) {
        clearUserData(context);
        context.startActivity(new android.content.Intent(context, OnboardingActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void logout(Activity activity) {
        CompanionDialogs.instance.logout(activity, false, false);
    }
}
