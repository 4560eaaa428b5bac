/*
 * Holds the delivery dates, the delivery info text and the returnable flag of one order line,
 * mapped from JSON keys by the Gson SerializedName annotations. Both short constructors end in the
 * four-argument one, which rejects null strings, so every instance carries non-null text. equals,
 * hashCode and toString each cover all four fields in declaration order, so two instances with the
 * same values compare equal and hash alike.
 */
package app.model;

import hashing.ObjectHashCombiner;
import text.ToStringHelper;

public final class DeliveryDate {
    @com.google.gson.annotations.SerializedName("delivery_date")
    private final String deliveryDate;

    @com.google.gson.annotations.SerializedName("estimated_delivery_date")
    private final String estimatedDeliveryDate;

    @com.google.gson.annotations.SerializedName("estimated_delivery_date_info")
    private final String estimatedDeliveryDateInfo;

    @com.google.gson.annotations.SerializedName("is_returnable")
    private final boolean isReturnable;

    public DeliveryDate() {
        this(0);
    }

    /**
     * Builds the empty value: three empty strings and isReturnable false.
     */
    public DeliveryDate(int mask) {
        this("", "", "", false);
    }

    public DeliveryDate(String deliveryDate, String estimatedDeliveryDate, String estimatedDeliveryDateInfo, boolean isReturnable) {
        // Each check fails construction when its argument is null and names the JSON key; hashCode
        // below calls deliveryDate.hashCode() directly and relies on this guarantee.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryDate, "delivery_date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(estimatedDeliveryDate, "estimated_delivery_date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(estimatedDeliveryDateInfo, "estimated_delivery_date_info");
        this.deliveryDate = deliveryDate;
        this.estimatedDeliveryDate = estimatedDeliveryDate;
        this.estimatedDeliveryDateInfo = estimatedDeliveryDateInfo;
        this.isReturnable = isReturnable;
    }

    /** The delivery message shown with the line: the estimated delivery date's info text. */
    public final String getMessage() {
        return this.estimatedDeliveryDateInfo;
    }

    public final String getEstimatedDeliveryDate() {
        return this.estimatedDeliveryDate;
    }

    /**
     * Two instances are equal only when all three strings and the flag match; the first mismatch
     * returns false at once.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryDate)) {
            return false;
        }
        DeliveryDate deliveryDate2 = (DeliveryDate) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryDate, deliveryDate2.deliveryDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.estimatedDeliveryDate, deliveryDate2.estimatedDeliveryDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.estimatedDeliveryDateInfo, deliveryDate2.estimatedDeliveryDateInfo)) {
            return false;
        }
        if (this.isReturnable != deliveryDate2.isReturnable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from deliveryDate's hash times 31 and passes the running value, each of the other
        // two strings and the multiplier 31 to ObjectHashCombiner.combine. The flag then adds 1
        // when true and 0 when false, with no further multiply.
        int textHash = ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.deliveryDate.hashCode() * 31, this.estimatedDeliveryDate, 31), this.estimatedDeliveryDateInfo, 31);
        return textHash + (this.isReturnable ? 1 : 0);
    }

    public final String toString() {
        // Output is labelled PedidoDeliveryDateModel rather than the class name, so log searches
        // must use that label.
        StringBuilder sb = new StringBuilder("PedidoDeliveryDateModel(delivery_date=");
        sb.append(this.deliveryDate);
        sb.append(", estimated_delivery_date=");
        sb.append(this.estimatedDeliveryDate);
        sb.append(", estimated_delivery_date_info=");
        sb.append(this.estimatedDeliveryDateInfo);
        sb.append(", is_returnable=");
        return ToStringHelper.finish(sb, this.isReturnable, ')');
    }
}
