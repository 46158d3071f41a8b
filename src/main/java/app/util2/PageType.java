/*
 * Maps each page type to a fixed integer code returned by getValue; the single constant has code
 * 1.
 */
package app.util2;

public enum PageType {
    ViewKycDocumentFragment(1);

    private final int value;

    private PageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
