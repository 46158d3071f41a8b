package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

import java.util.List;

public class NearByDealerListDTO {

/**
 * This is package-private and has no initializer, so it is null until set.
 */
@a_2
@c_2("NearByDealerList")
List<NearByDealerList> nearByDealerLists ;

public List<NearByDealerList> getNearByDealerLists() {
return nearByDealerLists;
}

public void setNearByDealerLists(List<NearByDealerList> nearByDealerLists) {
this.nearByDealerLists = nearByDealerLists;
}
}
