/*
 * Labour, part and total costs are all strings, so they must be parsed before any arithmetic.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class Costs(
    val labourCost: String,
    val partCost: String,
    val totalCost: String
)
