/*
 * Describes one coupon for a vehicle, filled by Gson from the keys named in each SerializedName.
 * It also carries a selection flag that only the code holding the object changes.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarCoupon {

    /**
     * Expose only takes effect on a Gson instance built with excludeFieldsWithoutExposeAnnotation;
     * with that setting, only annotated fields are read and written.
     */
    @Expose
    @SerializedName("activeInd")
    private String activeInd;

    @Expose
    @SerializedName("chassisNumber")
    private String chassisNumber;

    /**
     * The serialized names must match the incoming keys character for character, including
     * spelling and case, or the field stays null.
     */
    @Expose
    @SerializedName("coupenAmount")
    private String coupenAmount;

    @Expose
    @SerializedName("coupenNumber")
    private String coupenNumber;

    /**
     * Here the key starts with a capital letter while the field does not, because the
     * SerializedName value, not the field name, decides the match.
     */
    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("serviceAvailbaleInd")
    private String serviceAvailbaleInd;

    @Expose
    @SerializedName("serviceCd")
    private String serviceCd;

    @Expose
    @SerializedName("validFrom")
    private String validFrom;

    @Expose
    @SerializedName("validTo")
    private String validTo;

    @Expose
    @SerializedName("vin")
    private String vin;


    /**
     * Not annotated, so under Expose-only Gson it is neither read from nor written to JSON and
     * starts false for each parsed coupon; setSelected is its only writer.
     */
    private boolean isSelected;

    /**
     * None of the JSON fields has a setter, so their values come only from deserialization.
     */
    public String getActiveInd() {
        return activeInd;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public String getCoupenAmount() {
        return coupenAmount;
    }

    public String getCoupenNumber() {
        return coupenNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getServiceAvailbaleInd() {
        return serviceAvailbaleInd;
    }

    public String getServiceCd() {
        return serviceCd;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public String getVin() {
        return vin;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Lists the ten JSON fields and leaves out the selection flag.
        return
                "CarCoupon{" +
                        "chassisNumber = '" + chassisNumber + '\'' +
                        ",description = '" + description + '\'' +
                        ",coupenNumber = '" + coupenNumber + '\'' +
                        ",activeInd = '" + activeInd + '\'' +
                        ",coupenAmount = '" + coupenAmount + '\'' +
                        ",vin = '" + vin + '\'' +
                        ",serviceCd = '" + serviceCd + '\'' +
                        ",validFrom = '" + validFrom + '\'' +
                        ",serviceAvailbaleInd = '" + serviceAvailbaleInd + '\'' +
                        ",validTo = '" + validTo + '\'' +
                        "}";
    }
}
