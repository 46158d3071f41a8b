/*
 * Small helpers behind an eager singleton: dp-to-pixel conversion, epoch-millisecond expiry times
 * and taking one frame from a video. buildTimeToken and isExpired work as a pair. The token is now
 * plus N seconds in milliseconds, as text, and isExpired compares such a millisecond value with
 * the current time.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class AppUtils {
    public static final AppUtils instance;

    private AppUtils() {
    }

    public final int dpToPx(int dp, Context context) {
        // Rounds dp times the screen density: 16 dp at density 2.75 is 44.0, giving 44; 15 dp at
        // 1.5 is 22.5, which rounds to 23.
        dp = Math.round((float) dp * context.getResources().getDisplayMetrics().density);
        return dp;
    }

    public final String buildTimeToken(int seconds) {
        // With seconds = 60 and a current time of 1,000,000 ms, the result is "1060000".
        return String.valueOf(TimeUnit.SECONDS.toMillis((long) seconds) + System.currentTimeMillis());
    }

    public final Bitmap extractVideoFrame(String videoUrl) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The empty map means no extra request headers are sent for a network source.
                retriever.setDataSource(videoUrl, new HashMap());
                // Asks for the sync frame nearest 1,000,000 µs (1 second); 2 is
                // MediaMetadataRetriever.OPTION_CLOSEST_SYNC.
                return retriever.getFrameAtTime(1000000L, 2);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                // Runs on both the return path and the exception path, so the retriever is
                // released either way.
                retriever.release();
            }
            // Reached only after setDataSource or getFrameAtTime threw IllegalArgumentException.
            return null;
        } catch (Throwable thrown) {
            // release() may declare a checked IOException; pass it on unchecked
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isExpired(long time) {
        // The comparison is strict, so a time equal to the current millisecond does not yet count
        // as expired.
        return System.currentTimeMillis() > time;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        instance = new AppUtils();
    }
}
