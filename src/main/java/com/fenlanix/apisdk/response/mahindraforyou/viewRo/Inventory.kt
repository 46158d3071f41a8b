/*
 * Pairs one pre-check entry with its category id and name.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class Inventory(
    val categoryId: Int,
    val categoryName: String,
    val isCheck: Boolean,
    val preCheckId: Int,
    val preCheckName: String
)
