/*
 * Holds one requested repair with its costs, labour lines and part lines; three var flags can
 * change after construction.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class Demanded(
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
    var isExpanded : Boolean = false
)
