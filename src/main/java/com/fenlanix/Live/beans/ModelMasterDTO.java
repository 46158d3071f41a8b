/*
 * Envelope for the model master call: success and user-active flags, a server timestamp, a status
 * message, and the ModelMaster rows Gson maps from the resonseObject key.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class  ModelMasterDTO {
	
	/**
	 * These boxed Boolean fields stay null when a key is missing, so unboxing getSuccessfull or
	 * getUserActive in a condition then throws NullPointerException.
	 */
	@Expose
	@SerializedName("isSuccessfull")
	private Boolean isSuccessfull;
	@Expose
	@SerializedName("isUserActive")
	private Boolean isUserActive;
	/**
	 * The annotation value resonseObject, not the field name, decides which key fills this list;
	 * the list starts empty rather than null.
	 */
	@Expose
	@SerializedName("resonseObject")
	private List<ModelMaster> mModelMasterArrayList = new ArrayList<>();
	@Expose
	@SerializedName("serverTimeStamp")
	private String serverTimeStamp;
	@Expose
	@SerializedName("statusMessage")
	private String statusMessage;

	public List<ModelMaster> getModelMasterArrayList() {
		return mModelMasterArrayList;
	}

	public String getServerTimeStamp() {
		return serverTimeStamp;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public Boolean getSuccessfull() {
		return isSuccessfull;
	}

	public Boolean getUserActive() {
		return isUserActive;
	}

	public void setModelMasterArrayList(List<ModelMaster> mModelMasterArrayList) {
		this.mModelMasterArrayList = mModelMasterArrayList;
	}

	public void setServerTimeStamp(String serverTimeStamp) {
		this.serverTimeStamp = serverTimeStamp;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public void setSuccessfull(Boolean successfull) {
		isSuccessfull = successfull;
	}

	public void setUserActive(Boolean userActive) {
		isUserActive = userActive;
	}
}
