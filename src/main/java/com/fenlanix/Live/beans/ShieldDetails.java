/*
 * Holds one shield scheme record for a vehicle as plain strings: model, VIN, registration and
 * purchase data, odometer reading, and the scheme's code, amount, description, receipt and
 * registration numbers, start and expiry dates, and expiry kilometres. No value is parsed, checked
 * or converted. Each field stays null until its setter runs, and then keeps exactly the text it
 * was given. ShieldDetailsDTO holds a list of these records.
 */
package com.fenlanix.Live.beans;

public class ShieldDetails {
	
	private String model;
	
	/**
	 * Unlike its neighbours, this field's name is capitalised. getOdometerReading and
	 * setOdometerReading still reach it, and the setter needs no "this." because the parameter
	 * name differs in case.
	 */
	private String OdometerReading;
	
	/**
	 * This field has the same capitalised form as OdometerReading and is reached through
	 * getPurchaseDate and setPurchaseDate.
	 */
	private String PurchaseDate;
	
	private String regNo;
	
	private String schemAmt;
	
	private String schemeExpDate;
	
	private String schemeExpKm;
	
	private String schemeStartDate;
	
	private String shemeCd;
	
	private String shemeReceiptNo;
	
	private String shemeRegDate;
	
	private String shemeRegNo;
	
	private String shldSchemDesc;
	
	private String vin;

	public String getModel() {
		return model;
	}

	public String getOdometerReading() {
		return OdometerReading;
	}

	public String getPurchaseDate() {
		return PurchaseDate;
	}

	public String getRegNo() {
		return regNo;
	}

	public String getSchemAmt() {
		return schemAmt;
	}

	public String getSchemeExpDate() {
		return schemeExpDate;
	}

	public String getSchemeExpKm() {
		return schemeExpKm;
	}

	public String getSchemeStartDate() {
		return schemeStartDate;
	}

	public String getShemeCd() {
		return shemeCd;
	}

	public String getShemeReceiptNo() {
		return shemeReceiptNo;
	}

	public String getShemeRegDate() {
		return shemeRegDate;
	}

	public String getShemeRegNo() {
		return shemeRegNo;
	}

	public String getShldSchemDesc() {
		return shldSchemDesc;
	}

	public String getVin() {
		return vin;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setOdometerReading(String odometerReading) {
		OdometerReading = odometerReading;
	}

	public void setPurchaseDate(String purchaseDate) {
		PurchaseDate = purchaseDate;
	}

	public void setRegNo(String regNo) {
		this.regNo = regNo;
	}

	public void setSchemAmt(String schemAmt) {
		this.schemAmt = schemAmt;
	}

	public void setSchemeExpDate(String schemeExpDate) {
		this.schemeExpDate = schemeExpDate;
	}

	public void setSchemeExpKm(String schemeExpKm) {
		this.schemeExpKm = schemeExpKm;
	}

	public void setSchemeStartDate(String schemeStartDate) {
		this.schemeStartDate = schemeStartDate;
	}

	public void setShemeCd(String shemeCd) {
		this.shemeCd = shemeCd;
	}

	public void setShemeReceiptNo(String shemeReceiptNo) {
		this.shemeReceiptNo = shemeReceiptNo;
	}

	public void setShemeRegDate(String shemeRegDate) {
		this.shemeRegDate = shemeRegDate;
	}

	public void setShemeRegNo(String shemeRegNo) {
		this.shemeRegNo = shemeRegNo;
	}

	public void setShldSchemDesc(String shldSchemDesc) {
		this.shldSchemDesc = shldSchemDesc;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	
}
