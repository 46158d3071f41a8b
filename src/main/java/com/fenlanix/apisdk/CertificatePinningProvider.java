/*
 * Builds an OkHttp CertificatePinner from the SDK's map of hosts to base64 pin hashes, iterating
 * that map again on each call through the single INSTANCE.
 */
package com.fenlanix.apisdk;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.CertificatePinner;

/**
 * Utility singleton to generate a certificate pinning configuration based on the SSL keys
 * configured in [ApiSdk.publicKeyPinningMap].
 */
public final class CertificatePinningProvider {
   public static final CertificatePinningProvider INSTANCE;

   private CertificatePinningProvider() {
   }

   public final CertificatePinner getCertificatePinner() {
      CertificatePinner.Builder builder = new CertificatePinner.Builder();

      for (Map.Entry<String, List<String>> entry : ApiSdk.Companion.getPublicKeyPinningMap$ApiSdk_release().entrySet()) {
         String host = entry.getKey();
         Iterator<String> pins = entry.getValue().iterator();
         while (pins.hasNext()) {
            // Each hash gets the algorithm tag that OkHttp expects, so pin AAA= becomes
            // sha256/AAA=; a host with an empty list adds no pins.
            builder.add(host, "sha256/" + pins.next());
         }
      }

      return builder.build();
   }

   static {
      INSTANCE = new CertificatePinningProvider();
   }
}
