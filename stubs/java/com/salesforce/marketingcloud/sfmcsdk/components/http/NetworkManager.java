// Stand-in for the SFMC SDK core's network manager: sends requests over HttpURLConnection. With an
// authenticator it adds the token header (fetching one when none is stored) and, on a 401, drops the
// token, fetches a new one and sends once more. After a 429 the requests of that name are refused
// (canMakeRequest) for the Retry-After seconds, 60 when the server gives none.
package com.salesforce.marketingcloud.sfmcsdk.components.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.Pair;

public final class NetworkManager {
    private static final Map<String, Long> BLOCKED_UNTIL = new ConcurrentHashMap<>();
    private final Executor executor;
    private final Authenticator authenticator;

    public NetworkManager(Executor executor, Authenticator authenticator) {
        this.executor = executor;
        this.authenticator = authenticator;
    }

    public boolean canMakeRequest(String requestName) {
        Long until = BLOCKED_UNTIL.get(requestName);
        return until == null || until <= System.currentTimeMillis();
    }

    public void executeAsync(Request request, Callback callback) {
        executor.execute(() -> callback.onResponse(request, executeSync(request)));
    }

    public Response executeSync(Request request) {
        if (authenticator == null) {
            return send(request, null);
        }
        Pair<String, String> header = authenticator.getCachedTokenHeader();
        if (header == null) {
            header = authenticator.refreshAuthTokenHeader();
        }
        Response response = send(request, header);
        if (response.getCode() == 401) {
            authenticator.deleteCachedToken();
            header = authenticator.refreshAuthTokenHeader();
            if (header != null) {
                response = send(request, header);
            }
        }
        return response;
    }

    private Response send(Request request, Pair<String, String> authHeader) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod(request.getMethod());
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            if (authHeader != null) {
                connection.setRequestProperty(authHeader.getFirst(), authHeader.getSecond());
            }
            if (request.getBody() != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.getBody().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code == 429 && request.getName() != null) {
                long seconds = 60;
                try {
                    seconds = Long.parseLong(connection.getHeaderField("Retry-After"));
                } catch (NumberFormatException ignored) {
                    // No usable Retry-After: keep the default.
                }
                BLOCKED_UNTIL.put(request.getName(), System.currentTimeMillis() + seconds * 1000);
            }
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new Response(code, connection.getResponseMessage(), stream == null ? null : read(stream));
        } catch (IOException e) {
            return new Response(0, String.valueOf(e.getMessage()), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
