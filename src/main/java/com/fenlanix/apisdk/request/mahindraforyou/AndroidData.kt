/*
 * Groups an integrity token with package, user and device ids.
 */
package com.fenlanix.apisdk.request.mahindraforyou

data class AndroidData(
    val integrityToken: String,
    val packageName: String,
    val userId: String,
    val deviceId: String
) {
    /**
     * Prints all four fields, each in single quotes.
     */
    override fun toString(): String {
        return "AndroidData(integrityToken='$integrityToken', packageName='$packageName', userId='$userId', deviceId='$deviceId')"
    }
}
