/*
 * Wraps a titled carousel's root LinearLayout, its title TextView and its RecyclerView; bind finds
 * both children under a given view and fails with the id of the first one that is missing.
 */
package carousel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.R;

/** A titled product carousel of the product detail. */
public final class ProductsCarouselBinding {
    public final LinearLayout root;
    public final TextView title;
    public final RecyclerView recycler;

    public ProductsCarouselBinding(LinearLayout root, TextView title, RecyclerView recycler) {
        this.root = root;
        this.title = title;
        this.recycler = recycler;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ProductsCarouselBinding bind(View view) {
        int id;
        // Breaking out of this block skips the return and reaches the throw; id always holds the
        // last id looked up, so if the title is found but the list is not, the message names
        // carousel_list.
        missingId: {
            id = R.id.carousel_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.carousel_list;
            RecyclerView recycler = ViewBindings.findChildViewById(view, id);
            if (recycler == null) {
                break missingId;
            }
            // Casts the given view itself to LinearLayout, so bind must receive the layout's root
            // view.
            return new ProductsCarouselBinding((LinearLayout) view, title, recycler);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
