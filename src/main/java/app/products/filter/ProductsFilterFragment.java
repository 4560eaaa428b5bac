/*
 * Full-screen dialog where the user sets product search filters: type tabs, categories, brands,
 * ratings, a price range and shipping switches. All of these are kept in a SearchViewModel scoped
 * to the host activity, so they outlast the dialog. onCreate fetches that view model.
 * onViewCreated attaches the click and switch listeners, starts a collector coroutine, observes
 * the selection LiveData and then restores each control from the view model's fields.
 * onTypeSelected, refreshResults and showFilterDialog change the view model and reload results, or
 * open a nested FilterDialogFragment for one filter.
 */
package app.products.filter;

import app.ui.address.ActionClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding2.SettingsBinding;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.credito.listeners.ClearFormClickListener;
import listeners.OptionClickListener;
import app.credito.listeners.ResidenceMonthClickListener;
import app.credito.listeners.ResidenceYearClickListener;
import app.credito.listeners.SelectionClickListener;

import org.jetbrains.annotations.NotNull;

import product.FilterValueObserver;
import product.ProductFragment;

public final class ProductsFilterFragment extends HiltFragment {
    /**
     * This is assigned in onCreate and is null before that. Every read below checks it and throws
     * UninitializedPropertyAccessException rather than a NullPointerException.
     */
    public SearchViewModel productsViewModel;
    /**
     * The binding is inflated on the first getBinding call, using this fragment's layout inflater,
     * which is the Hilt-wrapped one from HiltFragment. The same instance is returned for as long
     * as this fragment object lives.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new Function0() {
        public final Object invoke() {
            return SettingsBinding.inflate(ProductsFilterFragment.this.getLayoutInflater());
        }
    });

    public final SettingsBinding getBinding() {
        return (SettingsBinding)this.binding$delegate.getValue();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, and the second argument is a theme resource applied to the
        // dialog.
        this.setStyle(0, 2132017166);
        FragmentActivity activity = this.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The provider is built on the activity's store, factory and extras rather than the
        // fragment's. So the same SearchViewModel instance is shared with the activity and
        // anything else using its store, and it survives this dialog being dismissed.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass clazz = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        String qualifiedName = clazz.getQualifiedName();
        // A class with no qualified name cannot form the lookup key below, so such a class is
        // rejected here.
        if(qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }

        // The key is the provider's default key prefix plus the class name, so this finds the same
        // instance that a plain by-class lookup on the activity would return.
        this.productsViewModel = (SearchViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, clazz);
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This returns the root of the lazily built binding; the inflater and container passed in
        // are not used for inflation.
        RelativeLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return ((View)root);
    }

    public void onStart() {
        super.onStart();
        Window window = this.requireDialog().getWindow();
        if(window != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen. The
            // dialog window exists by onStart, and a null window keeps the default size.
            window.setLayout(-1, -1);
        }
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each listener is built with this fragment as its target.
        this.getBinding().closeButton.setOnClickListener(new DismissClickListener(this));
        this.getBinding().actionButton.setOnClickListener(new ResidenceYearClickListener(1, this));
        this.getBinding().firstTypeButton.setOnClickListener(new ActionClickListener(2, this));
        this.getBinding().secondTypeButton.setOnClickListener(new OptionClickListener(1, this));
        this.getBinding().thirdTypeButton.setOnClickListener(new ResidenceMonthClickListener(1, this));
        this.getBinding().clearButton.setOnClickListener(new ClearFormClickListener(1, this));
        this.getBinding().ratingSwitch.setOnCheckedChangeListener(new DiscountCheckListener(this));
        this.getBinding().freeShippingSwitch.setOnCheckedChangeListener(new FreeShippingCheckListener(this));
        this.getBinding().hiddenOptionButton.setOnClickListener(new CategoryFilterClickListener(this));
        this.getBinding().brandFilterButton.setOnClickListener(new BrandFilterClickListener(this));
        this.getBinding().selectionButton.setOnClickListener(new SelectionClickListener(1, this));
        this.getBinding().firstCardLayout.setOnClickListener(new app.credito.listeners.SearchClickListener(1, this));
        // The collector runs on getViewLifecycleOwner()'s lifecycle scope. It is cancelled when
        // this dialog's view is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductsFilterCollector(this, null));
        SearchViewModel vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed. A
        // recreated view then registers fresh observers instead of stacking duplicates.
        LiveData categoriesSelection = vmProducts.onCategoriesSelectionView;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Function1 summaryUpdater = new FilterSummaryUpdater(this);
        categoriesSelection.observe(viewLifecycleOwner, new FunctionObserver(summaryUpdater));
        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        LiveData ratingsSelection = vmProducts.onRatingsSelectionView;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        // The ratings and brands selections are observed the same way, each with its own
        // one-argument function wrapped in FunctionObserver.
        Function1 ratingsObserver = new FilterValueObserver(1, this);
        ratingsSelection.observe(viewLifecycleOwner, new FunctionObserver(ratingsObserver));
        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        LiveData brandsSelection = vmProducts.onBrandsSelectionView;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Function1 brandsObserver = new ProductFragment(2, this);
        brandsSelection.observe(viewLifecycleOwner, new FunctionObserver(brandsObserver));
        // First the first type button gets the look that onTypeSelected gives unselected buttons.
        // Then whichever button matches pageIndex gets the selected look, and a pageIndex outside
        // 0 to 2 leaves all three unselected. For example, pageIndex 1 leaves the first button
        // reset and highlights the second.
        this.getBinding().firstTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165707));
        this.getBinding().firstTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034969));
        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        int pageIndex = vmProducts.pageIndex;
        if(pageIndex == 0) {
            this.getBinding().firstTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
            this.getBinding().firstTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
        }
        else if(pageIndex == 1) {
            this.getBinding().secondTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
            this.getBinding().secondTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
        }
        else if(pageIndex == 2) {
            this.getBinding().thirdTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
            this.getBinding().thirdTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
        }

        // This button is hidden on every view creation, even though a click listener was attached
        // to it above.
        this.getBinding().hiddenOptionButton.setVisibility(8);
        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        // The switch is only ever set to checked here, never unchecked. Setting it before its
        // listener is attached keeps this restore from firing that listener.
        if(vmProducts.fulfillmentSelected) {
            this.getBinding().fulfillmentSwitch.setChecked(true);
        }

        this.getBinding().fulfillmentSwitch.setOnCheckedChangeListener(new AvailabilityCheckListener(this));
        Switch filterSwitch = this.getBinding().ratingSwitch;
        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        // The rating and free-shipping switches already have listeners from above, so setting them
        // here fires those listeners whenever the checked state actually changes.
        filterSwitch.setChecked(vmProducts.ratingSelected);
        filterSwitch = this.getBinding().freeShippingSwitch;
        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        filterSwitch.setChecked(vmProducts.freeShippingSelected);
        TextView priceView = this.getBinding().minPriceInput;
        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        // The hint shows the available minimum with digit grouping and two decimals in the default
        // locale. For example, 1234.5 becomes "Min $1,234.50".
        Object[] formatArgs = new Object[]{Double.valueOf(vmProducts.minAvailablePrice)};
        priceView.setHint("Min " + String.format("$%,.2f", Arrays.copyOf(formatArgs, formatArgs.length)));
        priceView = this.getBinding().maxPriceInput;
        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        formatArgs = new Object[]{Double.valueOf(vmProducts.maxAvailablePrice)};
        // The maximum is formatted the same way; for example, 250.75 gives "Max $250.75".
        priceView.setHint("Max " + String.format("$%,.2f", Arrays.copyOf(formatArgs, formatArgs.length)));
        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        // -1 marks a bound that was not chosen. The inputs are filled only when both bounds are
        // set; otherwise they keep showing their hints.
        if(vmProducts.selectedMinPrice != -1 && vmProducts.selectedMaxPrice != -1) {
            String min = String.valueOf(vmProducts.selectedMinPrice);
            vmProducts = this.productsViewModel;
            if(vmProducts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                throw null;
            }

            String max = String.valueOf(vmProducts.selectedMaxPrice);
            vmProducts = this.productsViewModel;
            if(vmProducts == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                throw null;
            }

            // Clamping happens only when decodedUri is not empty; otherwise the stored bounds are
            // shown as they are.
            if(!Intrinsics.areEqual(vmProducts.decodedUri, "")) {
                vmProducts = this.productsViewModel;
                if(vmProducts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }

                // Clamp the selected range to the available price range
                if(vmProducts.selectedMinPrice < vmProducts.minAvailablePrice) {
                    // The int cast drops the fraction. For example, a selected minimum of 10
                    // against an available minimum of 19.99 shows "19".
                    min = String.valueOf(((int)vmProducts.minAvailablePrice));
                }

                vmProducts = this.productsViewModel;
                if(vmProducts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }

                if(vmProducts.selectedMaxPrice > vmProducts.maxAvailablePrice) {
                    // Likewise, a selected maximum of 300 against an available maximum of 250.75
                    // shows "250".
                    max = String.valueOf(((int)vmProducts.maxAvailablePrice));
                }
            }

            this.getBinding().minPriceInput.setText(min);
            this.getBinding().maxPriceInput.setText(max);
        }

        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        // These sections are only ever switched to visible here; when a flag is false, they keep
        // whatever visibility the layout gave them.
        if(vmProducts.ratingFilterAvailable) {
            this.getBinding().reviewsSection.setVisibility(0);
        }

        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        if(vmProducts.freeShippingFilterAvailable) {
            this.getBinding().freeShippingNotice.setVisibility(0);
        }

        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        // This reads the express state's current value and unboxes it, so a null value would throw
        // NullPointerException here.
        if((Boolean) vmProducts.expressCheckedState.state.getValue()) {
            this.getBinding().expressNotice.setVisibility(0);
        }
    }

    /**
     * Handles a tap on a type button. pageIndex is first reset to 0 and all three buttons get the
     * unselected look, then the tapped view's id picks the new index and the one button to
     * highlight. The id in the third case keeps index 0 and highlights the first button. An id
     * that matches no case keeps index 0 and leaves every button unselected.
     */
    public final void onTypeSelected(View v) {
        SearchViewModel vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        vmProducts.pageIndex = 0;
        this.getBinding().firstTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165707));
        this.getBinding().firstTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034969));
        this.getBinding().thirdTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165707));
        this.getBinding().thirdTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034969));
        this.getBinding().secondTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165707));
        this.getBinding().secondTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034969));
        switch(v.getId()) {
            case 2131297771: {
                vmProducts = this.productsViewModel;
                if(vmProducts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }

                vmProducts.pageIndex = 2;
                this.getBinding().thirdTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
                this.getBinding().thirdTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
                break;
            }
            case 2131297773: {
                vmProducts = this.productsViewModel;
                if(vmProducts == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
                    throw null;
                }

                vmProducts.pageIndex = 1;
                this.getBinding().secondTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
                this.getBinding().secondTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
                break;
            }
            case 2131297844: {
                this.getBinding().firstTypeButton.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
                this.getBinding().firstTypeButton.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
                break;
            }
            default: {
                break;
            }
        }

        vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }

        // This sends the final index, for example 1 after a tap on the second button, and then
        // invalidates the paginator so its pages are loaded again.
        vmProducts.indexSelector.getEventSelection().send(vmProducts.pageIndex);
        vmProducts.paginator.invalidate();
    }

    /**
     * Runs the search again with the filters as they are now and reloads the product pages (after
     * the price range was applied or cleared). The only caller passes false for the three flags,
     * which select nothing more here.
     */
    public final void refreshResults(boolean resetSort, boolean clearFilters, boolean dismiss) {
        SearchViewModel vmProducts = this.productsViewModel;
        if(vmProducts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productsViewModel");
            throw null;
        }
        // searchAsync is called first, and the paginator is invalidated right after it returns,
        // with no wait between the two in this method.
        vmProducts.searcher.searchAsync();
        vmProducts.paginator.invalidate();
    }

    /**
     * Opens a new FilterDialogFragment for one filter, passing filterName under "filter_name" and
     * typeName under "filter_type" in its arguments. Because they are arguments set before show,
     * they are restored if that dialog is recreated. It is shown on the parent fragment manager
     * with tag "filtersTag", so it sits beside this dialog rather than inside its child manager.
     */
    public final void showFilterDialog(@NotNull String filterName, int typeName) {
        FilterDialogFragment filtersTag = new FilterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filter_name", filterName);
        bundle.putInt("filter_type", typeName);
        filtersTag.setArguments(bundle);
        filtersTag.show(this.getParentFragmentManager(), "filtersTag");
    }
}
