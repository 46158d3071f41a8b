/*
 * Carries the list of past appointments that Gson reads from the AppointmentHistoryDetails key.
 * The list has no initializer, so it is null, not empty, when the key is missing.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentHistoryDetailsDTO {

    @Expose
    @SerializedName("AppointmentHistoryDetails")
    private List<AppointmentHistoryDetails> appointmentHistoryDetailsList;

    public List<AppointmentHistoryDetails> getAppointmentHistoryDetailsList() {
        return appointmentHistoryDetailsList;
    }

    public void setAppointmentHistoryDetailsList(List<AppointmentHistoryDetails> appointmentHistoryDetailsList) {
        this.appointmentHistoryDetailsList = appointmentHistoryDetailsList;
    }
}
