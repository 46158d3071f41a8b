/*
 * Holds one rejected invoice verbatim, with the same fields as Recommended.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice

/**
 * isExpanded defaults to false and, being a var, can be changed after construction without copying
 * the object.
 */
data class Rejected(
    val approvalStatus: String,
    val costs: Costs,
    var defaultNotSelected: Boolean,
    var hideVerbatim: Boolean,
    val itemLabour: List<ItemLabour>,
    val itemParts: List<ItemPart>,
    val roVerbatimId: String,
    val safetyFlag: Boolean,
    val type: String,
    val verbatimCode: String,
    val verbatimDescription: String,
    var isExpanded: Boolean = false
)
