/*
 * Declares, as a Retrofit interface, every HTTP endpoint this SDK calls, in a block of
 * mfu-prefixed methods followed by a block of bev-prefixed methods that reuse many of the same
 * relative paths. Retrofit builds the implementation from the annotations, and each method only
 * returns a lazy Call<T>. Nothing goes over the network until the caller runs execute or enqueue
 * on that Call, and the reply is then parsed into the named response class by the converter set on
 * the Retrofit builder. Paths are relative, so they resolve against that builder's base URL.
 * Headers such as Authorization, UserId, SessionId and ScMileId are passed in on each call rather
 * than held here, and a null header or query value is left off the request. Where the two blocks
 * share a path, the mfu variant often also accepts a UserId header that the bev variant does not.
 */
package com.fenlanix.apisdk

import com.fenlanix.apisdk.request.bev.BEVApplicableRoRequest
import com.fenlanix.apisdk.request.bev.BEVApproveServiceEstimationRequest
import com.fenlanix.apisdk.request.bev.BEVBookServiceRequest
import com.fenlanix.apisdk.request.bev.BEVCancelAppointmentRequest
import com.fenlanix.apisdk.request.bev.BEVCancelBookingRequest
import com.fenlanix.apisdk.request.bev.BEVCostCalculatorRequest
import com.fenlanix.apisdk.request.bev.BEVDealerHolidayRequest
import com.fenlanix.apisdk.request.bev.BEVDeleteServiceNoteRequest
import com.fenlanix.apisdk.request.bev.BEVDocumentInfoRequest
import com.fenlanix.apisdk.request.bev.BEVDocumentStatusUpdateRequest
import com.fenlanix.apisdk.request.bev.BEVExternalPaymentInfoForRSARequest
import com.fenlanix.apisdk.request.bev.BEVExternalPaymentInfoForRepairOrdersRequest
import com.fenlanix.apisdk.request.bev.BEVExternalPaymentInfoForShieldRequest
import com.fenlanix.apisdk.request.bev.BEVFeedbackRequest
import com.fenlanix.apisdk.request.bev.BEVGetInvoiceRequest
import com.fenlanix.apisdk.request.bev.BEVGetNearestDealerBySearchRequest
import com.fenlanix.apisdk.request.bev.BEVGetServiceNoteRequest
import com.fenlanix.apisdk.request.bev.BEVInsertServiceNoteRequest
import com.fenlanix.apisdk.request.bev.BEVKMMasterListRequest
import com.fenlanix.apisdk.request.bev.BEVListOfDealersRequest
import com.fenlanix.apisdk.request.bev.BEVMobileNumberCheckRequest
import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsForPreInvoiceRequest
import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsForRsaRequest
import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsForShieldRequest
import com.fenlanix.apisdk.request.bev.BEVRSASchemesRequest
import com.fenlanix.apisdk.request.bev.BEVRaiseSOSRequest
import com.fenlanix.apisdk.request.bev.BEVSendInvoiceMailRequest
import com.fenlanix.apisdk.request.bev.BEVServiceBookingDealerSearchRequest
import com.fenlanix.apisdk.request.bev.BEVServiceHistoryRequest
import com.fenlanix.apisdk.request.bev.BEVServiceStatusRequest
import com.fenlanix.apisdk.request.bev.BEVShieldSchemesRequest
import com.fenlanix.apisdk.request.bev.BEVSubmitSurveyRequest
import com.fenlanix.apisdk.request.bev.BEVSurveyDetailsRequest
import com.fenlanix.apisdk.request.bev.BEVSurveyListRequest
import com.fenlanix.apisdk.request.bev.BEVTokenForEncryptionRequest
import com.fenlanix.apisdk.request.bev.BEVUpdatePrimaryVehicleRequest
import com.fenlanix.apisdk.request.bev.BEVUpdateServiceNoteRequest
import com.fenlanix.apisdk.request.bev.BEVVehicleListRequest
import com.fenlanix.apisdk.request.bev.BEVViewRoRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUAddOwnedVehicleRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUApplicableRoRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUApproveServiceEstimationRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUBookServiceRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUCancelAppointmentRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUCancelBookingRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUCostCalculatorRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUCustomerLiveStreamDetailsRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUDealerHolidayRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteDigitalCertificateRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteFuelDetailsRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteNotificationRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteOwnedVehicleDocumentRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteServiceNoteRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentInfoRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentStatusUpdateRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUExternalPaymentInfoForRSARequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUExternalPaymentInfoForRepairOrdersRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUExternalPaymentInfoForShieldRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUFeedbackRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGenerateTokenRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetEVChargingStationRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetFuelDetailsRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetInvoiceRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetNearestDealerBySearchRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetPickUpAndDropServiceRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetProfileRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetRootedDeviceDetailsRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetServiceNoteRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetShieldCertificateDataRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetSosTrackingUrlRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUInsertOrUpdateFuelDetailsRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUInsertServiceNoteRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUKMMasterListRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUListOfDealersRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUMobileNumberCheckRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForPreInvoiceRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForRsaRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForShieldRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFURSASchemesRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFURaiseSOSRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSarathiGetInvoiceRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSaveDealerIsPreferenceRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendFeedbackMailRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendInvoiceMailRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendOTPRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendUserDeviceDetailsRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendWhatsappLinkRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceBookingDealerSearchRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceCalculatorKMRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceHistoryRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceStatusByMobileNumberRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceStatusRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUShieldAndRSAStatusRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUShieldSchemesRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSubmitSurveyRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSurveyDetailsRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUSurveyListRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUTokenForEncryptionRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateFirebaseTokenRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateNotificationAsReadRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdatePrimaryVehicleRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateServiceNoteRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateUserProfileDetailsRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUUserProfileRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUUserSignInRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUUserSignUpRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleListRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleWarrantyDetailsRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUVerifyOTPRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUVerifyVinOrChassisNumberAgainstDMSRequest
import com.fenlanix.apisdk.request.mahindraforyou.MFUViewRoRequest
import com.fenlanix.apisdk.response.bev.additionalJobs.BEVAdditionalJobMasterResponse
import com.fenlanix.apisdk.response.bev.applicableRo.BEVApplicableRoResponse
import com.fenlanix.apisdk.response.bev.appointmentCancelReason.BEVAppointmentCancelReasonMasterResponse
import com.fenlanix.apisdk.response.bev.approveServiceEstimation.BEVApproveServiceEstimationResponse
import com.fenlanix.apisdk.response.bev.bookService.BEVBookServiceResponse
import com.fenlanix.apisdk.response.bev.bookingCancellationReason.BEVBookingCancellationReasonMasterResponse
import com.fenlanix.apisdk.response.bev.calculateCost.BEVCostCalculatorResponse
import com.fenlanix.apisdk.response.bev.cancelAppointment.BEVCancelAppointmentResponse
import com.fenlanix.apisdk.response.bev.cancelBooking.BEVCancelBookingResponse
import com.fenlanix.apisdk.response.bev.dealerHoliday.BEVDealerHolidayResponse
import com.fenlanix.apisdk.response.bev.deleteServiceNote.BEVDeleteServiceNoteResponse
import com.fenlanix.apisdk.response.bev.documentAddressProofUpload.BEVDocumentAddressProofUploadResponse
import com.fenlanix.apisdk.response.bev.documentInfo.BEVDocumentInfoResponse
import com.fenlanix.apisdk.response.bev.documentStatus.BEVDocumentStatusResponse
import com.fenlanix.apisdk.response.bev.documentStatusUpdate.BEVDocumentStatusUpdateResponse
import com.fenlanix.apisdk.response.bev.documentUpload.BEVDocumentUploadResponse
import com.fenlanix.apisdk.response.bev.documnetSubType.BEVDocumentSubTypeResponse
import com.fenlanix.apisdk.response.bev.externalPaymentInfoRO.BEVExternalPaymentInfoForRepairOrdersResponse
import com.fenlanix.apisdk.response.bev.externalPaymentInfoRSA.BEVExternalPaymentInfoForRSAResponse
import com.fenlanix.apisdk.response.bev.externalPaymentInfoShield.BEVExternalPaymentInfoForShieldResponse
import com.fenlanix.apisdk.response.bev.feedback.BEVFeedbackResponse
import com.fenlanix.apisdk.response.bev.getInvoice.BEVGetInvoiceResponse
import com.fenlanix.apisdk.response.bev.getServiceNote.BEVGetServiceNoteResponse
import com.fenlanix.apisdk.response.bev.insertServiceNote.BEVInsertServiceNoteResponse
import com.fenlanix.apisdk.response.bev.kmMasterList.BEVKMMasterListResponse
import com.fenlanix.apisdk.response.bev.knowYourVehicle.BEVKnowYourVehicleResponse
import com.fenlanix.apisdk.response.bev.listOfDealers.BEVListOfDealersResponse
import com.fenlanix.apisdk.response.bev.mobileNumberCheck.BEVMobileNumberCheckResponse
import com.fenlanix.apisdk.response.bev.nearestDealerBySearch.BEVGetNearestDealerBySearchResponse
import com.fenlanix.apisdk.response.bev.paymentMetaData.BEVPaymentMetaDetailsResponse
import com.fenlanix.apisdk.response.bev.raiseSos.BEVRaiseSOSResponse
import com.fenlanix.apisdk.response.bev.rsaScheme.BEVRSASchemesResponse
import com.fenlanix.apisdk.response.bev.sendInvoice.BEVSendInvoiceMailResponse
import com.fenlanix.apisdk.response.bev.serviceBookingSearch.BEVServiceBookingDealerSearchResponse
import com.fenlanix.apisdk.response.bev.serviceHistory.BEVServiceHistoryResponse
import com.fenlanix.apisdk.response.bev.serviceStatus.BEVServiceStatusResponse
import com.fenlanix.apisdk.response.bev.shieldScheme.BEVShieldSchemesResponse
import com.fenlanix.apisdk.response.bev.sosReason.BEVSosReasonMasterResponse
import com.fenlanix.apisdk.response.bev.submitSurvey.BEVSubmitSurveyResponse
import com.fenlanix.apisdk.response.bev.surveyDetails.BEVSurveyDetailsResponse
import com.fenlanix.apisdk.response.bev.surveyList.BEVSurveyListResponse
import com.fenlanix.apisdk.response.bev.tokenForEncryption.BEVTokenForEncryptionResponse
import com.fenlanix.apisdk.response.bev.updatePrimaryVehicle.BEVUpdatePrimaryVehicleResponse
import com.fenlanix.apisdk.response.bev.updateServiceNote.BEVUpdateServiceNoteResponse
import com.fenlanix.apisdk.response.bev.vehicleListBooked.BEVVehicleListBookedResponse
import com.fenlanix.apisdk.response.bev.vehicleListOwned.BEVVehicleListOwnedResponse
import com.fenlanix.apisdk.response.bev.viewRo.BEVViewRoResponse
import com.fenlanix.apisdk.response.mahindraforyou.addOwnedVehicle.MFUAddOwnedVehicleResponse
import com.fenlanix.apisdk.response.mahindraforyou.additionalJobs.MFUAdditionalJobMasterResponse
import com.fenlanix.apisdk.response.mahindraforyou.appVersion.MFUCheckingAppVersionResponse
import com.fenlanix.apisdk.response.mahindraforyou.applicableRo.MFUApplicableRoResponse
import com.fenlanix.apisdk.response.mahindraforyou.appointmentCancelReason.MFUAppointmentCancelReasonMasterResponse
import com.fenlanix.apisdk.response.mahindraforyou.approveServiceEstimation.MFUApproveServiceEstimationResponse
import com.fenlanix.apisdk.response.mahindraforyou.bannerResponse.MFUGetBannerResponse
import com.fenlanix.apisdk.response.mahindraforyou.bookService.MFUBookServiceResponse
import com.fenlanix.apisdk.response.mahindraforyou.bookingCancellationReason.MFUBookingCancellationReasonMasterResponse
import com.fenlanix.apisdk.response.mahindraforyou.calculateCost.MFUCostCalculatorResponse
import com.fenlanix.apisdk.response.mahindraforyou.cancelAppointment.MFUCancelAppointmentResponse
import com.fenlanix.apisdk.response.mahindraforyou.cancelBooking.MFUCancelBookingResponse
import com.fenlanix.apisdk.response.mahindraforyou.customerLiveStreamDetails.MFUCustomerLiveStreamDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.dealerHoliday.MFUDealerHolidayResponse
import com.fenlanix.apisdk.response.mahindraforyou.deleteDigitalCertificate.MFUDeleteDigitalCertificateResponse
import com.fenlanix.apisdk.response.mahindraforyou.deleteFuelDetails.MFUDeleteFuelDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.deleteNotification.MFUDeleteNotificationResponse
import com.fenlanix.apisdk.response.mahindraforyou.deleteOwnedVehicleDocument.MFUDeleteOwnedVehicleDocumentResponse
import com.fenlanix.apisdk.response.mahindraforyou.deleteServiceNote.MFUDeleteServiceNoteResponse
import com.fenlanix.apisdk.response.mahindraforyou.deleteUser.MFUDeleteUserResponse
import com.fenlanix.apisdk.response.mahindraforyou.documentAddressProofUpload.MFUDocumentAddressProofUploadResponse
import com.fenlanix.apisdk.response.mahindraforyou.documentInfo.MFUDocumentInfoResponse
import com.fenlanix.apisdk.response.mahindraforyou.documentStatus.MFUDocumentStatusResponse
import com.fenlanix.apisdk.response.mahindraforyou.documentStatusUpdate.MFUDocumentStatusUpdateResponse
import com.fenlanix.apisdk.response.mahindraforyou.documentUpload.MFUDocumentUploadResponse
import com.fenlanix.apisdk.response.mahindraforyou.documnetSubType.MFUDocumentSubTypeResponse
import com.fenlanix.apisdk.response.mahindraforyou.evStation.MFUGetEVChargingStationResponse
import com.fenlanix.apisdk.response.mahindraforyou.externalPaymentInfoRO.MFUExternalPaymentInfoForRepairOrdersResponse
import com.fenlanix.apisdk.response.mahindraforyou.externalPaymentInfoRSA.MFUExternalPaymentInfoForRSAResponse
import com.fenlanix.apisdk.response.mahindraforyou.externalPaymentInfoShield.MFUExternalPaymentInfoForShieldResponse
import com.fenlanix.apisdk.response.mahindraforyou.feedback.MFUFeedbackResponse
import com.fenlanix.apisdk.response.mahindraforyou.feedbackMail.MFUSendFeedbackMailResponse
import com.fenlanix.apisdk.response.mahindraforyou.generateDigitalCertificate.MFUGenerateDigitalCertificateResponse
import com.fenlanix.apisdk.response.mahindraforyou.generateToken.MFUGenerateTokenResponse
import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.MFUGetFuelDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.getInvoice.MFUGetInvoiceResponse
import com.fenlanix.apisdk.response.mahindraforyou.getModels.MFUGetModelResponse
import com.fenlanix.apisdk.response.mahindraforyou.getPickUpAndDropService.MFUGetPickUpAndDropServiceResponse
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.MFUGetProfileResponse
import com.fenlanix.apisdk.response.mahindraforyou.getServiceNote.MFUGetServiceNoteResponse
import com.fenlanix.apisdk.response.mahindraforyou.insertFuelDetails.MFUInsertOrUpdateFuelDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.insertServiceNote.MFUInsertServiceNoteResponse
import com.fenlanix.apisdk.response.mahindraforyou.isDmsWorking.MFUIsDMSWorkingResponse
import com.fenlanix.apisdk.response.mahindraforyou.kmMasterList.MFUKMMasterListResponse
import com.fenlanix.apisdk.response.mahindraforyou.listOfDealers.MFUListOfDealersResponse
import com.fenlanix.apisdk.response.mahindraforyou.logOut.MFUUserLogoutResponse
import com.fenlanix.apisdk.response.mahindraforyou.mobileNumberCheck.MFUMobileNumberCheckResponse
import com.fenlanix.apisdk.response.mahindraforyou.mobileNumberUpdate.MFUMobileNumberUpdateResponse
import com.fenlanix.apisdk.response.mahindraforyou.nearestDealerBySearch.MFUGetNearestDealerBySearchResponse
import com.fenlanix.apisdk.response.mahindraforyou.notificationCount.MFUGetUnreadNotificationCountResponse
import com.fenlanix.apisdk.response.mahindraforyou.notificationList.MFUGetNotificationListResponse
import com.fenlanix.apisdk.response.mahindraforyou.ownedVehicleDocument.MFUGetOwnedVehicleDocumentResponse
import com.fenlanix.apisdk.response.mahindraforyou.paymentMetaData.MFUPaymentMetaDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.preferredDealer.MFUSaveDealerIsPreferenceResponse
import com.fenlanix.apisdk.response.mahindraforyou.raiseSos.MFURaiseSOSResponse
import com.fenlanix.apisdk.response.mahindraforyou.refreshToken.MFURefreshTokenResponse
import com.fenlanix.apisdk.response.mahindraforyou.rootedDeviceDetails.MFURootedDeviceDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.rsaScheme.MFURSASchemesResponse
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.MFUSarathiGetInvoiceResponse
import com.fenlanix.apisdk.response.mahindraforyou.sendInvoice.MFUSendInvoiceMailResponse
import com.fenlanix.apisdk.response.mahindraforyou.sendOtp.MFUSendOTPResponse
import com.fenlanix.apisdk.response.mahindraforyou.sendUserDeviceDetails.MFUSendUserDeviceDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.serviceBookingSearch.MFUServiceBookingDealerSearchResponse
import com.fenlanix.apisdk.response.mahindraforyou.serviceCalculatorKm.MFUServiceCalculatorKMResponse
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.MFUServiceHistoryResponse
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatusByMobileNumber.MFUServiceStatusByMobileNumberResponse
import com.fenlanix.apisdk.response.mahindraforyou.shieldAndRsaStatus.MFUShieldAndRSAStatusResponse
import com.fenlanix.apisdk.response.mahindraforyou.shieldCertificateData.MFUGetShieldCertificateDataResponse
import com.fenlanix.apisdk.response.mahindraforyou.shieldScheme.MFUShieldSchemesResponse
import com.fenlanix.apisdk.response.mahindraforyou.sosReason.MFUSosReasonMasterResponse
import com.fenlanix.apisdk.response.mahindraforyou.sosTracking.MFUGetSosTrackingUrlResponse
import com.fenlanix.apisdk.response.mahindraforyou.submitSurvey.MFUSubmitSurveyResponse
import com.fenlanix.apisdk.response.mahindraforyou.surveyDetails.MFUSurveyDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.surveyList.MFUSurveyListResponse
import com.fenlanix.apisdk.response.mahindraforyou.tokenForEncryption.MFUTokenForEncryptionResponse
import com.fenlanix.apisdk.response.mahindraforyou.updateFirebaseToken.MFUUpdateFirebaseTokenResponse
import com.fenlanix.apisdk.response.mahindraforyou.updateNotificationAsRead.MFUUpdateNotificationAsReadResponse
import com.fenlanix.apisdk.response.mahindraforyou.updatePrimaryVehicle.MFUUpdatePrimaryVehicleResponse
import com.fenlanix.apisdk.response.mahindraforyou.updateProfileDetails.MFUUpdateUserProfileDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.updateServiceNote.MFUUpdateServiceNoteResponse
import com.fenlanix.apisdk.response.mahindraforyou.uploadOwnedVehicleDocument.MFUUploadOwnedVehicleDocumentResponse
import com.fenlanix.apisdk.response.mahindraforyou.userProfile.MFUUserProfileResponse
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse
import com.fenlanix.apisdk.response.mahindraforyou.validateToken.MFUValidateTokenResponse
import com.fenlanix.apisdk.response.mahindraforyou.vehicleGpt.MFUVehicleGptDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.MFUVehicleListBookedResponse
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.MFUVehicleListOwnedResponse
import com.fenlanix.apisdk.response.mahindraforyou.verifyOtp.MFUVerifyOTPResponse
import com.fenlanix.apisdk.response.mahindraforyou.verifyVinOrChassis.MFUVerifyVinOrChassisNumberAgainstDMSResponse
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MFUViewRoResponse
import com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails.MFUVehicleWarrantyDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.whatsppLink.MFUSendWhatsappLinkResponse
import com.fenlanix.apisdk.utils.Enums

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/*
 * We are using retrofit, to make api calls. Here we are defining the endpoints for api calls.
 * */

interface ApiService {

    /**
     * The body and OneTimeAccessToken are non-null parameters, so Kotlin callers cannot leave them
     * out. Authorization defaults to null, and Retrofit then drops that header. This method
     * returns the same response type as mfuUserSignin.
     */
    @POST("user/v2/auth/sign-up")
    fun mfuUserSignup(@Body request : MFUUserSignUpRequest, @Header("OneTimeAccessToken") oneTimeAccessToken : String, @Header("Authorization") authorization : String? = null): Call<MFUUserSignInSignUpResponse>

    /**
     * Same header contract as mfuUserSignup: OneTimeAccessToken is a non-null String and is always
     * sent, while Authorization is only sent when the caller supplies it.
     */
    @POST("user/v2/auth/sign-in")
    fun mfuUserSignin(@Body request : MFUUserSignInRequest, @Header("OneTimeAccessToken") oneTimeAccessToken : String, @Header("Authorization") authorization : String? = null): Call<MFUUserSignInSignUpResponse>

    /**
     * retry is a required Boolean query, sent as retry=true or retry=false, so every call carries
     * an explicit retry flag next to the JSON body. UserId and Authorization are dropped from the
     * request when left null.
     */
    @POST("user/v2/message/otp/send")
    fun mfuSendOtp(
        @Body request : MFUSendOTPRequest,
        @Query("retry") retry : Boolean,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSendOTPResponse>

    /**
     * Pairs with mfuSendOtp under the same user/v2/message/otp prefix, but carries no retry flag.
     * Both optional headers are omitted when null.
     */
    @POST("user/v2/message/otp/verify")
    fun mfuVerifyOtp(
        @Body request : MFUVerifyOTPRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUVerifyOTPResponse>

    /**
     * A GET with no body, so the session is identified only by the two headers. Both are non-null,
     * so a caller without a SessionId cannot build this call.
     */
    @GET("user/v2/auth/session/token")
    fun mfuValidateToken(
        @Header("UserId") userId : String,
        @Header("SessionId") sessionId : String
    ) : Call<MFUValidateTokenResponse>

    /**
     * Sends the current token in an AuthToken header rather than Authorization, and has no body.
     * The reply is parsed as MFURefreshTokenResponse.
     */
    @POST("user/v2/auth/refresh-token")
    fun mfuRefreshToken(@Header("AuthToken") authToken : String): Call<MFURefreshTokenResponse>

    /**
     * isOwnedVehicle travels as a required query parameter beside the JSON body, so the same
     * request object can be sent with either flag value without changing its contents.
     */
    @POST("user/v2/profile")
    fun mfuUserProfile(
        @Body request : MFUUserProfileRequest,
        @Query("isOwnedVehicle") isOwnedVehicle : Boolean,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ) : Call<MFUUserProfileResponse>

    /**
     * Header-only GET. With the default null authorization, the request goes out with no headers
     * from this interface at all.
     */
    @GET("master/v2/dms/status")
    fun mfuIsDmsWorking(@Header("Authorization") authorization : String? = null) : Call<MFUIsDMSWorkingResponse>

    /**
     * POST to user/v2/profile/vin-number. UserId and Authorization are each optional and are
     * omitted when null.
     */
    @POST("user/v2/profile/vin-number")
    fun mfuVerifyVinOrChassis (
        @Body request : MFUVerifyVinOrChassisNumberAgainstDMSRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null): Call<MFUVerifyVinOrChassisNumberAgainstDMSResponse>

    /**
     * Takes no UserId header, only the body and an optional Authorization, so the client needs no
     * user id to build this call.
     */
    @POST("user/v2/auth/play-integrity")
    fun mfuGetRootedDeviceDetails (
        @Body request : MFUGetRootedDeviceDetailsRequest, @Header("Authorization") authorization : String? = null): Call<MFURootedDeviceDetailsResponse>

    /**
     * Posts to master/user/device-details, outside the user/v2 prefix used by the other profile
     * calls. UserId and Authorization are both optional.
     */
    @POST("master/user/device-details")
    fun mfuSendUserDeviceDetails (
        @Body request : MFUSendUserDeviceDetailsRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null): Call<MFUSendUserDeviceDetailsResponse>

    @DELETE("user/v2/entity")
    fun mfuDeleteUser (
        @Header("UserId") userId : String? = null,
        @Header("SessionId") sessionId : String? = null,
        @Header("Authorization") authorization : String? = null): Call<MFUDeleteUserResponse>

    /**
     * UserId and SessionId are non-null here, so both must be known when the call is built. Only
     * Authorization is optional.
     */
    @POST("user/v2/auth/logout")
    fun mfuUserLogout (
        @Header("UserId") userId : String,
        @Header("SessionId") sessionId : String,
        @Header("Authorization") authorization : String? = null): Call<MFUUserLogoutResponse>

    /**
     * Header-only GET under master/application. It takes no UserId, and the reply is parsed as
     * MFUCheckingAppVersionResponse.
     */
    @GET("master/application/app-version")
    fun mfuCheckAppVersion (@Header("Authorization") authorization : String? = null): Call<MFUCheckingAppVersionResponse>

    /**
     * vehicleModel is a required query value that Retrofit URL-encodes, so a model name such as "A
     * B" goes out as vehicleModel=A%20B.
     */
    @GET("user/v2/vehicle-gpt/check-gpt-for-vehicle")
    fun mfuCheckVehicleGpt (
        @Query("vehicleModel") vehicleModel : String,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUVehicleGptDetailsResponse>

    /**
     * vehicleType is a required query string. UserId and Authorization are optional headers and
     * are omitted when null.
     */
    @GET("content/v2/get-banner")
    fun mfuGetBannerContent (
        @Query("vehicleType") vehicleType : String,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetBannerResponse>

    /**
     * Same path, HTTP method and request type as mfuVehicleListBooked; only the declared response
     * type differs. Choosing this method therefore decides how the returned JSON is parsed, not
     * what is sent.
     */
    @POST("user/v2/vehicle")
    fun mfuVehicleListOwned(
        @Body request : MFUVehicleListRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUVehicleListOwnedResponse>

    /**
     * Twin of mfuVehicleListOwned: it sends an identical request but parses the reply into
     * MFUVehicleListBookedResponse. Any difference between the two lists must come from the
     * request contents or from the server reply.
     */
    @POST("user/v2/vehicle")
    fun mfuVehicleListBooked(
        @Body request : MFUVehicleListRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUVehicleListBookedResponse>

    /**
     * POSTs to user/v2/primary-vehicle, the path bevUpdatePrimaryVehicle also uses, but this
     * variant can also attach a UserId header.
     */
    @POST("user/v2/primary-vehicle")
    fun mfuUpdatePrimaryVehicle(
        @Body request : MFUUpdatePrimaryVehicleRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUUpdatePrimaryVehicleResponse>

    /**
     * Multipart form. The two unnamed file parts carry their own form-data names inside each
     * MultipartBody.Part, because the annotation supplies none. The six named RequestBody parts
     * take their names from the annotations. Both file parts are non-null, so callers must always
     * supply two. The path is shared with bevDocumentUpload.
     */
    @Multipart
    @POST("storage/v2/documents")
    fun mfuDocumentUpload(
        @Part file : MultipartBody.Part,
        @Part secondFile : MultipartBody.Part,
        @Part("documentType") documentType : RequestBody,
        @Part("otfHdrSkc") otfHdrSkc : RequestBody,
        @Part("mobileNumber") mobileNumber : RequestBody,
        @Part("scContactIdC") scContactIdC : RequestBody,
        @Part("documentSubtype") documentSubtype : RequestBody,
        @Part("documentDescription") documentDescription: RequestBody,

        @Header("UserId") userId : String? = null,
        @Header("ScMileId") scMileId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDocumentUploadResponse>

    /**
     * Although it is a POST, it sends no body. documentType, documentSubtype and otfHdrSkc are all
     * required and all go in the query string.
     */
    @POST("storage/v2/document/address-proof")
    fun mfuDocumentAddressProofUpload(
        @Query("documentType") documentType : String,
        @Query("documentSubtype") documentSubtype : String,
        @Query("otfHdrSkc") otfHdrSkc : String,

        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDocumentAddressProofUploadResponse>

    /**
     * Mixes a required otfHdrSkc query with a JSON body, so that key sits in the URL while the
     * request object travels in the body. The path is shared with bevGetDocumentInfo.
     */
    @POST("storage/v2/documents/all")
    fun mfuGetDocumentInfo(
        @Query("otfHdrSkc") otfHdrSkc : String,
        @Body request : MFUDocumentInfoRequest,

        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDocumentInfoResponse>

    /**
     * ScMileId is an optional header here, as in mfuDocumentUpload. It is omitted when null, along
     * with UserId and Authorization.
     */
    @POST("storage/v2/document/status")
    fun mfuUpdateDocumentStatus(
        @Body request : MFUDocumentStatusUpdateRequest,
        @Header("UserId") userId : String? = null,
        @Header("ScMileId") scMileId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDocumentStatusUpdateResponse>

    /**
     * Read-only GET keyed by the same otfHdrSkc query that the upload, address-proof and info
     * calls use.
     */
    @GET("storage/v2/document-status")
    fun mfuGetDocumentStatus(
        @Query("otfHdrSkc") otfHdrSkc : String,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDocumentStatusResponse>

    /**
     * GET with a required documentType query. No UserId header is accepted, only an optional
     * Authorization.
     */
    @GET("master/documents/subtypes")
    fun mfuGetDocumentSubType(
        @Query("documentType") documentType : String,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDocumentSubTypeResponse>

    /**
     * orderStatus and auth are required enum queries, turned into text by Retrofit's string
     * conversion and sent beside the JSON body. The path and parameter layout match
     * bevMobileNumberCheck.
     */
    @POST("user/v2/profile/mobile")
    fun mfuMobileNumberCheck(
        @Body request : MFUMobileNumberCheckRequest,
        @Query("orderStatus") orderStatus : Enums.OrderStatus,
        @Query("auth") auth : Enums.Auth,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUMobileNumberCheckResponse>

    /**
     * Multipart PUT to the same path that mfuMobileNumberCheck POSTs to; only the HTTP method and
     * encoding separate the two calls. Both file parts and all three named text parts are non-null
     * and required.
     */
    @Multipart
    @PUT("user/v2/profile/mobile")
    fun mfuMobileNumberUpdate(
        @Part file : MultipartBody.Part,
        @Part secondFile : MultipartBody.Part,
        @Part("mobileNumber") mobileNumber : RequestBody,
        @Part("name") name : RequestBody,
        @Part("registartionNumber") registartionNumber : RequestBody,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUMobileNumberUpdateResponse>

    @HTTP(method = "DELETE", path = "storage/v2/owned-vehicle-document", hasBody = true)
    fun mfuDeleteOwnedVehicleDocument (
        @Body request : MFUDeleteOwnedVehicleDocumentRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDeleteOwnedVehicleDocumentResponse>

    /**
     * One unnamed file part plus six named text parts. startDate and endDate are plain RequestBody
     * text, so their format is whatever string the caller puts in them. This path is also used by
     * the GET and DELETE calls for owned-vehicle documents.
     */
    @Multipart
    @POST("storage/v2/owned-vehicle-document")
    fun mfuUploadOwnedVehicleDocument(
        @Part file : MultipartBody.Part,
        @Part("fileType") fileType : RequestBody,
        @Part("chassisNumber") chassisNumber : RequestBody,
        @Part("documentDescription") documentDescription : RequestBody,
        @Part("startDate") startDate : RequestBody,
        @Part("endDate") endDate : RequestBody,
        @Part("companyName") companyName: RequestBody,
        @Header("UserId") userId : String? = null,
        @Header("ScMileId") scMileId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUUploadOwnedVehicleDocumentResponse>

    /**
     * GET on the same path as the owned-vehicle upload and delete calls. chassisNumber and
     * dealerCd are both required query values.
     */
    @GET("storage/v2/owned-vehicle-document")
    fun mfuGetOwnedVehicleDocument(
        @Query("chassisNumber") chassisNumber : String,
        @Query("dealerCd") dealerCd : String,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetOwnedVehicleDocumentResponse>

    /**
     * Three unnamed file parts, all non-null. Each must carry its own form-data name, because no
     * annotation supplies one.
     */
    @Multipart
    @POST("storage/v2/digital-certificate")
    fun mfuGenerateCertificate(
        @Part file : MultipartBody.Part,
        @Part secondFile : MultipartBody.Part,
        @Part thirdFile : MultipartBody.Part,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGenerateDigitalCertificateResponse>

    /**
     * Same DELETE-with-body pattern as mfuDeleteOwnedVehicleDocument, on the digital-certificate
     * path that mfuGenerateCertificate POSTs to.
     */
    @HTTP(method = "DELETE", path = "storage/v2/digital-certificate", hasBody = true)
    fun mfuDeleteDigitalCertificate(
        @Body request : MFUDeleteDigitalCertificateRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDeleteDigitalCertificateResponse>

    /**
     * All inputs go in the query string. With Retrofit's default string conversion, amount 499.0
     * is sent as amount=499.0. parentCode and locationCode are dropped from the URL when null, and
     * module is an enum converted to text.
     */
    @GET("master/payment/metadata")
    fun mfuGetPaymentMetaData(
        @Query("module") module : Enums.Module,
        @Query("amount") amount : Double,
        @Query("currency") currency : String,
        @Query("parentCode") parentCode : String? = null,
        @Query("locationCode") locationCode : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUPaymentMetaDetailsResponse>

    /**
     * Unlike mfuGetPaymentMetaData, the inputs travel in a JSON body. The reply is parsed into the
     * same MFUPaymentMetaDetailsResponse type, so every mfu payment-metadata call shares one
     * result shape.
     */
    @POST("rsa-shield-other/shield/payment/metadata")
    fun mfuPaymentMetaDataForShield(
        @Body request : MFUPaymentMetaDetailsForShieldRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUPaymentMetaDetailsResponse>

    /**
     * RSA counterpart of mfuPaymentMetaDataForShield; it differs only in the path segment and the
     * request type, and keeps the same optional headers.
     */
    @POST("rsa-shield-other/rsa/payment/metadata")
    fun mfuPaymentMetaDataForRsa(
        @Body request : MFUPaymentMetaDetailsForRsaRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUPaymentMetaDetailsResponse>

    /**
     * A third body-based payment-metadata call, this one under the service-booking prefix rather
     * than rsa-shield-other. It is still parsed into MFUPaymentMetaDetailsResponse.
     */
    @POST("service-booking/repair-orders/payment/metadata")
    fun mfuPaymentMetadataForPreInvoice(
        @Body request : MFUPaymentMetaDetailsForPreInvoiceRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUPaymentMetaDetailsResponse>

    /**
     * One of three payment/ endpoints. Each takes its own request type and returns its own
     * response type, with the same optional UserId and Authorization headers.
     */
    @POST("payment/repair-orders")
    fun mfuExternalPaymentInfoRO(
        @Body request : MFUExternalPaymentInfoForRepairOrdersRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUExternalPaymentInfoForRepairOrdersResponse>

    /**
     * Same header contract as mfuExternalPaymentInfoRO, posting to payment/rsa.
     */
    @POST("payment/rsa")
    fun mfuExternalPaymentInfoRSA(
        @Body request : MFUExternalPaymentInfoForRSARequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUExternalPaymentInfoForRSAResponse>

    /**
     * Same header contract as the other two payment/ calls, posting to payment/shield.
     */
    @POST("payment/shield")
    fun mfuExternalPaymentInfoShield(
        @Body request : MFUExternalPaymentInfoForShieldRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUExternalPaymentInfoForShieldResponse>

    /**
     * Header-only GET. Without UserId, the request carries no user identifier from this interface.
     */
    @GET("user/v2/notifications/count")
    fun mfuNotificationCount(
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetUnreadNotificationCountResponse>

    /**
     * Shares user/v2/notifications with the PUT and DELETE calls that follow. As a GET, it sends
     * no body.
     */
    @GET("user/v2/notifications")
    fun mfuNotificationList(
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetNotificationListResponse>

    /**
     * PUT on the same URL that mfuNotificationList reads with GET; here a JSON body is attached.
     */
    @PUT("user/v2/notifications")
    fun mfuUpdateNotificationAsRead(
        @Body request : MFUUpdateNotificationAsReadRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUUpdateNotificationAsReadResponse>

    @HTTP(method = "DELETE", path = "user/v2/notifications", hasBody = true)
    fun mfuDeleteNotification(
        @Body request : MFUDeleteNotificationRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDeleteNotificationResponse>

    /**
     * POST to user/v2/vehicle/profile. It takes no UserId header, only the body and an optional
     * Authorization.
     */
    @POST("user/v2/vehicle/profile")
    fun mfuGetProfile(
        @Body request : MFUGetProfileRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetProfileResponse>

    /**
     * The query is named UpdateContact, with a capital U, and is sent under that exact name from
     * an enum value. UserId is non-null here, unlike most calls, so the user must be known. This
     * is a PUT on the path that mfuUserProfile POSTs to.
     */
    @PUT("user/v2/profile")
    fun mfuUpdateProfileDetails(
        @Query("UpdateContact") updateContact : Enums.UpdateContact,
        @Body request : MFUUpdateUserProfileDetailsRequest,
        @Header("UserId") userId : String,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUUpdateUserProfileDetailsResponse>

    /**
     * Header-only GET for model master data. Both headers are optional.
     */
    @GET("master/service-booking/model")
    fun mfuGetModels(
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetModelResponse>


    /**
     * POST to master/service-booking/kilometers, the path bevKiloMetersMasterList also uses. This
     * variant can also attach UserId.
     */
    @POST("master/service-booking/kilometers")
    fun mfuKiloMetersMasterList(
        @Body request : MFUKMMasterListRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUKMMasterListResponse>


    /**
     * Takes only the body and an optional Authorization, with no UserId header.
     */
    @POST("master/service-booking/km-calculator")
    fun mfuServiceCalculatorKm(
        @Body request : MFUServiceCalculatorKMRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUServiceCalculatorKMResponse>


    /**
     * Dealer search POST. mfuGetNearestDealerBySearch appends /nearest to this same path.
     */
    @POST("master/service-booking/dealers/search")
    fun mfuServiceBookingDealerSearch(
        @Body request : MFUServiceBookingDealerSearchRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUServiceBookingDealerSearchResponse>

    /**
     * Posts to master/service-booking/dealers, the parent of the search paths used by the two
     * dealer-search calls.
     */
    @POST("master/service-booking/dealers")
    fun mfuListOfDealers(
        @Body request : MFUListOfDealersRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUListOfDealersResponse>

    /**
     * PUT to master/dealers/preferred-dealers. UserId and Authorization are omitted when null.
     */
    @PUT("master/dealers/preferred-dealers")
    fun mfuSavePreferredDealer(
        @Body request : MFUSaveDealerIsPreferenceRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSaveDealerIsPreferenceResponse>

    /**
     * isThisYear is a required Boolean query sent as true or false beside the JSON body.
     * bevServiceHistory uses the same path.
     */
    @POST("service-booking/repair-orders/all")
    fun mfuServiceHistory(
        @Query("isThisYear") isThisYear : Boolean,
        @Body request : MFUServiceHistoryRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUServiceHistoryResponse>

    /**
     * Same path as bevServiceStatus, but this variant can also attach UserId.
     */
    @POST("service-booking/status")
    fun mfuServiceStatus(
        @Body request : MFUServiceStatusRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUServiceStatusResponse>

    /**
     * Posts under service-booking/appointments, the same prefix that mfuCancelAppointment uses
     * with its status sub-path.
     */
    @POST("service-booking/appointments/detailFromMobile")
    fun mfuServiceStatusByMobileNumber(
        @Body request : MFUServiceStatusByMobileNumberRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUServiceStatusByMobileNumberResponse>

    /**
     * POST to service-booking/repair-orders, the parent of the all, bills, estimations, invoices
     * and payment/metadata sub-paths used by other calls here.
     */
    @POST("service-booking/repair-orders")
    fun mfuViewRo(
        @Body request : MFUViewRoRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUViewRoResponse>

    /**
     * POST to repair-orders/bills. The path is shared with bevApplicableRo.
     */
    @POST("service-booking/repair-orders/bills")
    fun mfuApplicableRo(
        @Body request : MFUApplicableRoRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUApplicableRoResponse>

    /**
     * Takes no UserId header. It posts to a pickupanddrop sub-path of the dealers/slots endpoint
     * used by mfuDealerHoliday.
     */
    @POST("master/service-booking/dealers/slots/pickupanddrop")
    fun mfuGetPickUpAndDropService(
        @Body request : MFUGetPickUpAndDropServiceRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetPickUpAndDropServiceResponse>

    /**
     * modelDesc is a required query that Retrofit URL-encodes. UserId and Authorization are
     * optional.
     */
    @GET("master/service-booking/additional-jobs")
    fun mfuAdditionalJob (
        @Query("modelDesc") modelDesc : String,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUAdditionalJobMasterResponse>

    /**
     * POST to repair-orders/estimations. This is a different path from mfuCostCalculator, which
     * posts to estimations under the rsa-shield-other prefix.
     */
    @POST("service-booking/repair-orders/estimations")
    fun mfuApproveServiceEstimation(
        @Body request : MFUApproveServiceEstimationRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUApproveServiceEstimationResponse>

    /**
     * Same URL as mfuSarathiGetInvoice, but with a different request and response type. The
     * caller's choice of method therefore decides both the body sent and how the reply is parsed.
     */
    @POST("service-booking/repair-orders/invoices")
    fun mfuGetInvoice(
        @Body request : MFUGetInvoiceRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetInvoiceResponse>

    /**
     * Posts to invoices/emails, a sub-path of the endpoint mfuGetInvoice uses.
     */
    @POST("service-booking/repair-orders/invoices/emails")
    fun mfuSendInvoice(
        @Body request : MFUSendInvoiceMailRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSendInvoiceMailResponse>

    /**
     * Header-only GET under master/booking. Unlike mfuAppointmentCancelReasonMaster, it takes no
     * UserId.
     */
    @GET("master/booking/cancellation-reasons")
    fun mfuGetBookingCancellationReasonMaster(
        @Header("Authorization") authorization : String? = null
    ): Call<MFUBookingCancellationReasonMasterResponse>

    /**
     * GET under master/service-booking, a different prefix from the master/booking path that
     * mfuGetBookingCancellationReasonMaster reads.
     */
    @GET("master/service-booking/cancellation-reasons")
    fun mfuAppointmentCancelReasonMaster(
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUAppointmentCancelReasonMasterResponse>

    /**
     * Cancelling here is a POST to appointments/status rather than a DELETE, so all details go in
     * the JSON body.
     */
    @POST("service-booking/appointments/status")
    fun mfuCancelAppointment(
        @Body request : MFUCancelAppointmentRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUCancelAppointmentResponse>

    /**
     * POST to master/service-booking/charging-station. UserId and Authorization are optional.
     */
    @POST("master/service-booking/charging-station")
    fun mfuGetEVChargingStation(
        @Body request : MFUGetEVChargingStationRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetEVChargingStationResponse>

    /**
     * POST to user/v2/booking/status, a different path from the
     * service-booking/appointments/status used by mfuCancelAppointment.
     */
    @POST("user/v2/booking/status")
    fun mfuCancelBooking(
        @Body request : MFUCancelBookingRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUCancelBookingResponse>


    /**
     * The path ends in a slash, and Retrofit keeps it when resolving against the base URL.
     * ScMileId is an optional third header besides UserId and Authorization.
     */
    @POST("service-booking/")
    fun mfuBookService(
        @Body request : MFUBookServiceRequest,
        @Header("UserId") userId : String? = null,
        @Header("ScMileId") scMileId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUBookServiceResponse>

    /**
     * Warranty lookup takes no UserId, only the body and an optional Authorization.
     */
    @POST("user/v2/vehicle/warranty")
    fun mfuVehicleWarrantyDetails(
        @Body request : MFUVehicleWarrantyDetailsRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUVehicleWarrantyDetailsResponse>

    /**
     * POST to dealers/search/nearest, a sub-path of the mfuServiceBookingDealerSearch endpoint.
     */
    @POST("master/service-booking/dealers/search/nearest")
    fun mfuGetNearestDealerBySearch(
        @Body request : MFUGetNearestDealerBySearchRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetNearestDealerBySearchResponse>

    /**
     * POST to rsa-shield-other/rsa/sos, the path bevRaiseSos also uses. This variant can also
     * attach UserId.
     */
    @POST("rsa-shield-other/rsa/sos")
    fun mfuRaiseSos(
        @Body request : MFURaiseSOSRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFURaiseSOSResponse>

    /**
     * model is a required query string. This GET lives under master/rsa rather than
     * rsa-shield-other.
     */
    @GET("master/rsa/sos/reasons")
    fun mfuGetSosReason(
        @Query("model") model : String,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSosReasonMasterResponse>

    /**
     * Mirrors mfuShieldSchemes; only the path segment and the request and response types differ.
     */
    @POST("rsa-shield-other/rsa/schemes")
    fun mfuRsaSchemes(
        @Body request : MFURSASchemesRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFURSASchemesResponse>

    /**
     * Shield schemes POST with the same header contract as mfuRsaSchemes.
     */
    @POST("rsa-shield-other/shield/schemes")
    fun mfuShieldSchemes(
        @Body request : MFUShieldSchemesRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUShieldSchemesResponse>

    /**
     * Certificate data call under rsa-shield-other/shield. It takes no UserId header.
     */
    @POST("rsa-shield-other/shield/certificate")
    fun mfuGetShieldCertificateData(
        @Body request : MFUGetShieldCertificateDataRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetShieldCertificateDataResponse>

    /**
     * Posts to rsa-shield-other/status, one level above the rsa and shield paths. It takes no
     * UserId.
     */
    @POST("rsa-shield-other/status")
    fun mfuShieldAndRsaStatus(
        @Body request : MFUShieldAndRSAStatusRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUShieldAndRSAStatusResponse>

    /**
     * POST to rsa-shield-other/rsa/location; the reply is parsed as MFUGetSosTrackingUrlResponse.
     */
    @POST("rsa-shield-other/rsa/location")
    fun mfuGetSosTrackingUrl(
        @Body request : MFUGetSosTrackingUrlRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetSosTrackingUrlResponse>

    /**
     * This estimation call sits under rsa-shield-other, distinct from the
     * repair-orders/estimations path used by mfuApproveServiceEstimation.
     */
    @POST("rsa-shield-other/service-booking/estimations")
    fun mfuCostCalculator(
        @Body request : MFUCostCalculatorRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUCostCalculatorResponse>

    /**
     * PUT on user/v2/vehicle, the same path the vehicle-list calls POST to. The extra
     * VerifyAuthToken header is optional and is omitted when null.
     */
    @PUT("user/v2/vehicle")
    fun mfuAddOwnedVehicle(
        @Body request : MFUAddOwnedVehicleRequest,
        @Header("UserId") userId : String? = null,
        @Header("VerifyAuthToken") verifyAuthToken : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUAddOwnedVehicleResponse>

    /**
     * Feedback POST on user/v2/feedback. mfuSendFeedbackToMail posts to the mail sub-path beneath
     * it.
     */
    @POST("user/v2/feedback")
    fun mfuFeedback(
        @Body request : MFUFeedbackRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUFeedbackResponse>

    /**
     * Posts to master/service-booking/dealers/slots, and the reply is parsed as
     * MFUDealerHolidayResponse. It takes no UserId.
     */
    @POST("master/service-booking/dealers/slots")
    fun mfuDealerHoliday(
        @Body request : MFUDealerHolidayRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDealerHolidayResponse>

    /**
     * The read uses a POST with a body on the fuel-details path. The PUT and DELETE calls that
     * follow use the same path.
     */
    @POST("user/v2/vehicle/fuel-details")
    fun mfuGetFuelDetails(
        @Body request : MFUGetFuelDetailsRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetFuelDetailsResponse>

    /**
     * PUT on the same path that mfuGetFuelDetails POSTs to, with its own request type.
     */
    @PUT("user/v2/vehicle/fuel-details")
    fun mfuInsertOrUpdateFuelDetails(
        @Body request : MFUInsertOrUpdateFuelDetailsRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUInsertOrUpdateFuelDetailsResponse>

    @HTTP(method = "DELETE", path = "user/v2/vehicle/fuel-details", hasBody = true)
    fun mfuDeleteFuelDetails(
        @Body request : MFUDeleteFuelDetailsRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDeleteFuelDetailsResponse>

    /**
     * Same URL as mfuGetInvoice, but with a different request and response type, so the reply is
     * parsed differently.
     */
    @POST("service-booking/repair-orders/invoices")
    fun mfuSarathiGetInvoice(
        @Body request : MFUSarathiGetInvoiceRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSarathiGetInvoiceResponse>

    /**
     * POST to master/customer/live-stream/details. UserId and Authorization are optional.
     */
    @POST("master/customer/live-stream/details")
    fun mfuCustomerLiveStreamDetails(
        @Body request : MFUCustomerLiveStreamDetailsRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUCustomerLiveStreamDetailsResponse>

    /**
     * Posts to the mail sub-path of user/v2/feedback, with the same optional headers as
     * mfuFeedback.
     */
    @POST("user/v2/feedback/mail")
    fun mfuSendFeedbackToMail(
        @Body request : MFUSendFeedbackMailRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSendFeedbackMailResponse>

    /**
     * POST under user/v2. UserId and Authorization are omitted when null.
     */
    @POST("user/v2/whatsapp/link")
    fun mfuSendWhatsappLink(
        @Body request : MFUSendWhatsappLinkRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSendWhatsappLinkResponse>

    /**
     * Takes no headers at all, only the body, so it can be built with no Authorization value.
     */
    @POST("user/v2/auth/token")
    fun mfuGenerateToken(@Body request : MFUGenerateTokenRequest): Call<MFUGenerateTokenResponse>

    /**
     * Like mfuGenerateToken, it carries only a body and no headers. bevGeneratePaymentToken uses
     * the same path.
     */
    @POST("rsa-shield-other/rsa/token")
    fun mfuGeneratePaymentToken(@Body request : MFUTokenForEncryptionRequest): Call<MFUTokenForEncryptionResponse>

    /**
     * Reads service notes with a POST to service-notes/all. Insert, update and delete use the
     * parent path.
     */
    @POST("service-booking/service-notes/all")
    fun mfuGetServiceNote(
        @Body request : MFUGetServiceNoteRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUGetServiceNoteResponse>

    /**
     * POST on service-notes. This insert is the only service-note call that accepts UserId; update
     * and delete take Authorization alone.
     */
    @POST("service-booking/service-notes")
    fun mfuInsertServiceNote(
        @Body request : MFUInsertServiceNoteRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUInsertServiceNoteResponse>

    /**
     * PUT on the same service-notes path as insert, without a UserId header.
     */
    @PUT("service-booking/service-notes")
    fun mfuUpdateServiceNote(
        @Body request : MFUUpdateServiceNoteRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUUpdateServiceNoteResponse>

    @HTTP(method = "DELETE", path = "service-booking/service-notes", hasBody = true)
    fun mfuDeleteServiceNote(
        @Body request : MFUDeleteServiceNoteRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUDeleteServiceNoteResponse>

    /**
     * UserId and SessionId are both non-null, as in mfuUserLogout, so an active session id must be
     * known to build this call.
     */
    @POST("user/v2/auth/firebase")
    fun mfuUpdateFirebaseToken(
        @Body request : MFUUpdateFirebaseTokenRequest,
        @Header("UserId") userId : String,
        @Header("SessionId") sessionId : String,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUUpdateFirebaseTokenResponse>

    /**
     * The survey list posts to master/surveys/all, and mfuSurveyDetails posts to the parent path.
     */
    @POST("master/surveys/all")
    fun mfuSurveyList(
        @Body request : MFUSurveyListRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSurveyListResponse>

    /**
     * POST to master/surveys with the details request. UserId and Authorization are optional.
     */
    @POST("master/surveys")
    fun mfuSurveyDetails(
        @Body request : MFUSurveyDetailsRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSurveyDetailsResponse>

    /**
     * Submission goes to user/survey, which is outside the master/surveys prefix used to read
     * surveys and has no v2 segment.
     */
    @POST("user/survey")
    fun mfuSubmitSurvey(
        @Body request : MFUSubmitSurveyRequest,
        @Header("UserId") userId : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<MFUSubmitSurveyResponse>

//    -------------------------------------
    // BEV end points
//    -------------------------------------

    @GET("master/content/info")
    fun bevKnowYourVehicle(
        @Query("model") model : String,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVKnowYourVehicleResponse>

    /**
     * Same path as mfuServiceStatus, but this variant has no UserId header, only an optional
     * Authorization.
     */
    @POST("service-booking/status")
    fun bevServiceStatus(
        @Body request : BEVServiceStatusRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVServiceStatusResponse>

    /**
     * isThisYear is again a required Boolean query sent beside the body. Otherwise the call
     * carries only Authorization.
     */
    @POST("service-booking/repair-orders/all")
    fun bevServiceHistory(
        @Query("isThisYear") isThisYear : Boolean,
        @Body request : BEVServiceHistoryRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVServiceHistoryResponse>

    /**
     * As with the mfu pair, it shares its path and request type with bevVehicleListBooked; only
     * the response type differs.
     */
    @POST("user/v2/vehicle")
    fun bevVehicleListOwned(
        @Body request : BEVVehicleListRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVVehicleListOwnedResponse>

    /**
     * Twin of bevVehicleListOwned, parsed into BEVVehicleListBookedResponse instead.
     */
    @POST("user/v2/vehicle")
    fun bevVehicleListBooked(
        @Body request : BEVVehicleListRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVVehicleListBookedResponse>

    /**
     * Dealer search on the same path as mfuServiceBookingDealerSearch, with no UserId.
     */
    @POST("master/service-booking/dealers/search")
    fun bevServiceBookingDealerSearch(
        @Body request : BEVServiceBookingDealerSearchRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVServiceBookingDealerSearchResponse>

    /**
     * Same trailing-slash path as mfuBookService. Here Authorization comes before ScMileId in the
     * parameter list, the reverse of the mfu variant's header order. Positional callers must pass
     * them in this order, and named arguments avoid mixing them up.
     */
    @POST("service-booking/")
    fun bevBookService(
        @Body request : BEVBookServiceRequest,
        @Header("Authorization") authorization : String? = null,
        @Header("ScMileId") scMileId : String? = null,
    ): Call<BEVBookServiceResponse>

    /**
     * Header-only GET on the same path as mfuGetBookingCancellationReasonMaster.
     */
    @GET("master/booking/cancellation-reasons")
    fun bevGetBookingCancellationReasonMaster(
        @Header("Authorization") authorization : String? = null
    ): Call<BEVBookingCancellationReasonMasterResponse>

    /**
     * POST to user/v2/booking/status with only an optional Authorization.
     */
    @POST("user/v2/booking/status")
    fun bevCancelBooking(
        @Body request : BEVCancelBookingRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVCancelBookingResponse>

    /**
     * GET on master/service-booking/cancellation-reasons, a different prefix from master/booking.
     */
    @GET("master/service-booking/cancellation-reasons")
    fun bevAppointmentCancelReasonMaster(
        @Header("Authorization") authorization : String? = null
    ): Call<BEVAppointmentCancelReasonMasterResponse>

    /**
     * Cancels through a POST to appointments/status rather than a DELETE.
     */
    @POST("service-booking/appointments/status")
    fun bevCancelAppointment(
        @Body request : BEVCancelAppointmentRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVCancelAppointmentResponse>

    /**
     * POST to dealers/search/nearest, shared with mfuGetNearestDealerBySearch.
     */
    @POST("master/service-booking/dealers/search/nearest")
    fun bevGetNearestDealerBySearch(
        @Body request : BEVGetNearestDealerBySearchRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVGetNearestDealerBySearchResponse>

    /**
     * SOS path shared with mfuRaiseSos, without the UserId header.
     */
    @POST("rsa-shield-other/rsa/sos")
    fun bevRaiseSos(
        @Body request : BEVRaiseSOSRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVRaiseSOSResponse>

    /**
     * model is a required query that Retrofit URL-encodes.
     */
    @GET("master/rsa/sos/reasons")
    fun bevGetSosReason(
        @Query("model") model : String,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVSosReasonMasterResponse>

    /**
     * RSA schemes POST on the path mfuRsaSchemes uses.
     */
    @POST("rsa-shield-other/rsa/schemes")
    fun bevRsaSchemes(
        @Body request : BEVRSASchemesRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVRSASchemesResponse>

    /**
     * Shield schemes POST with the same header contract as bevRsaSchemes.
     */
    @POST("rsa-shield-other/shield/schemes")
    fun bevShieldSchemes(
        @Body request : BEVShieldSchemesRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVShieldSchemesResponse>


    /**
     * The estimation call sits under rsa-shield-other, unlike bevApproveServiceEstimation under
     * repair-orders.
     */
    @POST("rsa-shield-other/service-booking/estimations")
    fun bevCostCalculator(
        @Body request : BEVCostCalculatorRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVCostCalculatorResponse>

    /**
     * Same path as mfuUpdatePrimaryVehicle, but with only Authorization.
     */
    @POST("user/v2/primary-vehicle")
    fun bevUpdatePrimaryVehicle(
        @Body request : BEVUpdatePrimaryVehicleRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVUpdatePrimaryVehicleResponse>

    /**
     * Posts to user/v2/feedback with only an optional Authorization.
     */
    @POST("user/v2/feedback")
    fun bevFeedback(
        @Body request : BEVFeedbackRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVFeedbackResponse>

    /**
     * Posts to master/service-booking/dealers/slots; the reply is parsed as
     * BEVDealerHolidayResponse.
     */
    @POST("master/service-booking/dealers/slots")
    fun bevDealerHoliday(
        @Body request : BEVDealerHolidayRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVDealerHolidayResponse>

    /**
     * Reads notes through a POST to service-notes/all.
     */
    @POST("service-booking/service-notes/all")
    fun bevGetServiceNote(
        @Body request : BEVGetServiceNoteRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVGetServiceNoteResponse>

    /**
     * Insert on the service-notes parent path, here without UserId.
     */
    @POST("service-booking/service-notes")
    fun bevInsertServiceNote(
        @Body request : BEVInsertServiceNoteRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVInsertServiceNoteResponse>

    /**
     * PUT on the same path as bevInsertServiceNote.
     */
    @PUT("service-booking/service-notes")
    fun bevUpdateServiceNote(
        @Body request : BEVUpdateServiceNoteRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVUpdateServiceNoteResponse>

    @HTTP(method = "DELETE", path = "service-booking/service-notes", hasBody = true)
    fun bevDeleteServiceNote(
        @Body request : BEVDeleteServiceNoteRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVDeleteServiceNoteResponse>

    /**
     * Same multipart layout as mfuDocumentUpload, but without UserId, and with Authorization
     * listed before ScMileId. Both unnamed file parts are required and must carry their own
     * form-data names.
     */
    @Multipart
    @POST("storage/v2/documents")
    fun bevDocumentUpload(
        @Part file : MultipartBody.Part,
        @Part secondFile : MultipartBody.Part,
        @Part("documentType") documentType : RequestBody,
        @Part("otfHdrSkc") otfHdrSkc : RequestBody,
        @Part("mobileNumber") mobileNumber : RequestBody,
        @Part("scContactIdC") scContactIdC : RequestBody,
        @Part("documentSubtype") documentSubtype : RequestBody,
        @Part("documentDescription") documentDescription: RequestBody,

        @Header("Authorization") authorization : String? = null,
        @Header("ScMileId") scMileId : String? = null,
    ): Call<BEVDocumentUploadResponse>

    /**
     * No body is sent; all three required values go in the query string.
     */
    @POST("storage/v2/document/address-proof")
    fun bevDocumentAddressProofUpload(
        @Query("documentType") documentType : String,
        @Query("documentSubtype") documentSubtype : String,
        @Query("otfHdrSkc") otfHdrSkc : String,

        @Header("Authorization") authorization : String? = null
    ): Call<BEVDocumentAddressProofUploadResponse>

    /**
     * otfHdrSkc goes in the query string while the request object goes in the JSON body.
     */
    @POST("storage/v2/documents/all")
    fun bevGetDocumentInfo(
        @Query("otfHdrSkc") otfHdrSkc : String,
        @Body request : BEVDocumentInfoRequest,

        @Header("Authorization") authorization : String? = null
    ): Call<BEVDocumentInfoResponse>

    /**
     * Authorization precedes ScMileId here, so positional arguments must follow that order.
     */
    @POST("storage/v2/document/status")
    fun bevUpdateDocumentStatus(
        @Body request : BEVDocumentStatusUpdateRequest,
        @Header("Authorization") authorization : String? = null,
        @Header("ScMileId") scMileId : String? = null,
    ): Call<BEVDocumentStatusUpdateResponse>

    /**
     * GET keyed by the required otfHdrSkc query.
     */
    @GET("storage/v2/document-status")
    fun bevGetDocumentStatus(
        @Query("otfHdrSkc") otfHdrSkc : String,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVDocumentStatusResponse>

    /**
     * documentType is a required query value.
     */
    @GET("master/documents/subtypes")
    fun bevGetDocumentSubType(
        @Query("documentType") documentType : String,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVDocumentSubTypeResponse>

    /**
     * POST to master/service-booking/kilometers, shared with mfuKiloMetersMasterList.
     */
    @POST("master/service-booking/kilometers")
    fun bevKiloMetersMasterList(
        @Body request : BEVKMMasterListRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVKMMasterListResponse>

    /**
     * modelDesc is a required query that Retrofit URL-encodes.
     */
    @GET("master/service-booking/additional-jobs")
    fun bevAdditionalJob (
        @Query("modelDesc") modelDesc : String,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVAdditionalJobMasterResponse>

    /**
     * Same query layout as mfuGetPaymentMetaData. For example, amount 250.5 is sent as
     * amount=250.5, and a null parentCode or locationCode is left out of the URL.
     */
    @GET("master/payment/metadata")
    fun bevGetPaymentMetaData(
        @Query("module") module : Enums.Module,
        @Query("amount") amount : Double,
        @Query("currency") currency : String,
        @Query("parentCode") parentCode : String? = null,
        @Query("locationCode") locationCode : String? = null,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVPaymentMetaDetailsResponse>

    /**
     * Body-based metadata call; the reply shares the BEVPaymentMetaDetailsResponse type with the
     * other bev metadata calls.
     */
    @POST("rsa-shield-other/shield/payment/metadata")
    fun bevPaymentMetaDataForShield(
        @Body request : BEVPaymentMetaDetailsForShieldRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVPaymentMetaDetailsResponse>

    /**
     * RSA counterpart of bevPaymentMetaDataForShield, with the same response type.
     */
    @POST("rsa-shield-other/rsa/payment/metadata")
    fun bevPaymentMetaDataForRsa(
        @Body request : BEVPaymentMetaDetailsForRsaRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVPaymentMetaDetailsResponse>

    /**
     * POST to payment/repair-orders with only an optional Authorization.
     */
    @POST("payment/repair-orders")
    fun bevExternalPaymentInfoRO (
        @Body request : BEVExternalPaymentInfoForRepairOrdersRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVExternalPaymentInfoForRepairOrdersResponse>

    /**
     * Posts under service-booking/repair-orders, yet the reply is still parsed into
     * BEVPaymentMetaDetailsResponse.
     */
    @POST("service-booking/repair-orders/payment/metadata")
    fun bevPaymentMetadataForPreInvoice (
        @Body request : BEVPaymentMetaDetailsForPreInvoiceRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVPaymentMetaDetailsResponse>

    /**
     * POST to payment/rsa, shared with mfuExternalPaymentInfoRSA.
     */
    @POST("payment/rsa")
    fun bevExternalPaymentInfoRsa (
        @Body request : BEVExternalPaymentInfoForRSARequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVExternalPaymentInfoForRSAResponse>

    /**
     * POST to payment/shield, shared with mfuExternalPaymentInfoShield.
     */
    @POST("payment/shield")
    fun bevExternalPaymentInfoShiled (
        @Body request : BEVExternalPaymentInfoForShieldRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVExternalPaymentInfoForShieldResponse>

    /**
     * POST to repair-orders/invoices; bevSendInvoice posts to its emails sub-path.
     */
    @POST("service-booking/repair-orders/invoices")
    fun bevGetInvoice (
        @Body request : BEVGetInvoiceRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVGetInvoiceResponse>

    /**
     * Posts to invoices/emails with only an optional Authorization.
     */
    @POST("service-booking/repair-orders/invoices/emails")
    fun bevSendInvoice (
        @Body request : BEVSendInvoiceMailRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVSendInvoiceMailResponse>

    /**
     * orderStatus and auth are required enum queries, converted to text and sent beside the body.
     */
    @POST("user/v2/profile/mobile")
    fun bevMobileNumberCheck(
        @Body request : BEVMobileNumberCheckRequest,
        @Query("orderStatus") orderStatus : Enums.OrderStatus,
        @Query("auth") auth : Enums.Auth,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVMobileNumberCheckResponse>

    /**
     * Carries only a body and no headers, like mfuGeneratePaymentToken on the same path.
     */
    @POST("rsa-shield-other/rsa/token")
    fun bevGeneratePaymentToken(@Body request : BEVTokenForEncryptionRequest): Call<BEVTokenForEncryptionResponse>

    /**
     * POST to the repair-orders parent path.
     */
    @POST("service-booking/repair-orders")
    fun bevViewRo(
        @Body request : BEVViewRoRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVViewRoResponse>

    /**
     * POST to repair-orders/bills.
     */
    @POST("service-booking/repair-orders/bills")
    fun bevApplicableRo(
        @Body request : BEVApplicableRoRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVApplicableRoResponse>

    /**
     * POST to repair-orders/estimations.
     */
    @POST("service-booking/repair-orders/estimations")
    fun bevApproveServiceEstimation(
        @Body request : BEVApproveServiceEstimationRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVApproveServiceEstimationResponse>

    /**
     * Survey list POST to master/surveys/all.
     */
    @POST("master/surveys/all")
    fun bevSurveyList(
        @Body request : BEVSurveyListRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVSurveyListResponse>

    /**
     * Survey details POST to the master/surveys parent path.
     */
    @POST("master/surveys")
    fun bevSurveyDetails(
        @Body request : BEVSurveyDetailsRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVSurveyDetailsResponse>

    /**
     * Submission goes to user/survey, outside the master/surveys prefix.
     */
    @POST("user/survey")
    fun bevSubmitSurvey(
        @Body request : BEVSubmitSurveyRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVSubmitSurveyResponse>

    /**
     * POST to master/service-booking/dealers, the parent of the dealer search paths used by
     * bevServiceBookingDealerSearch and bevGetNearestDealerBySearch.
     */
    @POST("master/service-booking/dealers")
    fun bevListOfDealers(
        @Body request : BEVListOfDealersRequest,
        @Header("Authorization") authorization : String? = null
    ): Call<BEVListOfDealersResponse>


}
