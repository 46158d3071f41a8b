package network;

/**
 * An error code and its message, as NetworkHelper classifies a failed request.
 */
public final class NetworkErrorInfo {
    private final int code;
    private final String message;

    public NetworkErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
