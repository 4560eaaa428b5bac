/*
 * A stateless key part that writes nothing to a digest; the single shared INSTANCE means every use
 * adds no bytes.
 */
package app.cache.keys;

import i5.f_2;

import java.security.MessageDigest;

public final class EmptySignature implements f_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
