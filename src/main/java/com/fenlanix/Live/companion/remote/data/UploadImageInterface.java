package com.fenlanix.Live.companion.remote.data;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit service behind ComImageUploadHelper: one multipart upload of a document's front and back
 * sides with its type, subtype and booking id.
 */
public interface UploadImageInterface {
    @Multipart
    @POST("storage/v2/documents")
    Call<ResponseBody> uploadDocument(@Part MultipartBody.Part fileFrontSide, @Part MultipartBody.Part documentType, @Part MultipartBody.Part documentSubtype, @Part MultipartBody.Part otfHdrSkc, @Part MultipartBody.Part fileBackSide);
}
