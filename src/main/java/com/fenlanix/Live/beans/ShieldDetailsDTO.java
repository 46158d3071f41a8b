/*
 * Wraps a shield lookup result: a list of ShieldDetails records, plus status and message strings,
 * a title, and text about validity and expiry. Success is carried in the string IsSuccessful
 * rather than a boolean, so any test of it is a text comparison.
 */
package com.fenlanix.Live.beans;

import java.util.List;

public class ShieldDetailsDTO {


	private String IsSuccessful;
	
	private String message;
	
	private String messagecode;
	
	/**
	 * This field shares its name with the ShieldDetails type, and Java tells the two apart by
	 * context. setShieldDetails assigns it without "this." because the parameter starts in lower
	 * case. The getter returns the stored list itself, not a copy.
	 */
	private List<ShieldDetails> ShieldDetails;
	
	private String shieldExpiryDateKmMsg;
	
	private String shieldProgTrans;
	
	private String shieldValidityMsg;
	
	private String shieldtitle;

	public String getIsSuccessful() {
		return IsSuccessful;
	}

	public String getMessage() {
		return message;
	}

	public String getMessagecode() {
		return messagecode;
	}

	public List<ShieldDetails> getShieldDetails() {
		return ShieldDetails;
	}

	public String getShieldExpiryDateKmMsg() {
		return shieldExpiryDateKmMsg;
	}

	public String getShieldProgTrans() {
		return shieldProgTrans;
	}

	public String getShieldValidityMsg() {
		return shieldValidityMsg;
	}

	public String getShieldtitle() {
		return shieldtitle;
	}

	public void setIsSuccessful(String isSuccessful) {
		IsSuccessful = isSuccessful;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessagecode(String messagecode) {
		this.messagecode = messagecode;
	}

	public void setShieldDetails(List<ShieldDetails> shieldDetails) {
		ShieldDetails = shieldDetails;
	}

	public void setShieldExpiryDateKmMsg(String shieldExpiryDateKmMsg) {
		this.shieldExpiryDateKmMsg = shieldExpiryDateKmMsg;
	}

	public void setShieldProgTrans(String shieldProgTrans) {
		this.shieldProgTrans = shieldProgTrans;
	}

	public void setShieldValidityMsg(String shieldValidityMsg) {
		this.shieldValidityMsg = shieldValidityMsg;
	}

	public void setShieldtitle(String shieldtitle) {
		this.shieldtitle = shieldtitle;
	}

	
}
