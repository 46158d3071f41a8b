/*
 * Builds the Retrofit call that uploads a document as five multipart parts. The constructor stores
 * the upload interface and requires it to be non-null. executeUpload checks each part for null,
 * then passes them in the same order to uploadDocument. Because the setter accepts null, a later
 * call can fail if the interface was cleared.
 */
package com.fenlanix.Live.companion.remote.data;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public final class ComImageUploadHelper {
    private final String TAG;
    private ComImageUploadHelper instance;
    private UploadImageInterface uploadImageInterface;

    public ComImageUploadHelper(UploadImageInterface imageRecognitionAPI) {
        Intrinsics.checkNotNullParameter(imageRecognitionAPI, "imageRecognitionAPI");
        this.TAG = ComImageUploadHelper.class.getSimpleName();
        this.uploadImageInterface = imageRecognitionAPI;
    }

    public final Call<ResponseBody> executeUpload(MultipartBody.Part fileFrontSide, MultipartBody.Part documentType, MultipartBody.Part documentSubtype, MultipartBody.Part otfHdrSkc, MultipartBody.Part fileBackSide) {
        Intrinsics.checkNotNullParameter(fileFrontSide, "fileFrontSide");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(documentSubtype, "documentSubtype");
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        Intrinsics.checkNotNullParameter(fileBackSide, "fileBackSide");
        UploadImageInterface uploadImageInterface = this.uploadImageInterface;
        // setUploadImageInterface accepts null, so this check throws if the interface was cleared
        // after construction.
        Intrinsics.checkNotNull(uploadImageInterface);
        // Only the Call is returned; nothing is sent until the caller executes or enqueues it.
        return uploadImageInterface.uploadDocument(fileFrontSide, documentType, documentSubtype, otfHdrSkc, fileBackSide);
    }

    public final ComImageUploadHelper getInstance() {
        return this.instance;
    }

    public final UploadImageInterface getUploadImageInterface() {
        return this.uploadImageInterface;
    }

    public final void setInstance(ComImageUploadHelper comImageUploadHelper) {
        this.instance = comImageUploadHelper;
    }

    public final void setUploadImageInterface(UploadImageInterface uploadImageInterface) {
        this.uploadImageInterface = uploadImageInterface;
    }
}
