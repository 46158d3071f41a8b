/*
 * Holds a banner reply: a list of home banners and one image base URL.
 */
package com.fenlanix.apisdk.response.mahindraforyou.bannerResponse

data class MFUGetBannerResponse(
    val homeBanners: List<HomeBanner>,
    val imageBaseUrl: String
)
