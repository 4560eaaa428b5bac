package app.search.results;

import com.emarsys.predict.api.model.Product;

import java.util.Map;

/** A recommended product as the product mappers read it: id, title, list price (msrp), price, image, category and the catalog's extra attributes. */
public final class SearchHit {
    public final String objectId;
    public final String title;
    public final Float msrp;
    public final Float price;
    public final String imagePath;
    public final String category;
    public final Map<String, String> attributes;

    public SearchHit(String objectId, String title, Float msrp, Float price, String imagePath, String category, Map<String, String> attributes) {
        this.objectId = objectId;
        this.title = title;
        this.msrp = msrp;
        this.price = price;
        this.imagePath = imagePath;
        this.category = category;
        this.attributes = attributes;
    }

    public static SearchHit from(Product product) {
        return new SearchHit(product.getProductId(), product.getTitle(), product.getMsrp(), product.getPrice(),
                product.getImageUrl(), product.getCategoryPath(), product.getCustomFields());
    }
}
