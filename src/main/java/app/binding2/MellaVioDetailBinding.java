/*
 * Holds the views of a gift's detail screen: the date, name, number and status texts, a
 * RecyclerView and a nested header binding. All are supplied to the constructor, which only stores
 * them. Nothing here inflates or looks up views, so the caller must find each one first.
 */
package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** The detail of a received gift. */
public final class MellaVioDetailBinding {
    public final LinearLayout root;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView statusText;
    public final RecyclerView recyclerView;
    public final HeaderBinding header;

    public MellaVioDetailBinding(LinearLayout root, TextView dateText, TextView nameText, TextView numberText, TextView statusText, RecyclerView recyclerView, HeaderBinding header) {
        this.root = root;
        this.dateText = dateText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
