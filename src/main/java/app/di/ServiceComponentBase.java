package app.di;

/**
 * Groups the fragment injector interfaces. A concrete subclass must implement every method they
 * declare, including GeneratedComponent's.
 */
public abstract class ServiceComponentBase implements
        algoliafragments.BuscadorAlgoliaFragmentInjector,
        algoliafragments.BuscadorFiltrosFragmentInjector,
        app.search.algolia2.FragmentInitializer,
        app.departments2.DepartmentsFragmentInjector,
        app.departments2.DepartmentsResultsInjector,
        app.products.filter.ProductsFilterFragmentInjector,
        app.productdetail.FragmentCallback,
        app.productdetail.HostCallback,
        app.ui.common.FragmentComponent,
        app.ui.common.SecondaryFragmentComponent,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
