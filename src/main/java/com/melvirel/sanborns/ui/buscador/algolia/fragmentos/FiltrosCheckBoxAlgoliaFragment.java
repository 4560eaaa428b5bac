/*
 * Shows one facet filter list in a toolbar layout and keeps its checked values in step with a view
 * model that lives in the activity. When the view is created, the navigation argument's filterType
 * (1, 2 or 3) picks which selection list and facet adapter the RecyclerView uses, and the fragment
 * registers itself with the adapter as its ResultHandler. Each handleResult call toggles one value
 * in selectedValues, stores the list back into the matching view model field and pushes it with
 * setValue. The binding, arguments and view model are each built on first access.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.ui.FacetAdapter;

import androidx.fragment.app.Fragment;
import algolia.EventRequest;

import app.binding2.ToolbarListBinding;

import app.clicklisteners2.CounterClickListener;
import app.clicklisteners2.DispatchClickListener;
import app.clicklisteners2.WebViewClickListener2;

import kotlin.LazyKt;

import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

import events.ResultHandler;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.navigation.NavArgsLazy;

public final class FiltrosCheckBoxAlgoliaFragment extends Fragment implements ResultHandler {
    public final Lazy bindingLazy$delegate;
    public final NavArgsLazy requestLazy$delegate;
    public final ViewModelLazy viewModelLazy$delegate;
    /**
     * Starts empty; onViewCreated points it at the view model's own list for the filter type, so
     * both share one list until handleResult replaces it.
     */
    public ArrayList<String> selectedValues;

    public FiltrosCheckBoxAlgoliaFragment() {
        // Each supplier below calls requireActivity(), so the view model can only be resolved once
        // the fragment is attached.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BuscadorResultadosAlgoliaViewModel.class);
        // The view model is shared with the hosting activity
        this.viewModelLazy$delegate = new ViewModelLazy<>(viewModelClass, new Function0() {
            @Override
            public final Object invoke() {
                return FiltrosCheckBoxAlgoliaFragment.this.requireActivity().getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return FiltrosCheckBoxAlgoliaFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return FiltrosCheckBoxAlgoliaFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        });
        // Inflated on the first binding() call without a parent; onCreateView returns its root, so
        // later calls reuse the same views.
        this.bindingLazy$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                LayoutInflater inflater = FiltrosCheckBoxAlgoliaFragment.this.getLayoutInflater();
                return ToolbarListBinding.inflate(inflater);
            }
        });
        // Reads the arguments bundle on first eventRequest() call; a fragment with no arguments
        // fails with an IllegalStateException such as "Fragment <fragment> has null arguments".
        this.requestLazy$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EventRequest.class), new Function0() {
            @Override
            public final Object invoke() {
                Bundle bundle = FiltrosCheckBoxAlgoliaFragment.this.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // The message is built by prepending, so it reads "Fragment ", then the fragment's
                // toString, then " has null arguments".
                StringBuilder sb = new StringBuilder(" has null arguments");
                sb.insert(0, FiltrosCheckBoxAlgoliaFragment.this);
                sb.insert(0, "Fragment ");
                throw new IllegalStateException(sb.toString());
            }
        });
        this.selectedValues = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = binding().getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The fallback adapter stays in use only when filterType is none of 1, 2 or 3, with
        // selectedValues left as the empty list.
        FacetAdapter adapter = new FacetAdapter(false);
        binding().titleText.setText(eventRequest().title);
        int filterType = eventRequest().filterType;
        if (filterType == 1) {
            this.selectedValues = viewModel().selectedCategories;
            adapter = viewModel().facetProducts;
        } else if (filterType == 2) {
            this.selectedValues = viewModel().selectedBrands;
            adapter = viewModel().facetBrands;
        } else if (filterType == 3) {
            this.selectedValues = viewModel().selectedSizes;
            adapter = viewModel().facetCategories;
        }
        // The adapter gets the same list object as this fragment, so it sees selections made in
        // place.
        adapter.selectedValues = this.selectedValues;
        // The adapter is given the raw filterType number as its match mode.
        adapter.matchMode = eventRequest().filterType;
        adapter.selectListener = this;
        RecyclerView recyclerView = binding().itemsList;
        // Removing the item animator means rows change without animation when the adapter
        // refreshes them.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recycler.RecyclerSetup.attach(recyclerView, adapter);
        // Each listener is given an integer code and this fragment, whose getArgs and getViewModel
        // it can call.
        binding().contentLayout.setOnClickListener(new DispatchClickListener(3, this));
        binding().iconImage.setOnClickListener(new WebViewClickListener2(1, this));
        binding().actionButton.setOnClickListener(new CounterClickListener(2, this));
    }

    /** eventRequest(), by the name the clear button's listener reads it. */
    public final EventRequest getArgs() {
        return eventRequest();
    }

    /** viewModel(), by the name the clear button's listener reads it. */
    public final BuscadorResultadosAlgoliaViewModel getViewModel() {
        return viewModel();
    }

    public final EventRequest eventRequest() {
        return (EventRequest) this.requestLazy$delegate.getValue();
    }

    public final ToolbarListBinding binding() {
        return (ToolbarListBinding) this.bindingLazy$delegate.getValue();
    }

    public final BuscadorResultadosAlgoliaViewModel viewModel() {
        return (BuscadorResultadosAlgoliaViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final void handleResult(JSONObject data, boolean isCheck) throws JSONException {
        // Filter type 1 only keeps a single selected value
        if (eventRequest().filterType == 1) {
            this.selectedValues = new ArrayList<>();
        }
        // getString throws JSONException when the row data has no "value" key.
        String string = data.getString("value");
        if (eventRequest().filterType == 3) {
            // Size values are stored with a trailing percent sign, so "M" is kept and compared as
            // "M%".
            string = string.concat("%");
        }
        // An already selected value is dropped by building a new filtered list instead of mutating
        // the shared one; every copy of the value goes, so ["A","B","A"] toggled on "A" becomes
        // ["B"].
        if (this.selectedValues.contains(string)) {
            ArrayList<String> collectionArrayList = new ArrayList<>();
            Iterable<String> $this$filterTo$iv$iv = this.selectedValues;
            for (String element$iv$iv : $this$filterTo$iv$iv) {
                if (!Objects.equals(element$iv$iv, string)) {
                    collectionArrayList.add(element$iv$iv);
                }
            }
            ArrayList<String> arrayList = new ArrayList<>();
            CollectionsKt.toCollection(collectionArrayList, arrayList);
            this.selectedValues = arrayList;
        } else if (isCheck) {
            Iterable<String> $this$forEach$iv = this.selectedValues;
            Iterator<String> it2 = $this$forEach$iv.iterator();
            while (it2.hasNext()) {
                String element$iv = it2.next();
                if (Objects.equals(element$iv, string)) {
                    this.selectedValues.remove(string);
                }
            }
        } else {
            // A value that is neither present nor reported as checked is appended as a new
            // selection.
            this.selectedValues.add(string);
        }
        // The updated list is written into the view model field for this filter type, and setValue
        // publishes it to observers; any other filterType leaves the view model untouched.
        int filterType = eventRequest().filterType;
        if (filterType == 1) {
            BuscadorResultadosAlgoliaViewModel model = viewModel();
            ArrayList<String> newValues$iv = this.selectedValues;
            model.selectedCategories = newValues$iv;
            viewModel()._selectedProducts.setValue(this.selectedValues);
            return;
        }
        if (filterType == 2) {
            BuscadorResultadosAlgoliaViewModel model2 = viewModel();
            ArrayList<String> newValues$iv2 = this.selectedValues;
            model2.selectedBrands = newValues$iv2;
            viewModel()._facetBrands.setValue(this.selectedValues);
            return;
        }
        if (filterType != 3) {
            return;
        }
        BuscadorResultadosAlgoliaViewModel model3 = viewModel();
        ArrayList<String> newValues$iv3 = this.selectedValues;
        model3.selectedSizes = newValues$iv3;
        viewModel()._selectedCategories.setValue(this.selectedValues);
    }
}
