/*
 * Holds the views of the monthly-instalments screen and is built through its constructor, so its
 * caller supplies every view, including the included header.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ListView;
import app.R;
import app.binding2.HeaderBinding;

/** The monthly-instalments screen: the list of plans. */
public final class CajaMensualidadesBinding {
    public final LinearLayout root;
    public final ListView listView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final HeaderBinding header;
    public final LinearLayout placeholderView;
    public final LinearLayout contentView;

    public CajaMensualidadesBinding(LinearLayout root, ListView listView, LinearLayout firstLayout, LinearLayout secondLayout, HeaderBinding header) {
        this.root = root;
        this.listView = listView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.header = header;
        // placeholderView and contentView are second names for firstLayout and secondLayout, the
        // same objects, so a visibility change through one name is seen through the other.
        this.placeholderView = firstLayout;
        this.contentView = secondLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
