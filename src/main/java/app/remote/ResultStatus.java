/*
 * Enumerates result outcomes: success, limit exceeded or blocked, with no attached data.
 */
package app.remote;

public enum ResultStatus {

  // Const
  SUCCESS,
  LIMIT_EXCEED,
  BLOCKED
}
