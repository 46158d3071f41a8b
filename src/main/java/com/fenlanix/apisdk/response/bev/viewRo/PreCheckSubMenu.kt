/*
 * Holds one sub-menu entry: its ids, name, color code and isCheck flag.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class PreCheckSubMenu(
    val colorCode: String,
    val isCheck: Boolean,
    val preCheckId: Int,
    val preCheckSubMenuId: Int,
    val preCheckSubMenuName: String
)
