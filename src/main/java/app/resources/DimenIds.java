/*
 * Holds two int identifiers, each assigned once in the static initializer.
 */
package app.resources;

public abstract class DimenIds {
    public static final int firstId;
    public static final int secondId;

    static {
        firstId = 2131166203;
        secondId = 2131166204;
    }
}
