package app.component;

public abstract class VersionProbe {

  /**
   * Returns the Kotlin runtime's version text, or null when the Kotlin classes cannot be loaded.
   */
  public static String readVersion() {
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}
