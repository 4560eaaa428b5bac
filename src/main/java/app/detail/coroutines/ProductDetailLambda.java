/*
 * A one-argument function that casts its argument to a String and returns what JsonParser.launch
 * gives for a new ReviewsCoroutine built from the captured view-model, that string, the product id
 * and the page number.
 */
package app.detail.coroutines;

import app.network.JsonParser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailLambda extends Lambda implements Function1 {
    public final String productId;
    public final int pageNumber;
    public final ProductViewModel viewModel;

    public ProductDetailLambda(ProductViewModel productViewModel, String productId, int pageNumber) {
        // The arity passed to Lambda is 1, matching the single argument invoke takes.
        super(1);
        this.viewModel = productViewModel;
        this.productId = productId;
        this.pageNumber = pageNumber;
    }

    @Override
    public final Object invoke(Object value) {
        String input = (String) value;
        int pageNumber = this.pageNumber;
        ProductViewModel productViewModel = this.viewModel;
        String productId = this.productId;
        return JsonParser.launch(new ReviewsCoroutine(productViewModel, input, productId, pageNumber, null));
    }
}
