package app.media;

/**
 * The four states a Resource2 can carry; the factories shown here create only ERROR.
 */
public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
    UNKNOWN
}
