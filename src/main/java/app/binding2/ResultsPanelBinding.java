package app.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Content of the category results: header, mega menu, products and empty states. */
public final class ResultsPanelBinding {
    public final LinearLayout root;
    public final ResultsHeaderBinding header;
    public final MegaMenuBinding megaMenu;
    public final LinearLayout filtersLayout;
    public final RecyclerView productsList;
    public final LinearLayout emptyState;
    public final LinearLayout noResultsLayout;
    public final TextView noResultsText;
    public final LinearLayout recommendationsLayout;
    public final RecyclerView resultsList;
    public final RecyclerView recyclerView;

    public ResultsPanelBinding(LinearLayout root, ResultsHeaderBinding header, MegaMenuBinding megaMenu, LinearLayout filtersLayout, RecyclerView productsList, LinearLayout emptyState, LinearLayout noResultsLayout, TextView noResultsText, LinearLayout recommendationsLayout) {
        this.root = root;
        this.header = header;
        this.megaMenu = megaMenu;
        this.filtersLayout = filtersLayout;
        this.productsList = productsList;
        this.emptyState = emptyState;
        this.noResultsLayout = noResultsLayout;
        this.noResultsText = noResultsText;
        this.recommendationsLayout = recommendationsLayout;
        this.resultsList = productsList;
        this.recyclerView = productsList;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
