/*
 * A cart line in the form the Emarsys Predict CartItem interface expects: an item id, a price and
 * a quantity, all final and public. The getters satisfy the interface, and equals and hashCode
 * compare all three values.
 */
package app.model;

import app.util.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import com.emarsys.predict.api.model.CartItem;

public final class EmarsysCartItem implements CartItem {
    /**
     * The fields are public as well as exposed through the interface getters. Both routes read the
     * same immutable values.
     */
    public final String itemId;
    public final double price;
    public final double quantity;

    /**
     * itemId goes to Intrinsics.checkNotNullParameter before it is stored. hashCode later dereferences it, so it must be
     * non-null.
     */
    public EmarsysCartItem(String itemId, double price, double quantity) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.itemId = itemId;
        this.price = price;
        this.quantity = quantity;
    }

    // Quantity of the item
    @Override
    public final double getQuantity() {
        return this.quantity;
    }

    // Price of the item
    @Override
    public final double getPrice() {
        return this.price;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EmarsysCartItem)) {
            return false;
        } else {
            EmarsysCartItem other = (EmarsysCartItem) o;
            if (!Intrinsics.areEqual(this.itemId, other.itemId)) {
                return false;
            } else if (Double.compare(this.price, other.price) != 0) {
                return false;
            } else {
                return !(Double.compare(this.quantity, other.quantity) != 0);
            }
        }
    }

    @Override
    public final String getItemId() {
        return this.itemId;
    }

    @Override
    public final int hashCode() {
        // The hash is itemId.hashCode() * 31, then price folded through HashCombiner.combine with
        // 31, then Double.hashCode(quantity) added.
        int hash = this.itemId.hashCode() * 31;
        int combined = HashCombiner.combine(this.price, hash, 31);
        return Double.hashCode(this.quantity) + combined;
    }

    @Override
    public final String toString() {
        // All three values are printed in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("CarritoEmarsysModel(itemId=");
        builder.append(this.itemId);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(")");
        return builder.toString();
    }
}
