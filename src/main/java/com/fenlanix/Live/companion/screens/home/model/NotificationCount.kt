package com.fenlanix.Live.companion.screens.home.model

data class NotificationCount(
    val message : String?,
    val data : NotificationCountData?
)
