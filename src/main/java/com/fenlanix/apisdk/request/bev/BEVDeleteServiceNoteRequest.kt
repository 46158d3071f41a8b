/*
 * Identifies a service note to delete by its integer id, alongside mobile and chassis numbers.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVDeleteServiceNoteRequest(
    val id: Int,
    val mobileNumber: String,
    val chassisNumber: String,
    @Transient
    var authToken: String? = null
) : Request {

    /**
     * The id is printed unquoted as a number, while the string fields are quoted.
     */
    override fun toString(): String {
        return "BEVDeleteServiceNoteRequest(id=$id, mobileNumber='$mobileNumber', chassisNumber='$chassisNumber', authToken=$authToken)"
    }
}
