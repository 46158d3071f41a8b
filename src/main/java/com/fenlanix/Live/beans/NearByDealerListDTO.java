/*
 * Wraps the dealer list Gson reads from the NearByDealerList key. Gson reads the package-private
 * field as well, and it stays null when the key is absent.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearByDealerListDTO {

@Expose
@SerializedName("NearByDealerList")
List<NearByDealerList> nearByDealerLists ;

public List<NearByDealerList> getNearByDealerLists() {
return nearByDealerLists;
}

public void setNearByDealerLists(List<NearByDealerList> nearByDealerLists) {
this.nearByDealerLists = nearByDealerLists;
}
}
