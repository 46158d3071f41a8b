/*
 * Pairs a message with a non-null Status, nesting the status string one level down.
 */
package com.fenlanix.Live.companion.screens.home.model

data class SubStatus(
    val message:String,
    val data:Status
)
