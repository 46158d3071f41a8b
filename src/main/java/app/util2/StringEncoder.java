/*
 * RSA helpers using OAEP padding with SHA-1 and MGF1. encrypt turns text into Base64 ciphertext
 * with the public key literal it holds, and decryptWithEmbeddedKey turns Base64 ciphertext back
 * into text with its private key string. Keys arrive as Base64 strings and are parsed by
 * parsePublicKey as X.509 and parsePrivateKey as PKCS#8, which print key-spec errors and return
 * null instead of throwing.
 */
package app.util2;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class StringEncoder {

    private static String decryptBytes(byte[] encodedBytes, PrivateKey privateKey) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Both directions must use this same transformation, or decryption fails with
        // BadPaddingException.
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Decodes with the platform default charset, as encryptBytes encodes with it, so both ends
        // must share that charset for non-ASCII text to round-trip.
        String str = new String(cipher.doFinal(encodedBytes));
        return str;
    }

    private static byte[] encryptBytes(String str, String publicKeyStr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, parsePublicKey(publicKeyStr));

        // The plaintext must fit one RSA block: with OAEP-SHA-1 that is the key length in bytes
        // minus 42, e.g. 214 bytes for a 2048-bit key, else IllegalBlockSizeException.
        return cipher.doFinal(str.getBytes());
    }

    /**
     * Returns the Base64 form of the ciphertext. OAEP is randomised, so the same input gives a
     * different result each call. On a caught crypto failure an IllegalStateException is thrown.
     */
    public static String encrypt(String rawText) {
        try {
            // The public key literal is parsed again on every call.
            rawText = java.util.Base64
                    .getEncoder()
                    .encodeToString(
                            encryptBytes(rawText, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArx6Xp2fSKe8p/ZRQMQ0RyqOvpyXDaaIILkmuvgoM3UmaG8QuIaDfi0B7WnRGq/TJZ/JGMFCLr0WfPp6ya4MBngXWFzjwpia0XAlwAwn2rlQkd3et1xRF+DYwO9+mEhd7RmVvhFKS8XDbTipFefR9ONLTRmYpNJ057l8glTUIj20n7tywr+YjkvL+8qgwk7f/k9BcVYYhwkDXCmU1HgTn0Vje3eExj2V5U3ej/B6lWWrp4nqnOmYqWWBXru4l1JjZLJ7qwT3UIuyNceo5AuusfxxPzivnl2UQsTd8bQg3OaD4cBL9Do+mm+vwbrJzQPPD4JDz+EDkLPqlgLFONHjkEwIDAQAB")
                    );
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchPaddingException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return rawText;
    }

    /*
        Decrypt plain base64 text
     */
    private static String decryptBase64(String encodedText, String privateKeyStr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Accepts only standard Base64, not the URL-safe alphabet; a malformed string makes the
        // decoder throw IllegalArgumentException.
        return decryptBytes(Base64.getDecoder().decode(encodedText.getBytes()), parsePrivateKey(privateKeyStr));
    }

    private static PrivateKey parsePrivateKey(String key) {
        // PKCS#8 format
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(
                Base64.getDecoder().decode(key.getBytes()));

        KeyFactory fact = null;
        try {
            fact = KeyFactory.getInstance("RSA");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        PrivateKey privateKey = null;
        try {
            privateKey = fact.generatePrivate(spec);
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return privateKey;
    }

    private static PublicKey parsePublicKey(String key) {
        // X.509 format
        PublicKey publicKey = null;

        try {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(
                    Base64.getDecoder().decode(key.getBytes()));
            publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(spec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }

        return publicKey;
    }

    /**
     * Decrypts the base64 encoded string using the embedded RSA private key
     *
     * @param encodedText : Base64 received data
     * @return String : decrypted data, or the input if decryption fails
     */
    public static String decryptWithEmbeddedKey(String encodedText) {
        String privateKeyStr = "YOUR_RSA_PRIVATE_KEY";
        try {
            encodedText = decryptBase64(encodedText, privateKeyStr);
        } catch (NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchPaddingException | IllegalArgumentException e) {
            System.err.println(e.getMessage());
        }
        // On failure encodedText still holds the argument, since it is reassigned only after
        // decryptBase64 returns.
        return encodedText;
    }

}
