package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

/**
 * Quantity, rate, amount and tax are all Strings. Parse them before any arithmetic and handle
 * empty or malformed text.
 */
public class PartDetail {


    @a_2
    @c_2("PartDesc")
    private String partDesc;
    @a_2
    @c_2("PartNo")
    private String partNo;
    @a_2
    @c_2("Qty")
    private String qty;
    @a_2
    @c_2("Rate")
    private String rate;
    @a_2
    @c_2("PartAmt")
    private String partAmt;
    /**
     * The flag is a String, not a boolean, so test it by comparing its text.
     */
    @a_2
    @c_2("AMCFlag")
    private String aMCFlag;
    @a_2
    @c_2("Tax")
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
