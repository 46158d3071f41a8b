/*
 * Gson-mapped reply envelope. Success arrives as a string rather than a boolean, and Errors is
 * typed Object so any JSON shape under that key can parse.
 */
package com.fenlanix.Live.dom.quickhelp.bean;

import com.google.gson.annotations.SerializedName;

public class FrequentResponse{

	@SerializedName("Data")
	private Data data;

	@SerializedName("Errors")
	private Object errors;

	@SerializedName("Success")
	private String success;

	public Data getData(){
		return data;
	}

	public Object getErrors(){
		return errors;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(Data data){
		this.data = data;
	}

	public void setErrors(Object errors){
		this.errors = errors;
	}

	public void setSuccess(String success){
		this.success = success;
	}

}
