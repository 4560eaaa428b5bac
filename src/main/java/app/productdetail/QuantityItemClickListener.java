/*
 * List-item handler for a selection dialog: it copies the fragment's optionStock into maxQuantity,
 * has the fragment select the option at the clicked position, and closes the dialog.
 */
package app.productdetail;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public final class QuantityItemClickListener implements AdapterView.OnItemClickListener {
    public final ProductDetailFragment fragment;
    public final Dialog dialog;

    public QuantityItemClickListener(ProductDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long rowId) {
        ProductDetailFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        // maxQuantity takes whatever optionStock holds at click time, because it is set before
        // selectOption runs.
        fragment.maxQuantity = fragment.optionStock;
        fragment.selectOption(position);
        dialog.dismiss();
    }
}
