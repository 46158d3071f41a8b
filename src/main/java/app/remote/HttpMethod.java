/*
 * Enumerates HTTP verbs, each paired with a fixed integer code that getValue returns.
 */
package app.remote;

public enum HttpMethod {
    // Const
    POST(1), GET(0), PUT(2), DELETE(3);

    // fields
    private final int value;

    // constructor
    HttpMethod(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
