/*
 * Carries one recommended verbatim item with its approval status, costs, labour and part lists,
 * and safety flag.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

/**
 * The flags declared var, and isExpanded (false by default), can change after construction; the
 * other fields stay fixed.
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
