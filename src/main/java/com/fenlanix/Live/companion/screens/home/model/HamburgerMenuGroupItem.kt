package com.fenlanix.Live.companion.screens.home.model

data class HamburgerMenuGroupItem(
    val mTitle: String?,
    val mIcon: Int?,
    val mPosition: Int?,
    val isVisible: Boolean = true
)
