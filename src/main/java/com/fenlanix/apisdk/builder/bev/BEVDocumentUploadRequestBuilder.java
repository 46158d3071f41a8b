/*
 * Prepares a BEVDocumentUploadRequest around a required front-side file, document type, otfHdrSkc
 * and mobile number, with six optional values set through chained setters. Each setter rejects
 * null and returns the builder, so an optional value can be replaced but not cleared, and build
 * may be called repeatedly to get new requests from the current state.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVDocumentUploadRequest;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class BEVDocumentUploadRequestBuilder {

    private String authToken;
    private String documentDescription;
    private final String documentType;
    private String documentSubtype;
    private final File fileFrontSide;
    private File fileBackSide;
    private final String mobileNumber;
    private final String otfHdrSkc;
    private String scContactIdC;
    private String scMileId;

    /**
     * Only the four required arguments are checked; the fileFrontSide File object is stored
     * without checking that the file exists or can be read.
     */
    public BEVDocumentUploadRequestBuilder(File fileFrontSide, String documentType, String otfHdrSkc, String mobileNumber) {
        Intrinsics.checkNotNullParameter(fileFrontSide, "fileFrontSide");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        this.fileFrontSide = fileFrontSide;
        this.documentType = documentType;
        this.otfHdrSkc = otfHdrSkc;
        this.mobileNumber = mobileNumber;
        // These three defaults mean build never passes null for scContactIdC, documentSubtype or
        // documentDescription, unlike fileBackSide, scMileId and authToken, which stay null until
        // set.
        this.scContactIdC = "";
        this.documentSubtype = "";
        this.documentDescription = "";
    }

    public final BEVDocumentUploadRequest build() {
        // Argument order differs from the constructor's: scMileId and authToken come first and
        // fileBackSide last, so adding a field means matching the request constructor's positions
        // exactly.
        return new BEVDocumentUploadRequest(this.scMileId, this.authToken, this.fileFrontSide, this.documentType, this.otfHdrSkc, this.mobileNumber, this.scContactIdC, this.documentSubtype, this.documentDescription, this.fileBackSide);
    }

    public final BEVDocumentUploadRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final BEVDocumentUploadRequestBuilder setDocumentDescription(String documentDescription) {
        Intrinsics.checkNotNullParameter(documentDescription, "documentDescription");
        this.documentDescription = documentDescription;
        return this;
    }

    public final BEVDocumentUploadRequestBuilder setDocumentSubType(String documentSubtype) {
        Intrinsics.checkNotNullParameter(documentSubtype, "documentSubtype");
        this.documentSubtype = documentSubtype;
        return this;
    }

    public final BEVDocumentUploadRequestBuilder setFileBackSide(File fileBackSide) {
        Intrinsics.checkNotNullParameter(fileBackSide, "fileBackSide");
        this.fileBackSide = fileBackSide;
        return this;
    }

    public final BEVDocumentUploadRequestBuilder setScContactIdC(String scContactIdC) {
        Intrinsics.checkNotNullParameter(scContactIdC, "scContactIdC");
        this.scContactIdC = scContactIdC;
        return this;
    }

    public final BEVDocumentUploadRequestBuilder setScMileId(String scMileId) {
        Intrinsics.checkNotNullParameter(scMileId, "scMileId");
        this.scMileId = scMileId;
        return this;
    }
}
