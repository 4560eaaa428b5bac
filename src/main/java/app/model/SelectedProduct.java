/*
 * Records a product chosen for a given store: product id, sku, the StoreLocation, a quantity, and
 * an optional ean, child sku and variant. The full constructor uses a bit mask to swap arguments
 * for defaults, and the two shorter constructors pick masks so that unstated values become
 * defaults. The store is held by reference and takes part in equals and hashCode, so those results
 * follow the StoreLocation's own state. The class is Serializable, so the StoreLocation it holds
 * is serialized with it.
 */
package app.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class SelectedProduct implements Serializable {
    public SelectedProduct() {
        // Mask 96 (32 + 64) forces childrenSku and variantId to null. The other values passed are
        // already the defaults: empty strings, a fresh StoreLocation(0) and quantity 1.
        this("", "", new StoreLocation(0), 1, "", null, null, 96);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    /** A product picked up at a store: quantity 1, no ean, child sku or variant. */
    public SelectedProduct(String productId, String sku, StoreLocation store) {
        // 8|16|32|64 sums to 120, so the 0 and the three nulls passed here are all replaced.
        // productId, sku and store are kept as given, null included.
        this(productId, sku, store, 0, null, null, null, 8 | 16 | 32 | 64);
    }

    /**
     * Worked case: mask 6 (2 + 4) stores sku as "" and a new StoreLocation(0) as store. productId,
     * quantity, ean, childrenSku and variantId come from the arguments.
     */
    public SelectedProduct(String productId, String sku, StoreLocation store, int quantity, String ean, String childrenSku, String variantId, int mask) {
         productId = (mask & 1) != 0 ? "" : productId;
        sku = (mask & 2) != 0 ? "" : sku;
        store = (mask & 4) != 0 ? new StoreLocation(0) : store;
        quantity = (mask & 8) != 0 ? 1 : quantity;
        ean = (mask & 16) != 0 ? "" : ean;
        // Bits 32 and 64 default to null rather than "". This matches hashCode, which guards
        // against null only for these two fields.
        String childrenSkuVal = (mask & 32) != 0 ? null : childrenSku;
        String variantIdVal = (mask & 64) != 0 ? null : variantId;
        this.productId = productId;
        this.sku = sku;
        this.store = store;
        this.quantity = quantity;
        this.ean = ean;
        this.childrenSku = childrenSkuVal;
        this.variantId = variantIdVal;
    }

    public final String getChildrenSku() {
        return this.childrenSku;
    }

    public final String getEan() {
        return this.ean;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getSku() {
        return this.sku;
    }


    /**
     * store is compared with StoreLocation.equals. The same product at two different stores is not
     * equal, and neither is a copy whose store has since changed its isActive flag.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedProduct)) {
            return false;
        }
        SelectedProduct productSelectedTienda = (SelectedProduct) obj;
        if (!Objects.equals(this.productId, productSelectedTienda.productId)) {
            return false;
        }
        if (!Objects.equals(this.sku, productSelectedTienda.sku)) {
            return false;
        }
        if (!Objects.equals(this.store, productSelectedTienda.store)) {
            return false;
        }
        if (this.quantity != productSelectedTienda.quantity) {
            return false;
        }
        if (!Objects.equals(this.ean, productSelectedTienda.ean)) {
            return false;
        }
        if (!Objects.equals(this.childrenSku, productSelectedTienda.childrenSku)) {
            return false;
        }
        return Objects.equals(this.variantId, productSelectedTienda.variantId);
    }

    public final StoreLocation getStore() {
        return this.store;
    }

    /**
     * productId, sku, store and ean are dereferenced, so they must be non-null. Toggling the
     * store's isActive through setActive changes this hash too, which leaves an entry already in a
     * HashSet or HashMap under its old hash.
     */
    public final int hashCode() {
        int result = ((this.productId.hashCode() * 31) + this.sku.hashCode()) * 31;
        result = (this.store.hashCode() + result) * 31;
        result = (Integer.hashCode(this.quantity) + result) * 31;
        result = (result + this.ean.hashCode()) * 31;
        return (((result + (this.childrenSku == null ? 0 : this.childrenSku.hashCode())) * 31) + (this.variantId != null ? this.variantId.hashCode() : 0));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductSelectedTienda(idProducto=");
        sb.append(this.productId);
        sb.append(", sku=");
        sb.append(this.sku);
        sb.append(", tienda=");
        sb.append(this.store);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", ean=");
        sb.append(this.ean);
        sb.append(", children_sku=");
        sb.append((Object) this.childrenSku);
        sb.append(", variant_id=");
        sb.append((Object) this.variantId);
        sb.append(')');
        return sb.toString();
    }

    @SerializedName("children_sku")
    private final String childrenSku;

    @SerializedName("ean")
    private final String ean;

    @SerializedName("idProducto")
    private final String productId;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("sku")
    private final String sku;

    /**
     * Stored by reference from the constructor argument, so later changes to that StoreLocation
     * show up here.
     */
    @SerializedName("tienda")
    private final StoreLocation store;

    @SerializedName("variant_id")
    private final String variantId;
}
