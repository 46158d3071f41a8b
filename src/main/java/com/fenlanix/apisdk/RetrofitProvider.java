/*
 * Builds the Retrofit client behind the SDK's API service: an OkHttp client with optional debug
 * logging, certificate pinning, four-minute timeouts and the auth header interceptor, paired with
 * a Gson that routes each listed response class through BaseResponseDeserializer. RetrofitInstance
 * hands INSTANCE to LazyKt.lazy, so invoke runs on first access to the service, not at
 * construction, and the lazy value caches its result. The debug flag, context and base URL are
 * read at that moment, so they must be set before the first API call; later changes never reach a
 * client already built.
 */
package com.fenlanix.apisdk;

import kotlin.collections.CollectionsKt;

import com.fenlanix.apisdk.response.bev.additionalJobs.BEVAdditionalJobMasterResponse;
import com.fenlanix.apisdk.response.bev.applicableRo.BEVApplicableRoResponse;
import com.fenlanix.apisdk.response.bev.calculateCost.BEVCostCalculatorResponse;
import com.fenlanix.apisdk.response.bev.cancelAppointment.BEVCancelAppointmentResponse;
import com.fenlanix.apisdk.response.bev.documentInfo.BEVDocumentInfoResponse;
import com.fenlanix.apisdk.response.bev.documentStatus.BEVDocumentStatusResponse;
import com.fenlanix.apisdk.response.bev.documentUpload.BEVDocumentUploadResponse;
import com.fenlanix.apisdk.response.bev.getInvoice.BEVGetInvoiceResponse;
import com.fenlanix.apisdk.response.bev.mobileNumberCheck.BEVMobileNumberCheckResponse;
import com.fenlanix.apisdk.response.bev.paymentMetaData.BEVPaymentMetaDetailsResponse;
import com.fenlanix.apisdk.response.bev.rsaScheme.BEVRSASchemesResponse;
import com.fenlanix.apisdk.response.bev.serviceHistory.BEVServiceHistoryResponse;
import com.fenlanix.apisdk.response.bev.serviceStatus.BEVServiceStatusResponse;
import com.fenlanix.apisdk.response.bev.shieldScheme.BEVShieldSchemesResponse;
import com.fenlanix.apisdk.response.bev.surveyDetails.BEVSurveyDetailsResponse;
import com.fenlanix.apisdk.response.bev.tokenForEncryption.BEVTokenForEncryptionResponse;
import com.fenlanix.apisdk.response.bev.updatePrimaryVehicle.BEVUpdatePrimaryVehicleResponse;
import com.fenlanix.apisdk.response.bev.viewRo.BEVViewRoResponse;
import com.fenlanix.apisdk.response.mahindraforyou.BaseResponseDeserializer;
import com.fenlanix.apisdk.response.mahindraforyou.addOwnedVehicle.MFUAddOwnedVehicleResponse;
import com.fenlanix.apisdk.response.mahindraforyou.additionalJobs.MFUAdditionalJobMasterResponse;
import com.fenlanix.apisdk.response.mahindraforyou.applicableRo.MFUApplicableRoResponse;
import com.fenlanix.apisdk.response.mahindraforyou.bannerResponse.MFUGetBannerResponse;
import com.fenlanix.apisdk.response.mahindraforyou.calculateCost.MFUCostCalculatorResponse;
import com.fenlanix.apisdk.response.mahindraforyou.cancelAppointment.MFUCancelAppointmentResponse;
import com.fenlanix.apisdk.response.mahindraforyou.customerLiveStreamDetails.MFUCustomerLiveStreamDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.documentInfo.MFUDocumentInfoResponse;
import com.fenlanix.apisdk.response.mahindraforyou.documentStatus.MFUDocumentStatusResponse;
import com.fenlanix.apisdk.response.mahindraforyou.documentUpload.MFUDocumentUploadResponse;
import com.fenlanix.apisdk.response.mahindraforyou.generateToken.MFUGenerateTokenResponse;
import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.MFUGetFuelDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.getInvoice.MFUGetInvoiceResponse;
import com.fenlanix.apisdk.response.mahindraforyou.getPickUpAndDropService.MFUGetPickUpAndDropServiceResponse;
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.MFUGetProfileResponse;
import com.fenlanix.apisdk.response.mahindraforyou.isDmsWorking.MFUIsDMSWorkingResponse;
import com.fenlanix.apisdk.response.mahindraforyou.mobileNumberCheck.MFUMobileNumberCheckResponse;
import com.fenlanix.apisdk.response.mahindraforyou.notificationCount.MFUGetUnreadNotificationCountResponse;
import com.fenlanix.apisdk.response.mahindraforyou.paymentMetaData.MFUPaymentMetaDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.preInvoiceOrderId.MFUGetOrderIdForPreInvoiceResponse;
import com.fenlanix.apisdk.response.mahindraforyou.preferredDealer.MFUSaveDealerIsPreferenceResponse;
import com.fenlanix.apisdk.response.mahindraforyou.refreshToken.MFURefreshTokenResponse;
import com.fenlanix.apisdk.response.mahindraforyou.rootedDeviceDetails.MFURootedDeviceDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.rsaScheme.MFURSASchemesResponse;
import com.fenlanix.apisdk.response.mahindraforyou.sendOtp.MFUSendOTPResponse;
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.MFUServiceHistoryResponse;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatusByMobileNumber.MFUServiceStatusByMobileNumberResponse;
import com.fenlanix.apisdk.response.mahindraforyou.shieldOrderId.MFUGetOrderIdForShieldResponse;
import com.fenlanix.apisdk.response.mahindraforyou.shieldScheme.MFUShieldSchemesResponse;
import com.fenlanix.apisdk.response.mahindraforyou.sosTracking.MFUGetSosTrackingUrlResponse;
import com.fenlanix.apisdk.response.mahindraforyou.surveyDetails.MFUSurveyDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.tokenForEncryption.MFUTokenForEncryptionResponse;
import com.fenlanix.apisdk.response.mahindraforyou.updatePrimaryVehicle.MFUUpdatePrimaryVehicleResponse;
import com.fenlanix.apisdk.response.mahindraforyou.updateProfileDetails.MFUUpdateUserProfileDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.uploadOwnedVehicleDocument.MFUUploadOwnedVehicleDocumentResponse;
import com.fenlanix.apisdk.response.mahindraforyou.userProfile.MFUUserProfileResponse;
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse;
import com.fenlanix.apisdk.response.mahindraforyou.validateToken.MFUValidateTokenResponse;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleGpt.MFUVehicleGptDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.verifyOtp.MFUVerifyOTPResponse;
import com.fenlanix.apisdk.response.mahindraforyou.verifyVinOrChassis.MFUVerifyVinOrChassisNumberAgainstDMSResponse;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MFUViewRoResponse;
import com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails.MFUVehicleWarrantyDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.whatsppLink.MFUSendWhatsappLinkResponse;
import com.fenlanix.apisdk.utils.Constants;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument Kotlin function object whose invoke returns a fully configured Retrofit; it
 * keeps no fields, so one shared instance can serve every lazy value that needs a client.
 */
final class RetrofitProvider extends Lambda implements Function0 {
   /**
    * Shared provider; each invoke still builds a fresh OkHttpClient, Gson and Retrofit, so reuse
    * comes only from the lazy value caching the result.
    */
   public static final RetrofitProvider INSTANCE = new RetrofitProvider();

   RetrofitProvider() {
      // Arity 0 tells the Kotlin Lambda base class that this matches Function0.
      super(0);
   }

   /**
    * Under LazyKt.lazy's default synchronized mode this runs once per lazy value; the Retrofit
    * return type narrows Function0's Object result, which getRetrofit in RetrofitInstance casts
    * back.
    */
   @Override
   public final Retrofit invoke() {
      // Read on each invoke, so whichever base URL is set when the service is first used is the
      // one every later request resolves against.
      String baseUrl = Constants.Companion.getBaseUrl();
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      // Starts silent; the level is raised only in the debuggable branch, and outside it this
      // interceptor is not added to the client at all.
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
      OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      // The debug flag is read once here; flipping it after the client exists changes neither body
      // logging nor Chucker for this client.
      if (ApiSdk.Companion.isDebuggable$ApiSdk_release()) {
         loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
         clientBuilder.addInterceptor(loggingInterceptor);
         // Chucker records calls against an Android Context, so ApiSdk's context must already be
         // set when a debuggable build first touches the service.
         clientBuilder.addInterceptor(new ChuckerInterceptor(ApiSdk.Companion.getContext$ApiSdk_release()));
      }

      // OkHttp fails any HTTPS connection whose certificate chain matches none of the pins held
      // for that host; hosts without pins connect normally.
      clientBuilder.certificatePinner(CertificatePinningProvider.INSTANCE.getCertificatePinner());
      // Four minutes apply separately to connecting, reading and writing, so a stalled call can
      // block its caller for minutes before failing with a timeout.
      clientBuilder.connectTimeout(4L, TimeUnit.MINUTES);
      clientBuilder.readTimeout(4L, TimeUnit.MINUTES);
      clientBuilder.writeTimeout(4L, TimeUnit.MINUTES);
      // Application interceptors run in the order added, so the logging and Chucker interceptors
      // see each request before these headers exist and never record them; moving this line above
      // the debug branch would put the headers, x-api-key included, into their logs.
      clientBuilder.addInterceptor(new AuthHeaderInterceptor());
      // Every response type that should go through the custom deserializer must appear in this
      // list; a type left out is parsed by Gson's default reflective mapping instead.
      List<Class> responseClasses = CollectionsKt.listOf(new Class[]{BEVDocumentInfoResponse.class, MFUDocumentInfoResponse.class, BEVDocumentStatusResponse.class, MFUDocumentStatusResponse.class, BEVRSASchemesResponse.class, MFURSASchemesResponse.class, BEVUpdatePrimaryVehicleResponse.class, MFUUpdatePrimaryVehicleResponse.class, BEVMobileNumberCheckResponse.class, MFUMobileNumberCheckResponse.class, BEVShieldSchemesResponse.class, MFUShieldSchemesResponse.class, BEVPaymentMetaDetailsResponse.class, MFUPaymentMetaDetailsResponse.class, BEVDocumentUploadResponse.class, MFUDocumentUploadResponse.class, BEVServiceStatusResponse.class, MFUServiceStatusResponse.class, BEVAdditionalJobMasterResponse.class, MFUAdditionalJobMasterResponse.class, BEVCancelAppointmentResponse.class, MFUCancelAppointmentResponse.class, BEVCostCalculatorResponse.class, MFUCostCalculatorResponse.class, BEVServiceHistoryResponse.class, MFUServiceHistoryResponse.class, BEVApplicableRoResponse.class, MFUApplicableRoResponse.class, BEVViewRoResponse.class, MFUViewRoResponse.class, BEVGetInvoiceResponse.class, MFUGetInvoiceResponse.class, MFUSendOTPResponse.class, MFUUserProfileResponse.class, MFUSendWhatsappLinkResponse.class, MFUAddOwnedVehicleResponse.class, MFUVerifyOTPResponse.class, MFUUserSignInSignUpResponse.class, MFUGetUnreadNotificationCountResponse.class, BEVSurveyDetailsResponse.class, MFUSurveyDetailsResponse.class, MFUVerifyVinOrChassisNumberAgainstDMSResponse.class, MFURefreshTokenResponse.class, MFUUpdateUserProfileDetailsResponse.class, MFUGenerateTokenResponse.class, MFUGetOrderIdForPreInvoiceResponse.class, MFUGetSosTrackingUrlResponse.class, MFUValidateTokenResponse.class, MFUGetOrderIdForShieldResponse.class, BEVTokenForEncryptionResponse.class, MFUTokenForEncryptionResponse.class, MFUCustomerLiveStreamDetailsResponse.class, MFUServiceStatusByMobileNumberResponse.class, MFUGetBannerResponse.class, MFUGetFuelDetailsResponse.class, MFUIsDMSWorkingResponse.class, MFUSaveDealerIsPreferenceResponse.class, MFUVehicleGptDetailsResponse.class, MFUUploadOwnedVehicleDocumentResponse.class, MFUGetProfileResponse.class, MFUVehicleWarrantyDetailsResponse.class, MFUGetPickUpAndDropServiceResponse.class, MFURootedDeviceDetailsResponse.class});
      GsonBuilder jsonMapperBuilder = new GsonBuilder();

      // Every listed response type is parsed through the shared base response deserializer
      for (Class responseClass : responseClasses) {
         // registerTypeAdapter binds the exact class only, so a subclass of a listed type falls
         // back to default parsing; each adapter is constructed with the class it is registered
         // for.
         jsonMapperBuilder.registerTypeAdapter(responseClass, new BaseResponseDeserializer(responseClass));
      }

      // All adapters must be registered before create; the resulting Gson is immutable and serves
      // both request-body and response conversion.
      Gson jsonParser = jsonMapperBuilder.create();
      // Built only after every interceptor, the pinner and the timeouts are set; changes made to
      // the builder afterwards would not reach this client.
      OkHttpClient client = clientBuilder.build();
      // The converter maps JSON bodies to and from the listed types through the custom Gson, while
      // the client adds pinning, timeouts and headers to every call; baseUrl throws
      // IllegalArgumentException here if the URL is malformed or its path lacks a trailing slash.
      return (new Retrofit.Builder()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(jsonParser)).client(client).build();
   }
}
