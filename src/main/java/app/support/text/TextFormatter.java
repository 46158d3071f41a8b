/*
 * Small static text helpers: a name fallback with a 23-character cap, a mapping from int codes to
 * single letters, and a splitter that breaks text into lines of bounded width.
 */
package app.support.text;

import util.StringChecks;

import java.util.ArrayList;
import java.util.List;

abstract class TextFormatter {

    /**
     * Empty input gives a fixed fallback name; longer names are cut, so a 30-character name keeps
     * its first 23.
     */
    static String nameOrDefault(String name) {
        if (StringChecks.isEmpty(name)) {
            return "Zendesk";
        }

        return name.length() > 23 ? name.substring(0, 23) : name;
    }

    static char codeToLetter(int code) {
        // Code 4 and every unlisted code map to 'I'.
        switch (code) {
            case 2:
                return 'V';
            case 3:
                return 'D';
            case 5:
                return 'W';
            case 6:
                return 'E';
            case 7:
                return 'A';
            default:
                return 'I';
        }
    }

    // Splits the text at line separators and into chunks of at most lineWidth characters
    static List wrapText(String text, int lineWidth) {
        List textList = new ArrayList();

        // A width below 1 turns off wrapping and returns the text whole, or one empty string.
        if (lineWidth < 1) {
            if (!StringChecks.isNotEmpty(text)) {
                textList.add("");
            } else {
                textList.add(text);
            }
        } else {
            if (!StringChecks.isNotEmpty(text)) {
                textList.add("");
            } else if (text.length() < lineWidth) {
                textList.add(text);
            } else {

                int textLength = text.length();
                int offset = 0;

                while (offset < textLength) {
                    int lineBreak = text.indexOf(StringChecks.LINE_SEPARATOR, offset);
                    int offsetWithBreak = lineBreak == -1 ? textLength : lineBreak;

                    do {
                        // Example with width 3 and no separator: abcdefg yields abc, def, g; a
                        // separator right at offset yields an empty chunk.
                        int nextStop = Math.min(offsetWithBreak, offset + lineWidth);

                        textList.add(text.substring(offset, nextStop));
                        offset = nextStop;
                    } while (offset < offsetWithBreak);

                    // Moves one character past the segment end so the search resumes after the
                    // break; a break at the very end adds no trailing empty chunk.
                    offset++;
                }
            }
        }

        return textList;
    }
}
