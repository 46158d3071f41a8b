/*
 * Wraps a single RoInfo value; unlike the version response, it is not Serializable.
 */
package com.fenlanix.apisdk.response.mahindraforyou.applicableRo

data class MFUApplicableRoResponse(
    val roInfo: RoInfo
)
