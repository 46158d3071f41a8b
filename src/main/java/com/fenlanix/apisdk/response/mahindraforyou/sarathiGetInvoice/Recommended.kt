/*
 * Holds one recommended invoice verbatim with its costs, labour items and part items.
 */
package com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice

/**
 * Because this is a data class, equals and hashCode include the var flags, so toggling isExpanded
 * changes equality.
 */
data class Recommended(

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
