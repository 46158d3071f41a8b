/*
 * Reports whether the device shows signs of root access, using three local checks in order. The
 * first reads the build tags. The second looks for a fixed set of su binary and Superuser.apk
 * paths on the file system. The third looks up a fixed set of root manager package names through
 * PackageManager. isRooted stops at the first check that matches. The Context passed in is kept
 * only for the package lookup.
 */
package rootcheck;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Local root test: a test-keys build, an su binary in the usual places, or a root manager app.
 */
public final class RootChecker {
    private static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
    private static final String[] ROOT_APPS = {"com.topjohnwu.magisk", "eu.chainfire.supersu",
            "com.noshufou.android.su", "com.koushikdutta.superuser", "com.thirdparty.superuser"};

    private final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    public boolean isRooted() {
        // This is a short-circuit OR, so on a test-keys build neither the file check nor the
        // package check runs.
        return hasTestKeys() || hasSuBinary() || hasRootApp();
    }

    private boolean hasTestKeys() {
        String tags = Build.TAGS;
        // Build.TAGS may be null, and that counts as no test keys.
        return tags != null && tags.contains("test-keys");
    }

    private boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            // Any one path that exists is enough. A path that cannot be found counts as absent,
            // and the loop moves on.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasRootApp() {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : ROOT_APPS) {
            try {
                // If getPackageInfo returns at all, the package is installed.
                // NameNotFoundException means it is not, and the loop tries the next name.
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}
