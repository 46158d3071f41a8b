/*
 * Holds one kilometre entry of the service calculation as Gson reads it. It has a code, labour and
 * parts amounts and a parts description, all as strings, plus a list of TaskList rows.
 */
package com.fenlanix.Live.beans.GetNewServiceCalcKmList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KmListNewServiceCalc {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("labouramount")
    private String labouramount;
    @Expose
    @SerializedName("partsamount")
    private String partsamount;
    @Expose
    @SerializedName("partsdescription")
    private String partsdescription;
    /**
     * Remains null, not an empty list, when "TaskList" is missing from the JSON, so iterate only
     * after a null check.
     */
    @Expose
    @SerializedName("TaskList")
    private List<TaskList> taskList = null;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The amounts are plain strings, so any arithmetic needs parsing by the caller, which must
     * also handle null or blank values.
     */
    public String getLabouramount() {
        return labouramount;
    }

    public void setLabouramount(String labouramount) {
        this.labouramount = labouramount;
    }

    public String getPartsamount() {
        return partsamount;
    }

    public void setPartsamount(String partsamount) {
        this.partsamount = partsamount;
    }

    public String getPartsdescription() {
        return partsdescription;
    }

    public void setPartsdescription(String partsdescription) {
        this.partsdescription = partsdescription;
    }

    public List<TaskList> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskList> taskList) {
        this.taskList = taskList;
    }

}
