package config;

/**
 * Exception that is thrown when a fetch is throttled.
 */
public class FetchThrottledException extends ConfigException {
  /**
   * Stored as given, with no unit or range check. The code is always UNKNOWN because only the
   * message constructor of the base is used.
   */
  private final long throttleDuration;

  /**
   * Constructs a {@link FetchThrottledException} with a default message.
   *
   * @param throttleDuration Throttle duration.
   */
  public FetchThrottledException(long throttleDuration) {
    this("Fetch was throttled.", throttleDuration);
  }

  /**
   * Constructs a {@link FetchThrottledException} with the specified detail message.
   *
   * @param message          Detailed message
   * @param throttleDuration Throttle duration.
   */
  public FetchThrottledException(String message,
      long throttleDuration) {
    super(message);
    this.throttleDuration = throttleDuration;
  }
}
