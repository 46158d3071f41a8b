/*
 * Describes one stored file record, with its identifiers, name, URL, type and dates, which Gson
 * fills from capitalized JSON keys. The record moves between Android components as a Parcelable.
 * writeToParcel sends every field as a string, including the two int fields, and the Parcel
 * constructor parses those two back with Integer.parseInt. Both methods keep the same nine-field
 * order, ending with ExpiryDate.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DocumentList implements Parcelable {
    public static final Creator<DocumentList> CREATOR = new Creator<DocumentList>() {
        @Override
        public DocumentList createFromParcel(Parcel in) {
            return new DocumentList(in);
        }

        @Override
        public DocumentList[] newArray(int size) {
            return new DocumentList[size];
        }
    };
    /**
     * Gson matches keys case-sensitively, so only the exact key "FileID" fills this field; a key
     * spelled "FileId" would be ignored.
     */
    @SerializedName("FileID")
    private int FileId;
    @SerializedName("FileName")
    private String FileName;
    @SerializedName("Description")
    private String Description;
    /**
     * An int, so a missing JSON key leaves it at 0 rather than null.
     */
    @SerializedName("UserRegId")
    private int UserRegId;
    @SerializedName("ChassisNumber")
    private String ChassisNumber;
    @SerializedName("Type")
    private String Type;
    @SerializedName("FileURL")
    private String FileURL;
    /**
     * Kept as the text received; no date parsing or format checking happens in this class.
     */
    @SerializedName("AddedOn")
    private String AddedOn;
    /**
     * ExpiryDate has no SerializedName annotation, unlike the other fields, but it is still parceled, in last
     * position.
     */
    private String ExpiryDate;


    protected DocumentList(Parcel in) {
        // The int travels as decimal text: String.valueOf(42) writes "42", and parseInt reads it
        // back as 42, negative values included. Integer.parseInt throws NumberFormatException if
        // this slot holds null or non-numeric text. A Parcel written by this class always holds
        // String.valueOf output here, so the slot is never null in that case.
        FileId = Integer.parseInt(in.readString());
        FileName = in.readString();
        Description = in.readString();
        UserRegId = Integer.parseInt(in.readString());
        ChassisNumber = in.readString();
        Type = in.readString();
        FileURL = in.readString();
        AddedOn = in.readString();
        ExpiryDate = in.readString();
    }

    /**
     * Leaves both int fields at 0 and every string field null until the setters or Gson fill them.
     */
    public DocumentList() {

    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }

    public String getChassisNumber() {
        return ChassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        ChassisNumber = chassisNumber;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getFileId() {
        return FileId;
    }

    public void setFileId(int fileId) {
        FileId = fileId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFileURL() {
        return FileURL;
    }

    public void setFileURL(String fileURL) {
        FileURL = fileURL;
    }

    public int getUserRegId() {
        return UserRegId;
    }

    public void setUserRegId(int userRegId) {
        UserRegId = userRegId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The ints are written as text to match the parseInt calls in the Parcel constructor; the
        // order of all nine writes mirrors those reads.
        parcel.writeString(String.valueOf(this.FileId));
        parcel.writeString(this.FileName);
        parcel.writeString(this.Description);
        parcel.writeString(String.valueOf(this.UserRegId));
        parcel.writeString(this.ChassisNumber);
        parcel.writeString(this.Type);
        parcel.writeString(this.FileURL);
        parcel.writeString(this.AddedOn);
        parcel.writeString(this.ExpiryDate);

    }
}
