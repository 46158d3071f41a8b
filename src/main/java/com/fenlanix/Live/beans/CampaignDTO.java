/*
 * Holds a list of campaigns and a totalRecords count, read from the keys CampaignsList and
 * totalRecords. When a key is missing, totalRecords stays 0 and the list stays null.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampaignDTO {
    @SerializedName("totalRecords")
    private int totalRecords;

    @SerializedName("CampaignsList")
    private List<Campaign> CampaignsList;

    public List<Campaign> getCampaignsList() {
        return CampaignsList;
    }

    public void setCampaignsList(List<Campaign> campaignsList) {
        CampaignsList = campaignsList;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
