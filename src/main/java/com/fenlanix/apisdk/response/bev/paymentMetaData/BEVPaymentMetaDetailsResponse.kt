/*
 * Wraps exactly one non-null AccountDetails as the payment metadata response.
 */
package com.fenlanix.apisdk.response.bev.paymentMetaData

data class BEVPaymentMetaDetailsResponse(
    val accountDetails: AccountDetails
)
