/*
 * Holds one service appointment's data, read from JSON with Gson annotations: dealer, vehicle,
 * pick-up and drop locations, and three kinds of job lists.
 */
package com.fenlanix.apisdk.response.bev.serviceStatus

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each JSON key to the property of the same name, except the key serviceType, which
 * the field annotation maps into serviceTypeDetails.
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
    @field:SerializedName("serviceType")
    val serviceTypeDetails: ServiceTypeDetails,
    val standardJobsDetail: List<StandardJobsDetail>,
    val state: String
)
