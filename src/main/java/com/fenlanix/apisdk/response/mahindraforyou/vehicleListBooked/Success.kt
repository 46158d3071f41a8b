/*
 * Groups booking and test-drive lists with one contact; lists may be empty.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class Success(
    val booking: List<Booking>,
    val contact: Contact,
    val testDrives: List<TestDrives>
)
