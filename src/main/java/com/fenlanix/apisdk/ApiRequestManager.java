/*
 * Turns typed request objects into Retrofit calls and hands each result back to a caller-supplied
 * callback without blocking. The constructor refuses to build a manager until the SDK reports
 * itself initialized, so initialize() must run first. makeRequest matches the request's runtime
 * class against one long instanceof chain. The matching branch unwraps the fields its endpoint
 * needs, wraps files and text as multipart bodies where the endpoint takes uploads, and adds the
 * "Bearer " prefix to the token in most branches. It then gets a Call from a freshly built
 * ApiService and passes it to apiCallBack, which enqueues it so the outcome reaches the callback
 * later through ApiResourceCallback.
 */
package com.fenlanix.apisdk;

import com.google.gson.Gson;

import com.fenlanix.apisdk.request.bev.BEVAdditionalJobMasterRequest;
import com.fenlanix.apisdk.request.bev.BEVApplicableRoRequest;
import com.fenlanix.apisdk.request.bev.BEVAppointmentCancelReasonMasterRequest;
import com.fenlanix.apisdk.request.bev.BEVApproveServiceEstimationRequest;
import com.fenlanix.apisdk.request.bev.BEVBookServiceRequest;
import com.fenlanix.apisdk.request.bev.BEVBookingCancellationReasonMasterRequest;
import com.fenlanix.apisdk.request.bev.BEVCancelAppointmentRequest;
import com.fenlanix.apisdk.request.bev.BEVCancelBookingRequest;
import com.fenlanix.apisdk.request.bev.BEVCostCalculatorRequest;
import com.fenlanix.apisdk.request.bev.BEVDealerHolidayRequest;
import com.fenlanix.apisdk.request.bev.BEVDeleteServiceNoteRequest;
import com.fenlanix.apisdk.request.bev.BEVDocumentAddressProofUploadRequest;
import com.fenlanix.apisdk.request.bev.BEVDocumentInfoRequest;
import com.fenlanix.apisdk.request.bev.BEVDocumentStatusRequest;
import com.fenlanix.apisdk.request.bev.BEVDocumentStatusUpdateRequest;
import com.fenlanix.apisdk.request.bev.BEVDocumentSubTypeRequest;
import com.fenlanix.apisdk.request.bev.BEVDocumentUploadRequest;
import com.fenlanix.apisdk.request.bev.BEVExternalPaymentInfoForRSARequest;
import com.fenlanix.apisdk.request.bev.BEVExternalPaymentInfoForRepairOrdersRequest;
import com.fenlanix.apisdk.request.bev.BEVExternalPaymentInfoForShieldRequest;
import com.fenlanix.apisdk.request.bev.BEVFeedbackRequest;
import com.fenlanix.apisdk.request.bev.BEVGetInvoiceRequest;
import com.fenlanix.apisdk.request.bev.BEVGetNearestDealerBySearchRequest;
import com.fenlanix.apisdk.request.bev.BEVGetServiceNoteRequest;
import com.fenlanix.apisdk.request.bev.BEVInsertServiceNoteRequest;
import com.fenlanix.apisdk.request.bev.BEVKMMasterListRequest;
import com.fenlanix.apisdk.request.bev.BEVKnowYourVehicleRequest;
import com.fenlanix.apisdk.request.bev.BEVListOfDealersRequest;
import com.fenlanix.apisdk.request.bev.BEVMobileNumberCheckRequest;
import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsForPreInvoiceRequest;
import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsForRsaRequest;
import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsForShieldRequest;
import com.fenlanix.apisdk.request.bev.BEVPaymentMetaDetailsRequest;
import com.fenlanix.apisdk.request.bev.BEVRSASchemesRequest;
import com.fenlanix.apisdk.request.bev.BEVRaiseSOSRequest;
import com.fenlanix.apisdk.request.bev.BEVSendInvoiceMailRequest;
import com.fenlanix.apisdk.request.bev.BEVServiceBookingDealerSearchRequest;
import com.fenlanix.apisdk.request.bev.BEVServiceHistoryRequest;
import com.fenlanix.apisdk.request.bev.BEVServiceStatusRequest;
import com.fenlanix.apisdk.request.bev.BEVShieldSchemesRequest;
import com.fenlanix.apisdk.request.bev.BEVSosReasonMasterRequest;
import com.fenlanix.apisdk.request.bev.BEVSubmitSurveyRequest;
import com.fenlanix.apisdk.request.bev.BEVSurveyDetailsRequest;
import com.fenlanix.apisdk.request.bev.BEVSurveyListRequest;
import com.fenlanix.apisdk.request.bev.BEVTokenForEncryptionRequest;
import com.fenlanix.apisdk.request.bev.BEVUpdatePrimaryVehicleRequest;
import com.fenlanix.apisdk.request.bev.BEVUpdateServiceNoteRequest;
import com.fenlanix.apisdk.request.bev.BEVVehicleListRequest;
import com.fenlanix.apisdk.request.bev.BEVViewRoRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUAddOwnedVehicleRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUAdditionalJobMasterRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUApplicableRoRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUAppointmentCancelReasonMasterRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUApproveServiceEstimationRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUBookServiceRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUBookingCancellationReasonMasterRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUCancelAppointmentRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUCancelBookingRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUCheckingAppVersionRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUCostCalculatorRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUCustomerLiveStreamDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDealerHolidayRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteDigitalCertificateRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteFuelDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteNotificationRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteOwnedVehicleDocumentRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteServiceNoteRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteUserRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentAddressProofUploadRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentInfoRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentStatusRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentStatusUpdateRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentSubTypeRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentUploadRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUExternalPaymentInfoForRSARequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUExternalPaymentInfoForRepairOrdersRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUExternalPaymentInfoForShieldRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUFeedbackRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGenerateDigitalCertificateRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGenerateTokenRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetBannerRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetEVChargingStationRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetFuelDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetInvoiceRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetModelRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetNearestDealerBySearchRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetNotificationListRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetOwnedVehicleDocumentRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetPickUpAndDropServiceRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetProfileRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetRootedDeviceDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetServiceNoteRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetShieldCertificateDataRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetSosTrackingUrlRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetUnreadNotificationCountRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUInsertOrUpdateFuelDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUInsertServiceNoteRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUIsDMSWorkingRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUKMMasterListRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUListOfDealersRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUMobileNumberCheckRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUMobileNumberUpdateRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForPreInvoiceRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForRsaRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsForShieldRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUPaymentMetaDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFURSASchemesRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFURaiseSOSRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFURefreshTokenRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSarathiGetInvoiceRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSaveDealerIsPreferenceRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendFeedbackMailRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendInvoiceMailRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendOTPRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendUserDeviceDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSendWhatsappLinkRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceBookingDealerSearchRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceCalculatorKMRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceHistoryRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceStatusByMobileNumberRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUServiceStatusRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUShieldAndRSAStatusRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUShieldSchemesRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSosReasonMasterRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSubmitSurveyRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSurveyDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSurveyListRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUTokenForEncryptionRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateFirebaseTokenRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateNotificationAsReadRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdatePrimaryVehicleRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateServiceNoteRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateUserProfileDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUploadOwnedVehicleDocumentRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUserLogoutRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUserProfileRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUserSignInRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUserSignUpRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUValidateTokenRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleGptDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleListRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUVehicleWarrantyDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUVerifyOTPRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUVerifyVinOrChassisNumberAgainstDMSRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUViewRoRequest;
import com.fenlanix.apisdk.utils.InitializationException;
import com.fenlanix.apisdk.utils.Request;
import com.fenlanix.apisdk.utils.Resource;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The class has no fields, so an instance carries nothing from one request to the next. Several
 * makeRequest calls can be outstanding at once, each with its own Call and callback, and one
 * manager can be reused for any number of requests.
 */
public final class ApiRequestManager {
    /**
     * The initialization check runs once, here, and not again in makeRequest. Building the manager
     * is therefore where a missing initialize() call shows up, as an exception, before any request
     * object is looked at.
     */
    public ApiRequestManager() {
        if (!ApiSdk.Companion.isInitialized$ApiSdk_release()) {
            // rethrow throws the exception itself, so the leading throw is never reached at
            // runtime. It is there only so the compiler treats the statement as one that cannot
            // complete normally. This lets InitializationException escape the constructor without
            // a throws clause, whether or not it is a checked type.
            throw rethrow(new InitializationException("Library not initialized. Call initialize() first"));
        }
    }

    /**
     * The method is generic in the response type T but takes a raw Function1, so nothing here
     * checks that the callback's parameter type matches what ApiResourceCallback will pass it.
     * makeRequest calls it with a callback typed on Resource<?>.
     */
    public final <T> void apiCallBack(Call<T> retrofitCall, Function1 callback) {
        // enqueue returns at once, and the outcome reaches callback later through the
        // ApiResourceCallback wrapper. A Retrofit Call can be enqueued only once, so
        // the same Call must not be passed here twice.
        retrofitCall.enqueue(new ApiResourceCallback(callback));
    }

    /**
     * Only the first instanceof test that matches decides the endpoint, so if one request class
     * extended another listed earlier, the later branch would never be reached. Each branch casts
     * request and reads just the fields its endpoint takes. The arguments must line up with the
     * parameter order of the ApiService method, and that order often differs between the BEV and
     * MFU forms of the same operation.
     */
    public final void makeRequest(Request request, Function1<? super Resource<?>, Unit> callback) {
        // call stays null when no branch matches, including when request is null, because
        // instanceof is false for null. In that case nothing is sent and callback is never
        // invoked, so the caller gets no signal at all.
        Call<?> call = null;


        // Token handling shared by most branches: "Bearer " + token turns a token abc into "Bearer
        // abc". A null token becomes the text "Bearer null" through Java string concatenation, not
        // a NullPointerException.
        if(request instanceof BEVDocumentSubTypeRequest) {
            // A new RetrofitInstance is created in every branch of this chain. The manager keeps
            // no ApiService of its own between requests.
            ApiService apiService = new RetrofitInstance().getApiService();
            // Besides the token, only the document type goes out for this lookup. The request
            // object itself is not passed.
            call = apiService.bevGetDocumentSubType(((BEVDocumentSubTypeRequest) request).getDocumentType(), "Bearer " + ((BEVDocumentSubTypeRequest) request).getAuthToken());

        } else if (request instanceof MFUDocumentSubTypeRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // This is the same lookup as the BEV branch above. Only the ApiService method differs,
            // and the two take the same two arguments.
            call = apiService.mfuGetDocumentSubType(((MFUDocumentSubTypeRequest) request).getDocumentType(), "Bearer " + ((MFUDocumentSubTypeRequest) request).getAuthToken());

        } else if(request instanceof BEVSosReasonMasterRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The BEV form takes only the model and the token. None of the BEV branches in this
            // chain reads a user id.
            call = apiService.bevGetSosReason(((BEVSosReasonMasterRequest) request).getModel(), "Bearer " + ((BEVSosReasonMasterRequest) request).getAuthToken());

        } else if (request instanceof MFUSosReasonMasterRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form inserts the user id between the model and the token. Many MFU branches
            // below follow this pattern, though not all of them.
            call = apiService.mfuGetSosReason(((MFUSosReasonMasterRequest) request).getModel(), ((MFUSosReasonMasterRequest) request).getUserId(), "Bearer " + ((MFUSosReasonMasterRequest) request).getAuthToken());

        } else if(request instanceof BEVVehicleListRequest) {

            // isOwnedVehicle chooses the endpoint, not a parameter. true goes to
            // bevVehicleListOwned and false to bevVehicleListBooked, while the request object and
            // token passed are identical in both.
            if(((BEVVehicleListRequest) request).isOwnedVehicle()) {
                // This branch skips the apiService local used elsewhere and chains the calls
                // directly. The effect is the same.
                call = new RetrofitInstance().getApiService().bevVehicleListOwned((BEVVehicleListRequest) request, "Bearer " + ((BEVVehicleListRequest) request).getAuthToken());
            } else {
                call = new RetrofitInstance().getApiService().bevVehicleListBooked((BEVVehicleListRequest) request, "Bearer " + ((BEVVehicleListRequest) request).getAuthToken());
            }

        } else if(request instanceof MFUVehicleListRequest) {


            // This is the same owned or booked switch as the BEV branch. Each MFU endpoint also
            // takes the user id between the request object and the token.
            if(((MFUVehicleListRequest) request).isOwnedVehicle()) {
                call = new RetrofitInstance().getApiService().mfuVehicleListOwned((MFUVehicleListRequest) request, ((MFUVehicleListRequest) request).getUserId(), "Bearer " + ((MFUVehicleListRequest) request).getAuthToken());
            } else {
                call = new RetrofitInstance().getApiService().mfuVehicleListBooked((MFUVehicleListRequest) request, ((MFUVehicleListRequest) request).getUserId(), "Bearer " + ((MFUVehicleListRequest) request).getAuthToken());
            }

        } else if(request instanceof BEVDocumentStatusRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The status is looked up by the request's otfHdrSkc value alone, plus the token. No
            // other request field is sent.
            call = apiService.bevGetDocumentStatus(((BEVDocumentStatusRequest) request).getOtfHdrSkc(), "Bearer " + ((BEVDocumentStatusRequest) request).getAuthToken());

        } else if(request instanceof MFUDocumentStatusRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // This is the MFU status lookup. The user id sits between otfHdrSkc and the prefixed
            // token.
            call = apiService.mfuGetDocumentStatus(((MFUDocumentStatusRequest) request).getOtfHdrSkc(), ((MFUDocumentStatusRequest) request).getUserId(), "Bearer " + ((MFUDocumentStatusRequest) request).getAuthToken());


        }  else if(request instanceof BEVDocumentInfoRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // otfHdrSkc is passed as its own argument, and the whole request object, which holds
            // the same value, is passed as well. Both must agree, since they come from the same
            // object.
            call = apiService.bevGetDocumentInfo(((BEVDocumentInfoRequest) request).getOtfHdrSkc(), (BEVDocumentInfoRequest) request, "Bearer " + ((BEVDocumentInfoRequest) request).getAuthToken());

        }  else if(request instanceof MFUDocumentInfoRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form keeps the otfHdrSkc, request-object, user-id, token order. Adding a
            // parameter means keeping this sequence in step with mfuGetDocumentInfo.
            call = apiService.mfuGetDocumentInfo(((MFUDocumentInfoRequest) request).getOtfHdrSkc(), (MFUDocumentInfoRequest) request, ((MFUDocumentInfoRequest) request).getUserId(), "Bearer " + ((MFUDocumentInfoRequest) request).getAuthToken());

        } else if(request instanceof BEVDocumentAddressProofUploadRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // No file is attached in this branch. Only the type, subtype and otfHdrSkc strings go
            // with the token, unlike the multipart upload branches below.
            call = apiService.bevDocumentAddressProofUpload(((BEVDocumentAddressProofUploadRequest) request).getDocumentType(), ((BEVDocumentAddressProofUploadRequest) request).getDocumentSubtype(), ((BEVDocumentAddressProofUploadRequest) request).getOtfHdrSkc(), "Bearer " + ((BEVDocumentAddressProofUploadRequest) request).getAuthToken());
        } else if(request instanceof MFUDocumentAddressProofUploadRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form takes the same three strings, then the user id, then the token.
            call = apiService.mfuDocumentAddressProofUpload(((MFUDocumentAddressProofUploadRequest) request).getDocumentType(), ((MFUDocumentAddressProofUploadRequest) request).getDocumentSubtype(), ((MFUDocumentAddressProofUploadRequest) request).getOtfHdrSkc(), ((MFUDocumentAddressProofUploadRequest) request).getUserId(), "Bearer " + ((MFUDocumentAddressProofUploadRequest) request).getAuthToken());

        }else if (request instanceof BEVRSASchemesRequest){

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object is passed whole with the prefixed token and nothing else.
            call = apiService.bevRsaSchemes((BEVRSASchemesRequest) request, "Bearer " + ((BEVRSASchemesRequest) request).getAuthToken());

        }  else if (request instanceof MFURSASchemesRequest){

            ApiService apiService = new RetrofitInstance().getApiService();
            // This MFU scheme lookup adds the user id before the token.
            call = apiService.mfuRsaSchemes((MFURSASchemesRequest) request, ((MFURSASchemesRequest) request).getUserId(),"Bearer " + ((MFURSASchemesRequest) request).getAuthToken());

        } else if (request instanceof BEVDocumentUploadRequest) {

            // The front-side image is required. Its File is read and getName() is called on it
            // with no null check, so a request without a front side fails with an exception here,
            // before any Call exists.
            File fileFrontSide = ((BEVDocumentUploadRequest) request).getFileFrontSide();
            // The media type is fixed to image/jpeg whatever the file's real format. The File is
            // only wrapped at this point, and OkHttp reads its bytes later when the body is
            // written.
            RequestBody requestFileFrontSide = RequestBody.Companion.create(fileFrontSide, MediaType.Companion.parse("image/jpeg"));
            // The form field is named fileFrontSide and the uploaded filename is the local file's
            // last path element. For example, a File at /sdcard/front.jpg is sent as front.jpg.
            MultipartBody.Part filePartFrontSide = MultipartBody.Part.Companion.createFormData("fileFrontSide",((BEVDocumentUploadRequest) request).getFileFrontSide().getName(), requestFileFrontSide);

            // This part starts as null and stays null when no back side is given. It is still
            // passed to bevDocumentUpload in its fixed second position.
            MultipartBody.Part filePartBackSide = null;
            // The back side is optional, unlike the front. Only a non-null File is wrapped, under
            // the field name fileBackSide.
            if(((BEVDocumentUploadRequest) request).getFileBackSide() != null) {
                File fileBackSide = ((BEVDocumentUploadRequest) request).getFileBackSide();
                RequestBody requestBackSide = RequestBody.Companion.create(fileBackSide, MediaType.Companion.parse("image/jpeg"));
                filePartBackSide = MultipartBody.Part.Companion.createFormData("fileBackSide", ((BEVDocumentUploadRequest) request).getFileBackSide().getName(), requestBackSide);
            }

            // Each string field becomes a text/plain body so it can travel alongside the image
            // parts in the same upload call. The six text bodies are built in the same order in
            // which they are passed below.
            RequestBody documentType = RequestBody.Companion.create(((BEVDocumentUploadRequest) request).getDocumentType(), MediaType.Companion.parse("text/plain"));
            RequestBody otfHdrSkc = RequestBody.Companion.create(((BEVDocumentUploadRequest) request).getOtfHdrSkc(), MediaType.Companion.parse("text/plain"));
            RequestBody mobileNumber = RequestBody.Companion.create(((BEVDocumentUploadRequest) request).getMobileNumber(), MediaType.Companion.parse("text/plain"));
            RequestBody scContactIdC = RequestBody.Companion.create(((BEVDocumentUploadRequest) request).getScContactIdC(), MediaType.Companion.parse("text/plain"));
            RequestBody documentSubtype = RequestBody.Companion.create(((BEVDocumentUploadRequest) request).getDocumentSubtype(), MediaType.Companion.parse("text/plain"));
            RequestBody documentDescription = RequestBody.Companion.create(((BEVDocumentUploadRequest) request).getDocumentDescription(), MediaType.Companion.parse("text/plain"));


            ApiService apiService = new RetrofitInstance().getApiService();
            // In the BEV upload the prefixed token comes before scMileId at the end. The MFU
            // upload puts userId and scMileId before the token, so copying one call into the shape
            // of the other would swap arguments.
            call = apiService.bevDocumentUpload(
                    filePartFrontSide,
                    filePartBackSide,
                    documentType,
                    otfHdrSkc,
                    mobileNumber,
                    scContactIdC,
                    documentSubtype,
                    documentDescription,
                    "Bearer " + ((BEVDocumentUploadRequest) request).getAuthToken(),
                    ((BEVDocumentUploadRequest) request).getScMileId()
                );

        } else if (request instanceof MFUDocumentUploadRequest) {


            // This mirrors the BEV upload step for step, with the same field names, the same jpeg
            // and text types, and the same required front side. Only the ApiService method and the
            // trailing argument order differ.
            File fileFrontSide = ((MFUDocumentUploadRequest) request).getFileFrontSide();
            RequestBody requestFileFrontSide = RequestBody.Companion.create(fileFrontSide, MediaType.Companion.parse("image/jpeg"));
            MultipartBody.Part filePartFrontSide = MultipartBody.Part.Companion.createFormData("fileFrontSide",((MFUDocumentUploadRequest) request).getFileFrontSide().getName(), requestFileFrontSide);

            // As in the BEV branch, a missing back side leaves this null and it is passed through
            // in second position.
            MultipartBody.Part filePartBackSide = null;
            if(((MFUDocumentUploadRequest) request).getFileBackSide() != null) {
                File fileBackSide = ((MFUDocumentUploadRequest) request).getFileBackSide();
                RequestBody requestBackSide = RequestBody.Companion.create(fileBackSide, MediaType.Companion.parse("image/jpeg"));
                filePartBackSide = MultipartBody.Part.Companion.createFormData("fileBackSide", ((MFUDocumentUploadRequest) request).getFileBackSide().getName(), requestBackSide);
            }

            // The text parts match the BEV upload's set exactly.
            RequestBody documentType = RequestBody.Companion.create(((MFUDocumentUploadRequest) request).getDocumentType(), MediaType.Companion.parse("text/plain"));
            RequestBody otfHdrSkc = RequestBody.Companion.create(((MFUDocumentUploadRequest) request).getOtfHdrSkc(), MediaType.Companion.parse("text/plain"));
            RequestBody mobileNumber = RequestBody.Companion.create(((MFUDocumentUploadRequest) request).getMobileNumber(), MediaType.Companion.parse("text/plain"));
            RequestBody scContactIdC = RequestBody.Companion.create(((MFUDocumentUploadRequest) request).getScContactIdC(), MediaType.Companion.parse("text/plain"));
            RequestBody documentSubtype = RequestBody.Companion.create(((MFUDocumentUploadRequest) request).getDocumentSubtype(), MediaType.Companion.parse("text/plain"));
            RequestBody documentDescription = RequestBody.Companion.create(((MFUDocumentUploadRequest) request).getDocumentDescription(), MediaType.Companion.parse("text/plain"));


            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU upload ends with userId, scMileId and then the prefixed token, in that
            // order.
            call = apiService.mfuDocumentUpload(
                    filePartFrontSide,
                    filePartBackSide,
                    documentType,
                    otfHdrSkc,
                    mobileNumber,
                    scContactIdC,
                    documentSubtype,
                    documentDescription,
                    ((MFUDocumentUploadRequest) request).getUserId(),
                    ((MFUDocumentUploadRequest) request).getScMileId(),
                    "Bearer " + ((MFUDocumentUploadRequest) request).getAuthToken()
            );

        } else if(request instanceof BEVUpdatePrimaryVehicleRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and the prefixed token are all this endpoint receives.
            call = apiService.bevUpdatePrimaryVehicle((BEVUpdatePrimaryVehicleRequest) request, "Bearer " + ((BEVUpdatePrimaryVehicleRequest) request).getAuthToken());

        } else if(request instanceof MFUUpdatePrimaryVehicleRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU primary-vehicle update adds the user id before the token.
            call = apiService.mfuUpdatePrimaryVehicle((MFUUpdatePrimaryVehicleRequest) request, ((MFUUpdatePrimaryVehicleRequest) request).getUserId(), "Bearer " + ((MFUUpdatePrimaryVehicleRequest) request).getAuthToken());

        } else if(request instanceof BEVBookingCancellationReasonMasterRequest) {
             // This needs no data besides the token. The cast exists only to reach getAuthToken.
             call = new RetrofitInstance().getApiService().bevGetBookingCancellationReasonMaster("Bearer " + ((BEVBookingCancellationReasonMasterRequest) request).getAuthToken());

        } else if(request instanceof MFUBookingCancellationReasonMasterRequest) {

            // The MFU cancellation-reason lookup also sends only the token, with no user id.
            call = new RetrofitInstance().getApiService().mfuGetBookingCancellationReasonMaster("Bearer " + ((MFUBookingCancellationReasonMasterRequest) request).getAuthToken());

        } else if(request instanceof BEVDocumentStatusUpdateRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // scMileId follows the token here, matching bevUpdateDocumentStatus's parameter order
            // rather than the user-id-first order of the MFU form.
            call = apiService.bevUpdateDocumentStatus((BEVDocumentStatusUpdateRequest) request, "Bearer " + ((BEVDocumentStatusUpdateRequest) request).getAuthToken(), ((BEVDocumentStatusUpdateRequest) request).getScMileId());

        } else if(request instanceof MFUDocumentStatusUpdateRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU order is request, user id, scMileId, then the prefixed token last.
            call = apiService.mfuUpdateDocumentStatus((MFUDocumentStatusUpdateRequest) request, ((MFUDocumentStatusUpdateRequest) request).getUserId(), ((MFUDocumentStatusUpdateRequest) request).getScMileId(), "Bearer " + ((MFUDocumentStatusUpdateRequest) request).getAuthToken());

        } else if(request instanceof BEVMobileNumberCheckRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // Two more values, getOrderStatus and getAuth, travel as separate arguments beside the
            // request object. getAuth is distinct from getAuthToken and is passed without any
            // prefix.
            call = apiService.bevMobileNumberCheck((BEVMobileNumberCheckRequest) request, ((BEVMobileNumberCheckRequest) request).getOrderStatus(), ((BEVMobileNumberCheckRequest) request).getAuth(), "Bearer " + ((BEVMobileNumberCheckRequest) request).getAuthToken());

        } else if(request instanceof MFUMobileNumberCheckRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form takes the same four arguments as the BEV one. It is one of the MFU
            // branches that passes no user id.
            call = apiService.mfuMobileNumberCheck((MFUMobileNumberCheckRequest) request, ((MFUMobileNumberCheckRequest) request).getOrderStatus(), ((MFUMobileNumberCheckRequest) request).getAuth(), "Bearer " + ((MFUMobileNumberCheckRequest) request).getAuthToken());

        } else if(request instanceof BEVRaiseSOSRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token go to bevRaiseSos unchanged.
            call = apiService.bevRaiseSos((BEVRaiseSOSRequest) request, "Bearer " + ((BEVRaiseSOSRequest) request).getAuthToken());

        } else if(request instanceof MFURaiseSOSRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id between the request object and the token.
            call = apiService.mfuRaiseSos((MFURaiseSOSRequest) request, ((MFURaiseSOSRequest) request).getUserId(), "Bearer " + ((MFURaiseSOSRequest) request).getAuthToken());

        } else if(request instanceof BEVCancelBookingRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are passed as in the other BEV body-style
            // branches.
            call = apiService.bevCancelBooking((BEVCancelBookingRequest) request, "Bearer " + ((BEVCancelBookingRequest) request).getAuthToken());

        } else if(request instanceof MFUCancelBookingRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The user id sits before the token, following the usual MFU shape.
            call = apiService.mfuCancelBooking((MFUCancelBookingRequest) request, ((MFUCancelBookingRequest) request).getUserId(), "Bearer " + ((MFUCancelBookingRequest) request).getAuthToken());

        } else if(request instanceof BEVShieldSchemesRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are the only arguments.
            call = apiService.bevShieldSchemes((BEVShieldSchemesRequest) request, "Bearer " + ((BEVShieldSchemesRequest) request).getAuthToken());

        } else if(request instanceof MFUShieldSchemesRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU scheme lookup adds the user id before the token.
            call = apiService.mfuShieldSchemes((MFUShieldSchemesRequest) request, ((MFUShieldSchemesRequest) request).getUserId(), "Bearer " + ((MFUShieldSchemesRequest) request).getAuthToken());

        } else if(request instanceof BEVPaymentMetaDetailsRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // Payment metadata is built from five separate values rather than the request object.
            // They go in the order module, amount, currency, parent code, location code, then the
            // prefixed token, and that order must match bevGetPaymentMetaData.
            call = apiService.bevGetPaymentMetaData(
                    ((BEVPaymentMetaDetailsRequest) request).getModule(),
                    ((BEVPaymentMetaDetailsRequest) request).getAmount(),
                    ((BEVPaymentMetaDetailsRequest) request).getCurrency(),
                    ((BEVPaymentMetaDetailsRequest) request).getParentCode(),
                    ((BEVPaymentMetaDetailsRequest) request).getLocationCode(),
                    "Bearer " + ((BEVPaymentMetaDetailsRequest) request).getAuthToken());


        } else if(request instanceof MFUPaymentMetaDetailsRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form keeps the same five-value order and also passes no user id.
            call = apiService.mfuGetPaymentMetaData(
                    ((MFUPaymentMetaDetailsRequest) request).getModule(),
                    ((MFUPaymentMetaDetailsRequest) request).getAmount(),
                    ((MFUPaymentMetaDetailsRequest) request).getCurrency(),
                    ((MFUPaymentMetaDetailsRequest) request).getParentCode(),
                    ((MFUPaymentMetaDetailsRequest) request).getLocationCode(),
                    "Bearer " + ((MFUPaymentMetaDetailsRequest) request).getAuthToken());


        } else if(request instanceof BEVFeedbackRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are passed with nothing else.
            call = apiService.bevFeedback((BEVFeedbackRequest) request, "Bearer " + ((BEVFeedbackRequest) request).getAuthToken());

        } else if(request instanceof MFUFeedbackRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id before the token.
            call = apiService.mfuFeedback((MFUFeedbackRequest) request, ((MFUFeedbackRequest) request).getUserId(), "Bearer " + ((MFUFeedbackRequest) request).getAuthToken());

        } else if(request instanceof BEVAppointmentCancelReasonMasterRequest) {

            // This takes only the token. The request carries nothing else this endpoint needs.
            call = new RetrofitInstance().getApiService().bevAppointmentCancelReasonMaster("Bearer " + ((BEVAppointmentCancelReasonMasterRequest) request).getAuthToken());

        } else if(request instanceof MFUAppointmentCancelReasonMasterRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // Unlike its BEV twin, the MFU cancel-reason lookup sends the user id as well as the
            // token, even though there is no other request data.
            call = apiService.mfuAppointmentCancelReasonMaster(((MFUAppointmentCancelReasonMasterRequest) request).getUserId(), "Bearer " + ((MFUAppointmentCancelReasonMasterRequest) request).getAuthToken());

        } else if(request instanceof BEVServiceStatusRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are the only arguments.
            call = apiService.bevServiceStatus((BEVServiceStatusRequest) request, "Bearer " + ((BEVServiceStatusRequest) request).getAuthToken());

        } else if(request instanceof MFUServiceStatusRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The user id comes between the request object and the token.
            call = apiService.mfuServiceStatus((MFUServiceStatusRequest) request, ((MFUServiceStatusRequest) request).getUserId(), "Bearer " + ((MFUServiceStatusRequest) request).getAuthToken());

        } else if(request instanceof BEVAdditionalJobMasterRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // Only the model description and the token are sent, not the whole request.
            call = apiService.bevAdditionalJob(((BEVAdditionalJobMasterRequest) request).getModelDesc(), "Bearer " + ((BEVAdditionalJobMasterRequest) request).getAuthToken());

        } else if(request instanceof MFUAdditionalJobMasterRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id between the model description and the token.
            call = apiService.mfuAdditionalJob(((MFUAdditionalJobMasterRequest) request).getModelDesc(), ((MFUAdditionalJobMasterRequest) request).getUserId(), "Bearer " + ((MFUAdditionalJobMasterRequest) request).getAuthToken());

        } else if(request instanceof BEVDealerHolidayRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are passed directly.
            call = apiService.bevDealerHoliday((BEVDealerHolidayRequest) request, "Bearer " + ((BEVDealerHolidayRequest) request).getAuthToken());

        } else if(request instanceof MFUDealerHolidayRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU dealer-holiday call passes no user id, the same as the BEV form.
            call = apiService.mfuDealerHoliday((MFUDealerHolidayRequest) request, "Bearer " + ((MFUDealerHolidayRequest) request).getAuthToken());

        } else if(request instanceof BEVListOfDealersRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are the only arguments.
            call = apiService.bevListOfDealers((BEVListOfDealersRequest) request, "Bearer " + ((BEVListOfDealersRequest) request).getAuthToken());

        } else if(request instanceof MFUListOfDealersRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU dealer list also omits the user id.
            call = apiService.mfuListOfDealers((MFUListOfDealersRequest) request, "Bearer " + ((MFUListOfDealersRequest) request).getAuthToken());

        } else if(request instanceof BEVKMMasterListRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token go to the kilometre master-list endpoint.
            call = apiService.bevKiloMetersMasterList((BEVKMMasterListRequest) request, "Bearer " + ((BEVKMMasterListRequest) request).getAuthToken());

        } else if(request instanceof MFUKMMasterListRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id before the token.
            call = apiService.mfuKiloMetersMasterList((MFUKMMasterListRequest) request, ((MFUKMMasterListRequest) request).getUserId(), "Bearer " + ((MFUKMMasterListRequest) request).getAuthToken());

        } else if(request instanceof BEVCancelAppointmentRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are passed unchanged.
            call = apiService.bevCancelAppointment((BEVCancelAppointmentRequest) request, "Bearer " + ((BEVCancelAppointmentRequest) request).getAuthToken());

        } else if(request instanceof MFUCancelAppointmentRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The user id goes in the usual MFU position, just before the token.
            call = apiService.mfuCancelAppointment((MFUCancelAppointmentRequest) request, ((MFUCancelAppointmentRequest) request).getUserId(), "Bearer " + ((MFUCancelAppointmentRequest) request).getAuthToken());

        } else if(request instanceof BEVCostCalculatorRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are passed with nothing else.
            call = apiService.bevCostCalculator((BEVCostCalculatorRequest) request, "Bearer " + ((BEVCostCalculatorRequest) request).getAuthToken());

        } else if(request instanceof MFUCostCalculatorRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU cost calculator also takes the user id.
            call = apiService.mfuCostCalculator((MFUCostCalculatorRequest) request, ((MFUCostCalculatorRequest) request).getUserId(), "Bearer " + ((MFUCostCalculatorRequest) request).getAuthToken());

        } else if(request instanceof BEVServiceHistoryRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // isThisYear is read from the request and passed first, on its own, ahead of the
            // request object that carries the same flag.
            call = apiService.bevServiceHistory(((BEVServiceHistoryRequest) request).isThisYear(), (BEVServiceHistoryRequest) request, "Bearer " + ((BEVServiceHistoryRequest) request).getAuthToken());

        } else if(request instanceof MFUServiceHistoryRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU order is flag, request object, user id, then token.
            call = apiService.mfuServiceHistory(((MFUServiceHistoryRequest) request).isThisYear(), (MFUServiceHistoryRequest) request, ((MFUServiceHistoryRequest) request).getUserId(), "Bearer " + ((MFUServiceHistoryRequest) request).getAuthToken());

        } else if(request instanceof BEVApplicableRoRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are the only arguments.
            call = apiService.bevApplicableRo((BEVApplicableRoRequest) request, "Bearer " + ((BEVApplicableRoRequest) request).getAuthToken());

        } else if(request instanceof MFUApplicableRoRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id before the token.
            call = apiService.mfuApplicableRo((MFUApplicableRoRequest) request, ((MFUApplicableRoRequest) request).getUserId(), "Bearer " + ((MFUApplicableRoRequest) request).getAuthToken());

        } else if(request instanceof BEVViewRoRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are passed directly.
            call = apiService.bevViewRo((BEVViewRoRequest) request, "Bearer " + ((BEVViewRoRequest) request).getAuthToken());

        } else if(request instanceof MFUViewRoRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The user id precedes the token in the MFU form.
            call = apiService.mfuViewRo((MFUViewRoRequest) request, ((MFUViewRoRequest) request).getUserId(), "Bearer " + ((MFUViewRoRequest) request).getAuthToken());

        } else if(request instanceof BEVGetInvoiceRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are the only arguments.
            call = apiService.bevGetInvoice((BEVGetInvoiceRequest) request, "Bearer " + ((BEVGetInvoiceRequest) request).getAuthToken());

        } else if(request instanceof MFUGetInvoiceRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU invoice call adds the user id before the token.
            call = apiService.mfuGetInvoice((MFUGetInvoiceRequest) request, ((MFUGetInvoiceRequest) request).getUserId(), "Bearer " + ((MFUGetInvoiceRequest) request).getAuthToken());

        } else if(request instanceof BEVBookServiceRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // As with the BEV document-status update, scMileId follows the prefixed token here.
            call = apiService.bevBookService((BEVBookServiceRequest) request, "Bearer " + ((BEVBookServiceRequest) request).getAuthToken(), ((BEVBookServiceRequest) request).getScMileId());

        } else if(request instanceof MFUBookServiceRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // In the MFU booking, user id and scMileId both come before the token. This is the
            // reverse of the BEV token-then-scMileId order.
            call = apiService.mfuBookService((MFUBookServiceRequest) request, ((MFUBookServiceRequest) request).getUserId(), ((MFUBookServiceRequest) request).getScMileId(), "Bearer " + ((MFUBookServiceRequest) request).getAuthToken());

        } else if(request instanceof BEVSendInvoiceMailRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are passed unchanged.
            call = apiService.bevSendInvoice((BEVSendInvoiceMailRequest) request, "Bearer " + ((BEVSendInvoiceMailRequest) request).getAuthToken());

        } else if(request instanceof MFUSendInvoiceMailRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id.
            call = apiService.mfuSendInvoice((MFUSendInvoiceMailRequest) request, ((MFUSendInvoiceMailRequest) request).getUserId(), "Bearer " + ((MFUSendInvoiceMailRequest) request).getAuthToken());

        } else if(request instanceof BEVApproveServiceEstimationRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are the only arguments.
            call = apiService.bevApproveServiceEstimation((BEVApproveServiceEstimationRequest) request, "Bearer " + ((BEVApproveServiceEstimationRequest) request).getAuthToken());

        } else if(request instanceof MFUApproveServiceEstimationRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The user id sits between the request object and the token.
            call = apiService.mfuApproveServiceEstimation((MFUApproveServiceEstimationRequest) request, ((MFUApproveServiceEstimationRequest) request).getUserId(), "Bearer " + ((MFUApproveServiceEstimationRequest) request).getAuthToken());

        } else if(request instanceof BEVSurveyListRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token go to the survey list endpoint.
            call = apiService.bevSurveyList((BEVSurveyListRequest) request, "Bearer " + ((BEVSurveyListRequest) request).getAuthToken());

        } else if(request instanceof MFUSurveyListRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id before the token.
            call = apiService.mfuSurveyList((MFUSurveyListRequest) request, ((MFUSurveyListRequest) request).getUserId(), "Bearer " + ((MFUSurveyListRequest) request).getAuthToken());

        } else if(request instanceof BEVSurveyDetailsRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are the only arguments.
            call = apiService.bevSurveyDetails((BEVSurveyDetailsRequest) request, "Bearer " + ((BEVSurveyDetailsRequest) request).getAuthToken());

        } else if(request instanceof MFUSurveyDetailsRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU survey details call also takes the user id.
            call = apiService.mfuSurveyDetails((MFUSurveyDetailsRequest) request, ((MFUSurveyDetailsRequest) request).getUserId(), "Bearer " + ((MFUSurveyDetailsRequest) request).getAuthToken());

        } else if(request instanceof BEVSubmitSurveyRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are passed directly.
            call = apiService.bevSubmitSurvey((BEVSubmitSurveyRequest) request, "Bearer " + ((BEVSubmitSurveyRequest) request).getAuthToken());

        } else if(request instanceof MFUSubmitSurveyRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The user id goes before the prefixed token.
            call = apiService.mfuSubmitSurvey((MFUSubmitSurveyRequest) request, ((MFUSubmitSurveyRequest) request).getUserId(), "Bearer " +  ((MFUSubmitSurveyRequest) request).getAuthToken());

        } else if(request instanceof BEVGetServiceNoteRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are the only arguments.
            call = apiService.bevGetServiceNote((BEVGetServiceNoteRequest) request, "Bearer " + ((BEVGetServiceNoteRequest) request).getAuthToken());

        } else if(request instanceof MFUGetServiceNoteRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU fetch of service notes passes no user id, unlike the MFU insert just below.
            call = apiService.mfuGetServiceNote((MFUGetServiceNoteRequest) request, "Bearer " + ((MFUGetServiceNoteRequest) request).getAuthToken());

        } else if(request instanceof BEVInsertServiceNoteRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are passed unchanged.
            call = apiService.bevInsertServiceNote((BEVInsertServiceNoteRequest) request, "Bearer " + ((BEVInsertServiceNoteRequest) request).getAuthToken());

        } else if(request instanceof MFUInsertServiceNoteRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU insert adds the user id before the token.
            call = apiService.mfuInsertServiceNote((MFUInsertServiceNoteRequest) request, ((MFUInsertServiceNoteRequest) request).getUserId(), "Bearer " + ((MFUInsertServiceNoteRequest) request).getAuthToken());

        } else if(request instanceof BEVGetNearestDealerBySearchRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are the only arguments.
            call = apiService.bevGetNearestDealerBySearch((BEVGetNearestDealerBySearchRequest) request, "Bearer " + ((BEVGetNearestDealerBySearchRequest) request).getAuthToken());

        } else if(request instanceof MFUGetNearestDealerBySearchRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU nearest-dealer search also omits the user id.
            call = apiService.mfuGetNearestDealerBySearch((MFUGetNearestDealerBySearchRequest) request, "Bearer " + ((MFUGetNearestDealerBySearchRequest) request).getAuthToken());

        } else if(request instanceof BEVServiceBookingDealerSearchRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token go to the booking dealer search.
            call = apiService.bevServiceBookingDealerSearch((BEVServiceBookingDealerSearchRequest) request, "Bearer " + ((BEVServiceBookingDealerSearchRequest) request).getAuthToken());

        } else if(request instanceof MFUServiceBookingDealerSearchRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // There is no user id in the MFU form either.
            call = apiService.mfuServiceBookingDealerSearch((MFUServiceBookingDealerSearchRequest) request, "Bearer " + ((MFUServiceBookingDealerSearchRequest) request).getAuthToken());

        } else if(request instanceof BEVUpdateServiceNoteRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are the only arguments.
            call = apiService.bevUpdateServiceNote((BEVUpdateServiceNoteRequest) request, "Bearer " + ((BEVUpdateServiceNoteRequest) request).getAuthToken());
        } else if(request instanceof MFUUpdateServiceNoteRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU service-note update passes no user id, matching the MFU fetch but not the
            // MFU insert.
            call = apiService.mfuUpdateServiceNote((MFUUpdateServiceNoteRequest) request, "Bearer " + ((MFUUpdateServiceNoteRequest) request).getAuthToken());
        } else if(request instanceof BEVDeleteServiceNoteRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are passed directly.
            call = apiService.bevDeleteServiceNote((BEVDeleteServiceNoteRequest) request, "Bearer " + ((BEVDeleteServiceNoteRequest) request).getAuthToken());

        } else if(request instanceof MFUDeleteServiceNoteRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU delete, like the MFU update, sends no user id.
            call = apiService.mfuDeleteServiceNote((MFUDeleteServiceNoteRequest) request, "Bearer " + ((MFUDeleteServiceNoteRequest) request).getAuthToken());

        } else if(request instanceof BEVTokenForEncryptionRequest) {

            // Only the request object is sent. No token is read and no "Bearer " value is built,
            // so this call does not depend on an existing session token.
            call = new RetrofitInstance().getApiService().bevGeneratePaymentToken((BEVTokenForEncryptionRequest) request);

        } else if (request instanceof MFUTokenForEncryptionRequest) {

            // The MFU payment-token call likewise passes only the request object.
            call = new RetrofitInstance().getApiService().mfuGeneratePaymentToken((MFUTokenForEncryptionRequest) request);

        } else if (request instanceof BEVExternalPaymentInfoForRepairOrdersRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // Like the other two BEV external-payment branches, this one passes getAuthToken() as
            // it is, with no "Bearer " prefix, unlike the payment metadata branches further down.
            call = apiService.bevExternalPaymentInfoRO((BEVExternalPaymentInfoForRepairOrdersRequest) request, ((BEVExternalPaymentInfoForRepairOrdersRequest) request).getAuthToken());

        } else if (request instanceof MFUExternalPaymentInfoForRepairOrdersRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id and also passes the token without a prefix.
            call = apiService.mfuExternalPaymentInfoRO((MFUExternalPaymentInfoForRepairOrdersRequest) request, ((MFUExternalPaymentInfoForRepairOrdersRequest) request).getUserId(), ((MFUExternalPaymentInfoForRepairOrdersRequest) request).getAuthToken());

        } else if (request instanceof BEVExternalPaymentInfoForRSARequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The token is passed unprefixed, as in the repair-order branch above.
            call = apiService.bevExternalPaymentInfoRsa((BEVExternalPaymentInfoForRSARequest) request, ((BEVExternalPaymentInfoForRSARequest) request).getAuthToken());

        } else if (request instanceof MFUExternalPaymentInfoForRSARequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The user id and the unprefixed token follow the request object.
            call = apiService.mfuExternalPaymentInfoRSA((MFUExternalPaymentInfoForRSARequest) request, ((MFUExternalPaymentInfoForRSARequest) request).getUserId(), ((MFUExternalPaymentInfoForRSARequest) request).getAuthToken());

        } else if (request instanceof BEVExternalPaymentInfoForShieldRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The method name is spelled as declared on ApiService. The token again goes without a
            // prefix.
            call = apiService.bevExternalPaymentInfoShiled((BEVExternalPaymentInfoForShieldRequest) request, ((BEVExternalPaymentInfoForShieldRequest) request).getAuthToken());

        }  else if (request instanceof MFUExternalPaymentInfoForShieldRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form of the same call, with the user id and an unprefixed token.
            call = apiService.mfuExternalPaymentInfoShield((MFUExternalPaymentInfoForShieldRequest) request, ((MFUExternalPaymentInfoForShieldRequest) request).getUserId(), ((MFUExternalPaymentInfoForShieldRequest) request).getAuthToken());

        } else if(request instanceof BEVPaymentMetaDetailsForPreInvoiceRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The payment metadata branches return to the prefixed token, unlike the
            // external-payment branches above.
            call = apiService.bevPaymentMetadataForPreInvoice((BEVPaymentMetaDetailsForPreInvoiceRequest) request, "Bearer " + ((BEVPaymentMetaDetailsForPreInvoiceRequest) request).getAuthToken());

        } else if(request instanceof MFUPaymentMetaDetailsForPreInvoiceRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id before the prefixed token.
            call = apiService.mfuPaymentMetadataForPreInvoice((MFUPaymentMetaDetailsForPreInvoiceRequest) request, ((MFUPaymentMetaDetailsForPreInvoiceRequest) request).getUserId(), "Bearer " + ((MFUPaymentMetaDetailsForPreInvoiceRequest) request).getAuthToken());

        }
        else if(request instanceof BEVPaymentMetaDetailsForShieldRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are the only arguments.
            call = apiService.bevPaymentMetaDataForShield((BEVPaymentMetaDetailsForShieldRequest) request, "Bearer " + ((BEVPaymentMetaDetailsForShieldRequest) request).getAuthToken());

        } else if(request instanceof MFUPaymentMetaDetailsForShieldRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The user id precedes the token.
            call = apiService.mfuPaymentMetaDataForShield((MFUPaymentMetaDetailsForShieldRequest) request, ((MFUPaymentMetaDetailsForShieldRequest) request).getUserId(), "Bearer " + ((MFUPaymentMetaDetailsForShieldRequest) request).getAuthToken());

        } else if(request instanceof BEVPaymentMetaDetailsForRsaRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are passed directly.
            call = apiService.bevPaymentMetaDataForRsa((BEVPaymentMetaDetailsForRsaRequest) request, "Bearer " + ((BEVPaymentMetaDetailsForRsaRequest) request).getAuthToken());

        } else if(request instanceof MFUPaymentMetaDetailsForRsaRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The MFU form adds the user id.
            call = apiService.mfuPaymentMetaDataForRsa((MFUPaymentMetaDetailsForRsaRequest) request, ((MFUPaymentMetaDetailsForRsaRequest) request).getUserId(), "Bearer " + ((MFUPaymentMetaDetailsForRsaRequest) request).getAuthToken());

        } else if(request instanceof BEVKnowYourVehicleRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // Only the model and token are sent. This is the last BEV branch, and every branch
            // after it handles an MFU type.
            call = apiService.bevKnowYourVehicle(((BEVKnowYourVehicleRequest) request).getModel(), "Bearer " + ((BEVKnowYourVehicleRequest) request).getAuthToken());

        } else if(request instanceof MFUSendOTPRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The retry value is passed as its own argument alongside the request object, ahead of
            // the user id and token.
            call = apiService.mfuSendOtp((MFUSendOTPRequest) request, ((MFUSendOTPRequest) request).getRetry(), ((MFUSendOTPRequest) request).getUserId(), "Bearer " + ((MFUSendOTPRequest) request).getAuthToken());

        } else if(request instanceof MFUUserProfileRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // Here isOwnedVehicle is passed as an argument, unlike the vehicle list branches where
            // it chose between two endpoints.
            call = apiService.mfuUserProfile((MFUUserProfileRequest) request, ((MFUUserProfileRequest) request).isOwnedVehicle(), ((MFUUserProfileRequest) request).getUserId(), "Bearer " + ((MFUUserProfileRequest) request).getAuthToken());

        } else if(request instanceof MFUSendWhatsappLinkRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and prefixed token are the only arguments.
            call = apiService.mfuSendWhatsappLink((MFUSendWhatsappLinkRequest) request, ((MFUSendWhatsappLinkRequest) request).getUserId(), "Bearer " + ((MFUSendWhatsappLinkRequest) request).getAuthToken());

        } else if(request instanceof MFUAddOwnedVehicleRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // getVerifyAuthToken is a second, separate token passed raw, alongside the prefixed
            // session token.
            call = apiService.mfuAddOwnedVehicle((MFUAddOwnedVehicleRequest) request, ((MFUAddOwnedVehicleRequest) request).getUserId(), ((MFUAddOwnedVehicleRequest) request).getVerifyAuthToken(), "Bearer " + ((MFUAddOwnedVehicleRequest) request).getAuthToken());

        } else if(request instanceof MFUVerifyOTPRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and token are passed as in the other MFU body-style
            // branches.
            call = apiService.mfuVerifyOtp((MFUVerifyOTPRequest) request, ((MFUVerifyOTPRequest) request).getUserId(), "Bearer " + ((MFUVerifyOTPRequest) request).getAuthToken());

        } else if(request instanceof MFUUserSignUpRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The one-time access token is passed raw next to the prefixed auth token. No user id
            // is sent.
            call = apiService.mfuUserSignup((MFUUserSignUpRequest) request, ((MFUUserSignUpRequest) request).getOneTimeAccessToken(), "Bearer " + ((MFUUserSignUpRequest) request).getAuthToken());

        } else if(request instanceof MFUUserSignInRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // This has the same shape as sign-up, a one-time access token plus a prefixed auth
            // token.
            call = apiService.mfuUserSignin((MFUUserSignInRequest) request, ((MFUUserSignInRequest) request).getOneTimeAccessToken(), "Bearer " + ((MFUUserSignInRequest) request).getAuthToken());

        } else if(request instanceof MFUGetNotificationListRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // No request object is sent, only the user id and the token.
            call = apiService.mfuNotificationList(((MFUGetNotificationListRequest) request).getUserId(), "Bearer " + ((MFUGetNotificationListRequest) request).getAuthToken());

        } else if(request instanceof MFUGetUnreadNotificationCountRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // This also sends only the user id and the token.
            call = apiService.mfuNotificationCount(((MFUGetUnreadNotificationCountRequest) request).getUserId(), "Bearer " + ((MFUGetUnreadNotificationCountRequest) request).getAuthToken());

        } else if(request instanceof MFUUserLogoutRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The session id goes between the user id and the token. No request body object is
            // passed.
            call = apiService.mfuUserLogout(((MFUUserLogoutRequest) request).getUserId(), ((MFUUserLogoutRequest) request).getSessionId(), "Bearer " + ((MFUUserLogoutRequest) request).getAuthToken());

        } else if (request instanceof MFUUpdateFirebaseTokenRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object is followed by the user id, the session id and then the prefixed
            // token.
            call = apiService.mfuUpdateFirebaseToken((MFUUpdateFirebaseTokenRequest) request, ((MFUUpdateFirebaseTokenRequest) request).getUserId(), ((MFUUpdateFirebaseTokenRequest) request).getSessionId(), "Bearer " + ((MFUUpdateFirebaseTokenRequest) request).getAuthToken());

        } else if (request instanceof MFUUpdateNotificationAsReadRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and token are the only arguments.
            call = apiService.mfuUpdateNotificationAsRead((MFUUpdateNotificationAsReadRequest) request, ((MFUUpdateNotificationAsReadRequest) request).getUserId(), "Bearer " + ((MFUUpdateNotificationAsReadRequest) request).getAuthToken());

        } else if (request instanceof MFUDeleteUserRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // This sends user id, session id and token, the same three as the logout branch, with
            // no request object.
            call = apiService.mfuDeleteUser(((MFUDeleteUserRequest) request).getUserId(), ((MFUDeleteUserRequest) request).getSessionId(), "Bearer " + ((MFUDeleteUserRequest) request).getAuthToken());

        } else if (request instanceof MFUVerifyVinOrChassisNumberAgainstDMSRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and prefixed token are passed.
            call = apiService.mfuVerifyVinOrChassis((MFUVerifyVinOrChassisNumberAgainstDMSRequest) request, ((MFUVerifyVinOrChassisNumberAgainstDMSRequest) request).getUserId(), "Bearer " + ((MFUVerifyVinOrChassisNumberAgainstDMSRequest) request).getAuthToken());

        } else if(request instanceof MFURefreshTokenRequest)    {

            // Only the token is sent, and it goes without the "Bearer " prefix.
            call = new RetrofitInstance().getApiService().mfuRefreshToken(((MFURefreshTokenRequest) request).getAuthToken());

        } else if(request instanceof MFUUpdateUserProfileDetailsRequest)  {

            ApiService apiService = new RetrofitInstance().getApiService();
            // getUpdateContact is passed first as its own argument, ahead of the request object,
            // user id and token.
            call = apiService.mfuUpdateProfileDetails(((MFUUpdateUserProfileDetailsRequest) request).getUpdateContact(), (MFUUpdateUserProfileDetailsRequest) request, ((MFUUpdateUserProfileDetailsRequest) request).getUserId(), "Bearer " + ((MFUUpdateUserProfileDetailsRequest) request).getAuthToken());

        } else if (request instanceof MFUMobileNumberUpdateRequest){

            // Both images in this branch are required. Each File has getName() called on it with
            // no null check, so a missing image raises an exception before any Call is built.
            File fileRegistrationCertificate = ((MFUMobileNumberUpdateRequest) request).getRegistrationCertificate();
            // The image/jpeg type is fixed, as in the other uploads, whatever the file's real
            // format.
            RequestBody requestRegistrationCertificate = RequestBody.Companion.create(fileRegistrationCertificate, MediaType.Companion.parse("image/jpeg"));
            // The first image is sent under the form field registrationCertificate, with the local
            // file's name as the uploaded filename.
            MultipartBody.Part filePartRegistrationCertificate = MultipartBody.Part.Companion.createFormData("registrationCertificate", ((MFUMobileNumberUpdateRequest) request).getRegistrationCertificate().getName(), requestRegistrationCertificate);


            // The second image is read the same way and sent under its own form field name.
            File fileAdharCerti = ((MFUMobileNumberUpdateRequest) request).getAadhaarCard();
            RequestBody requestAdharCerti = RequestBody.Companion.create(fileAdharCerti, MediaType.Companion.parse("image/jpeg"));
            MultipartBody.Part filePartAdharCerti = MultipartBody.Part.Companion.createFormData("aadhaarCard", ((MFUMobileNumberUpdateRequest) request).getAadhaarCard().getName(), requestAdharCerti);

            // Three text/plain parts carry the mobile number, name and registration number. The
            // getter name is used as declared.
            RequestBody mobileNumber = RequestBody.Companion.create(((MFUMobileNumberUpdateRequest) request).getMobileNumber(), MediaType.Companion.parse("text/plain"));
            RequestBody name = RequestBody.Companion.create(((MFUMobileNumberUpdateRequest) request).getName(), MediaType.Companion.parse("text/plain"));
            RequestBody registartionNumber = RequestBody.Companion.create(((MFUMobileNumberUpdateRequest) request).getRegistartionNumber(), MediaType.Companion.parse("text/plain"));

            ApiService apiService = new RetrofitInstance().getApiService();
             // This upload passes no user id. The order is the two image parts, the three text
             // parts, then the prefixed token.
             call = apiService.mfuMobileNumberUpdate(
                  filePartRegistrationCertificate,
                  filePartAdharCerti,
                  mobileNumber,
                  name,
                  registartionNumber,
                  "Bearer " + ((MFUMobileNumberUpdateRequest) request).getAuthToken()
            );

        }else if (request instanceof MFUGenerateTokenRequest) {

            // Only the request object is sent, with no auth token of any kind.
            call = new RetrofitInstance().getApiService().mfuGenerateToken(((MFUGenerateTokenRequest) request));

        }else if (request instanceof MFUGetSosTrackingUrlRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and prefixed token are passed.
            call = apiService.mfuGetSosTrackingUrl((MFUGetSosTrackingUrlRequest) request, ((MFUGetSosTrackingUrlRequest) request).getUserId(), "Bearer " + ((MFUGetSosTrackingUrlRequest) request).getAuthToken());

        }else if (request instanceof MFUValidateTokenRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // Only the user id and session id are sent, with no auth token.
            call = apiService.mfuValidateToken(((MFUValidateTokenRequest) request).getUserId(), ((MFUValidateTokenRequest) request).getSessionId());

        } else if (request instanceof MFUGetModelRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // No request object is passed, only the user id and the token.
            call = apiService.mfuGetModels(((MFUGetModelRequest) request).getUserId(), "Bearer " + ((MFUGetModelRequest) request).getAuthToken());

        } else if (request instanceof MFUDeleteNotificationRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and token are the arguments.
            call = apiService.mfuDeleteNotification((MFUDeleteNotificationRequest) request, ((MFUDeleteNotificationRequest) request).getUserId(), "Bearer " + ((MFUDeleteNotificationRequest) request).getAuthToken());

        } else if (request instanceof MFUGetEVChargingStationRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object is followed by the user id and the token.
            call = apiService.mfuGetEVChargingStation((MFUGetEVChargingStationRequest) request, ((MFUGetEVChargingStationRequest) request).getUserId(), "Bearer " + ((MFUGetEVChargingStationRequest) request).getAuthToken());

        } else if (request instanceof MFUSendFeedbackMailRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and prefixed token are passed.
            call = apiService.mfuSendFeedbackToMail((MFUSendFeedbackMailRequest) request, ((MFUSendFeedbackMailRequest) request).getUserId(), "Bearer " + ((MFUSendFeedbackMailRequest) request).getAuthToken());

        } else if (request instanceof MFUCustomerLiveStreamDetailsRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // This has the same three-argument shape of request, user id and token.
            call = apiService.mfuCustomerLiveStreamDetails((MFUCustomerLiveStreamDetailsRequest) request, ((MFUCustomerLiveStreamDetailsRequest) request).getUserId(), "Bearer " + ((MFUCustomerLiveStreamDetailsRequest) request).getAuthToken());

        } else if (request instanceof MFUServiceStatusByMobileNumberRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and token are the arguments.
            call = apiService.mfuServiceStatusByMobileNumber((MFUServiceStatusByMobileNumberRequest) request, ((MFUServiceStatusByMobileNumberRequest) request).getUserId(), "Bearer " + ((MFUServiceStatusByMobileNumberRequest) request).getAuthToken());

        } else if (request instanceof MFUGetBannerRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The vehicle type is read out and passed first, instead of the request object.
            call = apiService.mfuGetBannerContent(((MFUGetBannerRequest) request).getVehicleType(), ((MFUGetBannerRequest) request).getUserId(), "Bearer " + ((MFUGetBannerRequest) request).getAuthToken());

        } else if (request instanceof MFUGetFuelDetailsRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and token are passed.
            call = apiService.mfuGetFuelDetails((MFUGetFuelDetailsRequest) request, ((MFUGetFuelDetailsRequest) request).getUserId(), "Bearer " + ((MFUGetFuelDetailsRequest) request).getAuthToken());

        } else if (request instanceof MFUInsertOrUpdateFuelDetailsRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The same three-argument shape is used for the insert-or-update call.
            call = apiService.mfuInsertOrUpdateFuelDetails((MFUInsertOrUpdateFuelDetailsRequest) request, ((MFUInsertOrUpdateFuelDetailsRequest) request).getUserId(), "Bearer " + ((MFUInsertOrUpdateFuelDetailsRequest) request).getAuthToken());

        } else if (request instanceof MFUDeleteFuelDetailsRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The delete also passes request, user id and token.
            call = apiService.mfuDeleteFuelDetails((MFUDeleteFuelDetailsRequest) request, ((MFUDeleteFuelDetailsRequest) request).getUserId(), "Bearer " + ((MFUDeleteFuelDetailsRequest) request).getAuthToken());

        } else if (request instanceof MFUIsDMSWorkingRequest)  {

            // Only the prefixed token is sent.
            call = new RetrofitInstance().getApiService().mfuIsDmsWorking("Bearer " + ((MFUIsDMSWorkingRequest) request).getAuthToken());

        } else if (request instanceof MFUSendUserDeviceDetailsRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and token are the arguments.
            call = apiService.mfuSendUserDeviceDetails((MFUSendUserDeviceDetailsRequest) request, ((MFUSendUserDeviceDetailsRequest) request).getUserId(), "Bearer " + ((MFUSendUserDeviceDetailsRequest) request).getAuthToken());
        } else if (request instanceof MFUSaveDealerIsPreferenceRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The preferred-dealer save uses the same request, user id and token shape.
            call = apiService.mfuSavePreferredDealer((MFUSaveDealerIsPreferenceRequest) request, ((MFUSaveDealerIsPreferenceRequest) request).getUserId(), "Bearer " + ((MFUSaveDealerIsPreferenceRequest) request).getAuthToken());

        } else if (request instanceof MFUCheckingAppVersionRequest) {

            // Only the prefixed token is sent for the version check.
            call = new RetrofitInstance().getApiService().mfuCheckAppVersion("Bearer " + ((MFUCheckingAppVersionRequest) request).getAuthToken());

        } else if (request instanceof MFUVehicleGptDetailsRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The vehicle model string and the token are sent, without the request object.
            call = apiService.mfuCheckVehicleGpt(((MFUVehicleGptDetailsRequest) request).getVehicleModel(), "Bearer " + ((MFUVehicleGptDetailsRequest) request).getAuthToken());
        }  else if(request instanceof MFUGenerateDigitalCertificateRequest) {

            // The variable is declared outside the try so it is still in scope for building the
            // part after the catch.
            JSONObject createDigitalCertificateRequestDto;
            try {
                // The DTO is converted through Gson().toJson(...), reparsed as a JSONObject and then
                // sent as a plain form field with no filename. A JSONException escapes through
                // rethrow, so makeRequest can throw it even though it declares no checked
                // exceptions. In that case no call is enqueued.
                createDigitalCertificateRequestDto = new JSONObject(new Gson().toJson(((MFUGenerateDigitalCertificateRequest) request).getCreateDigitalCertificateRequestDto()));
            } catch (JSONException e) {
                // Because the catch ends in a throw, the compiler knows the variable is definitely
                // assigned once control passes the try.
                throw rethrow(e);
            }
            // This part has no filename and no media type, so it is a plain form field whose value
            // is the JSON text. Its keys follow Gson's default field naming for the DTO.
            MultipartBody.Part createDigitalCertificateRequestPart = MultipartBody.Part.Companion.createFormData("createDigitalCertificateRequestDto", createDigitalCertificateRequestDto.toString());

            // Both graph images are required. getName() is called on each with no null check, and
            // each is tagged image/jpeg.
            RequestBody mileageGraphRequest = RequestBody.Companion.create(((MFUGenerateDigitalCertificateRequest) request).getMileageGraph(), MediaType.Companion.parse("image/jpeg"));
            MultipartBody.Part mileageGraphPart = MultipartBody.Part.Companion.createFormData("mileageGraph",((MFUGenerateDigitalCertificateRequest) request).getMileageGraph().getName(), mileageGraphRequest);

            // The second graph is sent under the field serviceExpensesGraph.
            RequestBody serviceGraphRequest = RequestBody.Companion.create(((MFUGenerateDigitalCertificateRequest) request).getServiceExpensesGraph(), MediaType.Companion.parse("image/jpeg"));
            MultipartBody.Part serviceGraphPart = MultipartBody.Part.Companion.createFormData("serviceExpensesGraph",((MFUGenerateDigitalCertificateRequest) request).getServiceExpensesGraph().getName(), serviceGraphRequest);

            ApiService apiService = new RetrofitInstance().getApiService();
            // The order is the JSON part, the two graph parts, the user id, then the prefixed
            // token.
            call = apiService.mfuGenerateCertificate(
              createDigitalCertificateRequestPart,
              mileageGraphPart,
              serviceGraphPart,
              ((MFUGenerateDigitalCertificateRequest) request).getUserId(),
              "Bearer " + ((MFUGenerateDigitalCertificateRequest) request).getAuthToken()
            );
        }  else if(request instanceof MFUDeleteDigitalCertificateRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are the only arguments, with no user id.
            call = apiService.mfuDeleteDigitalCertificate((MFUDeleteDigitalCertificateRequest) request, "Bearer " + ((MFUDeleteDigitalCertificateRequest) request).getAuthToken());

        } else if(request instanceof MFUGetShieldCertificateDataRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are passed.
            call = apiService.mfuGetShieldCertificateData((MFUGetShieldCertificateDataRequest) request, "Bearer " + ((MFUGetShieldCertificateDataRequest) request).getAuthToken());

        } else if(request instanceof MFUShieldAndRSAStatusRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // This also sends only the request object and token.
            call = apiService.mfuShieldAndRsaStatus((MFUShieldAndRSAStatusRequest) request, "Bearer " + ((MFUShieldAndRSAStatusRequest) request).getAuthToken());

        } else if(request instanceof MFUGetOwnedVehicleDocumentRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // Two values, chassis number and dealer code, are read out and sent without the
            // request object.
            call = apiService.mfuGetOwnedVehicleDocument(((MFUGetOwnedVehicleDocumentRequest) request).getChassisNumber(), ((MFUGetOwnedVehicleDocumentRequest) request).getDealerCd(), "Bearer " + ((MFUGetOwnedVehicleDocumentRequest) request).getAuthToken());

        } else if(request instanceof MFUDeleteOwnedVehicleDocumentRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are passed.
            call = apiService.mfuDeleteOwnedVehicleDocument((MFUDeleteOwnedVehicleDocumentRequest) request, "Bearer " + ((MFUDeleteOwnedVehicleDocumentRequest) request).getAuthToken());

        } else if(request instanceof MFUUploadOwnedVehicleDocumentRequest) {

            // The file is required. It goes under the form field file as image/jpeg, with the
            // local file's name as the uploaded filename.
            RequestBody file = RequestBody.Companion.create(((MFUUploadOwnedVehicleDocumentRequest) request).getFile(), MediaType.Companion.parse("image/jpeg"));
            MultipartBody.Part multipartFile = MultipartBody.Part.Companion.createFormData("file", ((MFUUploadOwnedVehicleDocumentRequest) request).getFile().getName(), file);

            // Six text/plain parts are built here, but in a different order from the one they are
            // passed in below.
            RequestBody fileType = RequestBody.Companion.create(((MFUUploadOwnedVehicleDocumentRequest) request).getFileType(), MediaType.Companion.parse("text/plain"));
            RequestBody chassisNumber = RequestBody.Companion.create(((MFUUploadOwnedVehicleDocumentRequest) request).getChassisNumber(), MediaType.Companion.parse("text/plain"));
            RequestBody startDate = RequestBody.Companion.create(((MFUUploadOwnedVehicleDocumentRequest) request).getStartDate(), MediaType.Companion.parse("text/plain"));
            RequestBody endDate = RequestBody.Companion.create(((MFUUploadOwnedVehicleDocumentRequest) request).getEndDate(), MediaType.Companion.parse("text/plain"));
            RequestBody companyName = RequestBody.Companion.create(((MFUUploadOwnedVehicleDocumentRequest) request).getCompanyName(), MediaType.Companion.parse("text/plain"));
            RequestBody documentDescription = RequestBody.Companion.create(((MFUUploadOwnedVehicleDocumentRequest) request).getDocumentDescription(), MediaType.Companion.parse("text/plain"));

            ApiService apiService = new RetrofitInstance().getApiService();
            // documentDescription is passed fourth, before the dates and company name, even though
            // it was built last. The order follows mfuUploadOwnedVehicleDocument's parameters and
            // ends with user id, scMileId and then the token.
            call = apiService.mfuUploadOwnedVehicleDocument(
                multipartFile,
                fileType,
                chassisNumber,
                documentDescription,
                startDate,
                endDate,
                companyName,
                ((MFUUploadOwnedVehicleDocumentRequest) request).getUserId(),
                ((MFUUploadOwnedVehicleDocumentRequest) request).getScMileId(),
                "Bearer " + ((MFUUploadOwnedVehicleDocumentRequest) request).getAuthToken()
            );

        } else if(request instanceof MFUServiceCalculatorKMRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are the only arguments.
            call = apiService.mfuServiceCalculatorKm((MFUServiceCalculatorKMRequest) request, "Bearer " + ((MFUServiceCalculatorKMRequest) request).getAuthToken());

        } else if(request instanceof MFUVehicleWarrantyDetailsRequest) {

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are passed, with no user id.
            call = apiService.mfuVehicleWarrantyDetails((MFUVehicleWarrantyDetailsRequest) request, "Bearer " + ((MFUVehicleWarrantyDetailsRequest) request).getAuthToken());

        } else if(request instanceof MFUGetProfileRequest){

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and prefixed token are passed.
            call = apiService.mfuGetProfile( (MFUGetProfileRequest) request,"Bearer " + ((MFUGetProfileRequest) request).getAuthToken());

        } else if (request instanceof MFUGetPickUpAndDropServiceRequest){

            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object and token are the only arguments.
            call = apiService.mfuGetPickUpAndDropService((MFUGetPickUpAndDropServiceRequest) request, "Bearer " + ((MFUGetPickUpAndDropServiceRequest) request).getAuthToken());

        } else if (request instanceof MFUSarathiGetInvoiceRequest) {
            ApiService apiService = new RetrofitInstance().getApiService();
            // The request object, user id and prefixed token are passed, in that order.
            call = apiService.mfuSarathiGetInvoice(
                (MFUSarathiGetInvoiceRequest) request,
                ((MFUSarathiGetInvoiceRequest) request).getUserId(),
                "Bearer " + ((MFUSarathiGetInvoiceRequest) request).getAuthToken()
            );
        } else if(request instanceof MFUGetRootedDeviceDetailsRequest){
            ApiService apiService = new RetrofitInstance().getApiService();
            // This is the last branch, taking the request object and token. A request type not
            // matched by this point leaves call null.
            call = apiService.mfuGetRootedDeviceDetails((MFUGetRootedDeviceDetailsRequest) request, "Bearer " + ((MFUGetRootedDeviceDetailsRequest) request).getAuthToken());
        }

        if (call != null) {
            // The wildcard Call<?> is accepted by apiCallBack's generic parameter T. The callback
            // goes on through the raw Function1 parameter without further type checks.
            apiCallBack(call, callback);
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original exception object is thrown as it is. The declared return type only lets
        // callers write throw rethrow(...), because this method never returns normally.
        throw (T) thrown;
    }
}
