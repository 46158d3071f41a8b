/*
 * Holds a profile reply: a success indicator, a message code, a message, one ProfileDetails object
 * and an array of VehicleDetails. Its fields carry no serialized names, so a JSON mapper would use
 * the field names themselves as keys.
 */
package com.fenlanix.Live.beans;

public class GetUserProfile {


    /**
     * The success indicator is a String, not a boolean, so callers compare its text.
     */
    private String IsSuccessful;
    private String messagecode;
    private String message;
    /**
     * These two fields share their type names. That is legal Java, but renaming a field changes
     * the JSON key a reflective mapper expects.
     */
    private ProfileDetails ProfileDetails;
    private VehicleDetails[] VehicleDetails;

    public String getIsSuccessful() {
        return IsSuccessful;
    }

    public void setIsSuccessful(String IsSuccessful) {
        this.IsSuccessful = IsSuccessful;
    }

    public String getMessagecode() {
        return messagecode;
    }

    public void setMessagecode(String messagecode) {
        this.messagecode = messagecode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProfileDetails getProfileDetails() {
        return ProfileDetails;
    }

    public void setProfileDetails(ProfileDetails ProfileDetails) {
        this.ProfileDetails = ProfileDetails;
    }

    /**
     * Returns the stored array itself, so element changes made by a caller affect this object. The
     * value may be null when nothing was set.
     */
    public VehicleDetails[] getVehicleDetails() {
        return VehicleDetails;
    }

    public void setVehicleDetails(VehicleDetails[] VehicleDetails) {
        this.VehicleDetails = VehicleDetails;
    }
}
