package emarsys;

import android.content.Context;

import com.emarsys.predict.api.model.RecommendationLogic;

import java.util.ArrayList;

import app.model.ItemProduct;
import app.products2.ProductListMapper;
import preferences.PreferencesManager;

/**
 * Asks the recommendation service for the products of one logic (also bought, related, personal,
 * a category) and hands them, as ItemProduct, to the listener with the request's code, so that one
 * listener can fill several carousels. The fetching and mapping is ProductListMapper's.
 */
public final class EmarsysLogics implements ProductListMapper.ProductsListener {

    /** Receives the products of a request; an empty list means the logic gave nothing. */
    public interface Listener {
        void onRecommendations(int code, ArrayList<?> products);
    }

    private final Listener listener;
    private final ProductListMapper mapper;

    public EmarsysLogics(Context context, PreferencesManager preferences, Listener listener) {
        this.listener = listener;
        this.mapper = new ProductListMapper(context, preferences, this);
    }

    /** Up to count products of the logic; the answer comes back with code. */
    public void requestRecommendations(RecommendationLogic logic, int count, int code, int requestType) {
        mapper.loadProducts(logic, count, code, requestType);
    }

    public void loadProducts(RecommendationLogic logic, int count, int code, int requestType) {
        requestRecommendations(logic, count, code, requestType);
    }

    @Override
    public void onProductsLoaded(int page, ArrayList<ItemProduct> products) {
        listener.onRecommendations(page, products);
    }
}
