package clicks;

import android.view.View;
import android.widget.ImageView;

import app.productdetail.ProductDetailFragment;

/**
 * The heart of a product. Kind 2 is the heart of the detail screen: a tap adds the product to the
 * wish list, or takes it out when it is there already (the fragment reads the icon's tag).
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FavoriteClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ProductDetailFragment fragment = (ProductDetailFragment) target;
        fragment.updateFavorite((ImageView) view, fragment.getViewModel().productId);
    }
}
