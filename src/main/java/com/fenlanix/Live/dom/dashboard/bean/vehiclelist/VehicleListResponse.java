/*
 * Wraps a vehicle-list reply for Gson: a status message, a server timestamp, success and
 * user-active flags, and the list of ResonseObjectItem entries, each reached through getters and
 * setters.
 */
package com.fenlanix.Live.dom.dashboard.bean.vehiclelist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleListResponse{

	@SerializedName("serverTimeStamp")
	private String serverTimeStamp;

	@SerializedName("statusMessage")
	private String statusMessage;

	/**
	 * Bound to the key spelled resonseObject. If the reply lacks that key, the list stays null, so
	 * callers must check before iterating.
	 */
	@SerializedName("resonseObject")
	private List<ResonseObjectItem> resonseObject;

	/**
	 * Both flags default to false when their keys are missing from the JSON.
	 */
	@SerializedName("isSuccessfull")
	private boolean isSuccessfull;

	@SerializedName("isUserActive")
	private boolean isUserActive;

	public List<ResonseObjectItem> getResonseObject() {
		return resonseObject;
	}

	public String getServerTimeStamp() {
		return serverTimeStamp;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public boolean isIsSuccessfull() {
		return isSuccessfull;
	}

	public boolean isIsUserActive() {
		return isUserActive;
	}

	public void setIsSuccessfull(boolean isSuccessfull) {
		this.isSuccessfull = isSuccessfull;
	}

	public void setIsUserActive(boolean isUserActive) {
		this.isUserActive = isUserActive;
	}

	public void setResonseObject(List<ResonseObjectItem> resonseObject) {
		this.resonseObject = resonseObject;
	}

	public void setServerTimeStamp(String serverTimeStamp) {
		this.serverTimeStamp = serverTimeStamp;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
}
