/*
 * Gson-mapped checkout totals: subtotal, shipping cost, total, a first-purchase flag with its
 * percentage, and the product detail list. All fields are final, so Gson's reflective writes are
 * the only way values other than the constructor defaults arrive. equals and hashCode cover all
 * six fields, which keeps equal summaries hashing alike.
 */
package app.model;

import app.util.hash.HashCombiner;
import text.ToStringHelper;
import kotlin.collections.CollectionsKt;
import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import app.address.ui.WindowUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutSummary implements Serializable {
    public CheckoutSummary() {
        this(null);
    }

    /**
     * The argument is ignored. Both constructors give zero amounts, firstPurchase FALSE, percent 0
     * and products set to CollectionsKt.emptyList().
     */
    public CheckoutSummary(Object obj) {
        this.subtotal = 0.0d;
        this.shippingCost = 0.0d;
        this.total = 0.0d;
        this.firstPurchase = Boolean.FALSE;
        this.firstPurchasePercent = 0;
        this.products = CollectionsKt.emptyList();
    }

    @SerializedName("subtotal")
    private final double subtotal;
    @SerializedName("costoEnvio")
    private final double shippingCost;
    @SerializedName("total")
    private final double total;
    /**
     * firstPurchase is a boxed Boolean, so it can hold null. equals compares it with
     * Intrinsics.areEqual, and hashCode counts a null as 0.
     */
    @SerializedName("primera_compra")
    private final Boolean firstPurchase;
    @SerializedName("primera_compra_porcentaje")
    private final int firstPurchasePercent;
    @SerializedName("productos")
    private final List<PurchaseProductDetailModel> products;

    public final double getShippingCost() {
        return this.shippingCost;
    }

    public final Boolean getFirstPurchase() {
        return this.firstPurchase;
    }

    public final int getFirstPurchasePercent() {
        return this.firstPurchasePercent;
    }

    public final List<PurchaseProductDetailModel> getProducts() {
        return this.products;
    }

    public final double getSubtotal() {
        return this.subtotal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckoutSummary)) {
            return false;
        }
        CheckoutSummary other = (CheckoutSummary) o;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. That
        // matches what Double.hashCode produces.
        if (Double.compare(this.subtotal, other.subtotal) != 0) {
            return false;
        }
        if (Double.compare(this.shippingCost, other.shippingCost) != 0) {
            return false;
        }
        if (Double.compare(this.total, other.total) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstPurchase, other.firstPurchase)) {
            return false;
        }
        if (this.firstPurchasePercent != other.firstPurchasePercent) {
            return false;
        }
        return Intrinsics.areEqual(this.products, other.products);
    }

    public final double getTotal() {
        return this.total;
    }

    @Override
    public final int hashCode() {
        // The hash is built as Double.hashCode(subtotal) * 31, then shippingCost and total folded
        // by HashCombiner.combine with 31. Next the firstPurchase hash (0 when null) is added and
        // the sum multiplied by 31. The percent is folded by WindowUtils.combineHash, and
        // products.hashCode() is added. products is dereferenced and must be non-null.
        int hash = Double.hashCode(this.subtotal) * 31;
        int combined = HashCombiner.combine(this.shippingCost, hash, 31);
        combined = HashCombiner.combine(this.total, combined, 31);
        Boolean firstPurchase = this.firstPurchase;
        hash = (combined + (firstPurchase == null ? 0 : firstPurchase.hashCode())) * 31;
        combined = WindowUtils.combineHash(this.firstPurchasePercent, hash, 31);
        return this.products.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The products list is printed through its own toString, and ToStringHelper.finish appends
        // it with the closing ')'.
        return ToStringHelper.finish(new StringBuilder("CajaDetalleCompraModel(subtotal=").append(this.subtotal)
                .append(", costoEnvio=").append(this.shippingCost).append(", total=").append(this.total)
                .append(", primeraCompra=").append(this.firstPurchase).append(", primeraCompraProcentaje=")
                .append(this.firstPurchasePercent).append(", productos="), this.products, (char) 41);
    }
}
