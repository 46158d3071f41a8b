/*
 * Groups an id, value and amount, all required non-null strings.
 */
package com.fenlanix.apisdk.request.mahindraforyou

data class MaxiCareRequest(

    val id: String,
    val value: String,
    val amount: String
)
