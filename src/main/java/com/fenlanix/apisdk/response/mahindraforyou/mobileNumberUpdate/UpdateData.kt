/*
 * Holds the nested update record from "data", with each field mapped by its name.
 */
package com.fenlanix.apisdk.response.mahindraforyou.mobileNumberUpdate

data class UpdateData(
    val caseNum: String,
    val mobileNumber: String,
    val name: String,
    val registrationNumber: String
)
