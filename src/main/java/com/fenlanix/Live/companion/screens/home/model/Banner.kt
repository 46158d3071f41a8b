/*
 * Pairs a message string with a Data value that may be null.
 */
package com.fenlanix.Live.companion.screens.home.model

data class Banner(val message:String, val data: Data?)
