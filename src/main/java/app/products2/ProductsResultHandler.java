/*
 * Receives repository results for one page and decides what ProductListMapper reports. If the
 * result has no data, it reports nothing. If fewer than four hits came back, it reports an empty
 * list; otherwise it reports the mapped products.
 */
package app.products2;

import app.model.ItemProduct;
import app.results.ResultListener;
import app.results.ResultWrapper;

import java.util.ArrayList;
import java.util.List;

public final class ProductsResultHandler implements ResultListener {
    public final ProductListMapper handler;
    public final int page;
    public final int requestType;

    public ProductsResultHandler(ProductListMapper handler, int page, int requestType) {
        this.handler = handler;
        this.page = page;
        this.requestType = requestType;
    }

    @Override
    public final void onResult(final ResultWrapper result) {
        List hits = (List) result.data;
        if (hits == null) {
            return;
        }
        if (hits.size() < 4) {
            ArrayList<ItemProduct> items = new ArrayList<ItemProduct>();
            handler.listener.onProductsLoaded(page, items);
        } else {
            // Any exception from mapping, such as a bad number in a hit, is printed and turned
            // into an empty list, so the listener still hears about the page.
            try {
                handler.mapProducts(page, requestType, hits);
            } catch (Throwable exception) {
                exception.printStackTrace();
                handler.listener.onProductsLoaded(page, new ArrayList<ItemProduct>());
            }
        }
    }
}
