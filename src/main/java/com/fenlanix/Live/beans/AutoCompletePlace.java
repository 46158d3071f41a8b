/*
 * Holds one autocomplete suggestion as a description and a reference string. Gson can read both
 * from keys of the same names, and the class can be passed between Android components as a
 * Parcelable.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AutoCompletePlace implements Parcelable {
    public static final Creator<AutoCompletePlace> CREATOR = new Creator<AutoCompletePlace>() {
        @Override
        public AutoCompletePlace createFromParcel(Parcel in) {
            return new AutoCompletePlace(in);
        }

        @Override
        public AutoCompletePlace[] newArray(int size) {
            return new AutoCompletePlace[size];
        }
    };
    @SerializedName("description")
    private String description;

    @SerializedName("reference")
    private String reference;

    /**
     * This is the only constructor. It reads description and then reference, the same order
     * writeToParcel writes them, so the two strings keep their places.
     */
    protected AutoCompletePlace(Parcel in) {
        description = in.readString();
        reference = in.readString();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. Either string may be null, since Parcel.writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(description);
        parcel.writeString(reference);
    }
}
