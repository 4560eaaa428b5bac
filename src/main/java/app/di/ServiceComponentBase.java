package app.di;

/**
 * Groups the fragment injector interfaces. A concrete subclass must implement every method they
 * declare, including xc.a_2's.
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
        tc.a_2.b_2,
        xc.a_2 {}
