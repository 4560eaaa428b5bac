/*
 * Turns a text secret and a salt into a 256-bit AES key by running PBKDF2 with HMAC-SHA1. The
 * derivation is static, so the stored public key plays no part in it.
 */
package app.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class KeyDerivation {
    public final PublicKey publicKey;

    public KeyDerivation(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public static SecretKeySpec deriveKey(String secret, byte[] salt, int iterations)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        char[] chars = secret.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
        // The last argument is the key length in bits, so the encoded key is 32 bytes. The same
        // secret, salt and iteration count always give the same key.
        PBEKeySpec keySpec = new PBEKeySpec(chars, salt, iterations, 256);
        SecretKeySpec key = new SecretKeySpec(factory.generateSecret(keySpec).getEncoded(), "AES");
        return key;
    }
}
