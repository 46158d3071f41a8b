/*
 * Holds one campaign record as twelve string values. Each value is read through a getter and
 * written through a setter that stores the argument as given, with no parsing or checks.
 */
package com.fenlanix.Live.beans;

public class CampaignsListData {

    /**
     * Dates, the active and collection flags and the priority are all kept as text, so any date
     * arithmetic, boolean test or numeric ordering has to parse these values at the caller.
     */
    private String AddDate;
    private String CardSource;
    private String EndDate;
    private String EventCode;
    private String EventId;
    private String EventName;
    private String IndicateAudience;
    /**
     * Stored as a string rather than a boolean, so a test must compare its text, and it is null
     * until the setter runs.
     */
    private String IsActive;
    private String Priority;
    private String ShowInCollection;
    private String SiteName;
    private String StartDate;

    public String getAddDate() {
        return AddDate;
    }

    public String getCardSource() {
        return CardSource;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEventCode() {
        return EventCode;
    }

    public String getEventId() {
        return EventId;
    }

    public String getEventName() {
        return EventName;
    }

    public String getIndicateAudience() {
        return IndicateAudience;
    }

    public String getIsActive() {
        return IsActive;
    }

    public String getPriority() {
        return Priority;
    }

    public String getShowInCollection() {
        return ShowInCollection;
    }

    public String getSiteName() {
        return SiteName;
    }

    public String getStartDate() {
        return StartDate;
    }

    /**
     * Setters keep null and empty values exactly as passed, and any field that was never set stays
     * null.
     */
    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public void setCardSource(String cardSource) {
        CardSource = cardSource;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEventCode(String eventCode) {
        EventCode = eventCode;
    }

    public void setEventId(String eventId) {
        EventId = eventId;
    }

    public void setEventName(String eventName) {
        EventName = eventName;
    }

    public void setIndicateAudience(String indicateAudience) {
        IndicateAudience = indicateAudience;
    }

    public void setIsActive(String isActive) {
        IsActive = isActive;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public void setShowInCollection(String showInCollection) {
        ShowInCollection = showInCollection;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }
}
