/*
 * Holds references to the step's root layout, check box, gift list, header binding and three
 * texts, so the screen can fill them without searching the layout.
 */
package bindings;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import app.binding2.HeaderBinding;

/** Second step of closing a gift table: the gifts and the total. */
public final class ActivityMesaRegalosFinalizar2Binding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;
    /**
     * header is a nested binding rather than a view; the header's own views are reached through
     * it.
     */
    public final HeaderBinding header;
    public final TextView warningText;
    public final TextView summaryText;
    public final TextView totalText;

    /**
     * Stores each reference as given; the parameter order matches the field order, and nothing is
     * checked for null.
     */
    public ActivityMesaRegalosFinalizar2Binding(LinearLayout root, CheckBox checkBox, RecyclerView recyclerView, HeaderBinding header, TextView warningText, TextView summaryText, TextView totalText) {
        this.root = root;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.header = header;
        this.warningText = warningText;
        this.summaryText = summaryText;
        this.totalText = totalText;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
