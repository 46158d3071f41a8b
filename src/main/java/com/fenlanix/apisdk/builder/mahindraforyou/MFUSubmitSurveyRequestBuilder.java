package com.fenlanix.apisdk.builder.mahindraforyou;

import androidx.annotation.NonNull;

import com.fenlanix.apisdk.request.mahindraforyou.AnswerList;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSubmitSurveyRequest;

import java.util.List;

/**
 * Builder class to create [MFUSubmitSurveyRequest] instance
 *
 * @property isCompleted the completion flag required for the api call
 * @property mobileNumber the mobile number of the user
 * @property chassisNumber the chassis number of the vehicle
 * @property answerList list of [AnswerList], i.e. list of questions and answers submitted for the survey
 *
 * @param isCompleted the completion flag required for the api call
 * @param mobileNumber the mobile number of the user
 * @param chassisNumber the chassis number of the vehicle
 * @param answerList list of [AnswerList], i.e. list of questions and answers submitted for the survey
 */
@SuppressWarnings("unused")
public final class MFUSubmitSurveyRequestBuilder {

    /**
     * Kept as a String, not a boolean, and passed to the request unchanged.
     */
    private final String isCompleted;
    private final String mobileNumber;
    private final String chassisNumber;
    private final List<AnswerList> answerList;
    /**
     * Header values are optional; unset ones reach the request as null.
     */
    private String authToken;
    private String userId;

    public MFUSubmitSurveyRequestBuilder(@NonNull String isCompleted,
                                         @NonNull String mobileNumber,
                                         @NonNull String chassisNumber,
                                         @NonNull List<AnswerList> answerList) {
        this.isCompleted = isCompleted;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        // Stores the caller's list reference, not a copy, so changes to that list before build
        // show up in the request. Nothing here checks that the list is non-empty.
        this.answerList = answerList;
    }

    /**
     * Used to set the header auth token
     *
     * @param authToken the auth token to be set in the headers for request
     * @return [MFUSubmitSurveyRequestBuilder] object for chaining other operations
     */
    public MFUSubmitSurveyRequestBuilder setAuthToken(@NonNull String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Used to set the header user id
     *
     * @param userId the user id to be set in the headers for request
     * @return [MFUSubmitSurveyRequestBuilder] object for chaining other operations
     */
    public MFUSubmitSurveyRequestBuilder setUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Method to build the [MFUSubmitSurveyRequest] using the configuration set
     */
    public MFUSubmitSurveyRequest build() {
        // answerList comes before userId and authToken. The two header Strings are positional, so
        // their order must match the request constructor.
        return new MFUSubmitSurveyRequest(isCompleted, mobileNumber, chassisNumber,
                answerList, userId, authToken);
    }
}
