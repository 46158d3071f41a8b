package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each ServerName value differs from its Java field name in case, so renaming a field does not
 * change its annotation string.
 */
public class Taxdetail {

	@SerializedName("Srno")
	@Expose
	private String srno;
	@SerializedName("TaxName")
	@Expose
	private String taxName;
	/**
	 * taxType starts as an empty string while the other fields start as null, so callers get ""
	 * instead of null when no type was set.
	 */
	@SerializedName("TaxType")
	@Expose
	private String taxType = "";
	@SerializedName("Taxvalue")
	@Expose
	private String taxvalue;

	/**
	 * 
	 * @return The srno
	 */
	public String getSrno() {
		return srno;
	}

	/**
	 * 
	 * @param srno
	 *            The srno
	 */
	public void setSrno(String srno) {
		this.srno = srno;
	}

	/**
	 * 
	 * @return The taxName
	 */
	public String getTaxName() {
		return taxName;
	}

	/**
	 * 
	 * @param taxName
	 *            The TaxName
	 */
	public void setTaxName(String taxName) {
		this.taxName = taxName;
	}

	/**
	 * 
	 * @return The taxType
	 */
	public String getTaxType() {
		return taxType;
	}

	/**
	 * 
	 * @param taxType
	 *            The TaxType
	 */
	public void setTaxType(String taxType) {
		this.taxType = taxType;
	}

	/**
	 * 
	 * @return The taxvalue
	 */
	public String getTaxvalue() {
		return taxvalue;
	}

	/**
	 * 
	 * @param taxvalue
	 *            The Taxvalue
	 */
	public void setTaxvalue(String taxvalue) {
		this.taxvalue = taxvalue;
	}

}
