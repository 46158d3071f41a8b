/*
 * Models the body of a shield payment-details call as one record of fixed string fields plus three
 * mutable nullable ones, and implements AuthenticatedRequest so it carries an auth token. Callers
 * build it with every fixed field, may set shieldDiscount, userId and authToken afterwards, and
 * the custom toString renders all of it.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUPaymentMetaDetailsForShieldRequest(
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

    val dealerCode: String,

    var shieldDiscount: String? = null,

    @Transient
    var userId: String? = null,

    @Transient
    override var authToken: String? = null
) : AuthenticatedRequest {

    /**
     * Nullable fields print without quotes, so an unset value reads null rather than 'null'.
     * Fields are labelled by name, and shieldDiscount appears before dealerCode, unlike the
     * constructor order.
     */
    override fun toString(): String {
        return "MFUPaymentMetaDetailsForShieldRequest(vehicleName='$vehicleName', chassisNumber='$chassisNumber', " +
                "name='$name', address='$address', mobileNumber='$mobileNumber', email='$email', " +
                "purchaseDate='$purchaseDate', registrationNumber='$registrationNumber', " +
                "odometerReading='$odometerReading', shieldOption='$shieldOption', shieldAmount='$shieldAmount', " +
                "shieldValidUpToKM='$shieldValidUpToKM', shieldValidUpToDate='$shieldValidUpToDate', " +
                "shieldValidFromDate='$shieldValidFromDate', schemeCategory='$schemeCategory', " +
                "schemeCode='$schemeCode', lastServiceKm='$lastServiceKm', serviceTax='$serviceTax', " +
                "dmsAmount='$dmsAmount', customerId='$customerId', shieldDiscount=$shieldDiscount, " +
                "dealerCode='$dealerCode', userId=$userId, authToken=$authToken)"
    }
}
