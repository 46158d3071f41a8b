/*
 * Holds the five string inputs of a dealer holiday request.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

/**
 * authToken is a constructor property, so equals and hashCode include it even though its field is
 * transient.
 */
data class BEVDealerHolidayRequest(
    val mobileNumber: String,
    val parentCode: String,
    val locationCode: String,
    val date: String,
    val chassis: String,
    @Transient
    var authToken: String? = null
) : Request {

    override fun toString(): String {
        return "BEVDealerHolidayRequest(mobileNumber='$mobileNumber', parentCode='$parentCode', locationCode='$locationCode', date='$date', chassis='$chassis', authToken=$authToken)"
    }
}
