package com.salesforce.marketingcloud.cdp

/**
 * Outcome of CdpSdk.configure, given to its listener.
 */
data class CdpSdkInitializationStatus(val initialized: Boolean)
