/*
 * Gathers a CreateDigitalCertificateRequestDto and two File references, plus an optional user id
 * and auth token, into an MFUGenerateDigitalCertificateRequest. The constructor fixes the three
 * required values. The setters fill the optional pair before build.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.CreateDigitalCertificateRequestDto;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGenerateDigitalCertificateRequest;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGenerateDigitalCertificateRequestBuilder {
    private String userId = null;

    private String authToken = null;

    private final CreateDigitalCertificateRequestDto createDigitalCertificateRequestDto;

    /**
     * Only the File reference is held. Nothing here checks that the file exists or can be read, so
     * this builder does not catch a missing file.
     */
    private final File mileageGraph;

    private final File serviceExpensesGraph;

    /**
     * All three arguments are null-checked. The dto is stored by reference here, not copied.
     */
    public MFUGenerateDigitalCertificateRequestBuilder(CreateDigitalCertificateRequestDto createDigitalCertificateRequestDto, File mileageGraph, File serviceExpensesGraph) {
        Intrinsics.checkNotNullParameter(createDigitalCertificateRequestDto, "createDigitalCertificateRequestDto");
        Intrinsics.checkNotNullParameter(mileageGraph, "mileageGraph");
        Intrinsics.checkNotNullParameter(serviceExpensesGraph, "serviceExpensesGraph");
        this.createDigitalCertificateRequestDto = createDigitalCertificateRequestDto;
        this.mileageGraph = mileageGraph;
        this.serviceExpensesGraph = serviceExpensesGraph;
    }

    public final MFUGenerateDigitalCertificateRequestBuilder setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        return this;
    }

    public final MFUGenerateDigitalCertificateRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGenerateDigitalCertificateRequest build() {
        // Each built request receives the same dto and File references. userId and authToken are
        // null if their setters were not called.
        return new MFUGenerateDigitalCertificateRequest(this.createDigitalCertificateRequestDto, this.mileageGraph, this.serviceExpensesGraph, this.userId, this.authToken);
    }
}
