/*
 * Describes a payment by module, amount and currency, with optional parent and location codes that
 * can be filled in after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Enums
import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVPaymentMetaDetailsRequest(
    val module: Enums.Module,
    val amount: Double,
    val currency: String,

    var parentCode: String?=null,
    var locationCode: String?=null,
    @Transient var authToken: String? = null
) : Request {
    /**
     * Nullable codes are printed unquoted, so unset ones show as null.
     */
    override fun toString(): String {
        return "BEVPaymentMetaDetailsRequest(module=$module, amount=$amount, currency='$currency', " +
            "parentCode=$parentCode, locationCode=$locationCode, authToken=$authToken)"
    }
}
