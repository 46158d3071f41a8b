package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

import java.util.List;

public class DealerListDTO {

    /**
     * Not initialized here, so it stays null until set.
     */
    @a_2
    @c_2("DealerList")
    List<DealerList> mDealerLists;

    public List<DealerList> getDealerLists() {
        return mDealerLists;
    }

    public void setDealerLists(List<DealerList> mDealerLists) {
        this.mDealerLists = mDealerLists;
    }

}
