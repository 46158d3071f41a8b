/*
 * Detailed data for one symbol as Gson maps it from the symbol-details response. It holds codes,
 * names, short and long descriptions, an image, a type, a sorting priority, and a flag together
 * with a list of ShowMeHowDetail entries. It has no behaviour beyond get and set.
 */
package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SymbolDetail {
    @Expose
    @SerializedName("SymbolCode")
    private String symbolCode;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("ShortDesc")
    private String shortDesc;
    @Expose
    @SerializedName("LongDesc")
    private String longDesc;
    /**
     * A primitive boolean, so a missing key leaves false, and an absent value cannot be told apart
     * from false as it can with the Boolean wrappers in the DTO classes.
     */
    @Expose
    @SerializedName("ShowMeHow")
    private boolean showMeHow;
    @Expose
    @SerializedName("Type")
    private String type;
    @Expose
    @SerializedName("SymbolImage")
    private String symbolImage;
    @Expose
    @SerializedName("SymbolID")
    private String symbolID;
    /**
     * Kept as a String, so sorting on it as text puts "10" before "9"; convert it to a number
     * first if numeric order is wanted.
     */
    @Expose
    @SerializedName("SortingPriorityNo")
    private String sortingPriorityNo;
    @Expose
    @SerializedName("SymbolName")
    private String symbolName;
    /**
     * Null unless the JSON has the "showMeHowDetails" key; nothing here ties its contents to
     * showMeHow, so check both.
     */
    @Expose
    @SerializedName("showMeHowDetails")
    private ArrayList<ShowMeHowDetail> showMeHowDetails = null;

    public String getSymbolCode() {
        return symbolCode;
    }

    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public boolean isShowMeHow() {
        // Boolean getters use the is prefix, so this name differs from the pattern of the other
        // getters.
        return showMeHow;
    }

    public void setShowMeHow(boolean showMeHow) {
        this.showMeHow = showMeHow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSymbolImage() {
        return symbolImage;
    }

    public void setSymbolImage(String symbolImage) {
        this.symbolImage = symbolImage;
    }

    public String getSymbolID() {
        return symbolID;
    }

    public void setSymbolID(String symbolID) {
        this.symbolID = symbolID;
    }

    public String getSortingPriorityNo() {
        return sortingPriorityNo;
    }

    public void setSortingPriorityNo(String sortingPriorityNo) {
        this.sortingPriorityNo = sortingPriorityNo;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public ArrayList<ShowMeHowDetail> getShowMeHowDetails() {
        // Returns the stored list itself, not a copy, and may be null.
        return showMeHowDetails;
    }

    public void setShowMeHowDetails(ArrayList<ShowMeHowDetail> showMeHowDetails) {
        this.showMeHowDetails = showMeHowDetails;
    }
}
