package com.fenlanix.Live.beans;

import bh.a_2;
import bh.c_2;

import java.util.List;

public class AppointmentHistoryDetailsDTO {

    /**
     * Null until set; nothing defaults it to an empty list, so callers check before iterating.
     */
    @a_2
    @c_2("AppointmentHistoryDetails")
    private List<AppointmentHistoryDetails> appointmentHistoryDetailsList;

    public List<AppointmentHistoryDetails> getAppointmentHistoryDetailsList() {
        return appointmentHistoryDetailsList;
    }

    public void setAppointmentHistoryDetailsList(List<AppointmentHistoryDetails> appointmentHistoryDetailsList) {
        this.appointmentHistoryDetailsList = appointmentHistoryDetailsList;
    }
}
