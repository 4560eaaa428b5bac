/*
 * RecyclerView holder around a two-row binding; its leftRow view becomes the item view passed to
 * the base class.
 */
package productlist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.DoubleRowBinding;

public final class BasicViewHolder extends RecyclerView.ViewHolder {
    public final DoubleRowBinding binding;

    public BasicViewHolder(DoubleRowBinding binding) {
        super(binding.leftRow);
        this.binding = binding;
    }
}
