/*
 * Groups two string lists, one date string and a selected position. The fields are package-visible
 * and carry no serialization annotations.
 */
package com.fenlanix.Live.beans;

import java.util.List;

public class Booking_collection {
    List<String> alreadyalotid;
    List<String> timelist;
    /**
     * Starts as an empty string rather than null. getDateList and setDateList read and write this
     * single string despite their names.
     */
    String date = "";
    /**
     * Stays -1 until setSelectedPosition runs. Since -1 is outside any list index, callers can
     * tell that no position has been set.
     */
    int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public List<String> getAlreadyalotid() {
        return alreadyalotid;
    }

    public void setAlreadyalotid(List<String> alreadyalotid) {
        this.alreadyalotid = alreadyalotid;
    }

    public List<String> getTimeList() {
        return timelist;
    }

    public void setTimeList(List<String> timelist) {
        this.timelist = timelist;
    }

    public String getDateList() {
        return date;
    }

    public void setDateList(String date) {
        this.date = date;
    }
}
