/*
 * Pairs the list of open RO details with one PaperlessRo object, each read by Gson from its
 * annotated key.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenRODetailsParentDTO {

    @Expose
    @SerializedName("ROOpenDetails")
    List<ROOpenDetail> roOpenDetailList;
    @Expose
    @SerializedName("PaperlessRo")
    PaperlessRo paperlessRo;
    String IsApproval;

    public String getIsApproval() {
        return IsApproval;
    }

    public PaperlessRo getPaperlessRo() {
        return paperlessRo;
    }

    public List<ROOpenDetail> getRoOpenDetailList() {
        return roOpenDetailList;
    }

    public void setRoOpenDetailList(List<ROOpenDetail> roOpenDetailList) {
        this.roOpenDetailList = roOpenDetailList;
    }
}
