/*
 * Builds the departments screen. It binds the inflated layout by hand and hosts a code-built
 * navigation graph that leads from the department list to its results. It copies the intent extras
 * into the shared DepartmentsViewModel and wires the header toolbar and the bottom navigation.
 * onCreate must set binding before anything calls showTitle, which reads binding. The view models
 * are created lazily and kept in this activity's ViewModelStore.
 */
package com.melvirel.sanborns.ui.departments;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationBarView;

import appbar.AppBarBinding;

import databinding.DepartmentsBinding;

import app.binding2.HeaderBinding;

import app.clicklisteners2.NavigationClickListener;

import app.deeplink.Navigator;

import app.departments2.InjectableActivity;

import app.products.filter.SearchViewModel;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import com.melvirel.sanborns.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import preferences.PreferencesManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

public final class DepartmentsActivity extends InjectableActivity implements DepartmentsView, NavigationBarView.OnItemSelectedListener {

    public DepartmentsBinding binding;
    /**
     * The first getValue creates the view model or fetches it from the store; later calls,
     * including those after a configuration change, return the same instance.
     */
    public final ViewModelLazy departmentsViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DepartmentsViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());

    public final DepartmentsViewModel getDepartmentsViewModel() {
        return (DepartmentsViewModel) departmentsViewModel.getValue();
    }
    public static final int DEFAULT_INDEX = 0;

    public BottomNavigationView bottomNavigationView;
    /**
     * Created only when getValue is first called on it.
     */
    public final ViewModelLazy searchViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SearchViewModel.class), () -> this.getViewModelStore(), () -> this.getDefaultViewModelProviderFactory(), () -> this.getDefaultViewModelCreationExtras());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root can be handed to setContentView
        // below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_departments, null, false);
        // viewId always names the child being looked up, so a failed lookup reports that ID at the
        // end; for example, a missing header leaves viewId at R.id.header.
        int viewId = R.id.fragment_container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (fragmentContainerView != null) {
            viewId = R.id.bottom_nav_view;
            BottomNavigationView bottomNavView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_nav_view);
            if (bottomNavView != null) {
                AppBarBinding appBarBinding = new AppBarBinding(bottomNavView);
                viewId = R.id.header;
                View firstView = ViewBindings.findChildViewById(view, R.id.header);
                if (firstView != null) {
                    HeaderBinding header = HeaderBinding.bind(firstView);
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    binding = new DepartmentsBinding(constraintLayout, appBarBinding, header);

                    // Must come before showDepartmentScreens, because committing a fragment into
                    // R.id.fragment_container needs that container in the activity's view
                    // hierarchy.
                    setContentView(constraintLayout);
                    showDepartmentScreens(savedInstanceState);

                    // A missing extra becomes an empty string before StringsKt.trim, so these names are
                    // never set to null.
                    getDepartmentsViewModel().departmentName.setValue(StringsKt.trim(Objects.toString(getIntent().getStringExtra("nameDepartment"), "")).toString());
                    getDepartmentsViewModel().childName.setValue(StringsKt.trim(Objects.toString(getIntent().getStringExtra("nameChild"), "")).toString());
                    getDepartmentsViewModel().categoryName.setValue(StringsKt.trim(Objects.toString(getIntent().getStringExtra("nameCategory"), "")).toString());
                    // Unlike the names above, a missing filters extra puts null into the flow.
                    getDepartmentsViewModel().mutableFilters.setValue(getIntent().getStringArrayListExtra("filters"));

                    Toolbar toolbar = binding.header.toolbar;
                    // Throws NullPointerException naming "toolbar" if the binding holds null.
                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                    setSupportActionBar(toolbar);
                    binding.header.backButton.setOnClickListener(new NavigationClickListener(1, this));
                    bottomNavigationView = binding.bottomNav.bottomNavView;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "bottomNavView");
                    // Tab taps arrive in onNavigationItemSelected below.
                    bottomNavigationView.setOnItemSelectedListener(this);
                    Menu menu = bottomNavigationView.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                    int size = menu.size();
                    // Marks the departments tab as the selected one
                    for (int i = 0; i < size; ++i) {
                        MenuItem item = menu.getItem(i);
                        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                        if (item.getItemId() == R.id.nav_departamentos) {
                            item.setChecked(true);
                            // Only the first item with a matching ID is checked.
                            break;
                        }
                    }
                    // Returning here on success is what skips the missing-view exception below.
                    return;
                }


            }
        }
        // getResourceName gives the full resource name, such as package:id/entry, so the message
        // names the exact view.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * Hosts the department list and the products of the picked department in fragment_container:
     * the list starts, and its action to the results (ToDepartmentsResultsAction) opens them.
     */
    private void showDepartmentScreens(Bundle savedInstanceState) {
        NavHostFragment host;
        // On a fresh start a new host is added; after recreation the fragment manager has already
        // restored the old one, so it is looked up instead of adding a second host.
        if (savedInstanceState == null) {
            host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        } else {
            // If the container holds no fragment, host is null and the next line throws.
            host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        // commitNow above ensures the host is attached, so its NavController is available here.
        NavController controller = host.getNavController();
        NavigatorProvider navigators = controller.getNavigatorProvider();
        FragmentNavigator fragments = navigators.getNavigator(FragmentNavigator.class);
        FragmentNavigator.Destination list = new FragmentNavigator.Destination(fragments);
        list.setId(R.id.departments_fragment);
        list.setClassName(DepartmentsFragment.class.getName());
        list.putAction(R.id.action_departments_fragment_to_departments_results_fragment,
                new NavAction(R.id.departments_results_fragment));
        FragmentNavigator.Destination results = new FragmentNavigator.Destination(fragments);
        results.setId(R.id.departments_results_fragment);
        results.setClassName(DepartmentsResultsFragment.class.getName());
        NavGraph graph = new NavGraph(navigators.getNavigator(NavGraphNavigator.class));
        graph.setId(R.id.departments_graph);
        graph.addDestination(list);
        graph.addDestination(results);
        graph.setStartDestination(R.id.departments_fragment);
        // The graph is built in code on every creation, including recreation, and is held nowhere
        // else.
        controller.setGraph(graph);
    }

    @Override public final void showTitle(String title, boolean navigateBack) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.binding.header.title.setText(title);
        HeaderBinding headerBinding = this.binding.header;
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the back button's space in the
        // header.
        headerBinding.backButton.setVisibility(navigateBack ? 0 : 8);
    }

    @Override public final boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Passes the tapped item's ID with nav_departamentos as the section the user is in, so the
        // router can tell where the user came from.
        Navigator.router.navigateFromDrawer(this, item.getItemId(), R.id.nav_departamentos, this.preferencesManager);
        // Returning true lets the bottom navigation show the tapped item as selected.
        return true;
    }

    /**
     * Not assigned in this class; onNavigationItemSelected passes it on as it stands.
     */
    public PreferencesManager preferencesManager;
}
