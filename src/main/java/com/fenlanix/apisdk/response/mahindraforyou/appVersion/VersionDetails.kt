/*
 * Carries the version record as plain strings, so codes and dates stay unparsed.
 */
package com.fenlanix.apisdk.response.mahindraforyou.appVersion

data class VersionDetails(
    val appVersion: String,
    val appVersionCode: String,
    val date: String,
    val deviceType: String
) : java.io.Serializable
