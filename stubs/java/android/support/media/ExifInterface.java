// Stand-in for the support library's android.support.media.ExifInterface (com.android.support:exifinterface,
// not served), which Picasso 2.71828 reads when it loads a file:// image. Hands each call to the platform's
// android.media.ExifInterface.
package android.support.media;

import java.io.IOException;

public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
