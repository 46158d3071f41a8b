/*
 * Data holder for one category from a JSON response, mapped by Gson: its name, description, code
 * and the list of Symbol entries under the "symbolsList" key.
 */
package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {
    @Expose
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * The JSON key "CategoryDescription" fills a field with a different name, so renaming the
     * field keeps the mapping but changing the key string breaks it.
     */
    @Expose
    @SerializedName("CategoryDescription")
    private String categoryDesc;
    @Expose
    @SerializedName("CategoryCode")
    private String categoryCode;
    /**
     * Stays null when the key is missing from the JSON, so callers must null-check before
     * iterating.
     */
    @Expose
    @SerializedName("symbolsList")
    private ArrayList<Symbol> symbols = null;

    /**
     * 
     * @return
     *     The categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * 
     * @param categoryName
     *     The CategoryName
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * 
     * @return
     *     The categoryDesc
     */
    public String getCategoryDesc() {
        return categoryDesc;
    }

    /**
     * 
     * @param categoryDesc
     *     The CategoryDescription
     */
    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    /**
     * 
     * @return
     *     The categoryCode
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * 
     * @param categoryCode
     *     The CategoryCode
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * 
     * @return
     *     The symbols
     */
    public ArrayList<Symbol> getSymbols() {
        // Returns the stored list itself, so changes made through it change this Category.
        return symbols;
    }

    /**
     * 
     * @param symbols
     *     The symbolsList
     */
    public void setSymbols(ArrayList<Symbol> symbols) {
        this.symbols = symbols;
    }

}
