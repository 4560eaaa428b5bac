package app.departments2;

import android.view.View;

import app.products.filter.ProductsAdapter;
import app.search.algolia.AlgoliaProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Handles a click on a product card of the department results: the product, the kind of click,
 * and the view tapped (the heart for HEART_CLICK, null for ITEM_CLICK).
 */
public interface ProductItemClickHandler extends Function3<AlgoliaProduct, ProductsAdapter.ProductViewType, View, Unit> {
}
