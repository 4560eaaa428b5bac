/*
 * Inflates a layout with a LinearLayout root and checks four children in order: a text view, a
 * linear layout, a ListView and a second text view. It throws on the first one that is missing.
 * Only the root, the list and the last text view are kept, and there is no getRoot method, so
 * callers read the root field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ListWithHeaderBinding2 {
    public final LinearLayout root;

    public final ListView listView;

    public final TextView footerText;

    public ListWithHeaderBinding2(final LinearLayout root, final ListView listView, final TextView footerText) {
        this.root = root;
        this.listView = listView;
        this.footerText = footerText;
    }

    public static ListWithHeaderBinding2 inflate(final LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the caller places the root.
        final View v = inflater.inflate(2131493049, null, false);
        int id = 2131296397;
        // The first text view and the inner linear layout must both exist for the bind to succeed,
        // but neither is stored.
        final TextView textView = ViewBindings.findChildViewById(v, id);
        if (textView != null) {
            id = 2131296981;
            final LinearLayout linearLayout = ViewBindings.findChildViewById(v, id);
            if (linearLayout != null) {
                id = 2131296991;
                final ListView listView = ViewBindings.findChildViewById(v, id);
                if (listView != null) {
                    id = 2131297886;
                    // This last text view is the one stored as footerText.
                    final TextView footerTextView = ViewBindings.findChildViewById(v, id);
                    if (footerTextView != null) {
                        return new ListWithHeaderBinding2((LinearLayout) v, listView, footerTextView);
                    }
                }
            }
        }
        // id holds the ID of the lookup that failed, since each lookup is tried only after the
        // ones before it succeed.
        final String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
