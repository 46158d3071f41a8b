package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import bh.a_2;
import bh.c_2;

import java.util.ArrayList;

/**
 * Full detail for one symbol, including an optional list of show-me-how entries.
 */
public class SymbolDetail {
    @a_2
    @c_2("SymbolCode")
    private String symbolCode;
    @a_2
    @c_2("Description")
    private String description;
    @a_2
    @c_2("ShortDesc")
    private String shortDesc;
    @a_2
    @c_2("LongDesc")
    private String longDesc;
    /**
     * Primitive, so it reads false when never set and cannot be null, unlike the Boolean flags on
     * the DTOs.
     */
    @a_2
    @c_2("ShowMeHow")
    private boolean showMeHow;
    @a_2
    @c_2("Type")
    private String type;
    @a_2
    @c_2("SymbolImage")
    private String symbolImage;
    @a_2
    @c_2("SymbolID")
    private String symbolID;
    /**
     * Held as text, so comparing values directly orders them as strings: "10" sorts before "9".
     * Parse to a number before sorting by it.
     */
    @a_2
    @c_2("SortingPriorityNo")
    private String sortingPriorityNo;
    @a_2
    @c_2("SymbolName")
    private String symbolName;
    /**
     * Null unless set, independent of showMeHow. Nothing here keeps the flag and the list
     * consistent.
     */
    @a_2
    @c_2("showMeHowDetails")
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

    /**
     * Returns the held list itself, not a copy.
     */
    public ArrayList<ShowMeHowDetail> getShowMeHowDetails() {
        return showMeHowDetails;
    }

    public void setShowMeHowDetails(ArrayList<ShowMeHowDetail> showMeHowDetails) {
        this.showMeHowDetails = showMeHowDetails;
    }
}
