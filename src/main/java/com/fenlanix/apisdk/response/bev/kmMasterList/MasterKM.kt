/*
 * One MasterKM entry whose only value is the integer JSON field code.
 */
package com.fenlanix.apisdk.response.bev.kmMasterList

data class MasterKM(
    val code: Int
) : java.io.Serializable
