package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a master list (CommonMasterDTO): a display name and the value sent back. checked
 * marks the entry picked in a selection sheet; it is not part of the reply.
 */
public class CommonMaster {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("isActive")
    private boolean isActive;

    private boolean checked;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
