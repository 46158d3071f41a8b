/*
 * One test-drive entry; dates stay unparsed strings, and contact is a String, not a Contact.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

data class TestDrives(
    val id: String,
    val productFamily: String,
    val aceReschedule: Boolean,
    val startDateTime: String,
    val scheduledTdDate: String,
    val stage: String,
    val contact: String
)
