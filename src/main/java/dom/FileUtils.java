package dom;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.fenlanix.Live.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

/**
 * This is a file utils which contains operations for file<br>
 */
public abstract class FileUtils {

    /**
     * Builds and shows a new dialog only when errorDialog is null or not showing; otherwise the
     * passed dialog is restyled. Reassigning errorDialog changes only this local copy, not the
     * caller's reference.
     */
    public static void showNetworkErrorDialog(Context context, AlertDialog errorDialog) {

        AlertDialog.Builder builderUpdateDialog = new AlertDialog.Builder(context);
        builderUpdateDialog.setTitle(R.string.information);
        builderUpdateDialog.setMessage(R.string.Network_error);
        builderUpdateDialog.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        });
        if (errorDialog == null || !errorDialog.isShowing()) {
            errorDialog = builderUpdateDialog.create();
            errorDialog.show();
        }
        // Lookups run after show(), because an AlertDialog creates its views only once shown.
        TextView textView = errorDialog.findViewById(android.R.id.message);
        Button btnPositive = (Button) errorDialog.getWindow().findViewById(android.R.id.button1);
        Button btnNeutral = (Button) errorDialog.getWindow().findViewById(android.R.id.button2);
        Typeface typeFaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);
        Typeface typeFaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        textView.setTypeface(typeFaceMedium);
        btnPositive.setTypeface(typeFaceRegular);
        btnNeutral.setTypeface(typeFaceRegular);

    }

    /**
     * This is a function is used to convert bytes into KB, MB or GB.<br>
     *
     * @param size is a file size is in bytes to get the proper size of file<br>
     * @return formatted string, or an empty string for larger sizes.
     */
    public static String formatFileSize(long size) {
        // Units are powers of 1024. DecimalFormat rounds half-even, which the examples below
        // follow.
        DecimalFormat oneDigit = new DecimalFormat("0.0");//format to 1 decimal places
        DecimalFormat onliKB = new DecimalFormat("0");//format to 0 decimal places

        DecimalFormat twoDigit = new DecimalFormat("0.00");//format to 2 decimal places

        float sizeToGo;
        //KB
        if ((float) size < 1024 * 1024) {
            // Below 1 MiB, whole kilobytes: 1536 bytes gives "2 KB", while 512 bytes gives "0 KB".
            // Negative sizes also land here, so -2048 gives "-2 KB".
            sizeToGo = (float) size / 1024;
            return onliKB.format(sizeToGo) + " KB";
        }

        //MB
        if ((float) size < 1024 * 1024 * 1024) {
            // From 1 MiB up to 1 GiB, one decimal: 1572864 bytes gives "1.5 MB".
            sizeToGo = (float) size / (1024 * 1024);
            return oneDigit.format(sizeToGo) + " MB";
        }

        //GB
        if ((float) size < 1024L * 1024 * 1024 * 1024) {
            // From 1 GiB up to 1 TiB, two decimals: 2147483648 bytes gives "2.00 GB".
            sizeToGo = (float) size / (1024 * 1024 * 1024);
            return twoDigit.format(sizeToGo) + " GB";
        }

        // 1 TiB (1099511627776 bytes) and above give an empty string.
        return "";
    }

    /**
     * This is function is used to copy the file bytes from source file to target file.<br>
     */
    public static void copyFile(File sourceFile, File targetFile) throws IOException {
        // targetFile must have a parent path. Missing parent folders and the target are created,
        // then the target is overwritten from offset 0 with the source contents.
        FileChannel source = null;
        FileChannel destination = null;
        try {
            if (!targetFile.getParentFile().exists()) {
                targetFile.getParentFile().mkdirs();
            }
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(targetFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            // Both channels are closed in finally, so a failed transfer does not leave them open.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }


    /**
     * Copies sourcePath into targetPath under its own name. A folder named "temp" (any case), at
     * any depth, is skipped as a name level, and its contents go straight into the target. Each
     * call catches its own errors, so a failing entry is skipped while its siblings still copy.
     */
    public static void copyRecursively(String sourcePath, String targetPath) {
        // check if folder file String[] children
        // and copy recursively all files
        try {
            File source = new File(sourcePath);
            String name = source.getName();
            String targetPathKey = "";
            if (!name.equalsIgnoreCase("temp")) {
                targetPathKey = name;
            }
            File target = new File(targetPath, targetPathKey);
            if (source.isDirectory()) {
                String[] children = source.list();
                for (int i = 0; i < children.length; i++) {
                    // get files to copy recursive Android
                    copyRecursively(new File(source, children[i]).getPath(),
                            target.getPath());
                }
            } else {
                // target parent folder if not exist
                copyFile(source, target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * This is function is used to clear the cache file in the application asynchronously.<br>
     *
     * @param context is a application context.
     */
    public static void clearCacheAsync(final Context context) {
        // A null context does nothing. The deletion runs on a background thread. The cache
        // directory itself is removed too.
        if (context != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        deleteFileTree(context.getCacheDir());
                    } catch (Exception ex) {
                        ex.getMessage().toString();
                    }
                }
            }).start();
        }
    }

    /**
     * This is function is used to delete the directory file in the application.<br>
     *
     * @param dir is a reference to file.It would be a file or directory<br>
     * @return status of execution.
     */
    public static boolean deleteFileTree(File dir) {
        // Depth-first deletion that stops at the first child that cannot be deleted, returning
        // false and leaving the rest. A null or missing path, or an unlistable folder, also
        // returns false.
        try {
            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteFileTree(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
                return dir.delete();
            } else if (dir != null && dir.isFile()) {
                return dir.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * This is function is used to delete the directory file in the application.<br>
     *
     * @param file is a reference to file.It would be a file or directory<br>
     * @return deleted status of the given file.
     */
    public static boolean deleteFolder(File file) {
        // Unlike deleteFileTree, this keeps going past failed children and ignores their results;
        // only the top-level delete decides the return value. For a plain file, listFiles gives
        // null, so it returns false without deleting it.
        if (file.exists()) {
            File[] files = file.listFiles();
            if (null == files)
                return false;
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteFolder(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return file.delete();
    }

    /**
     * This is object reference is specific to particular file in the application file directory.
     * This particular reference is used only for to this application.
     *
     * @param context is a application context.
     * @param fileName is a file name.
     * @return deleted status.
     */
    public static boolean deleteFileInFiles(Context context, String fileName) {
        // getFilesDirPath already ends with a separator, so fileName is appended as is and may
        // contain subfolders. A missing file returns false.
        File file = new File(FileUtils.getFilesDirPath(context) + fileName);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * This is object reference is specific to particular temporary file in the application file directory.
     * This particular reference is used only for to this application.
     *
     * @param context is a application context.
     * @param fileName is a file name.
     * @return deleted status.
     */
    public static boolean deleteTempFile(Context context, String fileName) {
        // Resolves to filesDir/temp/fileName. The doubled separator from getFilesDirPath is
        // normalized by File.
        File file = new File(FileUtils.getFilesDirPath(context) + File.separator + "temp" + File.separator + fileName);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * This is a function to get the available storage details from mobile device.<br>
     *
     * @return byte count of available storage bytes.
     */
    public static long getAvailableStorageBytes() {
        // Free bytes on primary external storage = block size × available blocks, e.g. 4096 ×
        // 1,000,000 = 4,096,000,000.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long byteCount = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        formatFileSize(byteCount);
        return byteCount;
    }

    /**
     * Decodes the file and re-encodes it by name, matched case-insensitively as a substring.
     * ".png" is checked first, then ".jpeg" or ".jpg" at quality 100. Any other name, or a null
     * fileName, gives an empty array even when the file exists; a missing file does too.
     */
    public static byte[] loadImageBytes(String path, String fileName) {
        File file = new File(path);
        if (file.exists()) {
            Bitmap bitmapOriginal = BitmapFactory.decodeFile(file.getAbsolutePath(), new BitmapFactory.Options());
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (fileName != null && bitmapOriginal != null) {
                String lowerName = fileName.toLowerCase();
                if (lowerName.contains(".png")) {
                    bitmapOriginal.compress(Bitmap.CompressFormat.PNG, 100, bos);
                } else if (lowerName.contains(".jpeg") || lowerName.contains(".jpg")) {
                    bitmapOriginal.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                }
            }
            return bos.toByteArray();
        } else {
            return new byte[]{};
        }
    }

    /**
     * This is function is used to get the files path of the application.<br>
     *
     * @param context is a reference to application context.<br>
     * @return files directory path ending with a separator.
     */
    public static String getFilesDirPath(Context context) {
        // The trailing separator lets callers append a bare file name.
        return context.getFilesDir().getPath() + File.separator;
    }

    /**
     * This is function is used to create the object out of json string.<br>
     * from String.<br>
     *
     * @param json is String format.<br>
     * @param type  .
     * @return generified object.<br>
     */
    public static Object fromJson(String json, Type type) {
        return new com.google.gson.GsonBuilder()
                .setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.IDENTITY)
                .create().fromJson(json, type);
    }

    /**
     * This is a function is used to check network availability of the users<br>
     * device.This checks whether the active network is connected.<br>
     *
     * @param context is a reference to application context.<br>
     * @return network connection status.
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns false when there is no ConnectivityManager or no active network.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // test for connection
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } else
            return false;
    }

    /**
     * This is a method to read a text file<br>
     * for getting json strings and etc.<br>
     *
     * @param path is a file.<br>
     * @return file content.
     */
    public static String readFileText(String path) {
        // Lines are joined without their line breaks, so "a\nb" reads as "ab". The platform
        // default charset is used, and any error returns "" or the text read so far is lost.
        String ret = "";
        try (InputStream inputStream = new FileInputStream(new File(path))) {

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString = "";
            StringBuilder stringBuilder = new StringBuilder();
            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString);
            }
            inputStream.close();
            ret = stringBuilder.toString();
        } catch (Exception e) {
        }
        return ret;
    }
}
