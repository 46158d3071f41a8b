/*
 * Holds the points details nested in GetPCLPPointsDTO: a loyalty id, point balance, point weight
 * and a rupee value, all as strings straight from the JSON.
 */
package com.fenlanix.Live.beans.GetPCLPPointsWrapper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PCLPPointsData {

    /**
     * Unlike the other fields it is public, so code can read or change it without going through
     * the accessor.
     */
    @Expose
    @SerializedName("loyaltyId")
    public String loyaltyId;

    @Expose
    @SerializedName("pointBalance")
    private String pointBalance;

    /**
     * These keys differ in case from the fields: "PointWeight" is capitalised, and "valueInInr"
     * maps onto valueInINR.
     */
    @Expose
    @SerializedName("PointWeight")
    private String pointWeight;

    @Expose
    @SerializedName("valueInInr")
    private String valueInINR;

    public String getLoyaltyId(){
        return loyaltyId;
    }

    public String getPointBalance() {
        return pointBalance;
    }

    public String getPointWeight() {
        return pointWeight;
    }

    public String getValueInINR() {
        return valueInINR;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public void setPointBalance(String pointBalance) {
        this.pointBalance = pointBalance;
    }

    public void setPointWeight(String pointWeight) {
        this.pointWeight = pointWeight;
    }

    public void setValueInINR(String valueInINR) {
        this.valueInINR = valueInINR;
    }
}
