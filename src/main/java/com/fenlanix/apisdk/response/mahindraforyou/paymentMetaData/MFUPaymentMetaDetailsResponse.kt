/*
 * Wraps one required AccountDetails; equality and hashing follow its fields.
 */
package com.fenlanix.apisdk.response.mahindraforyou.paymentMetaData

data class MFUPaymentMetaDetailsResponse(
    val accountDetails: AccountDetails
)
