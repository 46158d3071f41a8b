package config;

/**
 * Exception for errors while receiving config updates.
 */
public class ConfigUpdateException extends ConfigException {
  /**
   * Constructs a {@link ConfigException} with the specified detail message.
   *
   * @param message Detailed message.
   */
  public ConfigUpdateException(String message) {
    // No code is passed, so the base constructor sets UNKNOWN.
    super(message);
  }

  /**
   * Constructs a {@link ConfigException} with the specified detail message and cause.
   *
   * @param message Detailed message
   * @param cause   Root cause
   */
  public ConfigUpdateException(String message, Throwable cause) {
    // No code is passed here either, so the code is UNKNOWN.
    super(message, cause);
  }

  /**
   * Constructs a {@link ConfigException} with the specified detail message, cause, and error code.
   *
   * @param message        Detailed message
   * @param cause          Root cause
   * @param httpStatusCode enum representing the specific type of exception.
   */
  public ConfigUpdateException(String message, Throwable cause,
                               Code httpStatusCode) {
    // Despite the parameter name, this is a Code value. It becomes the exception's code, and no
    // numeric status is stored.
    super(message, cause, httpStatusCode);
  }

  /**
   * Constructs a {@link ConfigException} with the specified detail message and error code.
   *
   * @param message        Detailed message
   * @param httpStatusCode enum representing the specific type of exception.
   */
  public ConfigUpdateException(String message, Code httpStatusCode) {
    // The given Code is stored unchanged.
    super(message, httpStatusCode);
  }
}
