/*
 * Holds three summary values as plain strings; nothing here parses them.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class GstSummary(
    val goods: String,
    val labour: String,
    val sharing: String
)
