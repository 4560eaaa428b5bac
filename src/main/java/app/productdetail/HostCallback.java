/*
 * Single-method callback that hands a SimilarProductsFragment to whoever implements it.
 */
package app.productdetail;

public interface HostCallback {
    void onHostReady(SimilarProductsFragment fragment);
}
