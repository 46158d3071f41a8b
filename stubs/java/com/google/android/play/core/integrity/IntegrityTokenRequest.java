// Stand-in for Play Integrity's IntegrityTokenRequest (see IntegrityManager in this folder).
package com.google.android.play.core.integrity;

public class IntegrityTokenRequest {
    private final String nonce;

    private IntegrityTokenRequest(String nonce) {
        this.nonce = nonce;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String nonce() {
        return nonce;
    }

    public static class Builder {
        private String nonce;

        public Builder setNonce(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public IntegrityTokenRequest build() {
            if (nonce == null) throw new IllegalStateException("Missing required properties: nonce");
            return new IntegrityTokenRequest(nonce);
        }
    }
}
