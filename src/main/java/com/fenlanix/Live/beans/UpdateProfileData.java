/*
 * Collects a user's profile fields for an update: name, birth date, gender, occupation, contact
 * details, GST number, Twitter id, chassis number and a list of Address entries. Every value is
 * kept as given, with no checks or formatting, and each field is null until set.
 */
package com.fenlanix.Live.beans;

import java.util.List;

public class UpdateProfileData {

	/**
	 * getAddress returns the stored list itself and setAddress keeps the caller's list, so a
	 * change made through either reference is seen by both.
	 */
	private List<Address> address;
	private String birthDate;
	private String chassisNumber;
	private String emailId;
	private String gender;
	private String gstNo;
	private String mobileNumber;
	private String name;
	private String occupation;
	private String twitterId;

	public List<Address> getAddress() {
		return address;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getChassisNumber() {
		return chassisNumber;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getGender() {
		return gender;
	}

	public String getGstNo() {
		return gstNo;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getName() {
		return name;
	}

	public String getOccupation() {
		return occupation;
	}

	public String getTwitterId() {
		return twitterId;
	}

	public void setAddress(List<Address> address) {
		this.address = address;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setChassisNumber(String chassisNumber) {
		this.chassisNumber = chassisNumber;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGstNo(String gstNo) {
		this.gstNo = gstNo;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public void setTwitterId(String twitterId) {
		this.twitterId = twitterId;
	}

}
