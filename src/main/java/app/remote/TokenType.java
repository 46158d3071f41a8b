/*
 * Enumerates token kinds, each mapped to a token field name; SEND_VERBATIM and CHECK_SUMMARY both
 * map to id_token.
 */
package app.remote;

public enum TokenType {
  // Const
  GET_VERBATIM("access_token"),
  SEND_VERBATIM("id_token"),

  CHECK_SUMMARY("id_token");
  // fields

  private final String value;

  // constructor
  TokenType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
