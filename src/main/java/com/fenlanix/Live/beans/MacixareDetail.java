/*
 * Describes one product in a list response: name, amount, description, before, after and icon
 * image strings, and a nested list of MaxicareDetailsList. Gson fills the JSON-keyed fields, while
 * the checked flag is local selection state that screens toggle with setChecked.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MacixareDetail {

    @Expose
    @SerializedName("Product")
    private String product;
    @Expose
    @SerializedName("Amount")
    private String amount;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("BeforeImg")
    private String beforeImg;
    @Expose
    @SerializedName("AfterImg")
    private String afterImg;
    @Expose
    @SerializedName("ProductIcon")
    private String productIcon;
    /**
     * Has no initialiser, so the details list is null whenever the key is absent or the
     * six-argument constructor is used.
     */
    @Expose
    @SerializedName("ProductDetailsList")
    private List<MaxicareDetailsList> productDetailsList = null;
    private boolean checked;

    /**
     * This empty constructor lets Gson create the object before it sets fields by reflection.
     */
    public MacixareDetail(){

    }

    /**
     * Builds an entry in code without JSON; amount stays a string and is neither parsed nor
     * checked.
     */
    public MacixareDetail(String product, String amount, String description, String beforeImg, String afterImg, String productIcon) {
        this.product = product;
        this.amount = amount;
        this.description = description;
        this.beforeImg = beforeImg;
        this.afterImg = afterImg;
        this.productIcon = productIcon;
    }

    public String getAfterImg() {
        return afterImg;
    }

    public String getAmount() {
        return amount;
    }

    public String getBeforeImg() {
        return beforeImg;
    }

    public String getDescription() {
        return description;
    }

    public String getProduct() {
        return product;
    }

    public List<MaxicareDetailsList> getProductDetailsList() {
        return productDetailsList;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAfterImg(String afterImg) {
        this.afterImg = afterImg;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeforeImg(String beforeImg) {
        this.beforeImg = beforeImg;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductDetailsList(List<MaxicareDetailsList> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }
}
