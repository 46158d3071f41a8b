package com.fenlanix.Live.dom.almetor.models;

import bh.a_2;
import bh.c_2;

public class SubCategoryDescription {

    @a_2
    @c_2("assetName")
    private String assetName;

    @a_2
    @c_2("description")
    private String description;

    @a_2
    @c_2("descriptionName")
    private String descriptionName;

    /**
     * Like type, this defaults to 0 when it is never set.
     */
    @a_2
    @c_2("descriptionOrder")
    private int descriptionOrder;

    @a_2
    @c_2("type")
    private int type;

    public String getAssetName() {
        return assetName;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionName() {
        return descriptionName;
    }

    public int getDescriptionOrder() {
        return descriptionOrder;
    }

    public int getType() {
        return type;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionName(String descriptionName) {
        this.descriptionName = descriptionName;
    }

    public void setDescriptionOrder(int descriptionOrder) {
        this.descriptionOrder = descriptionOrder;
    }

    public void setType(int type) {
        this.type = type;
    }
}
