// Stand-in for the SFMC SDK core's HTTP request: method, URL, headers, body, a name (requests of one
// name are held back together after a 429) and a free tag for the caller.
package com.salesforce.marketingcloud.sfmcsdk.components.http;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    private final String method;
    private final String url;
    private final Map<String, String> headers;
    private final String body;
    private final String name;
    private String tag;

    private Request(Builder builder) {
        method = builder.method;
        url = builder.url;
        headers = new LinkedHashMap<>(builder.headers);
        body = builder.body;
        name = builder.name;
        tag = builder.tag;
    }

    String getMethod() {
        return method;
    }

    String getUrl() {
        return url;
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    String getBody() {
        return body;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public static final class Builder {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String method = "GET";
        private String url;
        private String body;
        private String name;
        private String tag;

        public Builder addOrReplaceHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        /** The endpoint and the path joined with exactly one slash. */
        public Builder url(String endpoint, String path) {
            String base = endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
            url = base + (path.startsWith("/") ? path : "/" + path);
            return this;
        }

        public Builder requestBody(String body) {
            this.body = body;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Request build() {
            if (url == null) {
                throw new IllegalStateException("Request has no url");
            }
            return new Request(this);
        }
    }
}
