/*
 * One service note record, with each property filled by Gson from the JSON key of the same name.
 */
package com.fenlanix.apisdk.response.bev.getServiceNote

data class ServiceNote(
    val addedOn: String,
    val chassisNumber: String,
    val id: Int,
    val mobileNumber: String,
    val regNo: String,
    val serviceNote: String
) : java.io.Serializable
