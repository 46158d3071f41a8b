/*
 * Holds a fixed mask string, exposed only through the static getMask accessor.
 */
package app.ui.companion;

public abstract class Constants2 {

  public static final String getMask() {
    return mask;
  }
  private static final String mask = "XXXXXX";

}
