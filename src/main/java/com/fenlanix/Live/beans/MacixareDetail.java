package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

import java.util.List;

/**
 * MaxiCareDTO refers to this class by this exact spelling.
 */
public class MacixareDetail {

    @a_2
    @c_2("Product")
    private String product;
    @a_2
    @c_2("Amount")
    private String amount;
    @a_2
    @c_2("Description")
    private String description;
    @a_2
    @c_2("BeforeImg")
    private String beforeImg;
    @a_2
    @c_2("AfterImg")
    private String afterImg;
    @a_2
    @c_2("ProductIcon")
    private String productIcon;
    /**
     * The six-argument constructor does not set this, so it stays null until setProductDetailsList
     * is called.
     */
    @a_2
    @c_2("ProductDetailsList")
    private List<MaxicareDetailsList> productDetailsList = null;
    /**
     * This has no annotations, unlike the other fields, and neither constructor sets it. It starts
     * false and changes only through setChecked.
     */
    private boolean checked;

    public MacixareDetail(){

    }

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

    /**
     * The amount is held as text, so parse it before any arithmetic and expect empty or malformed
     * values.
     */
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
