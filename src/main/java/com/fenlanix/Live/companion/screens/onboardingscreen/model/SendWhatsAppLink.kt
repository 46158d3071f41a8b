/*
 * Holds a nullable message with nullable WhatsAppLinkData; either may be null.
 */
package com.fenlanix.Live.companion.screens.onboardingscreen.model

data class SendWhatsAppLink(
    val message: String?,
    val data: WhatsAppLinkData?
)
