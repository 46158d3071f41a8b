/*
 * Identifies an invoice lookup by mobile, chassis and roNumber, with a mutable authToken marked
 * JVM-transient.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

/**
 * As a data class, its equals and hashCode still compare authToken because it is a constructor
 * property.
 */
data class BEVGetInvoiceRequest (
    val mobileNumber : String,
    val chassisNumber : String,
    val roNumber : String,
    @Transient var authToken: String? = null
) : Request
{
    override fun toString(): String {
        return "BEVGetInvoiceRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', roNumber='$roNumber', authToken=$authToken)"
    }
}
