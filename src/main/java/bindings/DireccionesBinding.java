/*
 * Holds the delivery-addresses screen's views in final fields set once by the constructor; getRoot
 * returns the same object as the root field. No view lookup or other logic lives here.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import app.binding2.HeaderBinding;

/** The delivery-addresses screen. */
public final class DireccionesBinding {
    public final LinearLayout root;
    public final ImageView selectionImage;
    public final LinearLayout infoLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    /**
     * header is a nested HeaderBinding, not a View, so the header's own views are reached through
     * its fields.
     */
    public final HeaderBinding header;

    public DireccionesBinding(LinearLayout root, ImageView selectionImage, LinearLayout infoLayout, LinearLayout emptyLayout, RecyclerView recyclerView, HeaderBinding header) {
        this.root = root;
        this.selectionImage = selectionImage;
        this.infoLayout = infoLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
