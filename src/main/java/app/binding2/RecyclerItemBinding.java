/*
 * Binds a screen with a LinearLayout root holding a RecyclerView, an included toolbar header and a
 * title text. inflate inflates the layout unattached, adds it to the parent only when asked, and
 * calls bind. bind finds the list first, then the header root, which it wraps with
 * ToolbarHeaderBinding.bind, then the title. It throws a NullPointerException naming the first
 * missing ID, and the header holder is kept under two names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding {
    /**
     * header is set to the same holder as headerBinding.
     */
    public final ToolbarHeaderBinding header;
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public final ToolbarHeaderBinding headerBinding;

    public final TextView titleText;

    public RecyclerItemBinding(final LinearLayout layout,
                               final RecyclerView recyclerView,
                               final ToolbarHeaderBinding headerBinding,
                               final TextView titleText
    ) {
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.header = headerBinding;
        this.root = layout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here and done by addView, so bind sees the layout root; parent must not
        // be null when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_size_guide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerItemBinding bind(View view) {
        int id;
        // Every lookup sets id first, so a break leaves the ID of the missing view for the
        // message.
        missingId: {
            id = R.id.size_guide_list;
            RecyclerView v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.size_guide_header;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            // The nested header bind runs before the title lookup, so it has already run when a
            // missing title makes bind throw.
            ToolbarHeaderBinding v2 = ToolbarHeaderBinding.bind(v2View);
            id = R.id.size_guide_title;
            TextView v3 = ViewBindings.findChildViewById(view, id);
            if (v3 == null) {
                break missingId;
            }
            return new RecyclerItemBinding((LinearLayout) view, v1, v2, v3);
        }
        // Only a break reaches this line; the message names the resource whose view was not found.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
