/*
 * Maps the JSON array under the key "DealerList" onto a list of DealerList entries; Gson leaves
 * the list null when the key is absent.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerListDTO {

    @Expose
    @SerializedName("DealerList")
    List<DealerList> mDealerLists;

    public List<DealerList> getDealerLists() {
        return mDealerLists;
    }

    public void setDealerLists(List<DealerList> mDealerLists) {
        this.mDealerLists = mDealerLists;
    }

}
