package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Wrapper holding the cluster indicator categories, each with its symbols.
 */
public class CategoriesResponseObj {
    @Expose
    @SerializedName("categories")
    private ArrayList<Category> categories = null;

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
