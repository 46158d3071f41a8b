/*
 * Holds seven string values for one part line: number, description, quantity, base amount, tax
 * rate, tax amount and total. It has plain getters and setters and a labelled toString.
 */
package com.fenlanix.Live.beans;

public class ServiceCostPartDetail {
    /**
     * The amounts, rate and quantity are strings stored as given. TotalAmt is not computed from
     * the other fields here, so callers convert and check values themselves.
     */
    private String PartBaseAmt;

    private String PartDesc;

    private String PartNo;

    private String Qty;

    private String TaxAmt;

    private String TaxRate;

    private String TotalAmt;

    public String getPartBaseAmt() {
        return PartBaseAmt;
    }

    public String getPartDesc() {
        return PartDesc;
    }

    public String getPartNo() {
        return PartNo;
    }

    public String getQty() {
        return Qty;
    }

    public String getTaxAmt() {
        return TaxAmt;
    }

    public String getTaxRate() {
        return TaxRate;
    }

    public String getTotalAmt() {
        return TotalAmt;
    }

    /**
     * Field names are capitalized and differ from the lower-case parameters, so plain assignment
     * reaches the field without this.
     */
    public void setPartBaseAmt(String partBaseAmt) {
        PartBaseAmt = partBaseAmt;
    }

    public void setPartDesc(String partDesc) {
        PartDesc = partDesc;
    }

    public void setPartNo(String partNo) {
        PartNo = partNo;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public void setTaxAmt(String taxAmt) {
        TaxAmt = taxAmt;
    }

    public void setTaxRate(String taxRate) {
        TaxRate = taxRate;
    }

    public void setTotalAmt(String totalAmt) {
        TotalAmt = totalAmt;
    }

    /**
     * Prints the fields in a different order from their declaration; null values appear as the
     * text null.
     */
    @Override
    public String toString() {
        return "ClassPojo [PartDesc = " + PartDesc + ", PartNo = " + PartNo + ", TotalAmt = " + TotalAmt + ", PartBaseAmt = " + PartBaseAmt + ", Qty = " + Qty + ", TaxAmt = " + TaxAmt + ", TaxRate = " + TaxRate + "]";
    }
}
