// Stand-in for Play Integrity's IntegrityTokenResponse (see IntegrityManager in this folder).
package com.google.android.play.core.integrity;

public class IntegrityTokenResponse {
    private final String token;

    IntegrityTokenResponse(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
