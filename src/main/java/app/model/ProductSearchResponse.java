package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Body of products/v1/products: the products that match the filter of the request.
 */
public final class ProductSearchResponse {

    @SerializedName("products")
    private final List<ItemNewApiPorduct> products;

    /** Gson fills products; a body without the key leaves the list empty. */
    public ProductSearchResponse() {
        this.products = Collections.emptyList();
    }

    public List<ItemNewApiPorduct> getProducts() {
        return products;
    }
}
