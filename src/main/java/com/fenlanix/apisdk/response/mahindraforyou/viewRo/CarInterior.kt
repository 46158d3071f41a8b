/*
 * One pre-check entry with its id, name, check and safety flags, and nested sub-menu items.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class CarInterior(
    val isCheck: Boolean,
    val isSafety: Boolean,
    val preCheckId: Int,
    val preCheckName: String,
    val preCheckSubMenus: List<PreCheckSubMenu>
)
