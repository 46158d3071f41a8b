/*
 * Carries the delete-user reply as a single non-null message string.
 */
package com.fenlanix.apisdk.response.mahindraforyou.deleteUser

data class MFUDeleteUserResponse(
    val message: String
)
