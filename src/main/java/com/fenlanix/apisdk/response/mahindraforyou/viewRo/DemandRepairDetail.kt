/*
 * Holds a single demand text as an immutable value with generated equality.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class DemandRepairDetail(
    val demand: String
)
