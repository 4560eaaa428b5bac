/*
 * Inflates a list section layout with a LinearLayout root and binds a header layout, a
 * RecyclerView and a title text. inflate always inflates unattached under the given parent, so the
 * caller adds getRoot-style access through root or rootLayout to the parent itself. Lookups run in
 * order and stop at the first missing view. The header, title and root are each also exposed under
 * a second name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerWithTitleBinding {
    /**
     * rootLayout and root both hold the inflated root view.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout root;

    public final LinearLayout headerLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    /** The same views as headerLayout and titleText, under the names the home feed reads. */
    public final LinearLayout header;
    public final TextView title;

    public RecyclerWithTitleBinding(final LinearLayout root,
                                    final LinearLayout headerLayout,
                                    final RecyclerView recyclerView,
                                    final TextView titleText
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.header = headerLayout;
        this.title = titleText;
        this.rootLayout = root;
    }

    public static RecyclerWithTitleBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // The parent is used only for layout params because attach is false; the caller still has
        // to add root to it.
        final View v = inflater.inflate(2131493219, parent, false);
        int id = 2131297040;
        // id is updated before each lookup so the exception names the view that was missing.
        final LinearLayout linearLayout = ViewBindings.findChildViewById(v, id);
        if (linearLayout != null) {
            id = 2131297396;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(v, id);
            if (recyclerView != null) {
                id = 2131297886;
                final TextView textView = ViewBindings.findChildViewById(v, id);
                if (textView != null) {
                    return new RecyclerWithTitleBinding((LinearLayout) v, linearLayout, recyclerView, textView);
                }
            }
        }
        // id holds the last ID tried, which is the ID of the view that failed.
        final String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
