/*
 * Describes one campaign entry as sixteen string fields covering identity, dates, display
 * settings, image, redirect link, title and message. Gson maps the fields from JSON, and Android
 * components pass instances between them as Parcelables. The protected Parcel constructor and
 * writeToParcel share one field order, so both must change together.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Campaign implements Parcelable {
    /**
     * Android calls this creator to rebuild instances. newArray only allocates the array, leaving
     * every slot null.
     */
    public static final Creator<Campaign> CREATOR = new Creator<Campaign>() {
        @Override
        public Campaign createFromParcel(Parcel in) {
            return new Campaign(in);
        }

        @Override
        public Campaign[] newArray(int size) {
            return new Campaign[size];
        }
    };
    @Expose
    @SerializedName("EventId")
    private String eventId;
    @Expose
    @SerializedName("EventName")
    private String eventName;
    @Expose
    @SerializedName("CardSource")
    private String cardSource;
    @Expose
    @SerializedName("EventCode")
    private String eventCode;
    /**
     * Start and end dates stay as raw strings. Comparing them with a current time needs parsing in
     * whatever format was received.
     */
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    /**
     * Flags and ordering values such as isActive, priority and showInCollection are strings too.
     * When compared as strings, "10" comes before "9".
     */
    @Expose
    @SerializedName("IsActive")
    private String isActive;
    @Expose
    @SerializedName("Priority")
    private String priority;
    @Expose
    @SerializedName("ShowInCollection")
    private String showInCollection;
    @Expose
    @SerializedName("SiteName")
    private String siteName;
    @Expose
    @SerializedName("IndicateAudience")
    private String indicateAudience;
    @Expose
    @SerializedName("AddDate")
    private String addDate;
    @Expose
    @SerializedName("ImageSource")
    private String imageSource;
    /**
     * The link is stored exactly as received; nothing here checks its form.
     */
    @Expose
    @SerializedName("RedirectUrl")
    private String redirectUrl;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * Reads sixteen strings, from eventId to message, in the order writeToParcel writes them.
     * Because every value is a string, a skipped read shifts values silently. For example,
     * dropping the eventName read would put the event name into cardSource.
     */
    protected Campaign(Parcel in) {
        eventId = in.readString();
        eventName = in.readString();
        cardSource = in.readString();
        eventCode = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        isActive = in.readString();
        priority = in.readString();
        showInCollection = in.readString();
        siteName = in.readString();
        indicateAudience = in.readString();
        addDate = in.readString();
        imageSource = in.readString();
        redirectUrl = in.readString();
        title = in.readString();
        message = in.readString();
    }

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getCardSource() {
        return cardSource;
    }

    public void setCardSource(String cardSource) {
        this.cardSource = cardSource;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public String getIndicateAudience() {
        return indicateAudience;
    }

    public void setIndicateAudience(String indicateAudience) {
        this.indicateAudience = indicateAudience;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getShowInCollection() {
        return showInCollection;
    }

    public void setShowInCollection(String showInCollection) {
        this.showInCollection = showInCollection;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sixteen fields in the constructor's order. Null strings pass through,
     * because Parcel.writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(eventId);
        parcel.writeString(eventName);
        parcel.writeString(cardSource);
        parcel.writeString(eventCode);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(isActive);
        parcel.writeString(priority);
        parcel.writeString(showInCollection);
        parcel.writeString(siteName);
        parcel.writeString(indicateAudience);
        parcel.writeString(addDate);
        parcel.writeString(imageSource);
        parcel.writeString(redirectUrl);
        parcel.writeString(title);
        parcel.writeString(message);
    }
}
