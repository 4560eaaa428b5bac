package app.binding2;

import android.widget.LinearLayout;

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
    public final LinearLayout filterPanel;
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
        this.filterPanel = appBarLayout;
	}

    public CoordinatorLayout getRoot() {
        return root;
    }
}
