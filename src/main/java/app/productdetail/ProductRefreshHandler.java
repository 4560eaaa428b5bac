/*
 * One-argument Kotlin function that makes the product detail fragment reload its product each time
 * it is invoked. The argument must be a Boolean or the cast fails, but its value does not affect
 * the reload.
 */
package app.productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductRefreshHandler extends Lambda implements Function1 {

    public final ProductDetailFragment fragment;

    public ProductRefreshHandler(ProductDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        fragment.reloadProduct();
        return Unit.INSTANCE;
    }
}
