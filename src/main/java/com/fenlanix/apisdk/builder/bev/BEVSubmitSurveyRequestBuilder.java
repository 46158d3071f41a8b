/*
 * Collects a completion flag, mobile and chassis numbers and a list of answers, plus an optional
 * auth token, and builds a BEVSubmitSurveyRequest from them.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.AnswerList;
import com.fenlanix.apisdk.request.bev.BEVSubmitSurveyRequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BEVSubmitSurveyRequestBuilder {

    private final String isCompleted;// M
    private final String mobileNumber;// M
    private final String chassisNumber;// M
    /**
     * The builder keeps the very list reference it receives, so changes the caller makes to that
     * list before build show up in the request. An empty list passes the null check.
     */
    private final List<AnswerList> answerList;// M

    private String authToken; // O

    public BEVSubmitSurveyRequestBuilder(String isCompleted, String mobileNumber, String chassisNumber, List<AnswerList> answerList) {
        Intrinsics.checkNotNullParameter(isCompleted, "isCompleted");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(chassisNumber, "chassisNumber");
        Intrinsics.checkNotNullParameter(answerList, "answerList");

        this.isCompleted = isCompleted;
        this.mobileNumber = mobileNumber;
        this.chassisNumber = chassisNumber;
        this.answerList = answerList;
    }

    public final BEVSubmitSurveyRequestBuilder setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        this.authToken = authToken;
        return this;
    }

    /**
     * The stored list reference, not a copy, is handed to the request. The token is null if it was
     * never set.
     */
    public final BEVSubmitSurveyRequest build() {
        return new BEVSubmitSurveyRequest(isCompleted, mobileNumber, chassisNumber, answerList, authToken);
    }

}
