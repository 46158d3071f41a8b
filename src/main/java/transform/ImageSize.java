package transform;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Minimum size for a Picasso image request: an image smaller than width x height is scaled up,
 * keeping its aspect ratio, until it covers that size. A larger image passes through unchanged.
 */
public final class ImageSize implements Transformation {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source.getWidth() >= width && source.getHeight() >= height) {
            return source;
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
                Math.round(source.getHeight() * scale), true);
        if (scaled != source) {
            source.recycle();
        }
        return scaled;
    }

    @Override
    public String key() {
        return "minSize(" + width + "x" + height + ")";
    }
}
