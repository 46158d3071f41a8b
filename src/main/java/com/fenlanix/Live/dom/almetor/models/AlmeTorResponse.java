/*
 * Top-level response holding the parsed category list under the "AlmeTorList" key plus a separate
 * list of CategoryName titles. getAlmeTorListFilter gives callers the active categories in display
 * order without changing almeTorList. The titles list is seeded by the one-argument constructor
 * and grown by addCategoryegListTitle, which only appends once that seed exists.
 */
package com.fenlanix.Live.dom.almetor.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlmeTorResponse {
    @SerializedName("AlmeTorList")
    private List<AlmeTorList> almeTorList;

    private List<CategoryName> categoryNames = new ArrayList<>();

    public AlmeTorResponse() {
    }

    public AlmeTorResponse(CategoryName cateptegoryNameList){
        categoryNames = new ArrayList<>();
        categoryNames.add(cateptegoryNameList);
    }

    /**
     * Appends only when the list is already non-empty, so after the no-argument constructor every
     * call is ignored; contains relies on CategoryName's inherited equals, so it skips only the
     * very same instance, not another one with equal text.
     */
    public void addCategoryegListTitle(CategoryName categoryNameList){
            if (categoryNames != null && categoryNames.size() > 0) {
                if (!categoryNames.contains(categoryNameList)) {
                    categoryNames.add(categoryNameList);
                }
            }
    }

    /**
     * Returns the live list, so changes made by callers show up here.
     */
    public List<CategoryName> getCategoryNames(){
        if (categoryNames != null){
            return categoryNames;
        }
        return null;
    }

    public List<AlmeTorList> getAlmeTorList() {
        return almeTorList;
    }

    /**
     * A null almeTorList yields an empty list. Otherwise the result holds the active
     * categories, sorted by categoryOrder ascending in a stable sort.
     */
    public List<AlmeTorList> getAlmeTorListFilter() {
        List<AlmeTorList> almeTorList = new ArrayList<>();
        if (getAlmeTorList() != null) {
            for (AlmeTorList almeTorListFilter : getAlmeTorList()) {
                if (almeTorListFilter.isCategoryStatus()) {
                    almeTorList.add(almeTorListFilter);
                }
            }
        }
        Collections.sort(almeTorList, new Comparator<AlmeTorList>() {
            @Override
            public int compare(AlmeTorList o1, AlmeTorList o2) {
                return o1.getCategoryOrder() - o2.getCategoryOrder();
            }
        });
        return almeTorList;
    }


    public void setAlmeTorList(List<AlmeTorList> almeTorList) {
        this.almeTorList = almeTorList;
    }


}
