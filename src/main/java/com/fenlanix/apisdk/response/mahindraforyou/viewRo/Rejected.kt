/*
 * Carries one rejected verbatim item, with the same fields as Recommended, including costs, labour
 * and parts.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

/**
 * As in Recommended, the var flags can be changed later, and isExpanded starts false when omitted.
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

    var isExpanded:Boolean=false
)
