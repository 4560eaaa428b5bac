package app.model;

import app.util.hash.HashCombiner;
import ud.l_2;
import z7.a_2;

/**
 * Holds an item id, a price and a quantity. Both numbers are doubles, so a fractional quantity is
 * kept as given.
 */
public final class EmarsysCartItem implements a_2 {
    public final String itemId;
    public final double price;
    public final double quantity;

    /**
     * itemId goes to l_2.f before it is stored. hashCode later dereferences it, so it must be
     * non-null.
     */
    public EmarsysCartItem(String itemId, double price, double quantity) {
        l_2.f(itemId, "itemId");
        this.itemId = itemId;
        this.price = price;
        this.quantity = quantity;
    }

    // Quantity of the item
    @Override
    public final double a() {
        return this.quantity;
    }

    // Price of the item
    @Override
    public final double b() {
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
            if (!l_2.a(this.itemId, other.itemId)) {
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, in
                // line with Double.hashCode.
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

    /**
     * The hash is itemId's hash times 31, folded with price, plus quantity's Double.hashCode.
     */
    @Override
    public final int hashCode() {
        int hash = this.itemId.hashCode() * 31;
        int combined = HashCombiner.combine(this.price, hash, 31);
        return Double.hashCode(this.quantity) + combined;
    }

    @Override
    public final String toString() {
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
