/*
 * Describes one product line of an order: id, name, image, total, status, quantity, and its
 * tracking and delivery details. The masked constructor fills defaults and delegates to the full
 * constructor, which rejects nulls. Several getters are second names for one field: getId and
 * getProductId, getImageUrl and getImg, getDescription and getName, getPrice and getTotal,
 * getDetail and getDeliveryDate. equals and hashCode reach into the nested OrderTracking and
 * DeliveryDate through their own equals and hashCode.
 */
package app.model;

import hashing.ObjectHashCombiner;
import text.ToStringHelper;

public final class OrderProduct {
    @com.google.gson.annotations.SerializedName("idProducto")
    private final String productId;

    @com.google.gson.annotations.SerializedName("name")
    private final String name;

    @com.google.gson.annotations.SerializedName("img")
    private final String img;

    @com.google.gson.annotations.SerializedName("total")
    private final String total;

    @com.google.gson.annotations.SerializedName("status")
    private final String status;

    @com.google.gson.annotations.SerializedName("tracking")
    private final OrderTracking tracking;

    @com.google.gson.annotations.SerializedName("delivery_date")
    private final DeliveryDate deliveryDate;

    @com.google.gson.annotations.SerializedName("quantity")
    private final String quantity;

    public OrderProduct() {
        // Passes 255, which sets bits 1 through 128, so every tested bit is on and all values
        // become empty strings or fresh defaults.
        this(null, null, null, null, null, null, 255);
    }

    /**
     * Bits 1, 2, 4, 16, 32 and 64 swap productId, name, img, status, tracking and deliveryDate for
     * defaults. total is always "" and quantity always "1" on this path. For example, mask 118
     * with productId "42" keeps "42" and defaults the rest.
     */
    public OrderProduct(String productId, String name, String img, String status, OrderTracking tracking, DeliveryDate deliveryDate, int mask) {
        this((mask & 1) != 0 ? "" : productId, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : img, "", (mask & 16) != 0 ? "" : status, (mask & 32) != 0 ? new OrderTracking(0) : tracking, (mask & 64) != 0 ? new DeliveryDate(0) : deliveryDate, "1");
    }

    public OrderProduct(String productId, String name, String img, String total, String status, OrderTracking orderTracking, DeliveryDate deliveryDate2, String quantity) {
        // Each null check fails construction with the key name. They cover both constructors,
        // since the masked one delegates here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productId, "idProducto");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(img, "img");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(total, "total");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTracking, "tracking");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryDate2, "deliveryDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quantity, "quantity");
        this.productId = productId;
        this.name = name;
        this.img = img;
        this.total = total;
        this.status = status;
        this.tracking = orderTracking;
        this.deliveryDate = deliveryDate2;
        this.quantity = quantity;
    }

    /** The product id, as the order rows read it. */
    public final String getId() {
        return this.productId;
    }

    /** The product's picture (img). */
    public final String getImageUrl() {
        return this.img;
    }

    /** The product's text shown in the row: its name. */
    public final String getDescription() {
        return this.name;
    }

    /** The amount paid for the line (total). */
    public final String getPrice() {
        return this.total;
    }

    /** The delivery details of the line. */
    public final DeliveryDate getDetail() {
        return this.deliveryDate;
    }

    /**
     * Returns the same object as getDetail.
     */
    public final DeliveryDate getDeliveryDate() {
        return this.deliveryDate;
    }

    /**
     * Same value as getId.
     */
    public final String getProductId() {
        return this.productId;
    }

    /**
     * Same value as getImageUrl.
     */
    public final String getImg() {
        return this.img;
    }

    /**
     * Same value as getDescription.
     */
    public final String getName() {
        return this.name;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    /**
     * Equal only when all eight fields match; tracking and deliveryDate compare through their own
     * equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderProduct)) {
            return false;
        }
        OrderProduct orderProduct = (OrderProduct) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.productId, orderProduct.productId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, orderProduct.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.img, orderProduct.img)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.total, orderProduct.total)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, orderProduct.status)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tracking, orderProduct.tracking)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deliveryDate, orderProduct.deliveryDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quantity, orderProduct.quantity)) {
            return false;
        }
        return true;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Same value as getPrice.
     */
    public final String getTotal() {
        return this.total;
    }

    public final OrderTracking getTracking() {
        return this.tracking;
    }

    public final int hashCode() {
        // Built inside out. productId's hash is multiplied by 31, then name, img, total and status
        // are folded in by ObjectHashCombiner.combine. tracking's hash is added and the sum
        // multiplied by 31, then deliveryDate's hash is added and multiplied by 31, and quantity's
        // hash is added last. A change to any field of the nested objects changes this hash.
        return this.quantity.hashCode() + ((this.deliveryDate.hashCode() + ((this.tracking.hashCode() + ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.productId.hashCode() * 31, this.name, 31), this.img, 31), this.total, 31), this.status, 31)) * 31)) * 31);
    }

    public final String toString() {
        // Labelled PedidoProductModel rather than the class name.
        StringBuilder sb = new StringBuilder("PedidoProductModel(idProducto=");
        sb.append(this.productId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", deliveryDate=");
        sb.append(this.deliveryDate);
        sb.append(", quantity=");
        return ToStringHelper.finish(sb, this.quantity, ')');
    }
}
