/*
 * Maps one scheme entry of a JSON response through Gson: a code and name, a validity range given
 * as two strings, and an amount with and without tax. Fields use boxed types, so a key missing
 * from the JSON leaves its field null. Serializable lets entries travel inside an enclosing
 * Serializable object.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RSASchemeData implements Serializable {

    /**
     * Declared Integer while the with-tax amount is Double, so Gson accepts only whole numbers
     * under this key. Unboxing either amount when it is null throws NullPointerException.
     */
    @Expose
    @SerializedName("RSAAmountWithoutTax")
    private Integer rSAAmountWithoutTax;
    @Expose
    @SerializedName("RSAAmountWithTax")
    private Double rSAAmountWithTax;

    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    /**
     * Validity bounds are kept as raw strings; nothing here parses or compares them.
     */
    @Expose
    @SerializedName("ValidFromDay")
    private String validFromDay;
    @Expose
    @SerializedName("ValidToDay")
    private String validToDay;

    /**
     * Lets Gson create entries before filling fields from the JSON.
     */
    public RSASchemeData() {
    }

    /**
     * Argument order differs from field declaration order: the with-tax Double comes first, then
     * the without-tax Integer. Both are boxed, so null may be passed.
     */
    public RSASchemeData(Double rSAAmountWithTax, Integer rSAAmountWithoutTax, String schemeCode, String schemeName, String validFromDay, String validToDay) {
        this.rSAAmountWithTax = rSAAmountWithTax;
        this.rSAAmountWithoutTax = rSAAmountWithoutTax;
        this.schemeCode = schemeCode;
        this.schemeName = schemeName;
        this.validFromDay = validFromDay;
        this.validToDay = validToDay;
    }


    public Double getRSAAmountWithTax() {
        return rSAAmountWithTax;
    }

    public Integer getRSAAmountWithoutTax() {
        return rSAAmountWithoutTax;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getValidFromDay() {
        return validFromDay;
    }

    public String getValidToDay() {
        return validToDay;
    }


    public void setRSAAmountWithTax(Double rSAAmountWithTax) {
        this.rSAAmountWithTax = rSAAmountWithTax;
    }

    public void setRSAAmountWithoutTax(Integer rSAAmountWithoutTax) {
        this.rSAAmountWithoutTax = rSAAmountWithoutTax;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setValidFromDay(String validFromDay) {
        this.validFromDay = validFromDay;
    }

    public void setValidToDay(String validToDay) {
        this.validToDay = validToDay;
    }

}
