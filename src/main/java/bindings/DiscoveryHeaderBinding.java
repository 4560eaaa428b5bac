/*
 * Holds a recommendations block's views in final fields set once by the constructor, with getRoot
 * returning rootLayout; the class itself does no lookup or logic.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import app.binding2.LinearTitleBinding;

/** A recommendations block of the home feed. */
public final class DiscoveryHeaderBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout recommendationsLayout;
    public final LinearTitleBinding titleInclude;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public DiscoveryHeaderBinding(LinearLayout rootLayout, LinearLayout recommendationsLayout, LinearTitleBinding titleInclude, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recommendationsLayout = recommendationsLayout;
        this.titleInclude = titleInclude;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns rootLayout rather than recommendationsLayout; the two are distinct fields, and the
     * constructor takes rootLayout first.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
