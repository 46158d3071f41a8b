// Stand-in for the SFMC SDK core's HTTP response. A request that never reached the server has code 0
// and the error as its message.
package com.salesforce.marketingcloud.sfmcsdk.components.http;

public final class Response {
    private final int code;
    private final String message;
    private final String body;

    Response(int code, String message, String body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
