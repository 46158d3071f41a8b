/*
 * Immutable record bundling one verbatim entry's status text, flags and cost object with its
 * separate lists of labour lines and part lines.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class Demanded(
    val approvalStatus: String,
    val costs: Costs,
    val defaultNotSelected: Boolean,
    val hideVerbatim: Boolean,
    val itemLabour: List<ItemLabour>,
    val itemParts: List<ItemPart>,
    val roVerbatimId: String,
    val safetyFlag: Boolean,
    val type: String,
    val verbatimCode: String,
    val verbatimDescription: String
)
