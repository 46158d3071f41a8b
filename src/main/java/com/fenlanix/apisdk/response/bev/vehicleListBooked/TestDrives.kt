/*
 * Serializable test drive record whose dates and times stay raw strings, left for callers to
 * parse.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class TestDrives(
    val id: String,
    val productFamily: String,
    val aceReschedule: Boolean,
    val startDateTime: String,
    val scheduledTdDate: String,
    val stage: String,
    val contact: String
) : java.io.Serializable
