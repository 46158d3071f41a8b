package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reply of the visual-guide content route: the interior and exterior guide content of a vehicle.
 * Passed to the interior/exterior screen in a Bundle, so it is Serializable.
 */
data class InterirorAndExteriorResponse(
    @SerializedName("message")
    val message: InteriorAndExteriorMessage? = null
) : Serializable
