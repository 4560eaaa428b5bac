/*
 * Describes a query filter for rows whose hardware_id column equals one given id: decodeTaggedName
 * supplies a selection with one placeholder and decodeTaggedStringArray a one-element argument
 * array, so placeholders and arguments stay equal in number. Equality, hash and text form cover
 * both fields, as for a value class.
 */
package app.hardware;

import app.encoding.AbstractCodec;

import internal.Intrinsics;

public final class FilterByHardwareId extends AbstractCodec {

    public final String hardwareId;
    public final String selection;

    public FilterByHardwareId(String hardwareId) {
        super(10);
        this.hardwareId = hardwareId;
        // The selection is fixed, so two filters differ only by hardwareId; changing it means
        // keeping one array entry per question mark.
        this.selection = "hardware_id=?";
    }

    // ==================================
    // 1. SQL SELECTION
    // ==================================

    @Override
    public final String decodeTaggedName() {
        return selection;
    }

    // ==================================
    // 2. SQL ARGUMENT
    // ==================================

    @Override
    public final String[] decodeTaggedStringArray() {
        return new String[]{
                hardwareId
        };
    }

    // ==================================
    // 3. EQUALS
    // ==================================

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof FilterByHardwareId)) return false;

        FilterByHardwareId o = (FilterByHardwareId) other;

        if (!Intrinsics.a(hardwareId, o.hardwareId)) return false;
        if (!Intrinsics.a(selection, o.selection)) return false;

        return true;
    }

    // ==================================
    // 4. HASHCODE
    // ==================================

    @Override
    public final int hashCode() {

        // hardwareId must not be null here, since its hashCode is called directly.
        int result = hardwareId.hashCode();

        result = 31 * result + selection.hashCode();

        return result;
    }

    // ==================================
    // 5. TOSTRING
    // ==================================

    @Override
    public final String toString() {

        return "FilterByHardwareId(arg=" + hardwareId + ", selection=" + selection + ")";
    }
}
