/*
 * Encrypts UTF-8 text with an RSA public key given as Base64 X.509 (SubjectPublicKeyInfo) bytes,
 * using PKCS#1 v1.5 padding, and returns the ciphertext as Base64. On any failure it prints the
 * stack trace and returns null. Failures include a malformed key or input that is too long.
 */
package app.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public abstract class RsaEncryptor {
  public static String encrypt(String plainText, String base64PublicKey){
    String encryptedText = null;
    try {
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT));
      PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      cipher.init(Cipher.ENCRYPT_MODE, publicKey);
      // PKCS#1 v1.5 limits input to the key size in bytes minus 11, for example 245 bytes for a
      // 2048-bit key. Base64.DEFAULT wraps the output with line breaks.
      encryptedText = Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.DEFAULT);

    } catch (Exception e) {
      e.printStackTrace();
    }
    return encryptedText;
  }
}
