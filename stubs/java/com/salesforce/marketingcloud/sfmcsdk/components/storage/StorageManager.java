// Stand-in for the SFMC SDK core's storage manager: one encrypted preferences file per name
// (androidx.security-crypto, master key in the device key store).
package com.salesforce.marketingcloud.sfmcsdk.components.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class StorageManager {
    private final Context context;

    public StorageManager(Context context) {
        this.context = context;
    }

    public SharedPreferences getSecurePrefs(String name) {
        try {
            MasterKey masterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            return EncryptedSharedPreferences.create(context, "sfmcsdk_" + name, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Secure preferences " + name + " unavailable", e);
        }
    }
}
