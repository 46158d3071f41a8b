/*
 * Builds a vehicle-list request from a mobile number, an ownership flag and a chassis number given
 * to the constructor, with an auth token that may be added later by a chained setter.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVVehicleListRequest;

public final class BEVVehicleListRequestBuilder {

	// Required parameters
	private final String mobileNumber;
	private final boolean isOwnedVehicle;
	private final String chassisNumber;

	// Optional parameters
	private String authToken;

	public BEVVehicleListRequestBuilder(String mobileNumber, boolean isOwnedVehicle, String chassisNumber) {
		this.mobileNumber       = mobileNumber;
		this.isOwnedVehicle     = isOwnedVehicle;
		this.chassisNumber     = chassisNumber;
	}


	public final BEVVehicleListRequest build() {
		return new BEVVehicleListRequest(mobileNumber, isOwnedVehicle, chassisNumber, authToken);
	}

	/**
	 * Returns the same builder so the call can be chained straight into build().
	 */
	public final BEVVehicleListRequestBuilder setAuthToken(String authToken) {
		this.authToken = authToken;
		return this;
	}

}
