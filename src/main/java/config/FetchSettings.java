package config;

/**
 * Settings for configuring fetch behavior.
 */
public class FetchSettings {
  private final long cacheExpiration;
  private final long minimumFetchInterval;

  public static class Builder {
    /**
     * There is no setter for cacheExpiration, so every built FetchSettings carries 60.
     */
    private long cacheExpiration = 60;
    private long minimumFetchInterval = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    public FetchSettings build() {
      return new FetchSettings(this);
    }

    /**
     * Specifies the minimum interval to wait before being able to refetch remote config values.
     *
     * @param minimumFetchIntervalSeconds The minimum interval to set; must not be negative.
     */
    public Builder setMinimumFetchInterval(long minimumFetchIntervalSeconds) {
      // Zero is accepted and only negatives are rejected. The check runs before the field changes,
      // so a failed call leaves the builder as it was.
      if (minimumFetchIntervalSeconds < 0) {
        throw new IllegalArgumentException(
            "Minimum interval between fetches has to be a non-negative number. "
                + minimumFetchIntervalSeconds
                + " is an invalid argument");
      }
      this.minimumFetchInterval = minimumFetchIntervalSeconds;
      return this;
    }
  }

  private FetchSettings(Builder builder) {
    cacheExpiration = builder.cacheExpiration;
    minimumFetchInterval = builder.minimumFetchInterval;
  }

  /**
   * Retrieves the cache expiration value.
   */
  public long getCacheExpiration() {
    return cacheExpiration;
  }

  /**
   * Retrieves the minimum fetch interval.
   *
   * @see Builder#setMinimumFetchInterval(long)
   */
  public long getMinimumFetchInterval() {
    return minimumFetchInterval;
  }
}
