/*
 * Sets up the marketing cloud SDK with the given data-platform and push configurations. Once the
 * data-platform module is handed over, it sets that module's consent to opt-in.
 */
package com.fenlanix.Live.companion.screens.home.view

import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.cdp.CdpConfig
import com.salesforce.marketingcloud.cdp.CdpSdk
import com.salesforce.marketingcloud.cdp.consent.Consent
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import kotlinx.coroutines.CoroutineScope

internal class SdkInitCoroutine(
    private val activity: HomeActivity,
    private val config: CdpConfig,
    private val pushConfig: MarketingCloudConfig
) {
    /**
     * Debug logging is enabled before configure so that setup is logged too. Both module configs
     * go on one builder and are applied in a single configure call.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Setting the debug logging
        SFMCSdk.setLogging(LogLevel.DEBUG, LogListener.AndroidLogger())
        // Initiating SFMC SDK
        val sfmcModuleConfigBuilder = SFMCSdkModuleConfig.Builder().apply {
            setCdpModuleConfig(config)
            setPushModuleConfig(pushConfig)
        }

        SFMCSdk.configure(activity, sfmcModuleConfigBuilder.build())

        // requestSdk delivers the module through a callback, so consent is set when the module
        // arrives rather than right after configure.
        CdpSdk.requestSdk { sdk ->
            applyOptIn(sdk)
        }
    }


    private fun applyOptIn(sdk: CdpSdk) {
        sdk.consent = Consent.OPT_IN
    }
}
