/*
 * Maps a Gson-parsed response: success and user-active flags, a status message, a server timestamp
 * string, and a list of TransactionTypePCLPMaster entries. Gson binds the fields directly under
 * their @SerializedName keys, so accessor names that drop the "is" prefix do not affect the JSON.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionTypePCLP {
	/**
	 * As Boolean wrappers rather than boolean, these flags can stay null when the key is absent,
	 * so callers must check for null before unboxing.
	 */
	@SerializedName("isSuccessfull")
	@Expose
	private Boolean isSuccessfull;
	@SerializedName("statusMessage")
	@Expose
	private String statusMessage;
	@SerializedName("serverTimeStamp")
	@Expose
	private String serverTimeStamp;

	/**
	 * The list arrives under the key "resonseObject", spelled exactly so. It starts as an empty
	 * ArrayList, which remains if the key is absent and Gson built the object through the no-arg
	 * constructor.
	 */
	@SerializedName("resonseObject")
	@Expose
	private List<TransactionTypePCLPMaster> mTransactionTypePCLPMasterArrayList = new ArrayList<TransactionTypePCLPMaster>();

	@SerializedName("isUserActive")
	@Expose
	private Boolean isUserActive;
	
	/**
	 * 
	 * @return The serverTimeStamp
	 */
	public String getServerTimeStamp() {
		return serverTimeStamp;
	}

	/**
	 * 
	 * @param serverTimeStamp
	 *            The serverTimeStamp
	 */
	public void setServerTimeStamp(String serverTimeStamp) {
		this.serverTimeStamp = serverTimeStamp;
	}

	/**
	 * 
	 * @return The statusMessage
	 */
	public String getStatusMessage() {
		return statusMessage;
	}

	/**
	 * 
	 * @param statusMessage
	 *            The statusMessage
	 */
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}

	public Boolean getSuccessfull() {
		return isSuccessfull;
	}

	public void setSuccessfull(Boolean successfull) {
		isSuccessfull = successfull;
	}

	public Boolean getUserActive() {
		return isUserActive;
	}

	public void setUserActive(Boolean userActive) {
		isUserActive = userActive;
	}

	public List<TransactionTypePCLPMaster> getmTransactionTypePCLPMasterArrayList() {
		return mTransactionTypePCLPMasterArrayList;
	}

	public void setmTransactionTypePCLPMasterArrayList(List<TransactionTypePCLPMaster> mTransactionTypePCLPMasterArrayList) {
		this.mTransactionTypePCLPMasterArrayList = mTransactionTypePCLPMasterArrayList;
	}
}
