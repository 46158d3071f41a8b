/*
 * Holds one int identifier assigned once in the static initializer.
 */
package app.resources;

public abstract class StringIds {
    public static final int resourceId;

    static {
        resourceId = 2131100615;
    }
}
