/*
 * One master KM list entry, holding only an Int code.
 */
package com.fenlanix.apisdk.response.mahindraforyou.kmMasterList

data class MasterKM(
    val code: Int
)
