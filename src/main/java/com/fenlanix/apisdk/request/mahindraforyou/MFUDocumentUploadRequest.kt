/*
 * Gathers one document upload: a required front-side File, an optional back-side File and
 * identifying strings, with no property marked transient.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import java.io.File

/**
 * The required fileFrontSide comes after three null-defaulted properties, so a caller who skips
 * those must name the later arguments, e.g. fileFrontSide = f, documentType = t, otfHdrSkc = k.
 */
data class MFUDocumentUploadRequest(
    var scMileId: String? = null,
    var userId: String? = null,
    override var authToken: String? = null,
    val fileFrontSide: File,
    val documentType: String,
    val otfHdrSkc: String,
    var scContactIdC: String = "",
    var documentSubtype: String = "",
    var documentDescription: String = "",
    var fileBackSide: File? = null,
    var mobileNumber: String = ""
) : AuthenticatedRequest {

    override fun toString(): String =
        "MFUDocumentUploadRequest(scMileId=$scMileId, userId=$userId, authToken=$authToken, " +
            "fileFrontSide=$fileFrontSide, documentType='$documentType', otfHdrSkc='$otfHdrSkc', " +
            "scContactIdC='$scContactIdC', documentSubtype='$documentSubtype', " +
            "documentDescription='$documentDescription', fileBackSide=$fileBackSide, " +
            "mobileNumber='$mobileNumber')"
}
