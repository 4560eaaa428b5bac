/*
 * Carries one product's summary as parsed from JSON, plus view state: typeView, a selected
 * CartItem, typeWidgetRegalo and a quantity. The masked constructor lets callers supply any subset
 * of eighteen values. It substitutes an empty or fresh default for each value whose bit is set,
 * then rejects nulls. typeView, typeWidgetRegalo and quantity are public and mutable, yet take
 * part in equals and hashCode, so changing them changes the object's identity.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import hashing.ObjectHashCombiner;
import text.ToStringHelper;
import app.address.ui.WindowUtils;

public final class ItemProduct implements Serializable {
    @com.google.gson.annotations.SerializedName("id")
    private final String id;

    @com.google.gson.annotations.SerializedName("title")
    private final String title;

    @com.google.gson.annotations.SerializedName("images")
    private final List<ProductImageModel> images;

    @com.google.gson.annotations.SerializedName("price")
    private final String price;

    @com.google.gson.annotations.SerializedName("sale_price")
    private final String salePrice;

    @com.google.gson.annotations.SerializedName("discount")
    private final String discount;

    @com.google.gson.annotations.SerializedName("stock")
    private final int stock;

    @com.google.gson.annotations.SerializedName("reviews")
    private final Reviews reviews;

    @com.google.gson.annotations.SerializedName("features")
    private final FeaturesModel features;

    @com.google.gson.annotations.SerializedName("shipping")
    private final Delivery shipping;

    @com.google.gson.annotations.SerializedName("payment_methods")
    private final List<PaymentMethods> paymentMethods;

    @com.google.gson.annotations.SerializedName("store")
    private final SellerStore store;
    /**
     * Public and mutable, yet part of equals and hashCode: changing it while the object is a key
     * in a hash-based set or map leaves it under the wrong bucket.
     */
    public int typeView;
    /**
     * Always non-null after the constructor; hashCode calls its hashCode directly.
     */
    public final CartItem productSelectedCart;

    @com.google.gson.annotations.SerializedName("brand")
    private final String brand;

    @com.google.gson.annotations.SerializedName("categories")
    private final List<ItemCategory> categories;

    @com.google.gson.annotations.SerializedName("ean")
    private final String ean;
    /**
     * Same identity caveat as typeView.
     */
    public int typeWidgetRegalo;
    /**
     * Defaults to 1; same identity caveat as typeView.
     */
    public int quantity;

    @com.google.gson.annotations.SerializedName("sku")
    private final String sku;

    /**
     * Passes 1048575, which has all 20 low bits set, so every bit the constructor tests is on.
     * Text becomes empty, lists become empty, stock becomes 0, typeView, typeWidgetRegalo and
     * quantity become 1, and the object fields get fresh defaults.
     */
    public ItemProduct() {
        this(null, null, null, null, null, null, 0, null, null, null, null, null, 0, null, null, 0, 0, null, 1048575);
    }

    /**
     * Each argument has its own bit that replaces it with a default: 1 id, 2 title, 4 images, 8
     * price, 16 salePrice, 32 discount, 64 stock, 128 reviews, 256 features, 512 shipping, 1024
     * paymentMethods, 2048 store, 4096 typeView, 8192 productSelectedCart, 65536 ean, 131072
     * typeWidgetRegalo, 262144 quantity, 524288 sku. For example, mask 3 blanks id and title and
     * keeps every other argument as passed.
     */
    public ItemProduct(String id, String title, ArrayList images, String price, String salePrice, String discount, int stock, Reviews reviews, FeaturesModel features, Delivery shipping, ArrayList paymentMethods, SellerStore store, int typeView, CartItem productSelectedCart, String ean, int typeWidgetRegalo, int quantity, String sku, int mask) {
        String idValue = (mask & 1) != 0 ? "" : id;
        String titleValue = (mask & 2) != 0 ? "" : title;
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        // images and paymentMethods default to the same shared empty list, which also becomes
        // categories below.
        List imageList = (mask & 4) != 0 ? emptyList : images;
        String priceValue = (mask & 8) != 0 ? "" : price;
        String salePriceValue = (mask & 16) != 0 ? "" : salePrice;
        String discountValue = (mask & 32) != 0 ? "" : discount;
        int stockValue = (mask & 64) != 0 ? 0 : stock;
        // Object defaults are built fresh on each call, so instances never share them.
        Reviews reviewsValue = (mask & 128) != 0 ? new Reviews(0) : reviews;
        FeaturesModel featuresValue = (mask & 256) != 0 ? new FeaturesModel(false, null, 63) : features;
        Delivery shippingValue = (mask & 512) != 0 ? new Delivery(false) : shipping;
        List paymentMethodList = (mask & 1024) != 0 ? emptyList : paymentMethods;
        SellerStore storeValue = (mask & 2048) != 0 ? new SellerStore(null, 7) : store;
        // typeView, typeWidgetRegalo and quantity default to 1, not 0.
        int typeViewValue = (mask & 4096) != 0 ? 1 : typeView;
        // The default CartItem is a new object for each instance, and the field holding it is
        // final, so the reference stays fixed for the object's life.
        CartItem cartItemValue = (mask & 8192) != 0 ? new CartItem(null, null, null, null, 0.0d, 0.0d, 0, false, 0, null, null, 0, null, 0, false, null, false, false, 0, 0.0d, null, null, false, 8388607) : productSelectedCart;
        String eanValue = (mask & 65536) != 0 ? "" : ean;
        String skuValue = (mask & 524288) != 0 ? "" : sku;
        int typeWidgetRegaloValue = (mask & 131072) != 0 ? 1 : typeWidgetRegalo;
        int quantityValue = (mask & 262144) != 0 ? 1 : quantity;
        // Null checks run after substitution, so a null argument passes only when its bit is set;
        // the int arguments need no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idValue, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleValue, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageList, "images");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(priceValue, "price");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salePriceValue, "sale_price");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discountValue, "discount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewsValue, "reviews");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featuresValue, "features");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shippingValue, "shipping");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentMethodList, "payment_methods");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeValue, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartItemValue, "productSelectedCart");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eanValue, "ean");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuValue, "sku");
        this.id = idValue;
        this.title = titleValue;
        this.images = imageList;
        this.price = priceValue;
        this.salePrice = salePriceValue;
        this.discount = discountValue;
        this.stock = stockValue;
        this.reviews = reviewsValue;
        this.features = featuresValue;
        this.shipping = shippingValue;
        this.paymentMethods = paymentMethodList;
        this.store = storeValue;
        this.typeView = typeViewValue;
        this.productSelectedCart = cartItemValue;
        // brand and categories have no parameter and always start empty here.
        this.brand = "";
        this.categories = emptyList;
        this.ean = eanValue;
        this.typeWidgetRegalo = typeWidgetRegaloValue;
        this.quantity = quantityValue;
        this.sku = skuValue;
    }

    /**
     * Empty unless filled from JSON, since the constructor never takes a brand.
     */
    public final String getBrand() {
        return this.brand;
    }

    public final List<ItemCategory> getCategories() {
        return this.categories;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getEan() {
        return this.ean;
    }

    public final FeaturesModel getFeatures() {
        return this.features;
    }

    /**
     * Compares all 20 fields in declaration order, the public view fields included; the first
     * mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemProduct)) {
            return false;
        }
        ItemProduct itemProduct = (ItemProduct) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, itemProduct.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, itemProduct.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.images, itemProduct.images)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.price, itemProduct.price)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.salePrice, itemProduct.salePrice)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discount, itemProduct.discount)) {
            return false;
        }
        if (this.stock != itemProduct.stock) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reviews, itemProduct.reviews)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.features, itemProduct.features)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shipping, itemProduct.shipping)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMethods, itemProduct.paymentMethods)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.store, itemProduct.store)) {
            return false;
        }
        if (this.typeView != itemProduct.typeView) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.productSelectedCart, itemProduct.productSelectedCart)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.brand, itemProduct.brand)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categories, itemProduct.categories)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ean, itemProduct.ean)) {
            return false;
        }
        if (this.typeWidgetRegalo != itemProduct.typeWidgetRegalo) {
            return false;
        }
        if (this.quantity != itemProduct.quantity) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sku, itemProduct.sku)) {
            return false;
        }
        return true;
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

    public final int hashCode() {
        // Seeds with id's hash times 31, then folds in title, images, price, salePrice and
        // discount through ObjectHashCombiner.combine with 31.
        int textHash = ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.id.hashCode() * 31, this.title, 31), this.images, 31), this.price, 31), this.salePrice, 31), this.discount, 31);
        // stock, typeView, typeWidgetRegalo and quantity each enter through
        // WindowUtils.combineHash with the same multiplier.
        int stockHash = WindowUtils.combineHash(this.stock, textHash, 31);
        // reviews, features, shipping, store and productSelectedCart are hashed without null
        // checks, relying on the constructor's guarantees.
        int reviewsHash = (this.reviews.hashCode() + stockHash) * 31;
        int featuresHash = (this.features.hashCode() + reviewsHash) * 31;
        int paymentHash = ObjectHashCombiner.combine((this.shipping.hashCode() + featuresHash) * 31, this.paymentMethods, 31);
        int storeHash = (this.store.hashCode() + paymentHash) * 31;
        // typeView enters here, so assigning a new typeView gives the object a different hash.
        int typeViewHash = WindowUtils.combineHash(this.typeView, storeHash, 31);
        // After the cart item, brand, categories and ean are folded in, in the order equals checks
        // them.
        int eanHash = ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine((this.productSelectedCart.hashCode() + typeViewHash) * 31, this.brand, 31), this.categories, 31), this.ean, 31);
        int widgetHash = WindowUtils.combineHash(this.typeWidgetRegalo, eanHash, 31);
        int quantityHash = WindowUtils.combineHash(this.quantity, widgetHash, 31);
        // sku is added last with no trailing multiply by 31.
        return this.sku.hashCode() + quantityHash;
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

    public final String getSku() {
        return this.sku;
    }

    public final int getStock() {
        return this.stock;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String toString() {
        // Labelled ItemProductModel; it lists the fields in declaration order, the view state
        // included.
        StringBuilder sb = new StringBuilder("ItemProductModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", sale_price=");
        sb.append(this.salePrice);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", stock=");
        sb.append(this.stock);
        sb.append(", reviews=");
        sb.append(this.reviews);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", shipping=");
        sb.append(this.shipping);
        sb.append(", payment_methods=");
        sb.append(this.paymentMethods);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", typeView=");
        sb.append(this.typeView);
        sb.append(", productSelectedCart=");
        sb.append(this.productSelectedCart);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", ean=");
        sb.append(this.ean);
        sb.append(", typeWidgetRegalo=");
        sb.append(this.typeWidgetRegalo);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", sku=");
        return ToStringHelper.finish(sb, this.sku, ')');
    }
}
