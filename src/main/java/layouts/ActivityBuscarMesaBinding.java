/*
 * Holds the views of a results layout as final fields, each set once by the constructor: the text
 * for the results count, the list and the header's binding.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import app.binding2.HeaderBinding;

/** The gift-table search results: count, list and header. */
public final class ActivityBuscarMesaBinding {
    public final LinearLayout root;
    public final TextView resultsText;
    public final RecyclerView recyclerView;
    public final HeaderBinding header;

    public ActivityBuscarMesaBinding(LinearLayout root, TextView resultsText, RecyclerView recyclerView, HeaderBinding header) {
        this.root = root;
        this.resultsText = resultsText;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    /**
     * Returns the root field itself, the outer LinearLayout.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
