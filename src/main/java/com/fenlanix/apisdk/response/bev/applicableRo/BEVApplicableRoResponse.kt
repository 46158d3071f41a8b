/*
 * Wraps one non-null roInfo value as the whole response, with data-class equality and copy.
 */
package com.fenlanix.apisdk.response.bev.applicableRo

data class BEVApplicableRoResponse(
    val roInfo: RoInfo
)
