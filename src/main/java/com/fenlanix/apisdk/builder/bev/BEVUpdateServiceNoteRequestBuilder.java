/*
 * Holds the id, mobile number, chassis number and note for a service-note update, plus an optional
 * auth token, and turns them into a request in build().
 */
package com.fenlanix.apisdk.builder.bev;

import com.fenlanix.apisdk.request.bev.BEVUpdateServiceNoteRequest;

public final class BEVUpdateServiceNoteRequestBuilder {

	// Required parameters
	private final int id;
	private final String mobileNumber;
	private final String chassisNumber;
	private final String serviceNote;

	// Optional parameters
	private String authToken;

	public BEVUpdateServiceNoteRequestBuilder(int id, String mobileNumber, String chassisNumber, String serviceNote) {
		this.id             = id;
		this.mobileNumber   = mobileNumber;
		this.chassisNumber  = chassisNumber;
		this.serviceNote    = serviceNote;
	}

	/**
	 * Each call makes a new request from the current fields, so one builder can produce several
	 * requests, for example before and after a token is set.
	 */
	public final BEVUpdateServiceNoteRequest build() {
		return new BEVUpdateServiceNoteRequest(id, mobileNumber, chassisNumber, serviceNote, authToken);
	}

	public final BEVUpdateServiceNoteRequestBuilder setAuthToken(String authToken) {
		this.authToken = authToken;
		return this;
	}


}
