/*
 * Holds one appointment record as a flat set of read-only, non-null values: the two ids are Int,
 * and every other field, including the three date and time pairs, is a String that is never parsed
 * here.
 */
package com.fenlanix.apisdk.response.mahindraforyou.serviceStatusByMobileNumber

/**
 * Being a data class, equals, hashCode, toString and copy use every property, so two records with
 * the same appointmentId but any other differing field are not equal.
 */
data class Appointments(
    val appointmentId: Int,
    val userRegId: Int,
    val mobileNumber: String,
    val modelOfCar: String,
    val serviceType: String,
    val appointmentDate1: String,
    val appointmentTime1: String,
    val appointmentDate2: String,
    val appointmentTime2: String,
    val appointmentDate3: String,
    val appointmentTime3: String,
    val registrationNumber: String,
    val odometerReading: String,
    val state: String,
    val city: String,
    val parentGroup: String,
    val locationCode: String,
    val jobDescription: String,
    val pickupRequired: String,
    val pickupLocation: String,
    val confirmBooking: String,
    val addedOn: String,
    val chassisNumber: String,
    val source: String,
    val dmsBookingId: String,
    val bookingCancel: String,
    val reason: String,
    val comments: String,
    val standardJobs: String,
    val maxicareProduct: String,
    val vehicleType: String,
    val bookingType: String,
    val updateSource: String,
    val ejobCard: String
)
