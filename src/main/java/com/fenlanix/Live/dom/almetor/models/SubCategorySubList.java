/*
 * Gson-mapped leaf record under SubCategoryList, with plain getters and setters.
 * SubCategoryList.getSubCategorySubListFilter keeps only entries whose subCategorySubStatus is
 * true and orders them by subCategorySubOrder. Its description entries reuse the
 * SubCategoryDescription type.
 */
package com.fenlanix.Live.dom.almetor.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCategorySubList {

    @SerializedName("searchKeyWord")
    private String searchKeyWord;

    @SerializedName("subCategorySubDescription")
    private List<SubCategoryDescription> subCategorySubDescription;

    @SerializedName("subCategorySubId")
    private int subCategorySubId;

    /**
     * The only field with an initializer: Gson builds this class through its implicit no-argument
     * constructor, so when the JSON lacks the key the name stays the initial empty string instead
     * of null, while the other String fields stay null.
     */
    @SerializedName("subCategorySubName")
    private String subCategorySubName = "" ;

    /**
     * Sort key for the filter in SubCategoryList; a missing key leaves 0, which places the entry
     * ahead of any with a positive order.
     */
    @SerializedName("subCategorySubOrder")
    private int subCategorySubOrder;

    @SerializedName("subCategorySubPreviewImage")
    private String subCategorySubPreviewImage;

    /**
     * Entries with false, including those whose key is missing, are dropped by
     * SubCategoryList.getSubCategorySubListFilter.
     */
    @SerializedName("subCategorySubStatus")
    private boolean subCategorySubStatus;

    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    public List<SubCategoryDescription> getSubCategorySubDescription() {
        return subCategorySubDescription;
    }

    public int getSubCategorySubId() {
        return subCategorySubId;
    }

    public String getSubCategorySubName() {
        return subCategorySubName;
    }

    public int getSubCategorySubOrder() {
        return subCategorySubOrder;
    }

    public String getSubCategorySubPreviewImage() {
        return subCategorySubPreviewImage;
    }

    public boolean isSubCategorySubStatus() {
        return subCategorySubStatus;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setSubCategorySubDescription(List<SubCategoryDescription> subCategorySubDescription) {
        this.subCategorySubDescription = subCategorySubDescription;
    }

    public void setSubCategorySubId(int subCategorySubId) {
        this.subCategorySubId = subCategorySubId;
    }

    public void setSubCategorySubName(String subCategorySubName) {
        this.subCategorySubName = subCategorySubName;
    }

    public void setSubCategorySubOrder(int subCategorySubOrder) {
        this.subCategorySubOrder = subCategorySubOrder;
    }

    public void setSubCategorySubPreviewImage(String subCategorySubPreviewImage) {
        this.subCategorySubPreviewImage = subCategorySubPreviewImage;
    }

    public void setSubCategorySubStatus(boolean subCategorySubStatus) {
        this.subCategorySubStatus = subCategorySubStatus;
    }
}
