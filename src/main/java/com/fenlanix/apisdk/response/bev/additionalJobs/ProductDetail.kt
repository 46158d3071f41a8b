/*
 * One detail line of a Maxicare product: description text plus icon URL.
 */
package com.fenlanix.apisdk.response.bev.additionalJobs

data class ProductDetail(
val description: String,
val iconUrl: String
)
