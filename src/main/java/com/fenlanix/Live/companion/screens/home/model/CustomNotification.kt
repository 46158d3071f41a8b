package com.fenlanix.Live.companion.screens.home.model

data class CustomNotification(
    val msg: String?,
    val type: String?,
    val title: String?,
    val key: String?,
    val subTitle: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val redirect: String?,
    val RedirectLink: String?,
    val userType: String?,
    val cta_category: String?,
    val cta_RedirectLink: String?,
    val chassisNumber: String?,
    val RONo:String?,
    val otfHdrSkc:String?
)
