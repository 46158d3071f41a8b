/*
 * Groups nested account and request objects with two integrity strings, all nullable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.rootedDeviceDetails

data class AndroidResponse(
    var accountDetails: AccountDetails?,
    var appIntegrity: String?,
    var deviceIntegrity: String?,
    var requestDetails: RequestDetails?
)
