/*
 * Same shape as CarInterior: a pre-check entry with flags and its own sub-menu list.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class CarInteriorExterior(
    val isCheck: Boolean,
    val isSafety: Boolean,
    val preCheckId: Int,
    val preCheckName: String,
    val preCheckSubMenus: List<PreCheckSubMenu>
)
