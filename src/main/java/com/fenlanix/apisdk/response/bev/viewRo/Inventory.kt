/*
 * Flat immutable record pairing a category with one pre-check and its flag.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class Inventory(
    val categoryId: Int,
    val categoryName: String,
    val isCheck: Boolean,
    val preCheckId: Int,
    val preCheckName: String
)
