/*
 * Carries one download's url, folder and file name across a Parcel, for example inside a Bundle.
 * writeToParcel and createFromParcel handle the three strings in the same order, and that order
 * must stay matched.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One file to download: its url, the folder and the file name it is saved under. */
public final class StringTriple implements Parcelable {
    private final String firstValue;
    private final String secondValue;
    private final String thirdValue;

    public StringTriple(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstValue);
        dest.writeString(secondValue);
        dest.writeString(thirdValue);
    }

    public static final Creator<StringTriple> CREATOR = new Creator<StringTriple>() {
        @Override
        public StringTriple createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each readString fills the field that
            // writeToParcel wrote in that position.
            return new StringTriple(in.readString(), in.readString(), in.readString());
        }

        @Override
        public StringTriple[] newArray(int size) {
            return new StringTriple[size];
        }
    };
}
