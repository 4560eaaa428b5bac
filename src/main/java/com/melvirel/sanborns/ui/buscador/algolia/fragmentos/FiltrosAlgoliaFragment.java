/*
 * Shows and edits the filter state held in the results view model: the sort choice, price bounds,
 * three toggles and several sections. The model comes from the hosting activity through the three
 * provider lambdas, so changes made here are already in the activity's model. onViewCreated
 * subscribes to the model's error, category, brand and size data, then copies the stored state
 * into the views before it attaches listeners. Sort clicks reach ordenar, which restyles the three
 * sort labels, records the choice in viewComing and selects the matching index.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import events.Event;

import app.clicklisteners2.ClickDispatcher;
import app.clicklisteners2.FilterCategoryClickListener;
import app.clicklisteners2.FilterResetClickListener;
import app.clicklisteners2.ResumenClickListener;
import app.clicklisteners2.ResumenCloseClickListener;
import app.clicklisteners2.SearchFilterClickListener;
import app.clicklisteners2.StatusClickListener;

import mellavio.ClickHandler;
import app.ui.mellavio.ConfirmDialogClickListener;

import searchfilters.AlgoliaFragment;
import searchfilters.BrandsConsumer;
import searchfilters.CategoriesConsumer;
import searchfilters.ErrorConsumer;
import searchfilters.FreeShippingCheckedListener;
import searchfilters.FulfillmentCheckedListener;
import searchfilters.ReviewRatingCheckedListener;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;

import kotlin.Lazy;

import java.util.Arrays;

import app.binding2.SettingsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Filter panel for the Algolia search results: sort order, price range and toggle filters,
 * all kept in the view model shared with the hosting activity.
 */
public final class FiltrosAlgoliaFragment extends AlgoliaFragment {
    /**
     * The binding is inflated on the first getBinding call and reused for the life of this
     * fragment instance.
     */
    public final Lazy binding$delegate;
    /**
     * Resolves the model from the activity's store on first access, so this panel and the activity
     * use one instance.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Only builds the lazy holders. Nothing is inflated or looked up until getBinding or
     * getViewModel is first called, and that must happen after attach, because the providers call
     * requireActivity.
     */
    public FiltrosAlgoliaFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BuscadorResultadosAlgoliaViewModel.class);
        StoreProvider storeProducer = new StoreProvider(this);
        ExtrasProvider extrasProducer = new ExtrasProvider(this);
        FactoryProvider factoryProducer = new FactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated with the fragment's own layout inflater and no parent view.
                return SettingsBinding.inflate(FiltrosAlgoliaFragment.this.getLayoutInflater());
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInflater());
    }

    /**
     * These five click entry points all forward to ordenar, which tells the options apart only by
     * the view's id.
     */
    public static void onSortOptionClick(FiltrosAlgoliaFragment this$0, View view) {
        this$0.ordenar(view);
    }

    public static void onSortOrderClick(FiltrosAlgoliaFragment this$0, View view) {
        this$0.ordenar(view);
    }

    public static void onFirstSortClick(FiltrosAlgoliaFragment this$0, View view) {
        this$0.ordenar(view);
    }

    public static void onThirdSortClick(FiltrosAlgoliaFragment this$0, View view) {
        this$0.ordenar(view);
    }

    public static void onSortButtonClick(FiltrosAlgoliaFragment this$0, View view) {
        this$0.ordenar(view);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the root of the single lazily made binding; it does not inflate again.
        RelativeLayout root = this.getBinding().rootView;
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // Each one wraps a consumer in LambdaObserver.
        this.getViewModel().errorLiveData.observe(this.getViewLifecycleOwner(), new LambdaObserver(new ErrorConsumer(this)));
        this.getViewModel().categoriesLiveData.observe(this.getViewLifecycleOwner(), new LambdaObserver(new CategoriesConsumer(this)));
        this.getViewModel().brandsLiveData.observe(this.getViewLifecycleOwner(), new LambdaObserver(new BrandsConsumer(this)));
        this.getViewModel().sizesLiveData.observe(this.getViewLifecycleOwner(), new LambdaObserver(new Event(1, this)));
        // The summary starts in the unselected style. The switch then gives the selected pair to
        // the label matching viewComing: 0 is summary, 1 is subtitle, 2 is title. Any other value
        // leaves only the summary's unselected style applied.
        this.getBinding().summaryText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165707));
        this.getBinding().summaryText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034969));
        switch (this.getViewModel().viewComing) {
            case 0:
                this.getBinding().summaryText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
                this.getBinding().summaryText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
                break;
            case 1:
                this.getBinding().subtitleText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
                this.getBinding().subtitleText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
                break;
            case 2:
                this.getBinding().titleText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
                this.getBinding().titleText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
        }

        // Restored only when true; this method never unchecks it. Each switch is set before its
        // listener is attached, so restoring state does not fire the listeners.
        if (this.getViewModel().fulfillmentEnabled) {
            this.getBinding().secondSwitch.setChecked(true);
        }

        this.getBinding().secondSwitch.setOnCheckedChangeListener(new FulfillmentCheckedListener(this));
        this.getBinding().thirdSwitch.setChecked(this.getViewModel().reviewRatingEnabled);
        this.getBinding().firstSwitch.setChecked(this.getViewModel().freeShippingEnabled);
        // String.format uses the default locale. With an English locale, a minPrice of 1234.5
        // gives the hint "Min $1,234.50".
        this.getBinding().emailInput.setHint("Min ".concat(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.getViewModel().minPrice)}, 1))));
        this.getBinding().nameInput.setHint("Max ".concat(String.format("$%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.getViewModel().maxPrice)}, 1))));
        // A value of -1 in either bound means no range, so the fields are filled only when both
        // bounds are set.
        if (this.getViewModel().rangeStart != -1 && this.getViewModel().rangeEnd != -1) {
            String minText = String.valueOf(this.getViewModel().rangeStart);
            String maxText = String.valueOf(this.getViewModel().rangeEnd);
            // With a non-empty uri, bounds outside the price limits are replaced by the limit cut
            // to int. For example, rangeStart 50 with minPrice 99.9 shows "99".
            if (!Intrinsics.areEqual(this.getViewModel().uri, "")) {
                if (this.getViewModel().rangeStart < this.getViewModel().minPrice) {
                    minText = String.valueOf((int) this.getViewModel().minPrice);
                }

                if (this.getViewModel().rangeEnd > this.getViewModel().maxPrice) {
                    maxText = String.valueOf((int) this.getViewModel().maxPrice);
                }
            }

            this.getBinding().emailInput.setText(minText);
            this.getBinding().nameInput.setText(maxText);
        }

        // These sections are only made visible (0 is View.VISIBLE) and never hidden here, so
        // otherwise the layout's visibility stands.
        if (this.getViewModel().loadingEnabled) {
            this.getBinding().fifthLayout.setVisibility(0);
        }

        if (this.getViewModel().sortEnabled) {
            this.getBinding().headerLayout.setVisibility(0);
        }

        // Comparing with TRUE treats a null value as false, which leaves the footer as laid out.
        if (Intrinsics.areEqual(this.getViewModel().emptyLiveData.getValue(), Boolean.TRUE)) {
            this.getBinding().footerLayout.setVisibility(0);
        }

        this.getBinding().iconImage.setOnClickListener(new FilterCategoryClickListener(1, this));
        this.getBinding().actionButton.setOnClickListener(new FilterResetClickListener(1, this));
        this.getBinding().summaryText.setOnClickListener(new ResumenClickListener(1, this));
        this.getBinding().subtitleText.setOnClickListener(new ResumenCloseClickListener(1, this));
        this.getBinding().titleText.setOnClickListener(new ClickDispatcher(1, this));
        this.getBinding().contentLayout.setOnClickListener(new StatusClickListener(1, this));
        this.getBinding().thirdSwitch.setOnCheckedChangeListener(new ReviewRatingCheckedListener(this));
        this.getBinding().firstSwitch.setOnCheckedChangeListener(new FreeShippingCheckedListener(this));
        this.getBinding().firstCardLayout.setOnClickListener(new SearchFilterClickListener(1, this));
        this.getBinding().thirdLayout.setOnClickListener(new ClickHandler(this, 3));
        this.getBinding().secondCardLayout.setOnClickListener(new ConfirmDialogClickListener(this, 3));
    }

    /**
     * First resets all three sort labels to the unselected pair and viewComing to 0. The first id
     * then sets 2 and highlights the title, the second sets 1 and highlights the subtitle, and the
     * third keeps 0 and highlights the summary. Any other id leaves all three unselected with 0.
     * For example, a subtitle click selects sort index 1.
     */
    private final void ordenar(View view) {
        this.getViewModel().viewComing = 0;
        this.getBinding().summaryText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165707));
        this.getBinding().summaryText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034969));
        this.getBinding().titleText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165707));
        this.getBinding().titleText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034969));
        this.getBinding().subtitleText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165707));
        this.getBinding().subtitleText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034969));
        switch (view.getId()) {
            case 2131297771:
                this.getViewModel().viewComing = 2;
                this.getBinding().titleText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
                this.getBinding().titleText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
                break;
            case 2131297773:
                this.getViewModel().viewComing = 1;
                this.getBinding().subtitleText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
                this.getBinding().subtitleText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
                break;
            case 2131297844:
                this.getBinding().summaryText.setBackground(ContextCompat.getDrawable(this.requireContext(), 2131165706));
                this.getBinding().summaryText.setTextColor(ContextCompat.getColor(this.requireContext(), 2131034978));
        }

        // The selector index is viewComing itself, so the label numbering and the sort index order
        // must match.
        BuscadorResultadosAlgoliaViewModel model = this.getViewModel();
        model.indexSelector.sortSelector.select(model.viewComing);
        // The pages of the list load again from the selected index.
        model.hitsPaginator.disposeAll();
    }

    /**
     * Casts the lazily resolved model; the first call needs the fragment attached.
     */
    public final BuscadorResultadosAlgoliaViewModel getViewModel() {
        return (BuscadorResultadosAlgoliaViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Returns the same binding on every call.
     */
    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.binding$delegate.getValue();
    }
}
