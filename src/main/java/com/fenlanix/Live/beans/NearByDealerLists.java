/*
 * Maps the same NearByDealerList key to an ArrayList but without @Expose, so a Gson that requires
 * that annotation leaves it null.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NearByDealerLists {

    @SerializedName("NearByDealerList")
    private ArrayList<NearByDealerList> mNearByDealerLists;

    public ArrayList<NearByDealerList> getNearByDealerLists() {
        return mNearByDealerLists;
    }

    public void setNearByDealerLists(ArrayList<NearByDealerList> nearByDealerLists) {
        this.mNearByDealerLists = nearByDealerLists;
    }

}
