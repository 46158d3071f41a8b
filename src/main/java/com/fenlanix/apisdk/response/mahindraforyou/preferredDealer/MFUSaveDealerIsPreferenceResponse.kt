/*
 * Wraps a non-null PreferredDealer list, which may still be empty.
 */
package com.fenlanix.apisdk.response.mahindraforyou.preferredDealer

data class MFUSaveDealerIsPreferenceResponse(
    val preferredDealers: List<PreferredDealer>
)
