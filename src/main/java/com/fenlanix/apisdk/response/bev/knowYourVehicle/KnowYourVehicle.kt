/*
 * One KnowYourVehicle entry, with each property filled by Gson from the same-named JSON key,
 * including the image, thumbnail and video strings.
 */
package com.fenlanix.apisdk.response.bev.knowYourVehicle

data class KnowYourVehicle(
    val description: String,
    val event: String,
    val header: String,
    val id: Int,
    val image: String,
    val imageThumbnail: String,
    val subHeader: String,
    val videoUrl: String
) : java.io.Serializable
