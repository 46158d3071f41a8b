/*
 * Describes one banner by four strings, any of which may be null.
 */
package com.fenlanix.Live.companion.screens.home.model

data class HomeBanner(val imageSource: String?, val title:String?, val eventCode:String?, val redirectLink:String?)
