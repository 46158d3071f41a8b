/*
 * Gathers the values for a primary-vehicle update request and passes them unchanged to the request
 * constructor in build(). Three values are fixed at construction, and an auth token can be added
 * by a chained call. Nothing is checked, so null arguments go through as given.
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVUpdatePrimaryVehicleRequest;

public final class BEVUpdatePrimaryVehicleRequestBuilder {

	// Required parameters
	private final boolean isOwned;
	private final String primaryVehicleIdOrChassisNum;
	private final String mobileNumber;

	// Optional parameters
	private String authToken;

	public BEVUpdatePrimaryVehicleRequestBuilder(boolean isOwned, String primaryVehicleIdOrChassisNum, String mobileNumber) {
		this.isOwned                       = isOwned;
		this.primaryVehicleIdOrChassisNum  = primaryVehicleIdOrChassisNum;
		this.mobileNumber                  = mobileNumber;
	}



	/**
	 * authToken is null here unless setAuthToken ran first.
	 */
	public final BEVUpdatePrimaryVehicleRequest build() {
		return new BEVUpdatePrimaryVehicleRequest(isOwned, primaryVehicleIdOrChassisNum, mobileNumber, authToken);
	}

	public final BEVUpdatePrimaryVehicleRequestBuilder setAuthToken(String authToken) {
		this.authToken = authToken;
		return this;
	}

}
