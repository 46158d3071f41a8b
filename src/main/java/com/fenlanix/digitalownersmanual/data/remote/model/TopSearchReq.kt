/*
 * Carries one top-search entry, with a title, an image, a content id and five level fields, mapped
 * to snake_case JSON keys by Gson.
 */
package com.fenlanix.digitalownersmanual.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and default to null, so an instance can start empty and be filled in;
 * mobileNumber is a Long, so values beyond Int range fit.
 */
data class TopSearchReq(
    @SerializedName("level_3")
    var level3: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("vg_content_id")
    var vgContentId: String? = null,
    @SerializedName("is_bookmarked")
    var isBookmarked: Int? = null,
    @SerializedName("chassis")
    var chassis: String? = null,
    @SerializedName("mobile_number")
    var mobileNumber: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("level_1")
    var level1: String? = null,
    @SerializedName("level_4")
    var level4: String? = null,
    @SerializedName("level_5")
    var level5: String? = null,
    @SerializedName("level_2")
    var level2: String? = null
)
