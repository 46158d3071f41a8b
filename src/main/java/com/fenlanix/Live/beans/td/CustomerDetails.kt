/*
 * Read-only customer contact fields mapped by Gson from JSON keys; all four are declared non-null
 * strings.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class CustomerDetails(
    @SerializedName("ContactNo")
    val contactNo: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
)
