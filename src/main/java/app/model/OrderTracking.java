/*
 * Holds an order line's tracking data: code, company id, company name and tracking link, each a
 * non-null string read from its JSON key. The short constructors yield four empty strings. equals,
 * hashCode and toString cover all four fields.
 */
package app.model;

import hashing.ObjectHashCombiner;
import text.ToStringHelper;

public final class OrderTracking {
    @com.google.gson.annotations.SerializedName("code")
    private final String code;

    @com.google.gson.annotations.SerializedName("company_id")
    private final String companyId;

    @com.google.gson.annotations.SerializedName("company_name")
    private final String companyName;

    @com.google.gson.annotations.SerializedName("tracking_link")
    private final String trackingLink;

    public OrderTracking() {
        this(0);
    }

    /**
     * Builds the empty value with four empty strings; OrderProduct uses this as its default
     * tracking.
     */
    public OrderTracking(int mask) {
        this("", "", "", "");
    }

    /**
     * Rejects null for each field and names its JSON key. hashCode relies on this when it calls
     * code.hashCode() and trackingLink.hashCode() directly.
     */
    public OrderTracking(String code, String companyId, String companyName, String trackingLink) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(companyId, "company_id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(companyName, "company_name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingLink, "tracking_link");
        this.code = code;
        this.companyId = companyId;
        this.companyName = companyName;
        this.trackingLink = trackingLink;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getTrackingLink() {
        return this.trackingLink;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderTracking)) {
            return false;
        }
        OrderTracking orderTracking = (OrderTracking) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, orderTracking.code)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.companyId, orderTracking.companyId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.companyName, orderTracking.companyName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trackingLink, orderTracking.trackingLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with code's hash times 31, folds in companyId and companyName through
        // ObjectHashCombiner.combine with 31, and adds trackingLink's hash last without a
        // multiply.
        return this.trackingLink.hashCode() + ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.code.hashCode() * 31, this.companyId, 31), this.companyName, 31);
    }

    public final String toString() {
        // Labelled PedidoTrackingModel rather than the class name.
        StringBuilder sb = new StringBuilder("PedidoTrackingModel(code=");
        sb.append(this.code);
        sb.append(", company_id=");
        sb.append(this.companyId);
        sb.append(", company_name=");
        sb.append(this.companyName);
        sb.append(", tracking_link=");
        return ToStringHelper.finish(sb, this.trackingLink, ')');
    }
}
