/*
 * Gson binds the JSON key message to a mutable Message field, which Kotlin types as non-null.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

import com.google.gson.annotations.SerializedName

data class IomVin(
    @SerializedName("message")
    var message: Message
)
