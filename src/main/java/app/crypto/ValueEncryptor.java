/*
 * Encrypts the hardware id in a HardwareIdentification with AES-GCM, using a key that
 * KeyDerivation stretches from the configured secret. It returns a new identification that carries
 * the plaintext id along with the Base64 ciphertext, salt and IV. When no secret is set, the input
 * object is handed back untouched.
 */
package app.crypto;

import android.util.Base64;

import app.hardware.HardwareIdentification;

import hd.C_2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ValueEncryptor {
    public final String secret;
    public final KeyDerivation crypto;

    public ValueEncryptor(String secret, KeyDerivation crypto) {
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        this.secret = secret;
        this.crypto = crypto;
    }

    public final HardwareIdentification encrypt(HardwareIdentification hardwareIdentification)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        String localSecret = secret;
        // A null secret skips encryption entirely, so the caller gets the same instance back
        // unchanged.
        if (localSecret != null) {
            Pair[] entries = new Pair[3];
            String value = hardwareIdentification.hardwareId;
            // AES-GCM with a PBKDF2-derived key; ciphertext, salt and IV are kept Base64-encoded
            Cipher cipher = Cipher.getInstance("AES_256/GCM/NoPadding");
            SecureRandom random = new SecureRandom();
            // A fresh random 12-byte IV and 16-byte salt are drawn on every call, so encrypting
            // the same id twice gives different ciphertexts. Both must be kept to decrypt.
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            byte[] salt = new byte[16];
            random.nextBytes(salt);
            // Mode 1 is encryption. The key is derived from the salt generated above with 131072
            // PBKDF2 iterations, so every call pays that derivation cost.
            cipher.init(1, KeyDerivation.deriveKey(localSecret, salt, 131072), new IvParameterSpec(iv));
            byte[] bytes = value.getBytes(Cd.b_2.b);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // doFinal returns the ciphertext with the GCM authentication tag appended, and that
            // combined array is what gets Base64-encoded.
            String encryptedValue = Base64.encodeToString(cipher.doFinal(bytes), 0);
            entries[0] = new Pair<>("encryptedValue", encryptedValue);
            String encodedSalt = Base64.encodeToString(salt, 0);
            entries[1] = new Pair<>("salt", encodedSalt);
            String encodedIv = Base64.encodeToString(iv, 0);
            entries[2] = new Pair<>("iv", encodedIv);
            Map map = C_2.f(entries);
            hardwareIdentification = new HardwareIdentification(
                    value,
                    (String) map.get("encryptedValue"),
                    (String) map.get("salt"),
                    (String) map.get("iv"));
        }
        return hardwareIdentification;
    }
}
