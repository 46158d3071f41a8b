/*
 * Holds one labour line parsed by Gson: a charge, a flag, a code and a description. Every value is
 * a string, including the charge, so callers parse it before doing arithmetic.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LabourDetail {

    /**
     * Kept as text; blank or non-numeric values are passed through unchanged.
     */
    @Expose
    @SerializedName("LabourCharges")
    private String labourCharges;
    /**
     * The flag's allowed values are not checked here, so comparisons against it belong to the
     * calling code.
     */
    @Expose
    @SerializedName("AMCFlag")
    private String aMCFlag;
    @Expose
    @SerializedName("LabCode")
    private String labCode;
    @Expose
    @SerializedName("LabDesc")
    private String labDesc;

    public String getAMCFlag() {
        return aMCFlag;
    }

    public String getLabCode() {
        return labCode;
    }

    public String getLabDesc() {
        return labDesc;
    }

    public String getLabourCharges() {
        return labourCharges;
    }

    public void setAMCFlag(String aMCFlag) {
        this.aMCFlag = aMCFlag;
    }

    public void setLabCode(String labCode) {
        this.labCode = labCode;
    }

    public void setLabDesc(String labDesc) {
        this.labDesc = labDesc;
    }

    public void setLabourCharges(String labourCharges) {
        this.labourCharges = labourCharges;
    }


}
