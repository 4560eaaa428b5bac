/*
 * Binds a FrameLayout that contains a RecyclerView. There is no inflate method, so the caller
 * inflates the layout and passes its root to bind, which finds the list by ID or throws.
 */
package app.binding2;

import android.view.View;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding {
    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(final FrameLayout frameLayout, final RecyclerView recyclerView) {
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return frameLayout;
    }

    /**
     * The view passed in must be a FrameLayout root that contains the list; a different root type
     * throws ClassCastException at the cast.
     */
    public static FrameRecyclerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.similar_products_list;
            RecyclerView v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            return new FrameRecyclerBinding((FrameLayout) view, v1);
        }
        // Reached only when the list lookup returns null; the message names that list's ID.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
