/*
 * Same shape as CarExterior, a separate type, so the two can't be swapped.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class CarInterior(
    val isCheck: Boolean,
    val isSafety: Boolean,
    val preCheckId: Int,
    val preCheckName: String,
    val preCheckSubMenus: List<PreCheckSubMenu>
)
