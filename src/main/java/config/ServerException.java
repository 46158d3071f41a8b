package config;

/**
 * Exception carrying a server status code.
 */
public class ServerException extends ConfigException {
  /**
   * -1 marks an exception created without a status code. The other constructors store the caller's
   * value unchecked.
   */
  private final int statusCode;

  /**
   * Constructs a {@link ServerException} with the specified detail message and status code.
   *
   * @param statusCode Status code.
   * @param message    Detailed message.
   */
  public ServerException(int statusCode, String message) {
    // Without a Code argument, the base code is UNKNOWN.
    super(message);
    this.statusCode = statusCode;
  }

  /**
   * Constructs a {@link ServerException} with the specified detail message, cause and status code.
   *
   * @param statusCode Status code.
   * @param message    Detailed message
   * @param cause      Root cause
   */
  public ServerException(int statusCode, String message, Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }

  /**
   * Constructs a {@link ServerException} with the specified error code.
   *
   * @param statusCode Status code.
   * @param message    Detailed message
   * @param code       enum representing the specific type of exception.
   */
  public ServerException(int statusCode, String message, ConfigException.Code code) {
    super(message, code);
    this.statusCode = statusCode;
  }

  /**
   * Constructs a {@link ServerException} with the specified error code and no status code.
   *
   * @param message Detailed message
   * @param code    enum representing the specific type of exception.
   */
  public ServerException(String message, ConfigException.Code code) {
    super(message, code);
    // Sentinel meaning that no status code was supplied.
    this.statusCode = -1;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
