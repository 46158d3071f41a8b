/*
 * Gson-mapped sub-category record, with private fields filled from their @SerializedName keys and
 * plain getters and setters. Besides its own name, image and search keyword it carries a list of
 * SubCategoryDescription entries and a nested list of SubCategorySubList entries.
 * getSubCategorySubListFilter turns that nested list into the active entries in display order,
 * mirroring the filters in AlmeTorList and AlmeTorResponse.
 */
package com.fenlanix.Live.dom.almetor.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A sub-category inside a category. subCategoryOrder and subCategoryStatus drive
 * AlmeTorList.getSubCategoryListFilter, and each entry holds its own sub-list.
 */
public class SubCategoryList {

    @SerializedName("searchKeyWord")
    private String searchKeyWord;
    /**
     * Holds entries of the shared SubCategoryDescription type; nothing in this class filters or
     * sorts them.
     */
    @SerializedName("subCategoryDescription")
    private List<SubCategoryDescription> subCategoryDescription;

    @SerializedName("subCategoryId")
    private int subCategoryId;

    @SerializedName("subCategoryName")
    private String subCategoryName;

    @SerializedName("subCategoryOrder")
    private int subCategoryOrder;

    @SerializedName("subCategoryPreviewImage")
    private String subCategoryPreviewImage;

    @SerializedName("subCategoryStatus")
    private boolean subCategoryStatus;

    /**
     * Holds every parsed entry, active or not; getSubCategorySubListFilter is the filtered,
     * ordered view.
     */
    @SerializedName("subCategorySubList")
    private List<SubCategorySubList> subCategorySubList;

    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    public List<SubCategoryDescription> getSubCategoryDescription() {
        return subCategoryDescription;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public int getSubCategoryOrder() {
        return subCategoryOrder;
    }

    public String getSubCategoryPreviewImage() {
        return subCategoryPreviewImage;
    }

    public List<SubCategorySubList> getSubCategorySubList() {
        return subCategorySubList;
    }

    /**
     * Builds a new list of the entries whose subCategorySubStatus is true, leaving the parsed list
     * unchanged. subCategorySubList must be non-null, since the for-each loop over a null list
     * throws NullPointerException.
     */
    public List<SubCategorySubList> getSubCategorySubListFilter() {
        List<SubCategorySubList> subCategorySubList = new ArrayList<>();
        for (SubCategorySubList subCategorySubListFilter : getSubCategorySubList()) {
            if (subCategorySubListFilter.isSubCategorySubStatus()) {
                subCategorySubList.add(subCategorySubListFilter);
            }
        }
        // Sorts ascending by subCategorySubOrder through subtraction: orders 7 and 3 give 4, so 3
        // sorts first, and [7, 3, 5] becomes [3, 5, 7]; ties keep input order because
        // Collections.sort is stable.
        Collections.sort(subCategorySubList, new Comparator<SubCategorySubList>() {
            @Override
            public int compare(SubCategorySubList o1, SubCategorySubList o2) {
                return o1.getSubCategorySubOrder() - o2.getSubCategorySubOrder();
            }
        });

        return subCategorySubList;
    }

    public boolean isSubCategoryStatus() {
        return subCategoryStatus;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setSubCategoryDescription(List<SubCategoryDescription> subCategoryDescription) {
        this.subCategoryDescription = subCategoryDescription;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setSubCategoryOrder(int subCategoryOrder) {
        this.subCategoryOrder = subCategoryOrder;
    }

    public void setSubCategoryPreviewImage(String subCategoryPreviewImage) {
        this.subCategoryPreviewImage = subCategoryPreviewImage;
    }

    public void setSubCategoryStatus(boolean subCategoryStatus) {
        this.subCategoryStatus = subCategoryStatus;
    }

    public void setSubCategorySubList(List<SubCategorySubList> subCategorySubList) {
        this.subCategorySubList = subCategorySubList;
    }
}
