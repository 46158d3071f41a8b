package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data of the GetROBillList reply: the vehicle's repair-order bills.
 */
public class ROBillListDTO {

    @Expose
    @SerializedName("ROBillDetails")
    private List<ROBillDetail> rOBillDetails;

    public List<ROBillDetail> getROBillDetails() {
        return rOBillDetails;
    }
}
