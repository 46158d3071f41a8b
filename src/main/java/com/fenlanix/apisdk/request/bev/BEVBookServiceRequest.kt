/*
 * Holds the data for booking a service as a Request value: fixed booking fields plus two mutable
 * values, authToken and scMileId, whose JVM backing fields are transient.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Enums
import com.fenlanix.apisdk.utils.Request

/**
 * Transient only affects the field; as constructor properties, authToken and scMileId still count
 * in the generated equals, hashCode and copy.
 */
data class BEVBookServiceRequest(
    val scheduledJobs: List<ScheduledJobsRequest>, val pickUpAddress: String,
    val parentGroup: String, val mobileNumber: String, val chassisNumber: String,
    val cyreRio: List<String>, val maxiCare: List<MaxiCareRequest>, val slot: String,
    val dropAddress: String, val locationCode: String, val modelDesc: String,
    val bookingType: Enums.BookingType,val serviceType: String,
    @Transient
    var authToken: String? = null,

    @Transient
    var scMileId: String? = null
):Request{

    /**
     * Prints every property, labelling chassisNumber as chassis.
     */
    override fun toString(): String {
        return "BEVBookServiceRequest(scheduledJobs=$scheduledJobs, pickUpAddress='$pickUpAddress', " +
                "parentGroup='$parentGroup', mobileNumber='$mobileNumber', chassis='$chassisNumber', " +
                "cyreRio=$cyreRio, maxiCare=$maxiCare, slot='$slot', dropAddress='$dropAddress', " +
                "locationCode='$locationCode', modelDesc='$modelDesc', bookingType=$bookingType, " +
                "serviceType='$serviceType', authToken=$authToken, scMileId=$scMileId)"
    }
}
