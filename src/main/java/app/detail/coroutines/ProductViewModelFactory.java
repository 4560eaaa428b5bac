/*
 * A ViewModelProvider.Factory that ignores the requested class and returns the ProductViewModel
 * the wrapped factory builds for the stored product id.
 */
package app.detail.coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ProductViewModelFactory implements ViewModelProvider.Factory
{
    public final ProductViewModel.Factory factory;
    public final String productId;

    public ProductViewModelFactory(ProductViewModel.Factory factory, String productId) {
        this.factory = factory;
        this.productId = productId;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast to T is unchecked, so a mismatched modelClass fails only where the caller uses
        // the result.
        return (T) this.factory.create(this.productId);
    }
}
