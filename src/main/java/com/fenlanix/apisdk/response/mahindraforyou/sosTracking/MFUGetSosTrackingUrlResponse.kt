/*
 * Carries one tracking URL string; this class is not Serializable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sosTracking

data class MFUGetSosTrackingUrlResponse (
    val sosTrackingUrl: String
)
