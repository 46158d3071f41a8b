package com.fenlanix.Live.companion.screens.onboardingscreen.model

import bh.c_2

/**
 * installationId and data default to null, so only message must be passed.
 */
data class Message(
    @c_2("message") var message: String?,
    @c_2("installation_id") var installationId: String? = null,
    @c_2("data") var data: VinData? = null
)
