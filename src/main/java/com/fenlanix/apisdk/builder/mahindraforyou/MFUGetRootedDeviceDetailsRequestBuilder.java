/*
 * Builds an MFUGetRootedDeviceDetailsRequest from a required AndroidData object and an optional
 * auth token set through a chainable setter.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.AndroidData;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetRootedDeviceDetailsRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MFUGetRootedDeviceDetailsRequestBuilder {
    private final AndroidData androidData;

    /**
     * Not final and with no initializer, so it starts as null and stays null unless setAuthToken
     * runs.
     */
    private String authToken;

    public MFUGetRootedDeviceDetailsRequestBuilder(AndroidData androidData) {
        Intrinsics.checkNotNullParameter(androidData, "androidData");
        this.androidData = androidData;
    }

    public final MFUGetRootedDeviceDetailsRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    public final MFUGetRootedDeviceDetailsRequest build() {
        // The AndroidData reference is passed as stored, not copied here. The token is null if it
        // was never set.
        return new MFUGetRootedDeviceDetailsRequest(this.androidData, this.authToken);
    }
}
