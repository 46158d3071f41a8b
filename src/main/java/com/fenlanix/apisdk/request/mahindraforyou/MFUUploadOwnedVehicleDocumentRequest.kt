/*
 * Carries everything needed to upload a document for an owned vehicle: the File, its type, chassis
 * number and description. It also holds optional date, company and id fields, plus the authToken
 * that AuthenticatedRequest requires.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest
import java.io.File

data class MFUUploadOwnedVehicleDocumentRequest(
    val file: File,
    val fileType:String,
    val chassisNumber: String,
    var documentDescription: String,
    var startDate: String ="",
    var endDate: String ="",
    var companyName: String ="",
    var userId: String?=null,
    var scMileId: String?=null,
    override var authToken: String?=null
):AuthenticatedRequest {
    /**
     * Replaces the generated data-class text so that String values print in single quotes while
     * nullable ids print bare, for example userId=null.
     */
    override fun toString(): String {
        return "MFUUploadOwnedVehicleDocumentRequest(file=$file, fileType='$fileType', chassisNumber='$chassisNumber', " +
            "documentDescription='$documentDescription', startDate='$startDate', endDate='$endDate', " +
            "companyName='$companyName', userId=$userId, scMileId=$scMileId, authToken=$authToken)"
    }
}
