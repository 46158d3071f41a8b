package com.salesforce.marketingcloud.cdp

/**
 * Receives the SDK once it is ready (see CdpSdk.requestSdk).
 */
fun interface CdpReadyListener {
    fun ready(sdk: CdpSdk)
}
