/*
 * Wraps a nullable list of UploadDocumentTypeData under a single documents field.
 */
package com.fenlanix.Live.companion.screens.viewvehicledetails.model

import java.util.ArrayList

data class Documents(
    val documents: ArrayList<UploadDocumentTypeData>?
)
