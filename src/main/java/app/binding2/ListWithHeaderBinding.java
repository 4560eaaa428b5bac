/*
 * Keeps a RecyclerView together with a nested HeaderBinding, both stored as final fields exactly
 * as the caller passes them.
 */
package app.binding2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListWithHeaderBinding {

    public final RecyclerView recyclerView;

    public final HeaderBinding header;

    public ListWithHeaderBinding(LinearLayout layout, RecyclerView recyclerView, HeaderBinding header) {
        super();
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
