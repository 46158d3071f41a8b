package app.device;

/**
 * A dummy place to hold the key flags for entire application
 */
public abstract class AppFlags {


    /**
     * The default weights add up to 1.0 (0.3 + 0.7).
     */
    public static float lowWeight = 0.3f;
    public static float highWeight = 0.7f;

    public static boolean enabled = false;
}
