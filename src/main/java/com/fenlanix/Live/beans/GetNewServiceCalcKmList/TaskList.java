/*
 * Holds one labour task inside a KmListNewServiceCalc entry as Gson reads it: where it applies,
 * the drive, a labour code and description, and standard hours, all as strings.
 */
package com.fenlanix.Live.beans.GetNewServiceCalcKmList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskList {
    @Expose
    @SerializedName("ApplicableTo")
    private String applicableTo;
    @Expose
    @SerializedName("Drive")
    private String drive;
    @Expose
    @SerializedName("LabrCode")
    private String labrCode;
    @Expose
    @SerializedName("LabrDesc")
    private String labrDesc;
    /**
     * Standard hours arrive as text. Callers wanting a number must parse it and handle null when
     * the key is absent.
     */
    @Expose
    @SerializedName("StdHrs")
    private String stdHrs;

    public String getApplicableTo() {
        return applicableTo;
    }

    public void setApplicableTo(String applicableTo) {
        this.applicableTo = applicableTo;
    }

    public String getDrive() {
        return drive;
    }

    public void setDrive(String drive) {
        this.drive = drive;
    }

    public String getLabrCode() {
        return labrCode;
    }

    public void setLabrCode(String labrCode) {
        this.labrCode = labrCode;
    }

    public String getLabrDesc() {
        return labrDesc;
    }

    public void setLabrDesc(String labrDesc) {
        this.labrDesc = labrDesc;
    }

    public String getStdHrs() {
        return stdHrs;
    }

    public void setStdHrs(String stdHrs) {
        this.stdHrs = stdHrs;
    }

}
