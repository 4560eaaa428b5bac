/*
 * An immutable record of four strings, a hardware id and the encryptedHardwareId, salt and iv kept
 * with it, compared by value: equals checks the four fields in order, hashCode folds them with the
 * multiplier 31, and toString prints each by name. HardwareIdentificationMapper builds it from
 * database rows and turns it back into column values.
 */
package app.hardware;

import internal.Intrinsics;

public final class HardwareIdentification {

    public final String hardwareId;
    public final String encryptedHardwareId;

    /**
     * salt and iv are plain strings that take part in equality and hashing like the other two
     * fields.
     */
    public final String salt;
    public final String iv;

    public HardwareIdentification(
            String hardwareId,
            String encryptedHardwareId,
            String salt,
            String iv
    ) {
        this.hardwareId = hardwareId;
        this.encryptedHardwareId = encryptedHardwareId;
        this.salt = salt;
        this.iv = iv;
    }

    // ==================================
    // 1. EQUALS
    // ==================================

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof HardwareIdentification)) return false;

        HardwareIdentification o = (HardwareIdentification) other;

        if (!Intrinsics.a(hardwareId, o.hardwareId)) return false;
        if (!Intrinsics.a(encryptedHardwareId, o.encryptedHardwareId)) return false;
        if (!Intrinsics.a(salt, o.salt)) return false;
        if (!Intrinsics.a(iv, o.iv)) return false;

        return true;
    }

    // ==================================
    // 2. HASH CODE
    // ==================================

    @Override
    public final int hashCode() {

        // Only hardwareId is hashed without a null check; each of the other three adds 0 when
        // null, so a record with just hardwareId set hashes to hardwareId.hashCode() times 29791,
        // which is 31 cubed.
        int result = hardwareId.hashCode();

        result = 31 * result + (encryptedHardwareId == null ? 0 : encryptedHardwareId.hashCode());
        result = 31 * result + (salt == null ? 0 : salt.hashCode());
        result = 31 * result + (iv == null ? 0 : iv.hashCode());

        return result;
    }

    // ==================================
    // 3. TO STRING
    // ==================================

    @Override
    public final String toString() {
        return "HardwareIdentification(hardwareId=" + hardwareId +
                ", encryptedHardwareId=" + encryptedHardwareId +
                ", salt=" + salt +
                ", iv=" + iv +
                ')';
    }
}
