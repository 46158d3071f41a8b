/*
 * Null-tolerant string tests. Only a null or zero-length string counts as empty, so a string of
 * spaces is not empty.
 */
package util;

public abstract class StringChecks {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}
