/*
 * Wraps a single lazily created Firebase Remote Config instance. Typed getters read its activated
 * values. fetchRemoteConfig runs fetchWithRetry in the activity's lifecycle scope, then hands the
 * callback the instance, or null after the final failure.
 */
package app.util2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlin.math.pow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

object RemoteConfigManager {
    /**
     * Settings are applied once, on first access; with a 3600-second minimum interval, fetches
     * within an hour are served from Firebase's cache.
     */
    private val remoteConfigLazy: Lazy<FirebaseRemoteConfig> = lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(
                remoteConfigSettings { minimumFetchIntervalInSeconds = 3600L }
            )
        }
    }

    private val remoteConfigInstance: FirebaseRemoteConfig
        get() = remoteConfigLazy.value

    @JvmStatic
    fun isRootCheckEnabled(): Boolean {
        // Reads only activated values, so before the first successful activation this returns
        // Firebase's static default of false unless in-app defaults are set.
        return remoteConfigInstance.getBoolean("checkRoot")
    }

    @JvmStatic
    val configKeys: String
        get() = remoteConfigInstance.getString("configKeys")

    @JvmStatic
    fun getRootDetectionTtl(): Long {
        return remoteConfigInstance.getLong("rootDetectionTTL")
    }

    @JvmStatic
    fun fetchRemoteConfig(activity: AppCompatActivity, remoteConfigCallback: RemoteConfigCallback) {
        val scope = activity.lifecycleScope

        scope.launch {
            try {
                fetchWithRetry()
                remoteConfigCallback.onConfigFetched(remoteConfigInstance)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                remoteConfigCallback.onConfigFetched(null)
                FirebaseCrashlytics.getInstance().setCustomKey("keyfetchfailure", e.message.toString())
            }
        }
    }

    suspend fun fetchWithRetry(): Boolean {
        var retryCount = 0
        while (true) {
            return try {
                remoteConfigInstance.fetchAndActivate().await()
            } catch (e: Exception) {
                // At most three attempts are made. Failure n waits 2^(n-1) seconds, so the first
                // two failures wait 1000 ms and then 2000 ms, and the third failure propagates to
                // the caller.
                if (++retryCount >= 3) throw e
                val delayMillis = 2.0.pow(retryCount - 1).toLong() * 1000
                delay(delayMillis)
                continue
            }
        }
    }

    interface RemoteConfigCallback {
        fun onConfigFetched(firebaseRemoteConfig: FirebaseRemoteConfig?)
    }
}
