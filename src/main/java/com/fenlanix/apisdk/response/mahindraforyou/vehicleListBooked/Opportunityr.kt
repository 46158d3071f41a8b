/*
 * Holds an id, attributes, the string dealerc and a Dealerr object that Gson fills from the JSON
 * key dealer.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Opportunityr(

        val attributes: Attributes,

        val dealerc: String,

        @SerializedName("dealer")
        val dealerr: Dealerr,

        val id: String
):Serializable
