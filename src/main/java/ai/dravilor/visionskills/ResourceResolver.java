/*
 * Copies app assets into a subdirectory of the app cache directory and returns their absolute
 * paths, and deletes such copies. The app context comes from VisionSkillsManager.getAppContext.
 * Each public method first resolves the directory through createTargetDir, which creates it when
 * missing.
 */
package ai.dravilor.visionskills;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class ResourceResolver {
    private static final String TAG = ResourceResolver.class.getSimpleName();

    /**
     * The asset name is used as a path relative to targetDir.
     */
    private static String copyAssetToDir(AssetManager assetManager, String assetFileName, String targetDir, boolean forceOverwrite) throws IOException {
        File targetFile = new File(targetDir, assetFileName);

        // Without forceOverwrite an existing copy is returned as is, even if the asset has
        // changed.
        if (targetFile.exists()) {
            if (forceOverwrite == false) {
                return targetFile.getAbsolutePath();
            } else {
                // A failed delete is only logged; the copy continues and FileOutputStream then
                // writes over the existing file.
                if (true == targetFile.delete()) {
                    VSLog.d(TAG, "Asset file deleted and will be overwritten");
                } else {
                    VSLog.e(TAG, "Asset file deletion failed");
                }
            }
        }

        InputStream is = null;
        OutputStream os = null;
        try {
            is = assetManager.open(assetFileName, AssetManager.ACCESS_BUFFER);
            os = new FileOutputStream(targetFile);
            copyStream(is, os);
            // Each stream is closed and nulled in the try, so finally closes only a stream left
            // open by an exception.
            is.close();
            is = null;
            os.flush();
            os.close();
            os = null;
        } finally {
            if (is != null) {
                is.close();
            }
            if (os != null) {
                os.close();
            }
        }
        return targetFile.getAbsolutePath();
    }

    /**
     * Reads in 4096-byte chunks until read returns -1 and returns the byte total; a 10000-byte
     * asset copies as 4096, 4096 and 1808.
     */
    private static int copyStream(InputStream is, OutputStream os) throws IOException {
        int sz = 0;
        byte[] buf = new byte[4096];
        while (true) {
            int read = is.read(buf);
            if (read < 0) {
                break;
            }
            os.write(buf, 0, read);
            sz += read;
        }

        return sz;
    }

    /**
     * Returns the absolute path, or an empty string after logging when the directory cannot be
     * made; mkdirs runs only when exists is false.
     */
    private static String createTargetDir(Context context, String targetDir) {
        File outputDir = new File(context.getCacheDir(), targetDir);
        if (false == outputDir.exists() &&
                false == outputDir.mkdirs()) {
            String errorMsg = "Unable to create a VisionSkill resource directory in the app local storage";
            VSLog.e(TAG, errorMsg);
            return "";
        }

        return outputDir.getAbsolutePath();
    }

    /**
     * Depth-first: children are deleted before their directory, since File.delete fails on a
     * non-empty directory; only the top-level result is returned.
     */
    private static boolean deleteFilesRecursively(File location) {
        if (location.isDirectory()) {
            for (File child : location.listFiles()) {
                deleteFilesRecursively(child);
            }
        }
        return location.delete();
    }

    public static String extractAsset(String assetFile, String targetDir, boolean forceOverwrite) throws IOException {
        VSLog.d(TAG, "extractAsset called with " + targetDir);
        String targetDirPath = createTargetDir(VisionSkillsManager.getAppContext(), targetDir);
        return copyAssetToDir(VisionSkillsManager.getAppContext().getAssets(), assetFile, targetDirPath, forceOverwrite);
    }

    public static AssetManager getAssetManager() {
        VSLog.d(TAG, "getAssetManager called");
        return VisionSkillsManager.getAppContext().getAssets();
    }

    public static void removeAllExtractedAssets(String targetDir) {
        VSLog.d(TAG, "removeAllExtractedAssets called with " + targetDir);
        // Going through createTargetDir creates the directory if missing, and the recursive delete
        // then removes the directory itself too.
        String targetDirPath = createTargetDir(VisionSkillsManager.getAppContext(), targetDir);

        if (targetDirPath.length() > 0) {
            deleteFilesRecursively(new File(targetDirPath));
        }
    }

    /**
     * Returns false when the directory cannot be made or the file is absent; otherwise it returns
     * the result of File.delete.
     */
    public static boolean removeExtractedAsset(String assetFile, String targetDir) {
        VSLog.d(TAG, "removeExtractedAsset called with " + assetFile);
        String targetDirPath = createTargetDir(VisionSkillsManager.getAppContext(), targetDir);

        if (targetDirPath.length() > 0) {
            File assetFileToDelete = new File(targetDirPath, assetFile);
            if (assetFileToDelete.exists()) {
                return assetFileToDelete.delete();
            }
        }

        return false;
    }
}
