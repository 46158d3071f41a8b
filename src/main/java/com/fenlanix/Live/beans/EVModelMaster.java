/*
 * Holds one model description that Gson reads from the "ModelDescription" key; the field stays
 * null when that key is missing.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EVModelMaster {
    @Expose
    @SerializedName("ModelDescription")
    private String modelDescription;

    public String getModelDescription() {
        return modelDescription;
    }

    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

}
