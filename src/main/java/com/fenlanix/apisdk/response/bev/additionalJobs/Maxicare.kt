/*
 * Describes one Maxicare product with its amount, icon, before and after image URLs, and detail
 * list.
 */
package com.fenlanix.apisdk.response.bev.additionalJobs

data class Maxicare(
val productId: Int,
val afterImgUrl: String,
val amount: String,
val beforeImgUrl: String,
val description: String,
val product: String,
val productDetails: List<ProductDetail>,
val productIconUrl: String
)
