/*
 * Gives each kind of message a type number (1 for logs and info, 2 for success, 3 for warnings)
 * and passes it to showMessage. showMessage ignores both arguments, so every call has no effect.
 */
package app.util2;

public abstract class MessageHelper {

    public static void showWarning(String message) {
        showMessage(message, 3);
    }

    public static void log(String message) {
        showMessage(message, 1);
    }

    public static void logDebug(String message) {
        showMessage(message, 1);
    }

    public static void logInfo(String message) {
        showMessage(message, 1);
    }

    public static void showInfo(String message) {
        showMessage(message, 1);
    }

    public static void showSuccess(String message) {
        showMessage(message, 2);
    }

    // Messages are currently not displayed.
    public static void showMessage(String message, int type) {

    }
}
