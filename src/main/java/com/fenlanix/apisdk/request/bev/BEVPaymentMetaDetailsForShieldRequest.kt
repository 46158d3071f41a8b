/*
 * Carries the vehicle, customer and shield-plan details of a payment metadata request, all as
 * required strings. It also has an optional shieldDiscount and an authToken; both are var, so they
 * can be set after construction.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import kotlin.jvm.Transient

data class BEVPaymentMetaDetailsForShieldRequest (
    val vehicleName: String,
    val chassisNumber: String,
    val name: String,
    val address: String,
    val mobileNumber: String,
    val email: String,
    val purchaseDate: String,
    val registrationNumber: String,
    val odometerReading: String,
    val shieldOption: String,
    val shieldAmount: String,
    val shieldValidUpToKM: String,
    val shieldValidUpToDate: String,
    val shieldValidFromDate: String,
    val schemeCategory: String,
    val schemeCode: String,
    val lastServiceKm: String,
    val serviceTax: String,
    val dmsAmount: String,
    val customerId: String,

    var shieldDiscount: String?=null,
    @Transient
    var authToken: String? = null
) : Request {
    /**
     * Keeps the generated layout but quotes only the non-null strings, so an unset shieldDiscount
     * prints as null, not 'null'.
     */
    override fun toString(): String {
        return "BEVPaymentMetaDetailsForShieldRequest(vehicleName='$vehicleName', chassisNumber='$chassisNumber', " +
            "name='$name', address='$address', mobileNumber='$mobileNumber', email='$email', " +
            "purchaseDate='$purchaseDate', registrationNumber='$registrationNumber', " +
            "odometerReading='$odometerReading', shieldOption='$shieldOption', shieldAmount='$shieldAmount', " +
            "shieldValidUpToKM='$shieldValidUpToKM', shieldValidUpToDate='$shieldValidUpToDate', " +
            "shieldValidFromDate='$shieldValidFromDate', schemeCategory='$schemeCategory', " +
            "schemeCode='$schemeCode', lastServiceKm='$lastServiceKm', serviceTax='$serviceTax', " +
            "dmsAmount='$dmsAmount', customerId='$customerId', shieldDiscount=$shieldDiscount, " +
            "authToken=$authToken)"
    }
}
