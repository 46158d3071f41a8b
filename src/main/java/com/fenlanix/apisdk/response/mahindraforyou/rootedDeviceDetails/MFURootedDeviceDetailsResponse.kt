/*
 * Top-level rooted device check reply: androidResponse is typed, while iosResponse and
 * errorMessage stay Any; every field is nullable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.rootedDeviceDetails

data class MFURootedDeviceDetailsResponse(
    var androidResponse: AndroidResponse?,
    var errorMessage: Any?,
    var iosResponse: Any?,
    var platform: String?,
    var timestamp: Long?,
    var verdict: String?,
    var verified: Boolean?
)
