/*
 * Opens a writable SQLite database at construction and hands out secure preference stores plus a
 * queued-event DAO that shares that database. Construction fails if the deprovisioned flag is set
 * or the database fails its readiness check, and the database is closed before the error is
 * rethrown. Each preference store and the DAO is created on first access. deprovision sets the
 * flag, clears the other four stores and deletes every queued event, so any later construction
 * throws.
 */
package com.salesforce.marketingcloud.cdp.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.salesforce.marketingcloud.cdp.storage.dao.QueueEventDao
import com.salesforce.marketingcloud.cdp.storage.dao.QueueEventDaoImpl
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents

class CdpStorageManager(
    private val components: SFMCSdkComponents,
) {

    internal val cdpSQLiteOpenHelper: CdpSQLiteOpenHelper =
        CdpSQLiteOpenHelper(DB_NAME, components)
    /**
     * Opened eagerly while the constructor runs; property initializers run in order, so the helper
     * above already exists here.
     */
    private val writeableDatabase = cdpSQLiteOpenHelper.writableDatabase
    private val storageManager = components.storageManager

    val consentPreferences: SharedPreferences by lazy {
        storageManager.getSecurePrefs("consent")
    }

    val sessionPreferences: SharedPreferences by lazy {
        storageManager.getSecurePrefs("session")
    }

    val locationPreferences: SharedPreferences by lazy {
        storageManager.getSecurePrefs("location")
    }

    val authPreferences: SharedPreferences by lazy {
        storageManager.getSecurePrefs("auth")
    }

    val provisionPreferences: SharedPreferences by lazy {
        storageManager.getSecurePrefs("provisioning")
    }

    val queueEventDao: QueueEventDao by lazy {
        QueueEventDaoImpl(writeableDatabase, components.encryptionManager)
    }

    /**
     * Read from the provisioning store on every access, and false when the key was never written.
     */
    val isTenantDeprovisioned: Boolean
        get() = provisionPreferences.getBoolean(KEY_TENANT_DEPROVISIONED, false)

    init {
        try {
            if (isTenantDeprovisioned) {
                throw IllegalStateException("appId has been deprovisioned.")
            }
            cdpSQLiteOpenHelper.verifyDatabaseReady()
        } catch (e: Exception) {
            // When init throws, the object is never returned to any caller, so this is the only
            // chance to close the open handle.
            writeableDatabase.close()
            throw e
        }
    }

    @SuppressLint("ApplySharedPref")
    fun deprovision() {
        // commit() writes synchronously, so the flag is on disk before the call returns; the
        // suppression is for choosing commit over apply.
        provisionPreferences.edit().putBoolean(KEY_TENANT_DEPROVISIONED, true).commit()
        sessionPreferences.edit().clear().commit()
        consentPreferences.edit().clear().commit()
        locationPreferences.edit().clear().commit()
        authPreferences.edit().clear().commit()
        // With no where clause this removes every row, consent events included.
        queueEventDao.delete()
    }

    fun tearDown() {
        // After this, every call on the DAO becomes a no-op that returns the SQLiteDAO sentinels;
        // it also creates the DAO if it was never used.
        queueEventDao.db = null
    }

    companion object {
        const val DB_NAME = "storage.db"
        private const val KEY_TENANT_DEPROVISIONED = "KEY_TENANT_DEPROVISIONED"
    }
}
