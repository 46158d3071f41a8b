package tp;

import kotlin.text.StringsKt;

/**
 * Hands the Kotlin string helpers that the Java code calls on to Kotlin's StringsKt. The forms
 * taking a mask and a marker are Kotlin's default-argument forms: a set bit means that argument
 * takes its default value.
 */
public final class n_2 {
    private n_2() {}

    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static CharSequence Y0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int f0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean h0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int l0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(text, string, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static byte[] t(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static boolean w(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean x(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.equals(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
