/*
 * Pairs a nullable message with a nullable list of DocSubTypes entries.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails.model

import java.util.ArrayList

data class DocSubType(
    val message: String?,
    val data: ArrayList<DocSubTypes>?
)
