/*
 * Wraps one display title string; AlmeTorResponse collects these, and since equals is not
 * overridden, its duplicate check compares references.
 */
package com.fenlanix.Live.dom.almetor.models;

public class CategoryName {
    private String categoryNameDisplay;

    public CategoryName(String categoryNameDisplay){
        this.categoryNameDisplay = categoryNameDisplay;
    }

    public String getCategoryNameDisplay() {
        return categoryNameDisplay;
    }

    public void setCategoryNameDisplay(String categoryNameDisplay) {
        this.categoryNameDisplay = categoryNameDisplay;
    }
}
