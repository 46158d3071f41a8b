/*
 * Parcelable value holding a zip file path, an extraction path and an optional password.
 * writeToParcel writes zipPath, unZipPath and password in that order, and the Parcel constructor
 * reads them back in the same order, so the two must change together. When read back, null paths
 * become empty strings, while a null password stays null.
 */
package app.zip;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZipArchive implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final ZipArchiveCreator CREATOR = new ZipArchiveCreator(null);

    private final String unZipPath;
    private final String zipPath;

    private String password;

    // Default-argument form: when bit 4 of the mask is set, the third argument is null.
    public ZipArchive(String zipPath, String unZipPath, String password, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 gives 6 & 4 = 4 and drops the password, while mask 3 gives 0 and
        // keeps it.
        this(zipPath, unZipPath, (mask & 4) != 0 ? null : password);
    }

    public final String getUnZipPath() {
        return this.unZipPath;
    }

    public final String getZipPath() {
        return this.zipPath;
    }

    public ZipArchive(String zipPath, String unZipPath, String password) {
        this.zipPath = zipPath;
        this.unZipPath = unZipPath;
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.zipPath);
        parcel.writeString(this.unZipPath);
        parcel.writeString(this.password);
    }

    public static final class ZipArchiveCreator implements Creator<ZipArchive> {
        private ZipArchiveCreator() {
        }

        /**
         * Public route used by CREATOR; the marker argument is ignored.
         */
        public ZipArchiveCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public ZipArchive createFromParcel(Parcel parcel) {
            return new ZipArchive(parcel);
        }

        @Override
        public ZipArchive[] newArray(int i) {
            return new ZipArchive[i];
        }
    }

    public ZipArchive(Parcel parcel) {
        String zipPath = parcel.readString();
        String unZipPath = parcel.readString();
        // Replaces null with "" so getZipPath and getUnZipPath never return null after
        // unparceling.
        this.zipPath = zipPath == null ? "" : zipPath;
        this.unZipPath = unZipPath == null ? "" : unZipPath;
        this.password = parcel.readString();
    }
}
