package com.fenlanix.Live.dom.quickhelp.bean;

import json.JsonKey;

/**
 * Top-level response wrapper. Success arrives as a string, not a boolean, and Errors is kept
 * untyped as Object.
 */
public class FrequentResponse{

	@JsonKey("Data")
	private Data data;

	@JsonKey("Errors")
	private Object errors;

	@JsonKey("Success")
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
