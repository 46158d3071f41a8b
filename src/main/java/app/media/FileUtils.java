/*
 * Builds paths under the app's internal files directory and checks whether files exist, through an
 * eager singleton. Each path is the files directory, a separator and the given name, joined as
 * plain text.
 */
package app.media;

import android.content.Context;

import java.io.File;

public final class FileUtils {
    public static final FileUtils instance;

    private FileUtils() {
    }

    /**
     * Creates only the parent directories and never the final entry. For example, "media/a.mp4"
     * creates <files>/media and returns <files>/media/a.mp4. The result of mkdirs is not checked.
     */
    public final String ensurePathExists(Context context, String folderName) {
        File file = new File(this.getFilesDirPath(context) + folderName);
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
        }

        return file.getPath();
    }

    public final String getFilesDirPath(Context context) {
        String path;
        // A null context or files directory gives "", so later joins yield a relative path such as
        // just the given name.
        if (context != null && context.getFilesDir() != null) {
            path = context.getFilesDir().getPath() + File.separator;
        } else {
            path = "";
        }

        return path;
    }

    /**
     * Only joins the strings; unlike ensurePathExists, it creates no directories.
     */
    public final String resolvePath(Context mcontext, String entity) {
        return this.getFilesDirPath(mcontext) + entity;
    }

    public final boolean fileExists(String path) {
        return (new File(path)).exists();
    }

    static {
        instance = new FileUtils();
    }
}
