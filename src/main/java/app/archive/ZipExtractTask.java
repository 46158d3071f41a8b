/*
 * Unpacks a zip archive on a background thread through AsyncTask and reports progress, success or
 * failure to an optional ExtractListener on the main thread. A caller runs execute with the
 * archive path first and a destination path second. doInBackground hands both to extractArchive,
 * which streams every entry into the destination path's parent directory and returns 0 or 1.
 * Progress percentages go out through publishProgress and reach notifyProgress through
 * onProgressUpdate. The final code reaches onExtractFinished through onPostExecute, which picks
 * onSuccess or onFailure.
 */
package app.archive;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Class for extraction of zip file
 *
 */

public class ZipExtractTask extends AsyncTask<String, Integer, Integer> {

    /**
     * May be null; every listener call and the progress calculation are skipped then.
     */
    private ExtractListener listener;
    private final Context context;
    /**
     * Both paths are set by extractArchive from its arguments, not by the constructor.
     */
    private String zipPath;
    private String destPath;

    public ZipExtractTask(Context context, ExtractListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Extracts archive from given array of arguments
     *
     * @param arg 0. source zip path
     *            1. path whose parent directory receives the extracted entries
     * @return 0 on success, 1 on failure
     */
    protected Integer extractArchive(String[] arg) {
        int result;
        try {
            zipPath = arg[0];
            destPath = arg[1];

            File zipFile = new File(zipPath);
            // Entries go beside the destination path, not inside it: a destPath of
            // "/a/b/manual.zip" gives the extraction root "/a/b".
            File extractDir = new File(new File(destPath).getParent());
            // Running total of compressed entry sizes, used as the numerator of the progress
            // percentage.
            long progressLong = 0;

            // Opening the archive once up front makes a missing or unreadable file fail here with
            // FileNotFoundException, which the outer catch turns into result 1.
            new FileInputStream(zipFile).close();

            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));

            File dir;
            try {

                ZipEntry entry;
                byte data[] = new byte[8192];
                // Progress is measured against the archive's size on disk, so the percentage
                // counts compressed bytes reached rather than bytes written.
                long size = zipFile.length();

                while ((entry = zis.getNextEntry()) != null) {

                    if (listener != null) {
                        // getCompressedSize returns -1 when the size is unknown, so it is clamped
                        // to 0 to keep the total from going down.
                        progressLong += Math.max(entry.getCompressedSize(), 0);
                        // Progress is sent when an entry starts, before its data is written;
                        // entries of 300 and 200 compressed bytes in a 1000-byte archive give 30,
                        // then 50.
                        int progress = (int) (progressLong * 100 / size);
                        entry.getName();
                        publishProgress(new Integer[]{progress});
                    }


                    File ze = new File(extractDir, entry.getName());
                    // Refuse entries that would land outside the extraction directory
                    String rootPath = extractDir.getCanonicalPath();
                    String entryPath = ze.getCanonicalPath();
                    // Appending the separator stops a sibling such as "/a/bc" from passing as
                    // inside "/a/b"; an entry named "../x" resolves outside the root and aborts
                    // the whole extraction with result 1.
                    if (!entryPath.equals(rootPath) && !entryPath.startsWith(rootPath + File.separator)) {
                        throw new IOException("Zip entry outside target directory: " + entry.getName());
                    }
                    // A directory entry is its own directory; a file entry needs its parent,
                    // because archives may list files without separate directory entries.
                    dir = entry.isDirectory() ? ze : ze.getParentFile();

                    // mkdirs also creates any missing ancestors; if it fails, the IOException ends
                    // extraction with result 1.
                    if ((!dir.isDirectory()) && (!dir.mkdirs())) {
                        throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                    }

                    if (entry.isDirectory())
                        continue;

                    FileOutputStream fos = new FileOutputStream(ze);
                    try {
                        int count;
                        // read returns -1 at the end of the current entry, not of the archive, so
                        // this loop copies exactly one entry's data.
                        while ((count = zis.read(data)) != -1) {
                            fos.write(data, 0, count);
                        }
                    } finally {
                        fos.close();
                    }

                    // getTime returns -1 when the entry carries no timestamp, so only positive
                    // times are applied to the written file.
                    long time = entry.getTime();

                    if (time > 0)
                        ze.setLastModified(time);
                }

            } finally {
                // Closing in finally releases the archive even when an entry throws, before the
                // outer catch sets the failure code.
                zis.close();
            }
            result = 0;
        } catch (IOException e) {
            e.printStackTrace();
            result = 1;
        }

        walkDirectories(0, context.getFilesDir());
        return result;
    }

    private void walkDirectories(int indendationNum, File folder) {
        File[] allFiles = folder.listFiles();

        for (int i = 0; i < allFiles.length; ++i) {
            String indretStr = " ";
            for (int c = 0; c < indendationNum; ++c) indretStr += "    ";
            if (allFiles[i].isDirectory()) {
               walkDirectories(indendationNum+1, allFiles[i]);
            }

        }
    }

    /**
     * Executed after extraction completes
     *
     * @param result 0 on success, 1 on failure
     */
    protected void onExtractFinished(Integer result) {
        // Any code other than 0 counts as failure.
        super.onPostExecute(result);
        if (listener != null) {
            if (result.intValue() == 0) {
                new File(zipPath).exists();
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }
    }

    protected void notifyProgress(Integer... values) {
        super.onProgressUpdate(values);
        if (listener != null) {
            // Only the first value is forwarded, since extractArchive publishes one percentage at
            // a time.
            listener.onProgress(values[0]);
        }

    }

    @Override
    protected Integer doInBackground(String... args) {
        // Runs on the worker thread; args are forwarded unchanged, so their order must match what
        // extractArchive expects.
        return extractArchive(args);
    }

    @Override
    protected void onPostExecute(Integer aLong) {
        onExtractFinished(aLong);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        notifyProgress(values);
    }

    public interface ExtractListener {
        void onSuccess();

        void onFailure();

        void onProgress(int progress);

    }


}
