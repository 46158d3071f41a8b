/*
 * Prepares a view request from mobile, chassis, parentGroup, registration and roNumber values, all
 * fixed when the builder is made. An optional auth token can be added before build() creates the
 * request.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVViewRoRequest;

public final class BEVViewRoRequestBuilder {

	// Required parameters
	private final String mobileNumber;
	private final String chassisNumber;
	private final String parentGroup;
	private final String registrationNumber;
	private final String roNumber;

	// Optional parameters
	private String authToken;

	public BEVViewRoRequestBuilder(String mobileNumber, String chassisNumber, String parentGroup, String registrationNumber, String roNumber) {
		this.mobileNumber          = mobileNumber;
		this.chassisNumber         = chassisNumber;
		this.parentGroup           = parentGroup;
		this.registrationNumber    = registrationNumber;
		this.roNumber              = roNumber;
	}

	/**
	 * All six arguments are Strings, so the compiler cannot catch two of them trading places; the
	 * order here must match the request constructor's parameter order.
	 */
	public final BEVViewRoRequest build() {
		return new BEVViewRoRequest(mobileNumber, chassisNumber, parentGroup, registrationNumber, roNumber, authToken);
	}

	public final BEVViewRoRequestBuilder setAuthToken(String authToken) {
		this.authToken = authToken;
		return this;
	}

}
