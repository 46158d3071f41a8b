/*
 * Carries a single Boolean telling whether DMS is working.
 */
package com.fenlanix.apisdk.response.mahindraforyou.isDmsWorking

data class MFUIsDMSWorkingResponse(
    val isDMSWorking: Boolean
)
