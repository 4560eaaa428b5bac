/*
 * Holds a LinearLayout root, a RecyclerView and a nested HeaderBinding, all final and set once
 * from the constructor's arguments.
 */
package app.binding2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {

    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public final HeaderBinding header;

    public ListBinding(LinearLayout root, RecyclerView recyclerView, HeaderBinding header) {
        super();
        this.root = root;
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
