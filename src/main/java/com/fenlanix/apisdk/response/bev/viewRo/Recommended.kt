/*
 * Holds one recommended entry: its costs, labour and part lists, approval status, verbatim code
 * and description, and safety and display flags, all non-nullable.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class Recommended(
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
