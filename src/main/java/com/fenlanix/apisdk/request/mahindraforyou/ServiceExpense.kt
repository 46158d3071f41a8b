/*
 * Gson maps nullable amount and type to same-named JSON keys; both default null.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.google.gson.annotations.SerializedName

data class ServiceExpense(
    @SerializedName("amount")
    var amount: Int? = null,
    @SerializedName("type")
    var type: String? = null
)
