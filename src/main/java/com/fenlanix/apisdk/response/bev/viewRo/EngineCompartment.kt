/*
 * Immutable record of one pre-check entry: its id, name, two flags and nested sub-menu list.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class EngineCompartment(
    val isCheck: Boolean,
    val isSafety: Boolean,
    val preCheckId: Int,
    val preCheckName: String,
    val preCheckSubMenus: List<PreCheckSubMenu>
)
