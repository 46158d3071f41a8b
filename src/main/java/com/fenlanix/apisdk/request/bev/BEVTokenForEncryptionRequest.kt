/*
 * Holds an immutable access code and order id as a Request. Unlike the other requests here, it has
 * no auth token.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request

data class BEVTokenForEncryptionRequest(val accessCode:String,
                                        val orderId:String) : Request{
    override fun toString(): String {
        return "BEVTokenForEncryptionRequest(accessCode='$accessCode', orderId='$orderId')"
    }
}
