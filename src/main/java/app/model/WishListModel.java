/*
 * Holds one wish-list item as Gson reads it: product data such as id, title, prices, images,
 * features, shipping, payment methods, seller store and size/color variants, plus when it was
 * added. No constructor is declared, so every reference field is null and status and stock are
 * false and 0 until deserialization fills them, and any field can stay null if its key is missing.
 * There are no setters; most fields have a getter and some a second one under another name, each
 * returning the held object, so lists come back shared rather than copied. equals, hashCode and
 * toString walk the fifteen fields in one shared order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WishListModel implements Serializable {

    @SerializedName("added_at")
    private String addedAt;

    /**
     * Price, sale price and discount are kept as text; nothing here converts them to numbers.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("features")
    private FeaturesModel features;

    @SerializedName("id")
    private String id;

    @SerializedName("images")
    private List<ProductImageModel> images;

    @SerializedName("payment_methods")
    private List<PaymentMethods> paymentMethods;

    @SerializedName("price")
    private String price;

    @SerializedName("reviews")
    private Reviews reviews;

    @SerializedName("sale_price")
    private String salePrice;

    @SerializedName("shipping")
    private Delivery shipping;

    /**
     * Each variant is an untyped map; with Gson's default settings nested objects arrive as maps,
     * arrays as lists and numbers as Double, so readers must cast the values.
     */
    @SerializedName("size_color")
    private List<HashMap<String, Object>> sizeColor;

    /**
     * Read through both isStatus and isInStock; a missing key leaves it false.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("stock")
    private int stock;

    /**
     * Has no getter; it is read only by equals, hashCode and toString.
     */
    @SerializedName("store")
    private SellerStore store;

    @SerializedName("title")
    private String title;

    public final String getAddedAt() {
        return this.addedAt;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final FeaturesModel getFeatures() {
        return this.features;
    }

    public final String getId() {
        return this.id;
    }

    public final List<ProductImageModel> getImages() {
        return this.images;
    }

    public final List<PaymentMethods> getPaymentMethods() {
        return this.paymentMethods;
    }

    public final String getPrice() {
        return this.price;
    }

    public final Reviews getReviews() {
        return this.reviews;
    }

    public final String getSalePrice() {
        return this.salePrice;
    }

    public final Delivery getShipping() {
        return this.shipping;
    }

    public final List<HashMap<String, Object>> getSizeColor() {
        return this.sizeColor;
    }

    public final boolean isStatus() {
        return this.status;
    }

    public final int getStock() {
        return this.stock;
    }

    /** The members under the names the wish-list card reads them by. */
    public final String getAddedDate() {
        return addedAt;
    }

    /**
     * Returns title, the same value as getTitle.
     */
    public final String getName() {
        return title;
    }

    /** The regular (list) price; the card shows it struck through next to the sale price. */
    public final String getRegularPrice() {
        return price;
    }

    /**
     * Same value as getStock.
     */
    public final int getStockQuantity() {
        return stock;
    }

    /**
     * Same value as isStatus.
     */
    public final boolean isInStock() {
        return status;
    }

    /**
     * Same list as getSizeColor.
     */
    public final List<HashMap<String, Object>> getVariants() {
        return sizeColor;
    }

    /**
     * Same value as getId.
     */
    public final String getProductId() {
        return id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Reference fields go through Intrinsics.areEqual, so two items that both lack a key still
     * match on it, and nested objects and lists are compared with their own equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishListModel)) {
            return false;
        }
        WishListModel wishListModel = (WishListModel) obj;
        if (!Intrinsics.areEqual(this.addedAt, wishListModel.addedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, wishListModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, wishListModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, wishListModel.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, wishListModel.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salePrice, wishListModel.salePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, wishListModel.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviews, wishListModel.reviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, wishListModel.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipping, wishListModel.shipping)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethods, wishListModel.paymentMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.store, wishListModel.store)) {
            return false;
        }
        if (this.status != wishListModel.status) {
            return false;
        }
        if (this.stock != wishListModel.stock) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeColor, wishListModel.sizeColor)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null reference field adds 0. That includes any use as a HashMap key or HashSet
        // element. An item missing any key can still be hashed.
        int result = this.addedAt == null ? 0 : this.addedAt.hashCode();
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.images == null ? 0 : this.images.hashCode());
        result = result * 31 + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31 + (this.salePrice == null ? 0 : this.salePrice.hashCode());
        result = result * 31 + (this.discount == null ? 0 : this.discount.hashCode());
        result = result * 31 + (this.reviews == null ? 0 : this.reviews.hashCode());
        result = result * 31 + (this.features == null ? 0 : this.features.hashCode());
        result = result * 31 + (this.shipping == null ? 0 : this.shipping.hashCode());
        result = result * 31 + (this.paymentMethods == null ? 0 : this.paymentMethods.hashCode());
        result = result * 31 + (this.store == null ? 0 : this.store.hashCode());
        // status adds 1 or 0 and stock is added as is, each then multiplied once more by 31 before
        // sizeColor; an item with stock 5 hashes 5 * 31 = 155 higher than the same item with stock
        // 0.
        result = result * 31 + (this.status ? 1 : 0);
        result = result * 31 + this.stock;
        return result * 31 + (this.sizeColor == null ? 0 : this.sizeColor.hashCode());
    }

    public String toString() {
        // Prints every field in equals order; null fields appear as "null", and nested objects
        // through their own toString.
        return "WishListModel(" +
                "addedAt=" + this.addedAt + ", " +
                "id=" + this.id + ", " +
                "title=" + this.title + ", " +
                "images=" + this.images + ", " +
                "price=" + this.price + ", " +
                "sale_price=" + this.salePrice + ", " +
                "discount=" + this.discount + ", " +
                "reviews=" + this.reviews + ", " +
                "features=" + this.features + ", " +
                "shipping=" + this.shipping + ", " +
                "payment_methods=" + this.paymentMethods + ", " +
                "store=" + this.store + ", " +
                "status=" + this.status + ", " +
                "stock=" + this.stock + ", " +
                "sizeColor=" + this.sizeColor + ')';
    }
}
