/*
 * Shows a full-screen dialog that lists the facet values for one filter type (1 categories, 2
 * brands, 3 percent-off) and keeps the user's choice in step with the activity-scoped search view
 * model. onCreate reads the title and type from the arguments and resolves the shared view model,
 * and this must happen before onViewCreated. There the type picks both the view model's selection
 * list and its prebuilt FacetAdapter. The adapter reports taps back through handleResult, which
 * edits the selection and writes it to the view model on every tap. The three buttons then only
 * clear or dismiss.
 */
package app.products.filter;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ToolbarListBinding;
import app.search.ui.FacetAdapter;

import events.ResultHandler;

import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FilterDialogFragment extends DialogFragment implements ResultHandler {
    /**
     * Taken from the filter_type argument. Any value other than 1, 2 or 3 leaves the list on a
     * freshly made adapter, and taps then update no view-model field.
     */
    public int filterType;
    public String filterName = "";
    /**
     * After onViewCreated this usually points at a list owned by the view model. handleResult may
     * replace it with a new list.
     */
    public ArrayList<String> selectedValues = new ArrayList<>();
    public SearchViewModel productsViewModel;
    /**
     * Inflated on the first getBinding call and cached by Lazy, so onCreateView and onViewCreated
     * share one binding.
     */
    public final Lazy binding;

    public FilterDialogFragment() {
        this.binding = LazyKt.lazy(new Function0<ToolbarListBinding>() {
            @Override
            public final ToolbarListBinding invoke() {
                ToolbarListBinding inflate = ToolbarListBinding.inflate(FilterDialogFragment.this.getLayoutInflater());
                return inflate;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style and theme are set in onCreate because DialogFragment applies them when it later
        // builds its dialog.
        setStyle(0, 2132017166);
        BaseBundle arguments = getArguments();
        // Without arguments, the title stays empty and filterType keeps its field default of 0, so
        // no known filter type is selected.
        if (arguments != null) {
            String string = arguments.getString("filter_name", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.filterName = string;
            this.filterType = arguments.getInt("filter_type", 1);
        }
        // The provider is built on the activity's store, so this dialog and any fragment asking
        // the same activity get one shared SearchViewModel instance.
        FragmentActivity hostContext = requireActivity();
        ViewModelStore viewModelStore = hostContext.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = hostContext.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = hostContext.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider viewModelResolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        String qualifiedName = viewModelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no default key could be formed
        // for them.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key is the default-key prefix followed by the class name, which matches what
        // ViewModelProvider uses for a class.
        this.productsViewModel = (SearchViewModel) viewModelResolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), viewModelClass);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LinearLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        if (window != null) {
            // A value of -1 is MATCH_PARENT for width and height, so the dialog fills the screen.
            // The window exists only once the dialog has been created, which is why this is done
            // in onStart.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().titleText.setText(this.filterName);
        // This adapter is kept only when filterType is not 1, 2 or 3. Each known type swaps in the
        // view model's own adapter instead.
        FacetAdapter facetAdapter = new FacetAdapter(false);
        int filterType = this.filterType;
        if (filterType != 1) {
            if (filterType != 2) {
                if (filterType == 3) {
                    SearchViewModel productsViewModel = this.productsViewModel;
                    if (productsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    // Takes the view model's list by reference, so later in-place edits reach the
                    // view model directly.
                    this.selectedValues = productsViewModel.percentOffs;
                    facetAdapter = productsViewModel.percentOffLoading;
                }
            } else {
                SearchViewModel productsViewModel2 = this.productsViewModel;
                if (productsViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
                this.selectedValues = productsViewModel2.brands;
                facetAdapter = productsViewModel2.brandsLoading;
            }
        } else {
            SearchViewModel productsViewModel3 = this.productsViewModel;
            if (productsViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                throw null;
            }
            this.selectedValues = productsViewModel3.categories;
            facetAdapter = productsViewModel3.categoriesLoading;
        }
        SearchViewModel productsViewModel4 = this.productsViewModel;
        if (productsViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }
        ArrayList<String> selectedPercentOffs = this.selectedValues;
        Intrinsics.checkNotNullParameter(selectedPercentOffs, "onSelect");
        // The adapter receives the same list reference, the filter type as its match mode, and
        // this fragment as the ResultHandler notified on taps.
        facetAdapter.selectedValues = selectedPercentOffs;
        facetAdapter.matchMode = this.filterType;
        facetAdapter.selectListener = this;
        RecyclerView recyclerView = getBinding().itemsList;
        // With no item animator, changed rows redraw without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(facetAdapter);
        requireContext();
        // Orientation 1 is vertical and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.scrollToPosition(0);

        // contentLayout clears the current filter. iconImage and actionButton both just dismiss
        // the dialog.
        getBinding().contentLayout.setOnClickListener(new ClearFilterClickListener(this));
        getBinding().iconImage.setOnClickListener(new ConfirmClickListener(this));
        getBinding().actionButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public void handleResult(JSONObject result, boolean delete) {
        try {
            if (this.filterType == 1) {
                this.selectedValues = new ArrayList<>();
            }
            // getString throws JSONException when "value" is missing, and the catch rethrows it
            // unchanged and undeclared.
            String string = result.getString("value");
            if (this.filterType == 3) {
                Intrinsics.checkNotNullExpressionValue(string, "element");
                string = string + "%";
            }
            // Filtering into a copy drops every occurrence of the value and leaves the old list
            // object as it was. The new list is the one published below.
            if (this.selectedValues.contains(string)) {
                ArrayList<String> current = this.selectedValues;
                ArrayList remaining = new ArrayList();
                for (Object next : current) {
                    if (!Intrinsics.areEqual((String) next, string)) {
                        remaining.add(next);
                    }
                }
                ArrayList<String> updated = new ArrayList<>();
                CollectionsKt.toCollection(remaining, updated);
                this.selectedValues = updated;
            } else if (delete) {
                Iterator<String> it = this.selectedValues.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next(), string)) {
                        this.selectedValues.remove(string);
                    }
                }
            } else {
                this.selectedValues.add(string);
            }
            // Each known type stores the list in a view-model field and pushes it into a selection
            // flow. A type-1 list holds at most one entry at this point.
            int filterType = this.filterType;
            if (filterType != 1) {
                if (filterType != 2) {
                    if (filterType == 3) {
                        SearchViewModel productsViewModel = this.productsViewModel;
                        if (productsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                            throw null;
                        }
                        ArrayList<String> values = this.selectedValues;
                        Intrinsics.checkNotNullParameter(values, "<set-?>");
                        productsViewModel.percentOffs = values;
                        SearchViewModel productsViewModel2 = this.productsViewModel;
                        if (productsViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                            throw null;
                        }
                        ArrayList<String> array = this.selectedValues;
                        Intrinsics.checkNotNullParameter(array, "array");
                        productsViewModel2.brandsSelection.setValue(array);
                    }
                } else {
                    SearchViewModel productsViewModel3 = this.productsViewModel;
                    if (productsViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    ArrayList<String> values = this.selectedValues;
                    Intrinsics.checkNotNullParameter(values, "<set-?>");
                    productsViewModel3.brands = values;
                    SearchViewModel productsViewModel4 = this.productsViewModel;
                    if (productsViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                        throw null;
                    }
                    ArrayList<String> array = this.selectedValues;
                    Intrinsics.checkNotNullParameter(array, "array");
                    productsViewModel4.ratingsSelection.setValue(array);
                }
            } else {
                SearchViewModel productsViewModel5 = this.productsViewModel;
                if (productsViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
                ArrayList<String> values = this.selectedValues;
                Intrinsics.checkNotNullParameter(values, "<set-?>");
                productsViewModel5.categories = values;
                SearchViewModel productsViewModel6 = this.productsViewModel;
                if (productsViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }
                ArrayList<String> array = this.selectedValues;
                Intrinsics.checkNotNullParameter(array, "array");
                productsViewModel6.categoriesSelection.setValue(array);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the cached binding, inflating it on the first call.
     */
    public final ToolbarListBinding getBinding() {
        return (ToolbarListBinding) this.binding.getValue();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw without a throws clause. The
        // RuntimeException return type lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
