/*
 * Describes one service expense as an integer amount and a type, both nullable.
 */
package com.fenlanix.Live.companion.screens.digitalcertificate.model

import com.google.gson.annotations.SerializedName

data class ServiceExpense(
    @SerializedName("amount")
    var amount: Int? = null,

    @SerializedName("type")
    var type: String? = null
)
