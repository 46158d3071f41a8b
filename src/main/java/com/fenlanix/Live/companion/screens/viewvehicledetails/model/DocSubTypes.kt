/*
 * Holds names, descriptions and two Boolean flags for one entry; every field may be null.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails.model

data class DocSubTypes(
    val subName: String?,
    val name: String?,
    val displayName: String?,
    val description: String?,
    val displayDescription: String?,
    val isMandatory: Boolean?,
    val hasDescription: Boolean?
)
