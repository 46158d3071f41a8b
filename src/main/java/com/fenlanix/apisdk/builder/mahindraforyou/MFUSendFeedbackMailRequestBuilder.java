/*
 * Accumulates the contents of a feedback mail request: eleven required strings are given at
 * construction, and userId and authToken are optional chainable setters. build passes all thirteen
 * values by position to the MFUSendFeedbackMailRequest constructor and returns a new request each
 * time it is called. No field is parsed or validated here, so formats such as that of the feedback
 * date are whatever the caller supplies.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.MFUSendFeedbackMailRequest;

public final class MFUSendFeedbackMailRequestBuilder {

    private final String userName;
    private final String mobileNumber;
    private final String emailId;
    private final String modelGroupDescription;
    private final String variant;
    private final String chassisNumber;
    private final String registrationNumber;
    /**
     * smileyStatus, typeOfFeedback and feedbackDate are plain Strings; the builder applies no
     * format or allowed-value check to them.
     */
    private final String smileyStatus;
    private final String typeOfFeedback;
    private final String feedbackDate;
    private final String feedbackComments;
    private String userId;
    private String authToken;


    /**
     * Eleven parameters of one type make call sites easy to misorder; each is assigned straight to
     * its same-named final field.
     */
    public MFUSendFeedbackMailRequestBuilder(@NonNull String userName,
                                             @NonNull String mobileNumber,
                                             @NonNull String emailId,
                                             @NonNull String modelGroupDescription,
                                             @NonNull String variant,
                                             @NonNull String chassisNumber,
                                             @NonNull String registrationNumber,
                                             @NonNull String smileyStatus,
                                             @NonNull String typeOfFeedback,
                                             @NonNull String feedbackDate,
                                             @NonNull String feedbackComments
    ) {
        this.userName = userName;
        this.mobileNumber = mobileNumber;
        this.emailId = emailId;
        this.modelGroupDescription = modelGroupDescription;
        this.variant = variant;
        this.chassisNumber = chassisNumber;
        this.registrationNumber = registrationNumber;
        this.smileyStatus = smileyStatus;
        this.typeOfFeedback = typeOfFeedback;
        this.feedbackDate = feedbackDate;
        this.feedbackComments = feedbackComments;
    }

    /**
     * Setters return this so they can be chained before build; calling one twice keeps only the
     * last value.
     */
    public MFUSendFeedbackMailRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    public MFUSendFeedbackMailRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    @NonNull
    public MFUSendFeedbackMailRequest build() {

        // These thirteen arguments must stay in the request constructor's order, since all are
        // Strings and the compiler would not catch a swap.
        return new MFUSendFeedbackMailRequest(

                userName,
                mobileNumber,
                emailId,
                modelGroupDescription,
                variant,
                chassisNumber,
                registrationNumber,
                smileyStatus,
                typeOfFeedback,
                feedbackDate,
                feedbackComments,
                userId,
                authToken
        );
    }
}
