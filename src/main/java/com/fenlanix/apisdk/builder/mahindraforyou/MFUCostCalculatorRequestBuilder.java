/*
 * Builds a cost-calculator request from mobile number, chassis number, a selectedKM value and a
 * dealer code, plus optional userId and authToken.
 */
package com.fenlanix.apisdk.builder.mahindraforyou;

import com.fenlanix.apisdk.request.mahindraforyou.MFUCostCalculatorRequest;

public final class MFUCostCalculatorRequestBuilder {

    // Required parameter
    private final String mobileNumber;
    private final String chassisNumber;
    /**
     * Held as a String, so whatever text the caller gives, numeric or not, is passed on unparsed.
     */
    private final String selectedKM;
    private final String dealerCd;


    // Optional parameter
    private String userId, authToken;

    public MFUCostCalculatorRequestBuilder(String mobileNumber, String chassisNumber, String selectedKM, String dealerCd) {
        this.mobileNumber   = mobileNumber;
        this.chassisNumber  = chassisNumber;
        this.selectedKM     = selectedKM;
        this.dealerCd       = dealerCd;
    }


    public final MFUCostCalculatorRequest build() {
        return new MFUCostCalculatorRequest(mobileNumber, chassisNumber, selectedKM, dealerCd, userId, authToken);
    }


    public final MFUCostCalculatorRequestBuilder setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * Setters can run in any order and any number of times before build(); the last value set
     * wins.
     */
    public final MFUCostCalculatorRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
