/*
 * Holds one home banner entry as four plain non-null strings.
 */
package com.fenlanix.apisdk.response.mahindraforyou.bannerResponse

data class HomeBanner(
    val eventCode: String,
    val imageSource: String,
    val redirectLink: String,
    val title: String
)
