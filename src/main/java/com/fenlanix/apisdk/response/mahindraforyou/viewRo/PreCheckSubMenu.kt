/*
 * Describes one pre-check sub-menu entry, with its check state and colour code.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class PreCheckSubMenu(
    val colorCode: String,
    val isCheck: Boolean,
    val preCheckId: Int,
    val preCheckSubMenuId: Int,
    val preCheckSubMenuName: String
)
