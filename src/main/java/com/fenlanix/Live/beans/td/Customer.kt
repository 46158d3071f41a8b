/*
 * Customer record mapped by Gson onto capitalized JSON keys; every field is mutable with a
 * default, so Customer() builds a blank instance with null coordinates.
 */
package com.fenlanix.Live.beans.td

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("Email") var email: String = "",
    @SerializedName("Address") var address: String = "",
    @SerializedName("FirstName") var firstName: String = "",
    @SerializedName("Latitude") var latitude: Double? = null,
    @SerializedName("LastName") var lastName: String = "",
    @SerializedName("Longitude") var longitude: Double? = null,
    @SerializedName("Contact") var contact: String = ""
)
