/*
 * Holds nonce, requestPackageName and timestampMillis for AndroidResponse's requestDetails, all
 * nullable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.rootedDeviceDetails

data class RequestDetails(
    var nonce: String?,
    var requestPackageName: String?,
    var timestampMillis: Long?
)
