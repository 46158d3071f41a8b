package com.fenlanix.Live.beans;

import bh.c_2;

import java.util.List;

public class CampaignDTO {
    /**
     * Defaults to 0 and is stored apart from CampaignsList; nothing here ties it to the list's
     * size.
     */
    @c_2("totalRecords")
    private int totalRecords;

    @c_2("CampaignsList")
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
