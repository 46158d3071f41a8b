/*
 * Holds the single order ID string returned for a shield order.
 */
package com.fenlanix.apisdk.response.mahindraforyou.shieldOrderId

data class MFUGetOrderIdForShieldResponse(
    val orderId: String
)
