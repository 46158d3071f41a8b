package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One "show me how" step of a symbol: the image at ImageURL, shown a page each.
 */
public class ShowMeHowDetail {
    @Expose
    @SerializedName("ImageURL")
    private String imageURL;

    public String getImageURL() {
        return imageURL;
    }
}
