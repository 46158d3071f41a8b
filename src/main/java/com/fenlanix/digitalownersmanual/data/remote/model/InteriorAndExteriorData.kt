package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The interior and exterior guide entries of a vehicle with the content version of each side;
 * the entries are handed as they are to the guide's web page.
 */
data class InteriorAndExteriorData(
    @SerializedName("exterior")
    val exterior: List<Any>? = null,
    @SerializedName("interior")
    val interior: List<Any>? = null,
    @SerializedName("exterior_version")
    val exteriorVersion: String? = null,
    @SerializedName("interior_version")
    val interiorVersion: String? = null
) : Serializable
