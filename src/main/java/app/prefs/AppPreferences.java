/*
 * Reads and writes a phone number, a guest user name, variant and vehicle code and name strings,
 * and boolean feature flags in one private SharedPreferences file. Each feature has its own key
 * prefix added to the caller's key, while setFlag and isFlagSet use the key as given. Every method
 * uses the static prefs field, which is null until getInstance has run once.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    /**
     * Shared by all callers and created on the first getInstance call.
     */
    static AppPreferences instance;
    private static SharedPreferences prefs;


    public static AppPreferences getInstance(Context con) {
        if (instance == null) {
            instance = new AppPreferences();
        }
        // prefs is looked up again from the given context on every call, even when the instance
        // already exists.
        prefs = con.getSharedPreferences("DOMPref", Context.MODE_PRIVATE);
        return instance;
    }

    public String getMobileNumber() {
        // Missing string keys read as the empty string, and missing flags below read as false.
        return prefs.getString("PREF_MOBILE_NUMBER", "");
    }

    public String getGuestUserName() {
        return prefs.getString("PREF_GUEST_USER_NAME", "");
    }

    public String getVariantCode() {
        return prefs.getString("PREF_VARIANT_CODE", "");
    }

    public String getVariantName() {
        return prefs.getString("PREF_VARIANT_NAME", "");
    }

    public String getVehicleCode() {
        return prefs.getString("PREF_VEHICLE_CODE", "");
    }

    public String getVehicleName() {
        return prefs.getString("PREF_VEHICLE_NAME", "");
    }

    /**
     * Example: isArEnabled("x") reads key "AR_x".
     */
    public boolean isArEnabled(String key) {
        return prefs.getBoolean("AR_" + key, false);
    }

    public boolean isArAnimEnabled(String key) {
        return prefs.getBoolean("AR_ANIM_" + key, false);
    }

    /**
     * No prefix is added, so isFlagSet("AR_x") reads the same key as isArEnabled("x").
     */
    public boolean isFlagSet(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean is360Enabled(String key) {
        return prefs.getBoolean("360_" + key, false);
    }

    public boolean isWiEnabled(String key) {
        return prefs.getBoolean("WI_" + key, false);
    }

    public boolean isWidEnabled(String key) {
        return prefs.getBoolean("WID_" + key, false);
    }

    public void setArEnabled(String key, boolean enabled) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        prefs.edit()
                .putBoolean("AR_" + key, enabled)
                .apply();
    }

    public void setArAnimEnabled(String key, boolean enabled) {
        prefs.edit()
                .putBoolean("AR_ANIM_" + key, enabled)
                .apply();
    }

    public void setFlag(String key, boolean enabled) {
        prefs.edit()
                .putBoolean(key, enabled)
                .apply();
    }

    public void setMobileNumber(String mobileNumber) {
        prefs.edit().putString("PREF_MOBILE_NUMBER", mobileNumber).apply();
    }

    public void setGuestUserName(String userName) {
        prefs.edit().putString("PREF_GUEST_USER_NAME", userName).apply();
    }

    public void set360Enabled(String key, boolean enabled) {
        prefs.edit()
                .putBoolean("360_" + key, enabled)
                .apply();
    }

    public void setVariantCode(String variantCode) {
        prefs.edit().putString("PREF_VARIANT_CODE", variantCode).apply();
    }

    public void setVariantName(String variantName) {
        prefs.edit().putString("PREF_VARIANT_NAME", variantName).apply();
    }

    public void setVehicleCode(String variantCode) {
        prefs.edit().putString("PREF_VEHICLE_CODE", variantCode).apply();
    }

    public void setVehicleName(String variantName) {
        prefs.edit().putString("PREF_VEHICLE_NAME", variantName).apply();
    }

    public void setWiEnabled(String key, boolean enabled) {
        prefs.edit()
                .putBoolean("WI_" + key, enabled)
                .apply();
    }


    public void setWidEnabled(String key, boolean enabled) {
        prefs.edit()
                .putBoolean("WID_" + key, enabled)
                .apply();
    }
}
