/*
 * Gson binds the keys message, installation_id and data to mutable fields, and installationId and
 * data default to null when not passed.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("message") var message: String?,
    @SerializedName("installation_id") var installationId: String? = null,
    @SerializedName("data") var data: VinData? = null
)
