/*
 * Same steps as PreserveKeysResetTask, but scheduled by logoutAndRedirectOnUiThread. The kept keys
 * must match in both tasks for the two logout paths to leave the same preferences.
 */
package app.ui.companion;

import java.util.TimerTask;

import app.util2.PreferenceHelper;

// Clears all preferences but keeps the push token and subscription keys.
public final class PreserveKeysResetTaskSecond extends TimerTask {
    final PreferenceHelper preferenceHelper;

    public PreserveKeysResetTaskSecond(PreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }

    @Override
    public void run() {
        // The reads must come before clear(). A key absent beforehand is written back with the
        // getString default, so it exists afterwards.
        String prefs_fcm_token = this.preferenceHelper.getString("FCM_TOKEN", "");
        String prefs_value_AZ_SUB_KEY = this.preferenceHelper.getString("AZ_SUB_KEY", "");
        String prefs_value_AZ_SUB_KEY_COMPANION = this.preferenceHelper.getString("AZ_SUB_KEY_COMPANION", "");
        String prefs_value_AZ_SUB_KEY_TD = this.preferenceHelper.getString("AZ_SUB_KEY_TD", "");
        String prefs_value_AZ_SUB_KEY_SOYUV = this.preferenceHelper.getString("AZ_SUB_KEY_SOYUV", "");
        this.preferenceHelper.clear();
        this.preferenceHelper.putString("FCM_TOKEN", prefs_fcm_token);
        this.preferenceHelper.putString("AZ_SUB_KEY", prefs_value_AZ_SUB_KEY);
        this.preferenceHelper.putString("AZ_SUB_KEY_COMPANION", prefs_value_AZ_SUB_KEY_COMPANION);
        this.preferenceHelper.putString("AZ_SUB_KEY_TD", prefs_value_AZ_SUB_KEY_TD);
        this.preferenceHelper.putString("AZ_SUB_KEY_SOYUV", prefs_value_AZ_SUB_KEY_SOYUV);
    }
}
