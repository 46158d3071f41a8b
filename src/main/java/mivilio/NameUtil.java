package mivilio;

public abstract class NameUtil {
    /**
     * This is a default-argument bridge. When bit 2 of mask is set, unixCaseMode becomes false.
     * unused is ignored.
     */
    public static String toCamelCaseWithDefaults(String string, boolean unixCaseMode, int mask, Object unused) {
        if ((mask & 2) != 0) {
            unixCaseMode = false;
        }
        return toCamelCase(string, unixCaseMode);
    }

    // Drops underscores and upper-cases the ASCII letter that follows one
    // (or the first letter, when unixCaseMode is set).
    public static final String toCamelCase(String string, boolean unixCaseMode) {
        StringBuilder sb = new StringBuilder(string.length());
        int i = 0;
        while (i < string.length()) {
            int iCodePointAt = string.codePointAt(i);
            // Advances by code point, so surrogate pairs are copied whole.
            i += Character.charCount(iCodePointAt);
            // 95 is '_'. It is dropped and marks the next character for upper-casing.
            if (iCodePointAt == 95) {
                unixCaseMode = true;
            } else {
                if (unixCaseMode) {
                    // Only a–z (97–122) shift by 32 to A–Z. For example, "foo_bar" gives "fooBar",
                    // and toCamelCase("foo", true) gives "Foo".
                    if (97 <= iCodePointAt && iCodePointAt < 123) {
                        iCodePointAt -= 32;
                    }
                }
                sb.appendCodePoint(iCodePointAt);
                // The mark covers only the next character. For example, "a_1b" gives "a1b".
                unixCaseMode = false;
            }
        }
        return sb.toString();
    }
}
