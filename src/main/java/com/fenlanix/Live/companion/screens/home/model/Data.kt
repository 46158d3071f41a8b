/*
 * Holds a nullable image base URL and a nullable, mutable list of HomeBanner.
 */
package com.fenlanix.Live.companion.screens.home.model

import java.util.ArrayList

data class Data(val imageBaseUrl: String?, val homeBanners: ArrayList<HomeBanner>?)
