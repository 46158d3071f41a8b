package com.fenlanix.Live.beans;

import bh.c_2;

import java.util.ArrayList;

public class NearByDealerLists {

    @c_2("NearByDealerList")
    private ArrayList<NearByDealerList> mNearByDealerLists;

    public ArrayList<NearByDealerList> getNearByDealerLists() {
        return mNearByDealerLists;
    }

    public void setNearByDealerLists(ArrayList<NearByDealerList> nearByDealerLists) {
        this.mNearByDealerLists = nearByDealerLists;
    }

}
