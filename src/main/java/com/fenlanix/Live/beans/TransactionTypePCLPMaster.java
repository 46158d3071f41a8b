/*
 * Maps one transaction type entry from JSON, as found in TransactionTypePCLP's list: an id, a
 * vehicle type, and the type's code and name, all as strings. @Expose marks each field for Gson
 * instances built to exclude unmarked fields.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionTypePCLPMaster {

	/**
	 * Gson matches these keys exactly, including case. "Id" and "VehicleType" start upper-case
	 * while the two pclp keys do not, and a key whose case differs leaves its field null.
	 */
	@SerializedName("Id")
	@Expose
	private String id;
	@SerializedName("VehicleType")
	@Expose
	private String vehicleType;
	@SerializedName("pclpTransactionTypeCode")
	@Expose
	private String pclpTransactionTypeCode;
	@SerializedName("pclpTransactionTypeName")
	@Expose
	private String pclpTransactionTypeName;

	/**
	 * 
	 * @return The id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *            The Id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 
	 * @return The vehicleType
	 */
	public String getVehicleType() {
		return vehicleType;
	}

	/**
	 * 
	 * @param vehicleType
	 *            The VehicleType
	 */
	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	/**
	 * 
	 * @return The pclpTransactionTypeCode
	 */
	public String getPclpTransactionTypeCode() {
		return pclpTransactionTypeCode;
	}

	/**
	 * 
	 * @param pclpTransactionTypeCode
	 *            The pclpTransactionTypeCode
	 */
	public void setPclpTransactionTypeCode(String pclpTransactionTypeCode) {
		this.pclpTransactionTypeCode = pclpTransactionTypeCode;
	}

	/**
	 * 
	 * @return The pclpTransactionTypeName
	 */
	public String getPclpTransactionTypeName() {
		return pclpTransactionTypeName;
	}

	/**
	 * 
	 * @param pclpTransactionTypeName
	 *            The pclpTransactionTypeName
	 */
	public void setPclpTransactionTypeName(String pclpTransactionTypeName) {
		this.pclpTransactionTypeName = pclpTransactionTypeName;
	}
}
