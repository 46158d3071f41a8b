/*
 * Three string fields with generated equals and toString; not a Request.
 */
package com.fenlanix.apisdk.request.bev

data class MaxiCareRequest(
    val id: String,
    val value: String,
    val amount: String
)
