/*
 * Carries a customer's, vehicle's and RSA plan's payment details as one Request, with an auth
 * token that can be set after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

/**
 * Every amount, tax and date is a plain String, so no parsing or range check happens here;
 * authToken is in the constructor, so data-class equality, hashCode and copy include it.
 */
data class BEVPaymentMetaDetailsForRsaRequest(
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
    @Transient var authToken: String? = null
) : Request {

    /**
     * Lists every field, quoting the String ones but not authToken, so a missing token prints as
     * authToken=null rather than 'null'.
     */
    override fun toString(): String {
        return "BEVPaymentMetaDetailsForRsaRequest(mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "customerId='$customerId', emailId='$emailId', name='$name', rsaPlan='$rsaPlan', " +
            "rsaAmount='$rsaAmount', rsaAmountWithTax='$rsaAmountWithTax', " +
            "rsaAmountWithoutTax='$rsaAmountWithoutTax', rsaDiscount='$rsaDiscount', " +
            "rsaValidFromDate='$rsaValidFromDate', rsaValidUpToDate='$rsaValidUpToDate', " +
            "registrationNumber='$registrationNumber', saleDate='$saleDate', schemeCode='$schemeCode', " +
            "schemeName='$schemeName', serviceTax='$serviceTax', vehicleName='$vehicleName', " +
            "authToken=$authToken)"
    }
}
