package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

/**
 * Holds a single model description string, which stays null until set.
 */
public class EVModelMaster {
    @a_2
    @c_2("ModelDescription")
    private String modelDescription;

    public String getModelDescription() {
        return modelDescription;
    }

    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

}
