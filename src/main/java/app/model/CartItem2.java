/*
 * Holds one cart line as the cart screen shows it: store-side ids, quantities, category ids,
 * picture, title, prices and rating. The @SerializedName keys map the sixteen serialized fields to
 * JSON for Gson. Ten of them have no setter, so they keep whatever deserialization put there or
 * their null/zero default. img, title, price, salePrice, rating and numStars can also be changed
 * through setters. equals, hashCode and toString walk the same sixteen fields in one fixed order,
 * and the transient discountPercent is left out of all three.
 */
package app.model;

import java.util.ArrayList;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Cart item with mutable fields. No constructor is declared, so a new instance starts with every
 * reference null and every number 0. hashCode throws until productStoreId, ean, sku,
 * categoryStoreIds, img and title are all set.
 */
public final class CartItem2 {
    public final String getStoreChildrenSku() {
        return this.storeChildrenSku;
    }

    public final String getImg() {
        return this.img;
    }

    public final int getNumStars() {
        return this.numStars;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getProductStoreId() {
        return this.productStoreId;
    }

    /**
     * Checks the sixteen serialized fields in the order hashCode folds them, stopping at the first
     * difference. Objects.equals lets two nulls match. The category list is compared element by
     * element in order. price and salePrice use Double.compare and rating uses Float.compare,
     * which count NaN as equal to NaN and 0.0 as different from -0.0. discountPercent takes no
     * part, so two lines that differ only in it are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartItem2)) {
            return false;
        }
        CartItem2 mellaVioCarritoModel = (CartItem2) obj;
        if (!Objects.equals(this.productStoreId, mellaVioCarritoModel.productStoreId)) {
            return false;
        }
        if (!Objects.equals(this.variantStoreId, mellaVioCarritoModel.variantStoreId)) {
            return false;
        }
        if (!Objects.equals(this.ean, mellaVioCarritoModel.ean)) {
            return false;
        }
        if (!Objects.equals(this.sku, mellaVioCarritoModel.sku)) {
            return false;
        }
        if (!Objects.equals(this.storeChildrenSku, mellaVioCarritoModel.storeChildrenSku)) {
            return false;
        }
        if (this.divisionStoreId != mellaVioCarritoModel.divisionStoreId) {
            return false;
        }
        if (this.isMarketPlace != mellaVioCarritoModel.isMarketPlace) {
            return false;
        }
        if (this.quantity != mellaVioCarritoModel.quantity) {
            return false;
        }
        if (this.quantityRequired != mellaVioCarritoModel.quantityRequired) {
            return false;
        }
        if (!Objects.equals(this.categoryStoreIds, mellaVioCarritoModel.categoryStoreIds)) {
            return false;
        }
        if (!Objects.equals(this.img, mellaVioCarritoModel.img)) {
            return false;
        }
        if (!Objects.equals(this.title, mellaVioCarritoModel.title)) {
            return false;
        }
        if (Double.compare(this.price, mellaVioCarritoModel.price) != 0) {
            return false;
        }
        if (Double.compare(this.salePrice, mellaVioCarritoModel.salePrice) != 0) {
            return false;
        }
        if (Float.compare(this.rating, mellaVioCarritoModel.rating) != 0) {
            return false;
        }
        return this.numStars == mellaVioCarritoModel.numStars;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final float getRating() {
        return this.rating;
    }

    public final double getSalePrice() {
        return this.salePrice;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVariantStoreId() {
        return this.variantStoreId;
    }

    /**
     * variantStoreId and storeChildrenSku are the only null-guarded fields. categoryStoreIds is
     * dereferenced directly even though equals tolerates null in it. numStars is added last
     * without multiplication, so raising it by 1 raises the hash by 1.
     */
    @Override
    public final int hashCode() {
        int result = this.productStoreId.hashCode() * 31;
        // Worked start: productStoreId "1" (hash 49) gives 49 * 31 = 1519, and a null
        // variantStoreId then adds 0, giving 1519 * 31 = 47089 before ean is folded in.
        result = (result + (this.variantStoreId == null ? 0 : this.variantStoreId.hashCode())) * 31;
        result = (result + this.ean.hashCode()) * 31;
        result = (result + this.sku.hashCode()) * 31;
        result = (result + (this.storeChildrenSku == null ? 0 : this.storeChildrenSku.hashCode())) * 31;
        result = (Integer.hashCode(this.divisionStoreId) + result) * 31;
        // true adds 1 and false adds 0 before the multiply.
        result = (result + (this.isMarketPlace ? 1 : 0)) * 31;
        result = (Integer.hashCode(this.quantity) + result) * 31;
        result = (Integer.hashCode(this.quantityRequired) + result) * 31;
        result = (this.categoryStoreIds.hashCode() + result) * 31;
        result = (result + this.img.hashCode()) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (Double.hashCode(this.price) + result) * 31;
        result = (Double.hashCode(this.salePrice) + result) * 31;
        result = (Float.hashCode(this.rating) + result) * 31;
        return Integer.hashCode(this.numStars) + result;
    }

    public final String getSku() {
        return this.sku;
    }

    /** The price after the discount, as the product search gives it (a decimal string). */
    public final void setDiscountPrice(String discountPrice) {
        // Double.parseDouble throws NumberFormatException for text that is not a number and
        // NullPointerException for null, and salePrice is left unchanged in either case. On
        // success it overwrites whatever setSalePrice or the JSON stored, so the last call wins.
        this.salePrice = Double.parseDouble(discountPrice);
    }

    /** The percent off, from the product search; kept out of the JSON of the line. */
    public final void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public final int getDiscountPercent() {
        return this.discountPercent;
    }

    /** The picture of the line (img). */
    public final void setImage(String image) {
        // Writes the same field as setImg, so whichever of the two runs last decides img.
        this.img = image;
    }

    /**
     * Also outside equals, hashCode and toString, so changing it never moves a line inside a
     * hash-based collection.
     */
    private transient int discountPercent;

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setNumStars(int numStars) {
        this.numStars = numStars;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setRating(float rating) {
        this.rating = rating;
    }

    public final void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Labels each value with its JSON key, in equals order. discountPercent is not printed, and a
     * null list or string prints as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MellaVioCarritoModel(product_sears_id=");
        sb.append(this.productStoreId);
        sb.append(", variant_sears_id=");
        sb.append((Object) this.variantStoreId);
        sb.append(", ean=");
        sb.append(this.ean);
        sb.append(", sku=");
        sb.append(this.sku);
        sb.append(", children_sku_sears=");
        sb.append((Object) this.storeChildrenSku);
        sb.append(", division_sears_id=");
        sb.append(this.divisionStoreId);
        sb.append(", is_market_place=");
        sb.append(this.isMarketPlace);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", quantity_required=");
        sb.append(this.quantityRequired);
        sb.append(", category_sears_ids=");
        sb.append(this.categoryStoreIds);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", salePrice=");
        sb.append(this.salePrice);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", numStars=");
        sb.append(this.numStars);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Compared and hashed as a whole ordered list, so the same ids in another order give a
     * different line and a different hash.
     */
    @SerializedName("category_sears_ids")
    private ArrayList<Integer> categoryStoreIds;

    @SerializedName("children_sku_sears")
    private String storeChildrenSku;

    @SerializedName("division_sears_id")
    private int divisionStoreId;

    @SerializedName("ean")
    private String ean;

    @SerializedName("img")
    private String img;

    /**
     * Takes part in equality, so otherwise identical lines with different marketplace flags are
     * distinct.
     */
    @SerializedName("is_market_place")
    private boolean isMarketPlace;

    @SerializedName("numStars")
    private int numStars;

    @SerializedName("price")
    private double price;

    @SerializedName("product_sears_id")
    private String productStoreId;

    /**
     * quantity and quantityRequired both take part in equals, so the same product with a different
     * count is a different line.
     */
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("quantity_required")
    private int quantityRequired;

    /**
     * A float, so equals uses Float.compare and hashCode uses Float.hashCode.
     */
    @SerializedName("rating")
    private float rating;

    /**
     * Written by setSalePrice directly and by setDiscountPrice after parsing a string.
     */
    @SerializedName("salePrice")
    private double salePrice;

    @SerializedName("sku")
    private String sku;

    @SerializedName("title")
    private String title;

    @SerializedName("variant_sears_id")
    private String variantStoreId;
}
