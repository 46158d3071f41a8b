/*
 * Finds word boundaries in a string through a BreakIterator word instance, using ICU or java.text
 * as USE_ICU selects. setSource must be called before searching.
 */
package com.fenlanix.digitalownersmanual.ui.pdfviewer;

import android.icu.text.BreakIterator;

public class TextBoundaryIterator {

    // Selects the ICU word iterator over the java.text one
    static final boolean USE_ICU = true;

    BreakIterator breakIterator;
    java.text.BreakIterator fallbackBreakIterator;

    public TextBoundaryIterator() {
        if (USE_ICU) {
            breakIterator = BreakIterator.getWordInstance();
        } else {
            fallbackBreakIterator = java.text.BreakIterator.getWordInstance();
        }
    }

    /**
     * Returns the first boundary after offset, or DONE (-1) when none follows; for "hi there",
     * nextBoundary(0) gives 2.
     */
    public int nextBoundary(int offset) {
        if (USE_ICU) {
            return breakIterator.following(offset);
        } else {
            return fallbackBreakIterator.following(offset);
        }
    }

    /**
     * Steps back from the iterator's current position, so after nextBoundary(0) gave 2 on "hi
     * there", this returns 0.
     */
    public int previousBoundary() {
        if (USE_ICU) {
            return breakIterator.previous();
        } else {
            return fallbackBreakIterator.previous();
        }
    }

    public void setSource(String source) {
        if (USE_ICU) {
            breakIterator.setText(source);
        } else {
            fallbackBreakIterator.setText(source);
        }
    }
}
