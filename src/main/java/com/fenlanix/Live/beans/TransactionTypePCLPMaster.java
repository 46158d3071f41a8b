package com.fenlanix.Live.beans;

import bh.Marked;
import bh.ServerName;

/**
 * One transaction type entry. Id, vehicle type, code and name are all Strings and stay null until
 * set.
 */
public class TransactionTypePCLPMaster {

	/**
	 * "Id" and "VehicleType" start with a capital letter where the fields do not; the two pclp
	 * fields use the same name on both sides.
	 */
	@ServerName("Id")
	@Marked
	private String id;
	@ServerName("VehicleType")
	@Marked
	private String vehicleType;
	@ServerName("pclpTransactionTypeCode")
	@Marked
	private String pclpTransactionTypeCode;
	@ServerName("pclpTransactionTypeName")
	@Marked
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
