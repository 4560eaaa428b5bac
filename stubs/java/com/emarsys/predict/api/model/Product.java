// Stand-in for the Emarsys Predict recommended product (not served here), with the getters that
// the app reads.
package com.emarsys.predict.api.model;

public final class Product {
    private final String productId;
    private final String title;
    private final Float price;
    private final Float msrp;
    private final String brand;
    private final String categoryPath;
    private final String imageUrl;
    private java.util.Map<String, String> customFields = java.util.Collections.emptyMap();

    /** A product with its custom fields (the catalog's extra attributes, by field name). */
    public Product(String productId, String title, Float price, Float msrp, String brand, String categoryPath, String imageUrl,
                   java.util.Map<String, String> customFields) {
        this(productId, title, price, msrp, brand, categoryPath, imageUrl);
        this.customFields = customFields;
    }

    public Product(String productId, String title, Float price, Float msrp, String brand, String categoryPath, String imageUrl) {
        this.productId = productId;
        this.title = title;
        this.price = price;
        this.msrp = msrp;
        this.brand = brand;
        this.categoryPath = categoryPath;
        this.imageUrl = imageUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public Float getPrice() {
        return price;
    }

    public Float getMsrp() {
        return msrp;
    }

    public String getBrand() {
        return brand;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public java.util.Map<String, String> getCustomFields() {
        return customFields;
    }
}
