// Stand-in for the image-loader hook of the PDF viewer behind PdfyView (not served by a registry): the
// app supplies one (through viewer.EventRegistry) to load a page image into its view.
package loader;

import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void loadImage(String path, ImageView imageView);
}
