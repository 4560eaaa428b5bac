/*
 * Holds one line of a cart order: product id, quantity, ean, sku, optional child sku and variant,
 * gift quantity and unit price. All eight fields are set by the single constructor, and no method
 * here changes them afterwards. The @SerializedName keys map the fields to JSON for Gson, and
 * Serializable lets the object pass through Java serialization. equals, hashCode and toString walk
 * the eight fields in the same order, so two details are equal only when every field matches.
 */
package app.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class CartDetail implements Serializable {
    /**
     * Stores every argument as given, with no defaults or checks. hashCode dereferences productId,
     * ean and sku, so those three must be non-null. childrenSku and variantId may be null.
     */
    public CartDetail(String productId, int quantity, String ean, String sku, String childrenSku, String variantId, int quantityGift, double price) {
        this.productId = productId;
        this.quantity = quantity;
        this.ean = ean;
        this.sku = sku;
        this.childrenSku = childrenSku;
        this.variantId = variantId;
        this.quantityGift = quantityGift;
        this.price = price;
    }

    public final String getChildrenSku() {
        return this.childrenSku;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getVariantId() {
        return this.variantId;
    }


    /**
     * Stops at the first field that differs. Strings go through Objects.equals, so two nulls
     * match. price uses Double.compare, which counts NaN as equal to NaN and 0.0 as different from
     * -0.0.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartDetail)) {
            return false;
        }
        CartDetail mellaVioCarritoDetalleOrderoModel = (CartDetail) obj;
        if (!Objects.equals(this.productId, mellaVioCarritoDetalleOrderoModel.productId)) {
            return false;
        }
        if (this.quantity != mellaVioCarritoDetalleOrderoModel.quantity) {
            return false;
        }
        if (!Objects.equals(this.ean, mellaVioCarritoDetalleOrderoModel.ean)) {
            return false;
        }
        if (!Objects.equals(this.sku, mellaVioCarritoDetalleOrderoModel.sku)) {
            return false;
        }
        if (!Objects.equals(this.childrenSku, mellaVioCarritoDetalleOrderoModel.childrenSku)) {
            return false;
        }
        if (!Objects.equals(this.variantId, mellaVioCarritoDetalleOrderoModel.variantId)) {
            return false;
        }
        if (this.quantityGift != mellaVioCarritoDetalleOrderoModel.quantityGift) {
            return false;
        }
        return Double.compare(this.price, mellaVioCarritoDetalleOrderoModel.price) == 0;
    }


    /**
     * Folds the fields in equals order with the factor 31, so equal details hash alike. Worked
     * start: productId "a" (hash 97) gives 97 * 31 = 3007, then quantity 2 gives (2 + 3007) * 31 =
     * 93279 before ean is added. A null childrenSku or variantId counts as 0.
     */
    public final int hashCode() {
        int result = this.productId.hashCode() * 31;
        result = (Integer.hashCode(this.quantity) + result) * 31;
        result = (result + this.ean.hashCode()) * 31;
        result = (result + this.sku.hashCode()) * 31;
        result = (result + (this.childrenSku == null ? 0 : this.childrenSku.hashCode())) * 31;
        result = (result + (this.variantId != null ? this.variantId.hashCode() : 0)) * 31;
        result = (Integer.hashCode(this.quantityGift) + result) * 31;
        return Double.hashCode(this.price) + result;
    }

    /**
     * Labels each value with its JSON key, in equals order; a null childrenSku or variantId prints
     * as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MellaVioCarritoDetalleOrderoModel(product_id=");
        sb.append(this.productId);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", ean=");
        sb.append(this.ean);
        sb.append(", sku=");
        sb.append(this.sku);
        sb.append(", children_sku=");
        sb.append((Object) this.childrenSku);
        sb.append(", variant_id=");
        sb.append((Object) this.variantId);
        sb.append(", quantityGift=");
        sb.append(this.quantityGift);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(')');
        return sb.toString();
    }

    /**
     * One of only two string fields allowed to be null, since hashCode guards just this one and
     * variantId.
     */
    @SerializedName("children_sku")
    private final String childrenSku;

    /**
     * No getter exposes ean, sku or quantityGift, so they are read only through equals, hashCode,
     * toString and serialization.
     */
    @SerializedName("ean")
    private final String ean;

    /**
     * A double, so equals compares it with Double.compare and hashCode uses Double.hashCode.
     */
    @SerializedName("price")
    private final double price;

    @SerializedName("product_id")
    private final String productId;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("quantityGift")
    private final int quantityGift;

    @SerializedName("sku")
    private final String sku;

    @SerializedName("variant_id")
    private final String variantId;
}
