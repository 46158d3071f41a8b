package config;

/**
 * Base exception for config errors, carrying a {@link Code}.
 */
public class ConfigException extends com.google.firebase.FirebaseException {

  /**
   * Every constructor assigns this. The two constructors without a Code argument use UNKNOWN.
   */
  private final Code code;
  /**
   * Constructs a {@link ConfigException} with the specified detail message.
   *
   * @param message Detailed message.
   */
  public ConfigException(String message) {
    super(message);
    code = Code.UNKNOWN;
  }

  /**
   * Constructs a {@link ConfigException} with the specified detail message and cause.
   *
   * @param message Detailed message
   * @param cause   Root cause
   */
  public ConfigException(String message, Throwable cause) {
    super(message, cause);
    this.code = Code.UNKNOWN;
  }

  /**
   * Constructs a {@link ConfigException} with the specified detail message, cause, and error code.
   *
   * @param message Detailed message
   * @param cause   Root cause
   * @param code    enum representing the specific type of exception.
   */
  public ConfigException(String message, Throwable cause,
                         ConfigException.Code code) {
    // The given code is stored as is, and a null is not replaced by UNKNOWN.
    super(message, cause);
    this.code = code;
  }

  /**
   * Constructs a {@link ConfigException} with the specified detail message and error code.
   *
   * @param message Detailed message
   * @param code    enum representing the specific type of exception.
   */
  public ConfigException(String message, Code code) {
    // Stored as given, including null.
    super(message);
    this.code = code;
  }

  /**
   * Each constant's int is given explicitly rather than taken from its ordinal. They currently run
   * 0 to 4 in declaration order.
   */
  public enum Code {

    /**
     * An unknown error occurred.
     */
    UNKNOWN(0),

    /**
     * Error in the config update stream.
     */
    CONFIG_UPDATE_STREAM_ERROR(1),

    /**
     * Config update message is invalid.
     */
    CONFIG_UPDATE_MESSAGE_INVALID(2),

    /**
     * Config update was not fetched.
     */
    CONFIG_UPDATE_NOT_FETCHED(3),

    /**
     * Config update is unavailable.
     */
    CONFIG_UPDATE_UNAVAILABLE(4),


    /**
     * The lone semicolon ends the constant list, so new constants go above it.
     */
    ;

    private final int value;

    private Code(int value) {
      this.value = value;
    }
  }
}
