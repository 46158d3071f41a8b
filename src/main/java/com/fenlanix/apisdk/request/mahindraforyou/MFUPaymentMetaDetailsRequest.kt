/*
 * Holds a payment-details request of module, amount and currency, with optional parent and
 * location codes and the auth token that AuthenticatedRequest requires.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import com.fenlanix.apisdk.utils.Enums

data class MFUPaymentMetaDetailsRequest(

    val module: Enums.Module,

    val amount: Double,

    val currency: String,

   var parentCode: String? = null,

    var locationCode: String? = null,

    override var authToken: String? = null

) : AuthenticatedRequest {

    /**
     * Amount prints with Double formatting, so 1500 shows as 1500.0, and the nullable codes print
     * unquoted.
     */
    override fun toString(): String {
        return "MFUPaymentMetaDetailsRequest(module=$module, amount=$amount, currency='$currency', " +
                "parentCode=$parentCode, locationCode=$locationCode, authToken=$authToken)"
    }
}
