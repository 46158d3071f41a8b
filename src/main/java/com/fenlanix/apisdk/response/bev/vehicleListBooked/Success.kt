/*
 * Serializable payload grouping bookings, one contact and the test drives together.
 */
package com.fenlanix.apisdk.response.bev.vehicleListBooked

data class Success(
    val booking: List<Booking>,
    val contact: Contact,
    val testDrives: List<TestDrives>
) : java.io.Serializable
