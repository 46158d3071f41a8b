/*
 * Carries a single non-null status string; equality compares only that string.
 */
package com.fenlanix.Live.companion.screens.home.model

data class Status(
    val status:String
)
