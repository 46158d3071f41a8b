/*
 * Pairs a description with an icon URL; each Maxicare holds a list of these.
 */
package com.fenlanix.apisdk.response.mahindraforyou.additionalJobs

data class ProductDetail(
    val description: String,
    val iconUrl: String
)
