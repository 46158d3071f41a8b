/*
 * Collects everything for a document upload. A front side file, a document type and otfHdrSkc are
 * required, and eight more values come through chained setters. Four of the optional Strings start
 * as empty strings, while scMileId, userId, authToken and the back side file start as null, so an
 * unset value reaches the request as either an empty string or null depending on the field. build
 * passes all eleven values in a single constructor call.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUDocumentUploadRequest;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MFUDocumentUploadRequestBuilder {
    /**
     * This is the only required File; fileBackSide is optional and may stay null.
     */
    private final File fileFrontSide;
    private final String documentType;
    private final String otfHdrSkc;
    private String scContactIdC;
    /**
     * scMileId, userId, authToken and fileBackSide get no default and stay null until set.
     */
    private String scMileId;
    private String userId;
    private String authToken;
    private String documentSubtype;
    private String documentDescription;
    private String mobileNumber;
    private File fileBackSide;

    public MFUDocumentUploadRequestBuilder(File fileFrontSide, String documentType, String otfHdrSkc) {
        Intrinsics.checkNotNullParameter(fileFrontSide, "fileFrontSide");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        this.fileFrontSide = fileFrontSide;
        this.documentType = documentType;
        this.otfHdrSkc = otfHdrSkc;
        // These are the defaults for the four optional Strings; their setters reject null, so
        // these fields never hold null.
        this.scContactIdC = "";
        this.documentSubtype = "";
        this.documentDescription = "";
        this.mobileNumber = "";
    }

    public final MFUDocumentUploadRequestBuilder setScMileId(String scMileId) {
        Intrinsics.checkNotNullParameter(scMileId, "scMileId");
        this.scMileId = scMileId;
        return this;
    }

    public final MFUDocumentUploadRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUDocumentUploadRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUDocumentUploadRequestBuilder setScContactIdC(String scContactIdC) {
        Intrinsics.checkNotNullParameter(scContactIdC, "scContactIdC");
        this.scContactIdC = scContactIdC;
        return this;
    }

    public final MFUDocumentUploadRequestBuilder setDocumentSubType(String documentSubtype) {
        Intrinsics.checkNotNullParameter(documentSubtype, "documentSubtype");
        this.documentSubtype = documentSubtype;
        return this;
    }

    public final MFUDocumentUploadRequestBuilder setDocumentDescription(String documentDescription) {
        Intrinsics.checkNotNullParameter(documentDescription, "documentDescription");
        this.documentDescription = documentDescription;
        return this;
    }

    public final MFUDocumentUploadRequestBuilder setMobileNumber(String mobileNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.mobileNumber = mobileNumber;
        return this;
    }

    /**
     * Without this call the request receives null for fileBackSide, while fileFrontSide is always
     * non-null.
     */
    public final MFUDocumentUploadRequestBuilder setFileBackSide(File fileBackSide) {
        Intrinsics.checkNotNullParameter(fileBackSide, "fileBackSide");
        this.fileBackSide = fileBackSide;
        return this;
    }

    public final MFUDocumentUploadRequest build() {
        // The argument order differs from the field order: scMileId, userId and authToken come
        // first, then the required values, with fileBackSide placed before mobileNumber at the
        // end. Many of the arguments are Strings, so a reordering mistake would still compile.
        return new MFUDocumentUploadRequest(this.scMileId, this.userId, this.authToken, this.fileFrontSide, this.documentType, this.otfHdrSkc, this.scContactIdC, this.documentSubtype, this.documentDescription, this.fileBackSide, this.mobileNumber);
    }
}
