/*
 * Holds the fields of a service booking request. userId, scMileId and authToken are mutable and
 * marked @Transient, so they can be set after construction and stay out of serialized output.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import com.fenlanix.apisdk.utils.Enums

/**
 * userId, scMileId and authToken are primary-constructor vars, so the generated equals, hashCode
 * and copy still include them.
 */
data class MFUBookServiceRequest(
    val scheduledJobs: List<ScheduledJobsRequest>,
    val pickUpAddress: String,
    val parentGroup: String,
    val mobileNumber: String,
    val chassisNumber: String,
    val cyreRio: List<String>,
    val maxiCare: List<MaxiCareRequest>,
    val slot: String,
    val dropAddress: String,
    val locationCode: String,
    val modelDesc: String,
    val bookingType: Enums.BookingType,
    val serviceType: String,
    val action: String,
    @Transient
    var userId: String? = null,
    @Transient
    var scMileId: String? = null,
    @Transient
    override var authToken: String? = null
) : AuthenticatedRequest {

    /**
     * Replaces the generated string with one that lists every property in constructor order,
     * including the transient ones.
     */
    override fun toString(): String {
        return "MFUBookServiceRequest(scheduledJobs=$scheduledJobs, pickUpAddress='$pickUpAddress', " +
            "parentGroup='$parentGroup', mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', " +
            "cyreRio=$cyreRio, maxiCare=$maxiCare, slot='$slot', dropAddress='$dropAddress', " +
            "locationCode='$locationCode', modelDesc='$modelDesc', bookingType=$bookingType, " +
            "serviceType='$serviceType', action='$action', userId=$userId, scMileId=$scMileId, " +
            "authToken=$authToken)"
    }
}
