package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

import java.util.ArrayList;
import java.util.List;

public class  ModelMasterDTO {
	
	/**
	 * This is a boxed Boolean, so it is null until set. Unboxing it into a boolean then throws
	 * NullPointerException.
	 */
	@a_2
	@c_2("isSuccessfull")
	private Boolean isSuccessfull;
	@a_2
	@c_2("isUserActive")
	private Boolean isUserActive;
	/**
	 * This starts empty, but setModelMasterArrayList can replace it with null.
	 */
	@a_2
	@c_2("resonseObject")
	private List<ModelMaster> mModelMasterArrayList = new ArrayList<>();
	@a_2
	@c_2("serverTimeStamp")
	private String serverTimeStamp;
	@a_2
	@c_2("statusMessage")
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
