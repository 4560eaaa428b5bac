package app.productdetail;

import android.view.View;

/**
 * The description heading: shows or hides the description text. A long description keeps its own
 * "Continuar leyendo" toggle (ToggleDescriptionClickListener).
 */
public final class DescriptionClickListener implements View.OnClickListener {
    public final ProductDetailFragment fragment;

    public DescriptionClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        View text = fragment.binding.descriptionText;
        text.setVisibility(text.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
