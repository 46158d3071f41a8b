/*
 * A TimerTask that logoutOnUiThread schedules about 500 ms after logout. It runs once on the
 * Timer's thread against the PreferenceHelper passed to its constructor.
 */
package app.ui.companion;

import java.util.TimerTask;

import app.util2.PreferenceHelper;

// Clears all preferences but keeps the push token and subscription keys.
public final class PreserveKeysResetTask extends TimerTask {
    final PreferenceHelper preferenceHelper;

    public PreserveKeysResetTask(PreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }

    @Override
    public void run() {
        // All five values are read before clear(), which would otherwise lose them. A key missing
        // beforehand is written back with the getString default, so it exists afterwards.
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
