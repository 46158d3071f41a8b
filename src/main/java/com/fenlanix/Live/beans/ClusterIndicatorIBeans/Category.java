package com.fenlanix.Live.beans.ClusterIndicatorIBeans;

import bh.a_2;
import bh.c_2;

import java.util.ArrayList;

/**
 * One category from the response, with its list of symbols.
 */
public class Category {
    @a_2
    @c_2("CategoryName")
    private String categoryName;
    @a_2
    @c_2("CategoryDescription")
    private String categoryDesc;
    @a_2
    @c_2("CategoryCode")
    private String categoryCode;
    /**
     * Starts null and stays null unless set, so check it before iterating.
     */
    @a_2
    @c_2("symbolsList")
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
        // Returns the held list itself, not a copy, so changes the caller makes show up in this
        // object.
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
