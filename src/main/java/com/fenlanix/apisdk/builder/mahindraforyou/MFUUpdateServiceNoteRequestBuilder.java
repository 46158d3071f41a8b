package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateServiceNoteRequest;

/**
 * Builder class to create [MFUUpdateServiceNoteRequest] instance
 *
 * @property id id of the service for which the notes are being updated
 * @property mobileNumber mobile number of the user whose service is being updated
 * @property chassisNumber chassis number of the vehicle associated with the service
 * @property serviceNote updated service note to be saved for the service
 *
 * @param id id of the service for which the notes are being updated
 * @param mobileNumber mobile number of the user whose service is being updated
 * @param chassisNumber chassis number of the vehicle associated with the service
 * @param serviceNote updated service note to be saved for the service
 */
@SuppressWarnings("unused")
public final class MFUUpdateServiceNoteRequestBuilder {

    /**
     * A primitive int, so zero or a negative value is accepted as is; nothing here checks the
     * range.
     */
    private final int id;
    private final String mobileNumber;
    private final String chassisNumber;
    private final String serviceNote;
    /**
     * This is the only header value, and there is no user id setter for this request. It stays
     * null until set.
     */
    private String authToken;

    public MFUUpdateServiceNoteRequestBuilder(int id,
                                              @NonNull String mobileNumber,
                                              @NonNull String chassisNumber,
                                              @NonNull String serviceNote) {
        this.id = id;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        // serviceNote may be empty; only null is flagged, and only by lint.
        this.serviceNote = serviceNote;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUUpdateServiceNoteRequestBuilder] object for chaining other operations
     */
    public MFUUpdateServiceNoteRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Method to build the [MFUUpdateServiceNoteRequest] using the configuration set
     */
    public MFUUpdateServiceNoteRequest build() {
        // The three Strings after id are positional, so swapping them causes no compile error.
        return new MFUUpdateServiceNoteRequest(id, mobileNumber, chassisNumber, serviceNote, authToken);
    }
}
