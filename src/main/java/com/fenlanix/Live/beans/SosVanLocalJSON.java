/*
 * Holds a local record that links an SOS case id and a chassis number to a van tracking URL, with
 * a timestamp.
 */
package com.fenlanix.Live.beans;

public class SosVanLocalJSON {
	
	private String sosCaseId;
	
	private String chassisNumber;
	
	private String vanTrackingURL;
	
	/**
	 * A plain long with no unit fixed by this class; it is 0 until setTimeStamp runs.
	 */
	private long timeStamp;

	public String getChassisNumber() {
		return chassisNumber;
	}

	public String getSosCaseId() {
		return sosCaseId;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public String getVanTrackingURL() {
		return vanTrackingURL;
	}

	public void setChassisNumber(String chassisNumber) {
		this.chassisNumber = chassisNumber;
	}

	public void setSosCaseId(String sosCaseId) {
		this.sosCaseId = sosCaseId;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setVanTrackingURL(String vanTrackingURL) {
		this.vanTrackingURL = vanTrackingURL;
	}

}
