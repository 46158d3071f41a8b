package com.fenlanix.Live.companion.screens.onboardingscreen.model

import bh.c_2

/**
 * Unlike sibling models, message is non-null and var, so it can be reassigned after construction.
 */
data class IomVin(
    @c_2("message")
    var message: Message
)
