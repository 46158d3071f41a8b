/*
 * Carries chassis and registration numbers, the linked mobile numbers and a status message from
 * the check.
 */
package com.fenlanix.apisdk.response.mahindraforyou.verifyVinOrChassis

data class MFUVerifyVinOrChassisNumberAgainstDMSResponse(
    val chassisNumber: String,
    val mobileNumbers: List<String>,
    val regNumber: String,
    val statusMessage: String
)
