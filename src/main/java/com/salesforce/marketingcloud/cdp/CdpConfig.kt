/*
 * Holds the validated settings for the CDP module, along with app metadata and a JSON snapshot of
 * those settings computed when the config is created. The nested Builder collects optional
 * tracking flags and a session timeout. Its build() checks the app id and endpoint, forces an
 * https scheme and then constructs the config. When init runs, the config passes itself and the
 * SDK components to CdpSdk.configure. Once that callback fires, it requests the SDK instance and
 * hands it to the module-ready listener.
 */
package com.salesforce.marketingcloud.cdp

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleConfig
import org.json.JSONObject

data class CdpConfig(
    val context: Context,
    val appId: String,
    val endpoint: String,
    val trackScreens: Boolean,
    val trackLifecycle: Boolean,
    val sessionTimeoutInSeconds: Long
) : CdpModuleConfig(appId) {

    internal val appPackageName = context.packageName
    /**
     * If loading the label throws, the literal text "null" is used instead of failing
     * construction.
     */
    internal val appName = try {
        context.applicationInfo.loadLabel(context.packageManager).toString()
    } catch (e: Exception) {
        "null"
    }

    internal val appVersionName = try {
        context.packageManager.getPackageInfo(appPackageName, 0).versionName ?: "null"
    } catch (e: Exception) {
        "null"
    }

    /**
     * The timeout is stored here under the key "sessionTimeout" as a number of seconds.
     */
    internal val state = JSONObject()
        .apply {
            put("appId", appId)
            put("endpoint", endpoint)
            put("sessionTimeout", sessionTimeoutInSeconds)
            put("trackLifecycle", trackLifecycle)
            put("trackScreens", trackScreens)
        }

    override fun init(
        context: Context,
        components: SFMCSdkComponents,
        listener: ModuleReadyListener
    ) {
        CdpSdk.configure(
            config = this,
            components = components,
            listener = {
                CdpSdk.requestSdk {
                    listener.ready(it)
                }
            }
        )
    }

    data class Builder(
        val context: Context,
        val appId: String,
        val endpoint: String
    ) {
        private var trackScreens = false
        private var trackLifecycle = false
        /**
         * The default is 600 seconds, which is ten minutes.
         */
        private var sessionTimeoutInSeconds = 600L

        fun trackScreens(trackScreens: Boolean) = this.apply {
            this.trackScreens = trackScreens
        }

        fun trackLifecycle(trackLifecycle: Boolean) = this.apply {
            this.trackLifecycle = trackLifecycle
        }

        /**
         * Despite the parameter name, the value is stored as seconds. A negative input such as -5
         * is logged and clamped to 0.
         */
        fun sessionTimeout(secondsInMillis: Long) = this.apply {
            if (secondsInMillis < 0) {
                CdpLogger.w(TAG) { "Session Timeout cannot be less than 0. Setting Session Timeout to 0." }
            }
            sessionTimeoutInSeconds = secondsInMillis.coerceAtLeast(0)
        }

        fun build(): CdpConfig {

            if (!appId.isValidUUID()) {
                throw IllegalArgumentException("The applicationId is not a valid UUID.")
            }

            if (endpoint == "") {
                throw IllegalArgumentException("The endpoint cannot be empty.")
            }

            // Force the https scheme, then validate with 'URLUtil.isHttpsUrl'
            var uri = Uri.parse(endpoint)
            val correctedEndpoint =
                if (uri.host == null) {
                    CdpLogger.d(TAG) { "Adding 'https://' to endpoint host" }
                    "https://$uri"
                } else if (!"https".equals(uri.scheme, ignoreCase = true)) {
                    CdpLogger.d(TAG) { "Replacing endpoint scheme: '${uri.scheme}' with 'https'" }
                    "https://${uri.host}${uri.path}"
                } else {
                    uri.toString()
                }

            // This final check rejects any result that still does not start with an https address.
            if (!URLUtil.isHttpsUrl(correctedEndpoint)) {
                throw IllegalArgumentException("The provided endpoint is not a valid https address.")
            }

            return CdpConfig(context, appId, correctedEndpoint, trackScreens, trackLifecycle, sessionTimeoutInSeconds)
        }
    }

    companion object {
        private const val TAG = "~!CdpConfig"
    }
}
