// Stand-in for the image-loader registry of the PDF viewer behind PdfyView (not served by a registry):
// holds the app's ImageLoader, which pages.PageAdapter uses to show rendered pages.
package viewer;

import loader.ImageLoader;

public final class EventRegistry {
    public static final EventRegistry INSTANCE = new EventRegistry();
    private volatile ImageLoader imageLoader;

    private EventRegistry() {
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
