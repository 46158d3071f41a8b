/*
 * Wraps one process-wide encrypted SharedPreferences instance, held in a static field so every
 * PreferenceHelper object reads and writes the same store. The first successful init fixes the
 * file name; later constructors and init calls with other names reuse that store. While the store
 * is missing, getters return the caller's default and most writers do nothing, but putString first
 * retries creation with the application context.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.fenlanix.Live.MApplication;

import java.io.IOException;
import java.security.GeneralSecurityException;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public class PreferenceHelper {
    private static SharedPreferences prefs;

    public PreferenceHelper(Context context, String name) {
        init(context, name);
    }

    /**
     * Returns the shared instance, which is null until init has succeeded.
     */
    public static SharedPreferences getSharedPreferences() {
        return prefs;
    }

    public void clear() {
        // The AppConstants.items collection is cleared even when the store is absent.
        AppConstants.items.clear();
        if (prefs != null) prefs.edit().clear().apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        if (prefs == null) return defValue;
        return prefs.getBoolean(key, defValue);
    }

    public Long getLong(String key, @Nullable Long defValue) {
        if (prefs == null) return defValue;
        return prefs.getLong(key, defValue);
    }

    public String getString(String key, @Nullable String defValue) {
        if (prefs == null) return defValue;
        return prefs.getString(key, defValue);
    }

    public boolean contains(String key) {
        if (prefs == null) return false;
        return prefs.contains(key);
    }

    public void init(Context context, String name) {
        try {
            // Only the first successful creation is kept. If creation fails, prefs stays null;
            // reads then return the default and writes are dropped.
            if (prefs == null) {
                // The master key is created or fetched with the AES256-GCM spec; SIV encryption of
                // key names is deterministic, so the same name always maps to the same stored
                // entry.
                prefs = EncryptedSharedPreferences.create(name, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            }
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putBoolean(String key, boolean value) {
        if (prefs == null) return;
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean(key, value);
        // apply makes the change visible to readers at once but writes to disk asynchronously.
        prefsEditor.apply();
    }

    public void putInt(String key, int value) {
        if (prefs == null) return;
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, @Nullable Long value) {
        if (prefs == null) return;
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // A null value is stored as 0, so it reads back the same as an explicit 0.
        prefsEditor.putLong(key, value != null ? value.longValue() : 0);
        prefsEditor.apply();
    }

    public void putString(String key, String value) {
        if (prefs == null) {
            // Lazily creates the store under a fixed file name using the application context, so
            // this write works even if no helper was initialised before.
            init(MApplication.getAppContext(), "M4U_SHARED_PREF");
        }
        if (null != prefs) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putString(key, value);
            prefsEditor.apply();
        }
    }

    public void remove(String key) {
        try {
            // With no store, prefs.edit() throws a NullPointerException, which the catch prints,
            // so the removal is skipped.
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.remove(key);
            prefsEditor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
