package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coordinator.CoordinatorHolder;

/**
 * Main screen binding with nested CoordinatorHolder and NavigationHolder. The constructor's root
 * parameter is stored in rootLayout; the rest keep their names.
 */
public final class MainBinding {
    public final CoordinatorLayout root;
    public final NavigationHolder navigation;
    public final CoordinatorHolder recommendations;
    public final RecyclerView resultsList;
    public final FilterPanel filterPanel;
    public final SearchBar searchBar;

    /**
     * The query as the results screen shows it: the results list, hidden when the search finds
     * nothing; the empty state (the recommendations block) shown instead with the query searched;
     * and the label that repeats the query under the app bar.
     */
    public static final class SearchBar {
        public final View resultsView;
        public final View emptyStateView;
        public final TextView queryInput;
        public final TextView queryLabel;

        public SearchBar(View resultsView, View emptyStateView, TextView queryInput, TextView queryLabel) {
            this.resultsView = resultsView;
            this.emptyStateView = emptyStateView;
            this.queryInput = queryInput;
            this.queryLabel = queryLabel;
        }
    }

    /**
     * The results screen's filter controls as its observers reach them: the express switch of the
     * app bar and the loading animation at the top of the layout (id 2131296346).
     */
    public static final class FilterPanel {
        public final Switch filterSwitch;
        public final View progressBar;

        public FilterPanel(Switch filterSwitch, View progressBar) {
            this.filterSwitch = filterSwitch;
            this.progressBar = progressBar;
        }
    }
	public final CoordinatorLayout rootLayout;
	
	public final LinearLayout appBarLayout;
	public final CoordinatorHolder drawerView;
	public final NavigationHolder navigationHolder;
	public final RecyclerView pagerList;
	public MainBinding(
			CoordinatorLayout root,
			LinearLayout appBarLayout,
			CoordinatorHolder drawerView,
			NavigationHolder navigationHolder,
			RecyclerView pagerList) {
		rootLayout = root;
		this.appBarLayout = appBarLayout;
		this.drawerView = drawerView;
		this.navigationHolder =
			navigationHolder;
		this.pagerList = pagerList;
        this.root = root;
        this.navigation = navigationHolder;
        this.recommendations = drawerView;
        this.resultsList = pagerList;
        this.filterPanel = new FilterPanel(navigationHolder.toggleSwitch, root.findViewById(2131296346));
        this.searchBar = new SearchBar(pagerList, drawerView.root, root.findViewById(R.id.search_query_input), root.findViewById(R.id.search_query_label));
	}

    public CoordinatorLayout getRoot() {
        return root;
    }
}
