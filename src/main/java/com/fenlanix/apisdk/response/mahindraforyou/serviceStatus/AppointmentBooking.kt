/*
 * Holds one service appointment booking as read from a JSON response, covering dealer, vehicle,
 * pickup and drop details and three lists of job entries.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatus

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each JSON key to the property of the same name, except the serviceType key, which
 * fills serviceTypeDetails through the annotation.
 */
data class AppointmentBooking(
    val appointmentId: Int,
    val appointmentTime: String,
    val bookingCancel: String,
    val city: String,
    val confirmBooking: String,
    val dealerAddress: String,
    val dealerName: String,
    val dmsBookingId: String,
    val ejobsDetail: List<String>,
    val jobDescription: String,
    val locationCode: String,
    val maxicareJobsDetail: List<MaxicareJobsDetail>,
    val model: String,
    val odoReading: String,
    val parentGroup: String,
    val pickUpLocation: String,
    val dropLocation: String,
    val reScheduleFrom: String,
    @SerializedName("serviceType")
    val serviceTypeDetails: ServiceTypeDetails,
    val standardJobsDetail: List<StandardJobsDetail>,
    val state: String
)
