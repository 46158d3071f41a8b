/*
 * Models a pre-check item: two flags, numeric id, name, nested PreCheckSubMenu list.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class CarExterior(
    val isCheck: Boolean,
    val isSafety: Boolean,
    val preCheckId: Int,
    val preCheckName: String,
    val preCheckSubMenus: List<PreCheckSubMenu>
)
