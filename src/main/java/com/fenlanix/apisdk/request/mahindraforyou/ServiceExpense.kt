package com.fenlanix.apisdk.request.mahindraforyou

import bh.c_2

/**
 * Both fields may be null, and amount holds whole numbers only.
 */
data class ServiceExpense(
    @c_2("amount")
    var amount: Int? = null,
    @c_2("type")
    var type: String? = null
)
