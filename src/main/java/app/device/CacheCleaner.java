/*
 * Deletes the app's cache directory tree on a new background thread and returns the
 * files-directory path. The eagerly built INSTANCE does the recursive deletion, and its private
 * constructor sets the static pendingItems to a new empty list.
 */
package app.device;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CacheCleaner {

    public static final CacheCleaner INSTANCE = new CacheCleaner();
    public static List pendingItems;

    private CacheCleaner() {
        pendingItems = new ArrayList();
    }

    public static final String getFilesDirPath(Context mcontext) {
        return mcontext.getFilesDir().getPath();
    }

    private static final void clearCacheDir(Context context) {
        try {
            File cacheDir = context.getCacheDir();

            // The cache directory itself is removed as well as its contents; any exception is
            // caught here, so the background thread ends without reporting anything.
            INSTANCE.deleteRecursive(cacheDir);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * The deletion runs on a background thread. A null context does nothing.
     */
    public final void clearCacheAsync(Context context) {
        if (context != null) {
            new Thread(() -> clearCacheDir(context)).start();
        }
    }


    /**
     * Depth-first: children are deleted before their parent, and the first child that fails
     * returns false at once, leaving its remaining siblings and the parent in place. A null or
     * nonexistent path returns false; if list() yields null the loop throws, the catch prints it,
     * and false is returned.
     */
    public final boolean deleteRecursive(File file) {
        boolean prudent = false;
        try {
            if (file != null) {
                if (file.isDirectory()) {
                    String[] stringPays = file.list();
                    for (String p : stringPays) {
                        if (deleteRecursive(new File(file, p)) == false) {
                            return false;
                        }
                    }
                    prudent = file.delete();
                } else if (file.isFile()) {
                    prudent = file.delete();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return prudent;
    }
}
