package app.products.filter;

/**
 * The fragment component as HiltFragment casts it for ProductsFilterFragment: the fragment has no
 * injected fields, its view model is the activity's.
 */
public interface ProductsFilterFragmentInjector {
    void injectProductsFilterFragment(ProductsFilterFragment fragment);
}
