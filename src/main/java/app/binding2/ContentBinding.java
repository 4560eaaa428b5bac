/*
 * Binds an already inflated orders body to final view references. bind looks up eight required
 * children by ID under the given view, wraps the first one in a nested HeaderBinding, then calls
 * the constructor. The first child not found stops binding with an exception naming it. With no
 * inflate method here, the caller must supply the view.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** Content of the orders screen: header, filter label, list and empty state. */
public final class ContentBinding {
    /**
     * bind casts the given view to LinearLayout, so the bound view must be one or a
     * ClassCastException follows once all children were found.
     */
    public final LinearLayout root;
    public final HeaderBinding headerBinding;
    public final TextView filterLabel;
    public final LinearLayout listLayout;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    /**
     * listLayout and emptyLayout are both required and both stored; this class sets the visibility
     * of neither.
     */
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final MaterialButton button;

    public ContentBinding(LinearLayout root, HeaderBinding headerBinding, TextView filterLabel, LinearLayout listLayout, CardView cardView, RecyclerView recyclerView, LinearLayout emptyLayout, TextView emptyText, MaterialButton button) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.filterLabel = filterLabel;
        this.listLayout = listLayout;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.button = button;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ContentBinding bind(View view) {
        // Set before each lookup so the exception can report which ID failed.
        int id;
        missingId: {
            id = R.id.orders_header;
            View headerBindingView = ViewBindings.findChildViewById(view, id);
            if (headerBindingView == null) {
                break missingId;
            }
            // The header is found and bound before the other seven lookups, so its binding runs
            // even if a later view is missing.
            HeaderBinding headerBinding = HeaderBinding.bind(headerBindingView);
            id = R.id.orders_filter_label;
            TextView filterLabel = ViewBindings.findChildViewById(view, id);
            if (filterLabel == null) {
                break missingId;
            }
            id = R.id.orders_list_layout;
            LinearLayout listLayout = ViewBindings.findChildViewById(view, id);
            if (listLayout == null) {
                break missingId;
            }
            id = R.id.orders_card;
            CardView cardView = ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.orders_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.orders_empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(view, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.orders_empty_text;
            TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.orders_button;
            MaterialButton button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            return new ContentBinding((LinearLayout) view, headerBinding, filterLabel, listLayout, cardView, recyclerView, emptyLayout, emptyText, button);
        }
        // For example, if R.id.orders_empty_text is absent, id still holds it after the break, and
        // the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
