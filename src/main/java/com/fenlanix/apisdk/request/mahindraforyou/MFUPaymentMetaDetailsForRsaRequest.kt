/*
 * Carries the customer, vehicle and roadside-assistance plan details for a payment request, with
 * every amount, date and code held as a string. The two trailing constructor properties are
 * mutable, nullable and default to null, so callers can build the request first and fill in user
 * and token afterwards; authToken satisfies AuthenticatedRequest.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

/**
 * Because userId and authToken are constructor properties, they still take part in the generated
 * equals, hashCode and copy, despite being marked transient.
 */
data class MFUPaymentMetaDetailsForRsaRequest(
        val mobileNumber: String,
        val chassisNumber: String,
        val customerId: String,
        val emailId: String,
        val name: String,
        val rsaPlan: String,
        val rsaAmount: String,
        val rsaAmountWithTax: String,
        val rsaAmountWithoutTax: String,
        val rsaDiscount: String,
        val rsaValidFromDate: String,
        val rsaValidUpToDate: String,
        val registrationNumber: String,
        val saleDate: String,
        val schemeCode: String,
        val schemeName: String,
        val serviceTax: String,
        val vehicleName: String,
        val dealerCode: String,
        @Transient var userId: String? = null,
        @Transient override var authToken: String? = null) : AuthenticatedRequest {

    /**
     * Lists every property, transient ones included; string fields are single-quoted, while the
     * nullable ones print bare, so an unset value shows as null.
     */
    override fun toString(): String {
        return "MFUPaymentMetaDetailsForRsaRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber'" +
                ", customerId='$customerId', emailId='$emailId', name='$name', rsaPlan='$rsaPlan'" +
                ", rsaAmount='$rsaAmount', rsaAmountWithTax='$rsaAmountWithTax'" +
                ", rsaAmountWithoutTax='$rsaAmountWithoutTax', rsaDiscount='$rsaDiscount'" +
                ", rsaValidFromDate='$rsaValidFromDate', rsaValidUpToDate='$rsaValidUpToDate'" +
                ", registrationNumber='$registrationNumber', saleDate='$saleDate', schemeCode='$schemeCode'" +
                ", schemeName='$schemeName', serviceTax='$serviceTax', vehicleName='$vehicleName'" +
                ", dealerCode='$dealerCode', userId=$userId, authToken=$authToken)"
    }
}
