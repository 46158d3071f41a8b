package com.fenlanix.Live.companion.screens.digitalcertificate.model

import bh.c_2

/**
 * Both fields default to null, so totals built from these entries must allow for a missing amount.
 */
data class ServiceExpense(
    @c_2("amount")
    var amount: Int? = null,

    @c_2("type")
    var type: String? = null
)
