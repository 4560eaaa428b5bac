/*
 * Finds and holds the views of the category results panel. bind checks each required child in
 * order, building a nested binding for the header, the mega menu and the filters panel from their
 * views as it goes. It then creates the binding with nine constructor arguments and fills two
 * public fields after construction. Because those two fields are not final, they stay null when a
 * binding is made through the constructor alone. resultsList and recyclerView both alias
 * productsList.
 */
package app.binding2;

import android.view.View;
import androidx.viewbinding.ViewBindings;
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
    /**
     * Set to the same RecyclerView as productsList.
     */
    public final RecyclerView resultsList;
    /**
     * Also set to productsList, so all three names reach one list.
     */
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

    /** The filter bar: filter count, result count and its button; set by {@link #bind}. */
    public FiltersPanelBinding filtersPanel;

    /** The recommended products of the no-results state; set by {@link #bind}. */
    public RecyclerView recommendationsList;

    public static ResultsPanelBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.search_results_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            // Built as soon as the header view is found, so a failure inside
            // ResultsHeaderBinding.bind happens before the mega menu or any later view is checked.
            ResultsHeaderBinding header = ResultsHeaderBinding.bind(headerView);
            id = R.id.search_results_mega_menu;
            View megaMenuView = ViewBindings.findChildViewById(view, id);
            if (megaMenuView == null) {
                break missingId;
            }
            MegaMenuBinding megaMenu = MegaMenuBinding.bind(megaMenuView);
            id = R.id.search_results_filters_layout;
            LinearLayout filtersLayout = ViewBindings.findChildViewById(view, id);
            if (filtersLayout == null) {
                break missingId;
            }
            id = R.id.search_results_filters_panel;
            View filtersPanelView = ViewBindings.findChildViewById(view, id);
            if (filtersPanelView == null) {
                break missingId;
            }
            // The filters panel is required, and its view must be found before the products list
            // is looked up, but its binding is not a constructor argument; it is attached after
            // construction below.
            FiltersPanelBinding filtersPanel = FiltersPanelBinding.bind(filtersPanelView);
            id = R.id.search_results_products_list;
            RecyclerView productsList = ViewBindings.findChildViewById(view, id);
            if (productsList == null) {
                break missingId;
            }
            id = R.id.search_results_empty_state;
            LinearLayout emptyState = ViewBindings.findChildViewById(view, id);
            if (emptyState == null) {
                break missingId;
            }
            id = R.id.search_results_no_results_layout;
            LinearLayout noResultsLayout = ViewBindings.findChildViewById(view, id);
            if (noResultsLayout == null) {
                break missingId;
            }
            id = R.id.search_results_no_results_text;
            TextView noResultsText = ViewBindings.findChildViewById(view, id);
            if (noResultsText == null) {
                break missingId;
            }
            id = R.id.search_results_recommendations_layout;
            LinearLayout recommendationsLayout = ViewBindings.findChildViewById(view, id);
            if (recommendationsLayout == null) {
                break missingId;
            }
            // The cast requires the root passed to bind to be a LinearLayout.
            ResultsPanelBinding binding = new ResultsPanelBinding((LinearLayout) view, header, megaMenu, filtersLayout, productsList, emptyState, noResultsLayout, noResultsText, recommendationsLayout);
            binding.filtersPanel = filtersPanel;
            // Unlike the views above, this lookup is not checked. If the layout has no such id,
            // findViewById returns null and recommendationsList is left null without an exception.
            binding.recommendationsList = view.findViewById(R.id.search_results_recommendations_list);
            return binding;
        }
        // The message reports the id that was being looked up when the null check failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
