package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

import java.util.List;

public class OpenRODetailsParentDTO {

    @a_2
    @c_2("ROOpenDetails")
    List<ROOpenDetail> roOpenDetailList;
    @a_2
    @c_2("PaperlessRo")
    PaperlessRo paperlessRo;
    /**
     * This has no annotation and no setter in this class. Nothing here assigns it, so it is null
     * unless code in the same package sets it.
     */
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
