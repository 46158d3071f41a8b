package com.salesforce.marketingcloud.cdp

/**
 * Life cycle of the CDP module: NONE until configured, READY once built, TENANT_DEPROVISIONED after the
 * server disowned the app id.
 */
internal enum class ModuleState {
    NONE,
    INITIALIZING,
    READY,
    TENANT_DEPROVISIONED
}
