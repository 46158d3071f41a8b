package com.fenlanix.Live.companion.screens.home.model

data class HamburgerMenuChildItem(
    val mTitle: String?,
    val mPosition: Int?
)
