/*
 * Pairs an imageName with a name as one immutable value.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo

data class OptionalImage(
    val imageName: String,
    val name: String
)
