/*
 * Request value holding a front-side file, document type, otfHdrSkc and mobile number, plus
 * optional ids, subtype, description and back-side file.
 */
package com.fenlanix.apisdk.request.bev

import com.fenlanix.apisdk.utils.Request
import java.io.File

data class BEVDocumentUploadRequest(
    var scMileId: String? = null,
    var authToken: String? = null,
    val fileFrontSide: File,
    val documentType: String,
    val otfHdrSkc: String,
    val mobileNumber: String,
    var scContactIdC: String = "",
    var documentSubtype: String = "",
    var documentDescription: String = "",
    var fileBackSide: File? = null
) : Request {
    /**
     * Files print as their paths.
     */
    override fun toString(): String {
        return "BEVDocumentUploadRequest(scMileId=$scMileId, authToken=$authToken, fileFrontSide=$fileFrontSide, " +
            "documentType='$documentType', otfHdrSkc='$otfHdrSkc', mobileNumber='$mobileNumber', " +
            "scContactIdC='$scContactIdC', documentSubtype='$documentSubtype', " +
            "documentDescription='$documentDescription', fileBackSide=$fileBackSide)"
    }
}
