package app.di;

/**
 * Groups the fragment injector interfaces. A concrete subclass must implement every method they
 * declare, including GeneratedComponent's.
 */
public abstract class ServiceComponentBase implements
        algoliafragments.BuscadorAlgoliaFragmentInjector,
        algoliafragments.BuscadorFiltrosFragmentInjector,
        algoliafragments.BuscadorResultadosFragmentInjector,
        departments.DepartmentsFragmentInjector,
        departments.DepartmentsSubcategoryFragmentInjector,
        app.departments2.DepartmentsResultsInjector,
        detalle.DetalleProductoFragmentInjector,
        detalle.DetalleReviewsFragmentInjector,
        localizadortiendas.LocalizadorTiendasListaFragmentInjector,
        localizadortiendas.LocalizadorTiendasMapaFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
