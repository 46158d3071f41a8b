/*
 * Builds an MFUSaveDealerIsPreferenceRequest from six required strings fixed by the constructor
 * and two optional ones. setUserId and setAuthToken may be called in any order, and any number of
 * times, before build, which forwards all eight values by position.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSaveDealerIsPreferenceRequest;

public final class MFUSaveDealerIsPreferenceRequestBuilder {

    private final String chassisNo;
    private final String mobileNo;
    private final String parentCode;
    private final String locationCode;
    /**
     * The preference flag is held as a String rather than a boolean, so whatever text the caller
     * passes goes to the request unchanged.
     */
    private final String isPreferred;
    private final String addedBy;
    private String userId;
    private String authToken;

    public MFUSaveDealerIsPreferenceRequestBuilder(@NonNull String chassisNo,
                                                   @NonNull String mobileNo,
                                                   @NonNull String parentCode,
                                                   @NonNull String locationCode,
                                                   @NonNull String isPreferred,
                                                   @NonNull String addedBy) {
        this.chassisNo = chassisNo;
        this.mobileNo = mobileNo;
        this.parentCode = parentCode;
        this.locationCode = locationCode;
        this.isPreferred = isPreferred;
        this.addedBy = addedBy;
    }

    public MFUSaveDealerIsPreferenceRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFUSaveDealerIsPreferenceRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUSaveDealerIsPreferenceRequest build() {

        // The argument order must match the request constructor; every argument is a String, so a
        // mismatch would compile and only show up as wrong data. Optional fields left unset are
        // null.
        return new MFUSaveDealerIsPreferenceRequest(

                chassisNo,
                mobileNo,
                parentCode,
                locationCode,
                isPreferred,
                addedBy,
                userId,
                authToken
        );
    }
}
