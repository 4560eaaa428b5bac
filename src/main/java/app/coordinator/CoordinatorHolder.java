/*
 * Binds an inflated recommendations view: bind finds the required list inside it and wraps both,
 * or throws an error that names the missing ID.
 */
package app.coordinator;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.R;

/** The recommendations block of the search results: a list under a plain container. */
public final class CoordinatorHolder {
    public final LinearLayout root;
    public final RecyclerView list;

    public CoordinatorHolder(LinearLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CoordinatorHolder bind(View view) {
        int id;
        // Breaking out of the labelled block reaches the throw, whose message uses the resource
        // name of id.
        missingId: {
            id = R.id.recommendations_list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            // The outer view must be a LinearLayout for this cast to succeed.
            return new CoordinatorHolder((LinearLayout) view, list);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
