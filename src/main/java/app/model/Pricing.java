/*
 * Holds a product's three prices as strings, as Gson reads them: list price, sales price and
 * percentage discount. Nothing here parses or computes them, so each is whatever text the JSON
 * held, and both constructors start every field empty. The list price is exposed under three
 * getters (getListPrice, getPrice, getRegularPrice) and the other two values under two names each;
 * every alias returns its field unchanged.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pricing implements Serializable {

    @SerializedName("list_price")
    private final String listPrice;

    @SerializedName("percentage_discount")
    private final String percentageDiscount;

    @SerializedName("sales_price")
    private final String salesPrice;

    public Pricing() {
        // Delegates to the int constructor, so both constructors produce the same all-empty
        // object.
        this(0);
    }

    // The argument is not used; every field starts empty.
    public Pricing(int ignored) {
        super();
        this.salesPrice = "";
        this.listPrice = "";
        this.percentageDiscount = "";
    }


    public final String getListPrice() {
        return this.listPrice;
    }

    public final String getPercentageDiscount() {
        return this.percentageDiscount;
    }

    public final String getSalesPrice() {
        return this.salesPrice;
    }

    /** The list price, as the gift-table screens read it. */
    public final String getPrice() {
        return this.listPrice;
    }

    /** The list (regular) price, as the received-gift detail reads it. */
    public final String getRegularPrice() {
        return this.listPrice;
    }

    /** The sales price, as the gift-table screens read it. */
    public final String getSalePrice() {
        return this.salesPrice;
    }

    /** The percentage discount, as the gift-table screens read it. */
    public final String getDiscount() {
        return this.percentageDiscount;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof Pricing)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.salesPrice, ((Pricing)obj).salesPrice)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.listPrice, ((Pricing)obj).listPrice)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.percentageDiscount, ((Pricing)obj).percentageDiscount)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Folds salesPrice, listPrice and percentageDiscount in that order, multiplying by 31
        // (0x1F) each step; hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return this.percentageDiscount.hashCode() + ((this.listPrice.hashCode() + (this.salesPrice.hashCode() * 0x1F)) * 0x1F);
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key, in the same order as equals and hashCode.
        StringBuilder sb = new StringBuilder("pricing(sales_price=");
        sb.append(this.salesPrice);
        sb.append(", list_price=");
        sb.append(this.listPrice);
        sb.append(", percentage_discount=");
        sb.append(this.percentageDiscount);
        sb.append(')');
        return sb.toString();
    }
}
