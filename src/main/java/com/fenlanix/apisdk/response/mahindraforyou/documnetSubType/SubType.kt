/*
 * Describes one sub type by its names, two descriptions and two flags, and is Serializable like
 * its wrapper.
 */
package com.fenlanix.apisdk.response.mahindraforyou.documnetSubType

data class SubType(
    val description: String,
    val displayDescription: String,
    val displayName: String,
    val hasDescription: Boolean,
    val isMandatory: Boolean,
    val name: String,
    val subName: String
) : java.io.Serializable
