/*
 * One sub-type entry; implements Serializable so the enclosing Serializable response can be
 * serialized whole.
 */
package com.fenlanix.apisdk.response.bev.documnetSubType

data class SubType(
    val description: String,
    val displayDescription: String,
    val displayName: String,
    val hasDescription: Boolean,
    val isMandatory: Boolean,
    val name: String,
    val subName: String
) : java.io.Serializable
