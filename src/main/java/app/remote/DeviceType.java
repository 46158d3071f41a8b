/*
 * Enumerates device kinds, each constant paired with a fixed string value.
 */
package app.remote;

public enum DeviceType {

  // Const
  CHASSIS("CHASSIS"),
  VINNO("VINNO"),
  MOBILE("MOBILE"),
  DEFAULT("");
  // fields

  private final String value;

  // constructor
  DeviceType(String value) {
    this.value = value;
  }

}
