package com.fenlanix.Live.companion.screens.home.model

data class NotificationCountData(
    val unreadNotificationCount : Int?
)
