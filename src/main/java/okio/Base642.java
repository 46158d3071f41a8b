/*
 * Converts between bytes and Base64 text. decode turns text in the standard or URL-safe alphabet
 * into bytes, packing six bits per character into an int and emitting three bytes for every four
 * characters, then handling a partial final group. encode does the reverse with a caller-given
 * 64-entry alphabet, padding the last group with '=', and encodeWithDefaultMap can swap in the
 * standard alphabet.
 */
package okio;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class Base642 {

    /**
     * Standard alphabet indexed by six-bit value; index 62 is '+' and 63 is '/'.
     */
    private static final byte[] BASE64  = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();

    /**
     * Same as BASE64 except that indexes 62 and 63 are '-' and '_'.
     */
    private static final byte[] BASE64_URL = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();

    // Accepts both the standard and the URL-safe alphabet; returns null on invalid input
    public static final byte[] decode(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Example: for "TWE=" the loop below drops the trailing '=' and leaves limit at 3.
        int limit = text.length();
        // Ignore trailing padding and whitespace
        while (limit > 0) {
            char c = text.charAt(limit - 1);
            if (c != '=' && c != 10 && c != 13 && c != ' ' && c != 9) {
                break;
            }
            limit--;
        }
        // Upper bound on output bytes, limit * 6 / 8, computed in long so a large limit cannot
        // overflow int; for limit 3 it is 2. Whitespace inside the text is counted here, so the
        // array may be longer than needed.
        byte[] out = new byte[((int) ((((long) limit) * ((long) 6)) / ((long) 8)))];
        int bitCount = 0;
        int word = 0;
        int outCount = 0;
        int pos = 0;
        while (true) {
            if (pos >= limit) {
                break;
            }
            char c = text.charAt(pos);
            int bits;
            // Maps each character to its six-bit value: 'A'..'Z' give 0..25, 'a'..'z' give 26..51
            // ('a' minus 'G' is 26), '0'..'9' give 52..61, and '>' and '?' are the chars whose
            // codes are 62 and 63.
            if ('A' <= c && c < '[') {
                bits = c - 'A';
            } else if ('a' <= c && c < '{') {
                bits = c - 'G';
            } else if ('0' <= c && c < ':') {
                bits = c + 4;
            } else if (c == '+' || c == '-') {
                bits = '>';
            } else if (c == '/' || c == '_') {
                bits = '?';
            } else {
                if (c != 10) {
                    if (c != 13) {
                        if (!(c == ' ' || c == 9)) {
                            return null;
                        }
                    }
                }
                // Whitespace inside the input is skipped
                pos++;
                continue;
            }
            // Older bits are shifted past the top of the int, which does no harm because only the
            // low 24 bits are ever read.
            word = (word << 6) | bits;
            bitCount++;
            // Every four characters yield three bytes
            if (bitCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                int outCount2 = outCount + 1;
                out[outCount2] = (byte) (word >> 8);
                out[outCount2 + 1] = (byte) word;
                outCount = outCount2 + 2;
            }
            pos++;
        }
        // Handles a final group of fewer than four characters. One leftover character holds only
        // six bits, not a whole byte, so the input is rejected.
        switch (bitCount % 4) {
            case 1:
                return null;
            case 2:
                // Two characters hold 12 bits, of which the top eight form one byte; for "TQ" (19,
                // 16) this gives 77.
                out[outCount] = (byte) ((word << 12) >> 16);
                outCount++;
                break;
            case 3:
                // Three characters hold 18 bits; shifting by six lines them up as a full group
                // whose first two bytes are written. For "TWE" (19, 22, 4) the bytes are 77 and
                // 97.
                int fullWord = word << 6;
                int outCount3 = outCount + 1;
                out[outCount] = (byte) (fullWord >> 16);
                outCount = outCount3 + 1;
                out[outCount3] = (byte) (fullWord >> 8);
                break;
        }
        // The array is returned as is when the estimate was exact; otherwise it is cut to the
        // bytes written.
        if (outCount == out.length) {
            return out;
        }
        byte[] copyOf = Arrays.copyOf(out, outCount);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    public static final String encode(byte[] bytes, byte[] map) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        // Four characters for each started group of three bytes; 4 input bytes give 8 characters.
        byte[] out = new byte[(((bytes.length + 2) / 3) * 4)];
        int index = 0;
        int end = bytes.length - (bytes.length % 3);
        int i = 0;
        // Every three bytes yield four characters
        while (i < end) {
            int next = i + 1;
            byte byte0 = bytes[i];
            int next2 = next + 1;
            byte byte1 = bytes[next];
            byte byte2 = bytes[next2];
            int index1 = index + 1;
            // The & 255 treats each byte as unsigned so a negative byte does not sign-extend into
            // the index.
            out[index] = map[(byte0 & 255) >> 2];
            int index2 = index1 + 1;
            out[index1] = map[((byte0 & 3) << 4) | ((byte1 & 255) >> 4)];
            int index3 = index2 + 1;
            out[index2] = map[((byte1 & 15) << 2) | ((byte2 & 255) >> 6)];
            index = index3 + 1;
            out[index3] = map[byte2 & 63];
            i = next2 + 1;
        }
        // Remaining one or two bytes are padded with '='
        switch (bytes.length - end) {
            case 1:
                byte byte02 = bytes[i];
                int index4 = index + 1;
                // Example: the single byte 77 gives map[19] and map[16], 'T' and 'Q', followed by
                // "==".
                out[index] = map[(byte02 & 255) >> 2];
                int index5 = index4 + 1;
                out[index4] = map[(byte02 & 3) << 4];
                // 61 is the ASCII code of '='.
                out[index5] = 61;
                out[index5 + 1] = 61;
                break;
            case 2:
                byte byte03 = bytes[i];
                byte byte12 = bytes[i + 1];
                int index6 = index + 1;
                out[index] = map[(byte03 & 255) >> 2];
                int index7 = index6 + 1;
                out[index6] = map[((byte03 & 3) << 4) | ((byte12 & 255) >> 4)];
                out[index7] = map[(byte12 & 15) << 2];
                out[index7 + 1] = 61;
                break;
        }
        // Every output byte is an alphabet entry or '=', so the bytes read as plain ASCII text.
        return _JvmPlatformKt.toUtf8String(out);
    }

    // Uses the standard alphabet when bit 0 of the mask is set
    public static String encodeWithDefaultMap(byte[] bytes, byte[] map, int mask, Object unused) {
        // When bit 0 is clear the map passed in is used; the last argument is ignored.
        if ((mask & 1) != 0) {
            map = BASE64;
        }
        return encode(bytes, map);
    }

}
