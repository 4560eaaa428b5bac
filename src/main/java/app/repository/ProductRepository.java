package app.repository;

import app.results.ResultListener;
import app.results.ResultWrapper;
import app.search.results.SearchHit;

import com.emarsys.Emarsys;
import com.emarsys.predict.api.model.Product;
import com.emarsys.predict.api.model.RecommendationLogic;

import java.util.ArrayList;
import java.util.List;

/** Recommended products from Emarsys Predict, as SearchHit lists. */
public final class ProductRepository {
    private static final ProductRepository INSTANCE = new ProductRepository();

    public static ProductRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Asks Predict for up to limit products of the logic; the listener gets the hits, or null data
     * and the error when the request failed.
     */
    public void fetchProducts(RecommendationLogic logic, int limit, ResultListener listener) {
        Emarsys.getPredict().recommendProducts(logic, limit, result -> {
            List<Product> products = result.getResult();
            List<SearchHit> hits = null;
            if (products != null) {
                hits = new ArrayList<>();
                for (Product product : products) {
                    hits.add(SearchHit.from(product));
                }
            }
            listener.onResult(new ResultWrapper(hits, result.getErrorCause()));
        });
    }
}
