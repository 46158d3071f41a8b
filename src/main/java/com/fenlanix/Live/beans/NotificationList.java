/*
 * Holds one notification record as public string fields and carries it between Android components
 * through a Parcel. writeToParcel writes the 24 string fields in a fixed sequence, and the
 * protected constructor, used by CREATOR, reads them back in that same sequence. The getters and
 * setters only read and assign fields, with no validation or conversion. Flags such as read or
 * click state are kept as strings, so callers compare text rather than booleans.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationList implements Parcelable {

    public String DeletedType;
    public String userType;
    public String isNotificationClick;
    public String isNotificationRedirectClick;
    public String isViewClick;
    public String isViewRedirectClick;
    public String isLaterClick;
    public String Message;
    public String Title;
    public String Type;
    public String Subtitle;
    public String Date;
    public String ImageUrl;
    public String ChassisNumber;
    public String subjectType;
    public String redirect;
    public String RONo;
    public String Id;
    public String VideoUrl;
    public String ImageVideoType;
    public String RedirectLink;
    /**
     * Read state as text; setIsRead lets a caller change it locally, and the new value travels
     * with the object when it is next parcelled.
     */
    public String isRead;

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
     * names, only positions; swapping two lines here or there silently puts one field's value into
     * another. A null written on the other side comes back as null from readString.
     */
    protected NotificationList(Parcel in) {
        Message = in.readString();
        Title = in.readString();
        Type = in.readString();
        subjectType = in.readString();
        Date = in.readString();
        ImageUrl = in.readString();
        redirect = in.readString();
        RONo = in.readString();
        ChassisNumber = in.readString();
        Id = in.readString();
        VideoUrl = in.readString();
        DeletedType = in.readString();
        ImageVideoType = in.readString();
        userType = in.readString();
        RedirectLink = in.readString();
        isRead = in.readString();
        isNotificationClick = in.readString();
        isNotificationRedirectClick = in.readString();
        isViewClick = in.readString();
        isViewRedirectClick = in.readString();
        isLaterClick = in.readString();
        // SurveyID and ISSurvey are declared further down the class, but only their slot in this
        // sequence matters (22nd and 23rd), which must match writeToParcel.
        SurveyID = in.readString();
        ISSurvey = in.readString();
        Subtitle = in.readString();
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel, for
     * example when the object is passed in an Intent or Bundle.
     */
    public static final Creator<NotificationList> CREATOR = new Creator<NotificationList>() {
        @Override
        public NotificationList createFromParcel(Parcel in) {
            return new NotificationList(in);
        }

        @Override
        public NotificationList[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new NotificationList[size];
        }
    };

    public String getSurveyID() {
        return SurveyID;
    }

    /**
     * Declared after the constructor and CREATOR but still part of the parcelled state; any new
     * field added here also needs a matching read and write at the same position in both lists.
     */
    public String SurveyID;
    public String ISSurvey;

    public String getISSurvey() { return ISSurvey; }

    public String getMessage() {
        return Message;
    }

    public String getTitle() {
        return Title;
    }

    public String getType() {
        return Type;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public String getDate() {
        return Date;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getChassisNumber() {
        return ChassisNumber;
    }

    public String getRedirect() {
        return redirect;
    }
    public String getRONo() {
        return RONo;
    }

    public String getId() {
        return Id;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public String getDeletedType() {
        return DeletedType;
    }

    public String getImageVideoType() {
        return ImageVideoType;
    }

    public String getUserType() { return userType; }

    public String getRedirectLink() { return RedirectLink; }

    public String getIsRead() { return isRead; }

    public String getIsNotificationClick() {
        return isNotificationClick;
    }

    public String getIsNotificationRedirectClick() {
        return isNotificationRedirectClick;
    }

    public String getIsViewClick() {
        return isViewClick;
    }

    public String getIsViewRedirectClick() {
        return isViewRedirectClick;
    }

    public String getIsLaterClick() {
        return isLaterClick;
    }


    public void setMessage(String message) {
        Message = message;
    }

    public void setIsRead(String isRead) { this.isRead = isRead; }

    public void setRONo(String RONo) {
        this.RONo = RONo;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setChassisNumber(String chassisNumber) {
        ChassisNumber = chassisNumber;
    }

    public void setRedirectLink(String redirectLink) { RedirectLink = redirectLink; }

    /**
     * Returns Subtitle, the last value in the parcel stream; the field has no setter, so outside
     * direct field access it is set only by unparcelling.
     */
    public String getSubTitle() {
        return Subtitle;
    }

    public void setIsNotificationClick(String isNotificationClick) {
        this.isNotificationClick = isNotificationClick;
    }

    public void setIsNotificationRedirectClick(String isNotificationRedirectClick) {
        this.isNotificationRedirectClick = isNotificationRedirectClick;
    }

    public void setIsViewClick(String isViewClick) {
        this.isViewClick = isViewClick;
    }

    public void setIsViewRedirectClick(String isViewRedirectClick) {
        this.isViewRedirectClick = isViewRedirectClick;
    }

    public void setIsLaterClick(String isLaterClick) {
        this.isLaterClick = isLaterClick;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true because every field
        // written is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each writeString here pairs one to one with a readString in the constructor; adding or
        // removing a line needs the same change there.
        parcel.writeString(Message);
        parcel.writeString(Title);
        parcel.writeString(Type);
        parcel.writeString(subjectType);
        parcel.writeString(Date);
        parcel.writeString(ImageUrl);
        parcel.writeString(redirect);
        parcel.writeString(RONo);
        parcel.writeString(ChassisNumber);
        parcel.writeString(Id);
        parcel.writeString(VideoUrl);
        parcel.writeString(DeletedType);
        parcel.writeString(ImageVideoType);
        parcel.writeString(userType);
        parcel.writeString(RedirectLink);
        parcel.writeString(isRead);
        parcel.writeString(isNotificationClick);
        parcel.writeString(isNotificationRedirectClick);
        parcel.writeString(isViewClick);
        parcel.writeString(isViewRedirectClick);
        parcel.writeString(isLaterClick);
        parcel.writeString(SurveyID);
        parcel.writeString(ISSurvey);
        parcel.writeString(Subtitle);
    }
}
