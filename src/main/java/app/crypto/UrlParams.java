/*
 * Builds query-string fragments: appendParam("id", "7") gives "id=7&", and a null value gives "",
 * so that parameter is left out. nullToEmpty swaps null for "".
 */
package app.crypto;

public abstract class UrlParams {
  public static String appendParam(String key, String value) {
    if (value != null) {
      return key.concat("=").concat(value).concat("&");
    } else {
      return "";
    }
  }

  public static Object nullToEmpty(Object key) {
    return key == null ? "" : key;
  }
}
