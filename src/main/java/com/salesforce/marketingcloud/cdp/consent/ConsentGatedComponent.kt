package com.salesforce.marketingcloud.cdp.consent

/**
 * A part of the module that must react when the user's consent changes (see ConsentManager).
 */
interface ConsentGatedComponent {
    fun onConsentChanged(consent: Consent)
}
