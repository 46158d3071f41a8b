/*
 * One part line: description, number, quantity, rate, amount, flag and tax, each kept as the
 * string Gson reads from its key, with plain accessors.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartDetail {


    @Expose
    @SerializedName("PartDesc")
    private String partDesc;
    @Expose
    @SerializedName("PartNo")
    private String partNo;
    /**
     * Quantity, rate, amount and tax are strings, so any arithmetic needs parsing first, which
     * fails on empty or non-numeric text. The class never computes PartAmt from the others.
     */
    @Expose
    @SerializedName("Qty")
    private String qty;
    @Expose
    @SerializedName("Rate")
    private String rate;
    @Expose
    @SerializedName("PartAmt")
    private String partAmt;
    /**
     * The flag is also a string, so tests compare text, and a missing key leaves null.
     */
    @Expose
    @SerializedName("AMCFlag")
    private String aMCFlag;
    @Expose
    @SerializedName("Tax")
    private String tax;

    public String getAMCFlag() {
        return aMCFlag;
    }

    public String getPartAmt() {
        return partAmt;
    }

    public String getPartDesc() {
        return partDesc;
    }

    public String getPartNo() {
        return partNo;
    }

    public String getQty() {
        return qty;
    }

    public String getRate() {
        return rate;
    }

    public String getTax() {
        return tax;
    }

    public void setAMCFlag(String aMCFlag) {
        this.aMCFlag = aMCFlag;
    }

    public void setPartAmt(String partAmt) {
        this.partAmt = partAmt;
    }

    public void setPartDesc(String partDesc) {
        this.partDesc = partDesc;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
