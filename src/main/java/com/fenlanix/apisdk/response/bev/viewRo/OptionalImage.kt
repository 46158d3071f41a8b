/*
 * Pairs two strings, imageName and name, in an immutable value type.
 */
package com.fenlanix.apisdk.response.bev.viewRo

data class OptionalImage(
    val imageName: String,
    val name: String
)
