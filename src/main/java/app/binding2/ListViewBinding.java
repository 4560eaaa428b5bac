/*
 * Inflates a layout with a LinearLayout root and binds a ListView and a text view. inflate has no
 * parent argument and always inflates with a null parent and no attach. The text view is looked up
 * only after the list is found, and it is stored under two names.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListViewBinding {
    /**
     * title is set to the same view as emptyText.
     */
    public final TextView title;
    public final LinearLayout root;

    public final ListView listView;

    public final TextView emptyText;

    public ListViewBinding(final LinearLayout root, final ListView listView, final TextView emptyText) {
        this.root = root;
        this.listView = listView;
        this.emptyText = emptyText;
        this.title = emptyText;
    }

    public static ListViewBinding inflate(final LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent, and the caller
        // attaches it wherever needed.
        final View v = inflater.inflate(2131493048, null, false);
        int id = 2131296991;
        final ListView listView = ViewBindings.findChildViewById(v, id);
        if (listView != null) {
            id = 2131297992;
            final TextView textView = ViewBindings.findChildViewById(v, id);
            if (textView != null) {
                return new ListViewBinding((LinearLayout) v, listView, textView);
            }
        }
        // id names whichever lookup failed, the list or the text view.
        final String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
