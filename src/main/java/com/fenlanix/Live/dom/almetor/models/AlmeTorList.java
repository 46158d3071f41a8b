/*
 * Gson-mapped record for one category: each @SerializedName key fills the public field of the same
 * name, and the getters and setters read and write those fields directly. Sub-categories nest
 * below it as SubCategoryList entries, which in turn hold SubCategorySubList entries, so the same
 * status-and-order filtering repeats at each level. AlmeTorResponse.getAlmeTorListFilter uses
 * categoryStatus and categoryOrder to pick and rank categories, and getSubCategoryListFilter here
 * does the same for the next level down.
 */
package com.fenlanix.Live.dom.almetor.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlmeTorList {

    @SerializedName("categoryId")
    public int categoryId;
    @SerializedName("categoryName")
    public String categoryName;
    /**
     * Sort key for AlmeTorResponse.getAlmeTorListFilter, where lower values come first; a key
     * missing from the JSON leaves 0.
     */
    @SerializedName("categoryOrder")
    public int categoryOrder;
    @SerializedName("categoryPreviewImage")
    public String categoryPreviewImage;
    /**
     * Only categories with this true survive AlmeTorResponse.getAlmeTorListFilter; a missing key
     * reads as false, which drops the category there.
     */
    @SerializedName("categoryStatus")
    public boolean categoryStatus;
    @SerializedName("searchKeyWord")
    public String searchKeyWord;
    @SerializedName("subCategoryList")
    public List<SubCategoryList> subCategoryList;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public String getCategoryPreviewImage() {
        return categoryPreviewImage;
    }

    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    public List<SubCategoryList> getSubCategoryList() {
        return subCategoryList;
    }

    public List<SubCategoryList> getSubCategoryListBasedOnCategoryId(int categoryId) {
        List<SubCategoryList> subCategoryList = new ArrayList<>();
        for (SubCategoryList subCategoryListFilter: getSubCategoryList()) {

        }
        return subCategoryList;
    }

    /**
     * Applies the same rule as SubCategoryList.getSubCategorySubListFilter one level up. It keeps
     * entries with status true in a new list, sorted by subCategoryOrder ascending.
     * subCategoryList must be non-null; unlike in AlmeTorResponse, no null check guards it.
     */
    public List<SubCategoryList> getSubCategoryListFilter() {
        // A fresh list, so filtering and sorting never touch the parsed subCategoryList itself.
        List<SubCategoryList> subCategoryList = new ArrayList<>();
        for (SubCategoryList subCategoryListFilter : getSubCategoryList()) {
            if (subCategoryListFilter.isSubCategoryStatus()) {
                subCategoryList.add(subCategoryListFilter);
            }
        }
        // Sorts ascending by subCategoryOrder through subtraction: orders 4 and 1 give 3, so the
        // order-1 entry goes first, and input [4, 1, 2] ends as [1, 2, 4]; equal orders keep their
        // input order because Collections.sort is stable.
        Collections.sort(subCategoryList, new Comparator<SubCategoryList>() {
            @Override
            public int compare(SubCategoryList o1, SubCategoryList o2) {
                return o1.getSubCategoryOrder() - o2.getSubCategoryOrder();
            }
        });
        return subCategoryList;
    }

    public boolean isCategoryStatus() {
        return categoryStatus;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public void setCategoryPreviewImage(String categoryPreviewImage) {
        this.categoryPreviewImage = categoryPreviewImage;
    }

    public void setCategoryStatus(boolean categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setSubCategoryList(List<SubCategoryList> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }
}
