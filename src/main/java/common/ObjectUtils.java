package common;

/**
 * Null-safe checks on values read from replies.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True for a null or empty array. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
