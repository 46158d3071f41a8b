/*
 * Groups three GST amounts, each kept as a string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class GstSummary(
    val goods: String,
    val labour: String,
    val sharing: String
)
