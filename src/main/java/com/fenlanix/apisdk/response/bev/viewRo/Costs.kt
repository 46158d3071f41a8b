/*
 * All three costs are Strings, so callers must parse before any arithmetic.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class Costs(
    val labourCost: String,
    val partCost: String,
    val totalCost: String
)
