/*
 * Carries the full detail of one product as parsed from JSON: price and code texts, stock, flags,
 * store, reviews, features, shipping, payment methods, categories, and loosely typed maps for size
 * and colour, warranty, attributes and videos. Instances come either from Gson through the
 * annotated keys or from the masked constructor. That constructor keeps only four of its arguments
 * and fills every other field with an empty or fresh default. Getters are the only read path.
 * equals, hashCode and toString walk the same fields in declaration order, so all three must be
 * kept in step when a field changes.
 */
package app.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import hashing.ObjectHashCombiner;
import text.ToStringHelper;
import app.address.ui.WindowUtils;

/**
 * Every field but the size guide is final, but the getters return the stored lists and maps themselves, so callers
 * can change their contents. equals and hashCode cover all 24 fields; a field added to one must be
 * added to the other, or equal objects can hash differently. The size guide is the one field
 * outside both: it is kept for the guide screen and is not part of the product's identity.
 */
public final class ItemDetail implements Serializable {
    @com.google.gson.annotations.SerializedName("id")
    private final String id;

    @com.google.gson.annotations.SerializedName("title")
    private final String title;

    @com.google.gson.annotations.SerializedName("description")
    private final String description;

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

    @com.google.gson.annotations.SerializedName("status")
    private final boolean status;

    @com.google.gson.annotations.SerializedName("ean")
    private final String ean;

    @com.google.gson.annotations.SerializedName("sku")
    private final String sku;

    @com.google.gson.annotations.SerializedName("brand")
    private final String brand;

    @com.google.gson.annotations.SerializedName("cyr")
    private final boolean cyr;

    @com.google.gson.annotations.SerializedName("super_express")
    private final boolean superExpress;

    @com.google.gson.annotations.SerializedName("store")
    private final Store store;

    @com.google.gson.annotations.SerializedName("reviews")
    private final HashMap<String, Object> reviews;

    @com.google.gson.annotations.SerializedName("features")
    private final FeaturesModel features;

    @com.google.gson.annotations.SerializedName("shipping")
    private final Delivery shipping;

    @com.google.gson.annotations.SerializedName("payment_methods")
    private final List<PaymentMethods> paymentMethods;

    @com.google.gson.annotations.SerializedName("categories")
    private final List<ItemCategory> categories;

    /**
     * Each entry is an untyped map straight from JSON, so its values need casts where they are
     * used.
     */
    @com.google.gson.annotations.SerializedName("size_color")
    private final List<HashMap<String, Object>> sizeColor;

    @com.google.gson.annotations.SerializedName("warrantyDetails")
    private final List<HashMap<String, Object>> warrantyDetails;

    /**
     * The one field the constructor sets to null, so getAttributes callers and hashCode must allow
     * for a missing map.
     */
    @com.google.gson.annotations.SerializedName("attributes")
    private final HashMap<String, Object> attributes;

    @com.google.gson.annotations.SerializedName("videos")
    private final List<HashMap<String, Object>> videos;

    /** The rows of the size guide of the product's category, four cells each; empty without a guide. */
    @com.google.gson.annotations.SerializedName("size_guide")
    private List<List<String>> sizeGuide = new java.util.ArrayList<>();

    /**
     * Passes 16777215, which has all 24 low bits set. The bits 1, 2, 32 and 2048 tested below are
     * therefore all on, and id, title, salePrice and brand become empty strings instead of the
     * nulls passed here.
     */
    public ItemDetail() {
        this(null, null, null, null, 16777215);
    }

    /**
     * Only four arguments are read, each guarded by a mask bit that swaps it for an empty string:
     * 1 for id, 2 for title, 32 for salePrice, 2048 for brand. For example, ItemDetail("7", null,
     * null, "X", 34) sets bits 2 and 32, giving id "7", title "", salePrice "" and brand "X". All
     * other fields get fixed defaults whatever is passed.
     */
    public ItemDetail(String id, String title, String salePrice, String brand, int mask) {
        String idValue = (mask & 1) != 0 ? "" : id;
        String titleValue = (mask & 2) != 0 ? "" : title;
        // Every list field shares the same empty list instance
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        String salePriceValue = (mask & 32) != 0 ? "" : salePrice;
        String brandValue = (mask & 2048) != 0 ? "" : brand;
        // Store, reviews, features and shipping get a new object for each instance, so no two
        // instances share them, unlike the shared empty list.
        Store store2 = new Store(0);
        HashMap hashMap = new HashMap();
        FeaturesModel featuresModel = new FeaturesModel(false, null, 63);
        Delivery delivery = new Delivery(false);
        // The checks run after the mask substitution, so a null argument is accepted only when its
        // bit is set; otherwise construction fails here and names the JSON key.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idValue, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleValue, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salePriceValue, "sale_price");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brandValue, "brand");
        this.id = idValue;
        this.title = titleValue;
        // Fields with no parameter start as empty text, 0 or false regardless of the mask.
        this.description = "";
        this.images = emptyList;
        this.price = "";
        this.salePrice = salePriceValue;
        this.discount = "";
        this.stock = 0;
        this.status = false;
        this.ean = "";
        this.sku = "";
        this.brand = brandValue;
        this.cyr = false;
        this.superExpress = false;
        this.store = store2;
        this.reviews = hashMap;
        this.features = featuresModel;
        this.shipping = delivery;
        this.paymentMethods = emptyList;
        this.categories = emptyList;
        this.sizeColor = emptyList;
        this.warrantyDetails = emptyList;
        // Left null rather than an empty map, unlike reviews.
        this.attributes = null;
        this.videos = emptyList;
    }

    /**
     * Returns null for a constructor-built instance unless the map was filled from JSON.
     */
    public final HashMap<String, Object> getAttributes() {
        return this.attributes;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final List<ItemCategory> getCategories() {
        return this.categories;
    }

    public final boolean getCyr() {
        return this.cyr;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Compares fields in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal, so two constructor-built instances with null attributes still match. Lists and maps
     * compare by contents through their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemDetail)) {
            return false;
        }
        ItemDetail itemDetail = (ItemDetail) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, itemDetail.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, itemDetail.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, itemDetail.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.images, itemDetail.images)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.price, itemDetail.price)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.salePrice, itemDetail.salePrice)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discount, itemDetail.discount)) {
            return false;
        }
        if (this.stock != itemDetail.stock) {
            return false;
        }
        if (this.status != itemDetail.status) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ean, itemDetail.ean)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sku, itemDetail.sku)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.brand, itemDetail.brand)) {
            return false;
        }
        if (this.cyr != itemDetail.cyr) {
            return false;
        }
        if (this.superExpress != itemDetail.superExpress) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.store, itemDetail.store)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reviews, itemDetail.reviews)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.features, itemDetail.features)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shipping, itemDetail.shipping)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMethods, itemDetail.paymentMethods)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categories, itemDetail.categories)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sizeColor, itemDetail.sizeColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.warrantyDetails, itemDetail.warrantyDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attributes, itemDetail.attributes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videos, itemDetail.videos)) {
            return false;
        }
        return true;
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

    public final int hashCode() {
        // Seeds with id's hash times 31, then folds in title, description, images, price,
        // salePrice and discount through ObjectHashCombiner.combine with multiplier 31, in the
        // same order equals checks them.
        int textHash = ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.id.hashCode() * 31, this.title, 31), this.description, 31), this.images, 31), this.price, 31), this.salePrice, 31), this.discount, 31);
        // stock joins the running value through WindowUtils.combineHash with the same multiplier.
        int stockHash = WindowUtils.combineHash(this.stock, textHash, 31);
        // status adds 1 or 0 before the next multiply by 31, then ean, sku and brand are folded
        // in.
        int codeHash = ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine((stockHash + (this.status ? 1 : 0)) * 31, this.ean, 31), this.sku, 31), this.brand, 31);
        // Each flag adds 1 or 0 and then multiplies by 31. With codeHash 10, cyr true and
        // superExpress false, cyrHash is 11 * 31 = 341 and expressHash is 341 * 31 = 10571. Sums
        // past the int range wrap without error, as Java int arithmetic does.
        int cyrHash = (codeHash + (this.cyr ? 1 : 0)) * 31;
        int expressHash = (cyrHash + (this.superExpress ? 1 : 0)) * 31;
        // store, reviews, features and shipping are hashed without null checks, relying on the
        // constructor always supplying them.
        int storeHash = (this.store.hashCode() + expressHash) * 31;
        int reviewsHash = (this.reviews.hashCode() + storeHash) * 31;
        int featuresHash = (this.features.hashCode() + reviewsHash) * 31;
        int listHash = ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine((this.shipping.hashCode() + featuresHash) * 31, this.paymentMethods, 31), this.categories, 31), this.sizeColor, 31), this.warrantyDetails, 31);
        // attributes and videos are the only null-guarded fields and add 0 when absent; attributes
        // is null after the constructor.
        HashMap<String, Object> hashMap = this.attributes;
        int attributesHash = (listHash + (hashMap == null ? 0 : hashMap.hashCode())) * 31;
        List<HashMap<String, Object>> list = this.videos;
        // The final term is added with no trailing multiply by 31.
        return attributesHash + (list != null ? list.hashCode() : 0);
    }

    /**
     * Non-null after the constructor; hashCode calls its hashCode directly.
     */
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

    public final HashMap<String, Object> getReviews() {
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

    public final String getSku() {
        return this.sku;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final int getStock() {
        return this.stock;
    }

    public final Store getStore() {
        return this.store;
    }

    public final String toString() {
        // Labelled ItemDetalle rather than the class name; it prints all 24 identity fields but
        // not the size guide.
        StringBuilder sb = new StringBuilder("ItemDetalle(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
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
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", ean=");
        sb.append(this.ean);
        sb.append(", sku=");
        sb.append(this.sku);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", cyr=");
        sb.append(this.cyr);
        sb.append(", super_express=");
        sb.append(this.superExpress);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", reviews=");
        sb.append(this.reviews);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", shipping=");
        sb.append(this.shipping);
        sb.append(", payment_methods=");
        sb.append(this.paymentMethods);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", sizeColor=");
        sb.append(this.sizeColor);
        sb.append(", warrantyDetails=");
        sb.append(this.warrantyDetails);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", videos=");
        return ToStringHelper.finish(sb, this.videos, ')');
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<HashMap<String, Object>> getVideos() {
        return this.videos;
    }

    public final List<HashMap<String, Object>> getWarrantyDetails() {
        return this.warrantyDetails;
    }

    /**
     * Unlike the other lists, this one starts as a new ArrayList for each instance, so appending
     * to it changes only this object.
     */
    public final List<List<String>> getSizeGuide() {
        return this.sizeGuide;
    }
}
