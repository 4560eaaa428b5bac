/*
 * Carries a single map read from the "data" key, each key leading to a list of loosely typed maps.
 * With no explicit constructor, data stays null until Gson fills it, and equals treats two null
 * maps as equal.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionsDetailModel {

    /**
     * Gson turns JSON numbers inside the Object values into Double by default, so readers must
     * cast them accordingly.
     */
    @SerializedName("data")
    private HashMap<String, List<HashMap<String, Object>>> data;

    public final HashMap<String, List<HashMap<String, Object>>> getData() {
        return this.data;
    }

// ── equals ────────────────────────────────────────────────────────────────

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromotionsDetailModel)) {
            return false;
        } else {
            PromotionsDetailModel model = (PromotionsDetailModel)other;
            return Intrinsics.areEqual(this.data, model.data);
        }
    }

// ── hashCode ──────────────────────────────────────────────────────────────

    public int hashCode() {
        // Returns 0 while data is null, consistent with equals.
        return this.data == null ? 0 : this.data.hashCode();
    }

// ── toString ──────────────────────────────────────────────────────────────

    public String toString() {
        return "DetallePromociones(data=" + this.data + ")";
    }
}
