/*
 * Holds a screen's views as final fields, each set once by the constructor, so callers reach the
 * list and the header's binding without looking views up.
 */
package layouts;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import app.binding2.HeaderBinding;

/** The received-gifts screen: header and list. */
public final class ActivityBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final HeaderBinding header;

    public ActivityBinding(LinearLayout root, RecyclerView recyclerView, HeaderBinding header) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    /**
     * Returns the same object as the root field.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
