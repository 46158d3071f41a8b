package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUTokenForEncryptionRequest;

/**
 * Builder class to create [MFUTokenForEncryptionRequest] instance
 *
 * @property accessCode the access code of the user
 * @property orderId order id
 *
 * @param accessCode the access code of the user
 * @param orderId order id
 */
@SuppressWarnings("unused")
public final class MFUTokenForEncryptionRequestBuilder {

    /**
     * There are no header setters; this request carries only the access code and order id, with no
     * auth token or user id.
     */
    private final String accessCode;
    private final String orderId;

    public MFUTokenForEncryptionRequestBuilder(@NonNull String accessCode,
                                               @NonNull String orderId) {
        this.accessCode = accessCode;
        this.orderId = orderId;
    }

    /**
     * Method to build the [MFUTokenForEncryptionRequest] using the configuration set
     */
    public MFUTokenForEncryptionRequest build() {
        // accessCode comes first, then orderId. Both are Strings, so the order matters.
        return new MFUTokenForEncryptionRequest(accessCode, orderId);
    }
}
