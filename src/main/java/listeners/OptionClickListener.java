package listeners;

import android.view.View;

import app.products.filter.ProductsFilterFragment;

/** Click of a sort button of the filter screen (kind 1): the fragment applies the sort of that button. */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public OptionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ((ProductsFilterFragment) owner).onTypeSelected(view);
    }
}
