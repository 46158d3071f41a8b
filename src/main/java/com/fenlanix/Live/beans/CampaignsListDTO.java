/*
 * Wraps a list of CampaignsListData under the key CampaignsList. The constructor stores the given
 * list reference without copying it, so the caller and this object share one list.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampaignsListDTO {
    public CampaignsListDTO(List<CampaignsListData> campaignsList) {
        CampaignsList = campaignsList;
    }

    @SerializedName("CampaignsList")
    private List<CampaignsListData> CampaignsList;

    public List<CampaignsListData> getCampaignsList() {
        return CampaignsList;
    }

    public void setCampaignsList(List<CampaignsListData> campaignsList) {
        CampaignsList = campaignsList;
    }
}
