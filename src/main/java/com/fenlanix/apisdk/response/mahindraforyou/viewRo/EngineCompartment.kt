/*
 * Holds one pre-check entry and its nested sub-menu checks as immutable data.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class EngineCompartment(
    val isCheck: Boolean,
    val isSafety: Boolean,
    val preCheckId: Int,
    val preCheckName: String,
    val preCheckSubMenus: List<PreCheckSubMenu>
)
