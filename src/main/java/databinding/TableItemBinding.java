/*
 * Holds one search-result table's title, date and id texts and its persons layout, with a
 * GridLayout root that getRoot returns. All fields are final and set by the constructor without
 * checks.
 */
package databinding;

import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.R;

/** A gift table of the search results. */
public final class TableItemBinding {
    public final GridLayout root;
    public final TextView title;
    public final TextView date;
    public final TextView id;
    public final LinearLayout persons;

    public TableItemBinding(GridLayout root, TextView title, TextView date, TextView id, LinearLayout persons) {
        this.root = root;
        this.title = title;
        this.date = date;
        this.id = id;
        this.persons = persons;
    }

    public GridLayout getRoot() {
        return root;
    }
}
