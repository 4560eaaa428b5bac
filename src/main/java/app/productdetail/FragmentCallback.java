/*
 * Single-method callback that hands a ProductDetailFragment to whoever implements it.
 */
package app.productdetail;

public interface FragmentCallback {
    void onFragmentReady(ProductDetailFragment fragment);
}
