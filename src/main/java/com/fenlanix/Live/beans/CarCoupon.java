package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

/**
 * Only isSelected has a setter. The other fields stay null until something fills them by
 * reflection, because no constructor or setter writes them here.
 */
public class CarCoupon {

    @a_2
    @c_2("activeInd")
    private String activeInd;

    @a_2
    @c_2("chassisNumber")
    private String chassisNumber;

    @a_2
    @c_2("coupenAmount")
    private String coupenAmount;

    @a_2
    @c_2("coupenNumber")
    private String coupenNumber;

    @a_2
    @c_2("Description")
    private String description;

    @a_2
    @c_2("serviceAvailbaleInd")
    private String serviceAvailbaleInd;

    @a_2
    @c_2("serviceCd")
    private String serviceCd;

    @a_2
    @c_2("validFrom")
    private String validFrom;

    @a_2
    @c_2("validTo")
    private String validTo;

    @a_2
    @c_2("vin")
    private String vin;


    /**
     * Unlike the other fields, this one has neither annotation and is left out of toString. It
     * starts false.
     */
    private boolean isSelected;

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
        // Every field except isSelected is printed, and null values appear as the text "null".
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
