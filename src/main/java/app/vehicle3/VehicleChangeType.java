/*
 * Enumerates the kinds of vehicle change. Each constant carries a string value equal to its own
 * name, which getValue returns.
 */
package app.vehicle3;

public enum VehicleChangeType {
  // Ordinal 0
  OWNERSHIP_CHANGE("OWNERSHIP_CHANGE"),

  // Ordinal 1
  MOBILE_NUMBER_CHANGE("MOBILE_NUMBER_CHANGE"),

  // Ordinal 2
  BOOKED_TO_PRIMARY_VEHICLE("BOOKED_TO_PRIMARY_VEHICLE"),

  // Ordinal 3
  VERIFICATION_VIA_WHATSAPP("VERIFICATION_VIA_WHATSAPP"),

  // Ordinal 4
  CANCELLED_BOOKING("CANCELLED_BOOKING"),

  // Ordinal 5
  BOOKED_TO_OWNED("BOOKED_TO_OWNED"),

  // Ordinal 6
  DOCUMENT_FEEDBACK("DOCUMENT_FEEDBACK");

  // Instance fields
  private final String value;

  // Constructor
  VehicleChangeType(String s) {
    this.value = s;
  }

  // Methods
  public final String getValue() {
    // The value is fixed per constant and matches name().
    return this.value;
  }
}
