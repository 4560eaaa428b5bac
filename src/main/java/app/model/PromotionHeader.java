package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one untyped map read from "promotion". The map stays null until Gson fills it, and
 * hashCode treats a null map as zero.
 */
public final class PromotionHeader implements Serializable {

    @SerializedName("promotion")
    private HashMap<String, Object> promotion;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionHeader)) {
            return false;
        }
        return Intrinsics.areEqual(this.promotion, ((PromotionHeader) obj).promotion);
    }

    public int hashCode() {
        return this.promotion == null ? 0 : this.promotion.hashCode();
    }

    public String toString() {
        return "promocionHeader(promotion=" + this.promotion + ')';
    }
}
