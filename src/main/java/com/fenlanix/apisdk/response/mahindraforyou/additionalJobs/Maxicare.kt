/*
 * Describes one product with its image and icon URLs and ProductDetail list; amount is a String,
 * so parse it before arithmetic.
 */
package com.fenlanix.apisdk.response.mahindraforyou.additionalJobs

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
