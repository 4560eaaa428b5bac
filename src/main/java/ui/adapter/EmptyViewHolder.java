/*
 * Declares a view holder with no item view and a view-type constant of 0.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_EMPTY = 0;

    protected EmptyViewHolder() {
        super(null);
    }
}
