/*
 * Fills the injected fields of fragments from the application-wide and activity-level components.
 * The host calls the method that matches its fragment type, and each such method copies the
 * session and profile repositories from the singleton component onto the host. The product detail
 * fragment also gets a view model factory from the activity component, and the last four fragments
 * receive nothing.
 */
package app.di;

import app.productdetail.ProductDetailFragment;
import app.productdetail.SimilarProductsFragment;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.ResultadosAlgoliaFragment;
import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;

public final class FragmentInjector extends ServiceComponentBase {
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;

    public FragmentInjector(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Fragments get the very object the activity component returns here rather than a factory of
     * their own.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void onHostReady(SimilarProductsFragment host) {
        host.preferencesManager = singletonComponent.getSessionRepository();
        host.apiRepository = singletonComponent.getProfileRepository();
    }

    @Override
    public final void initialize(ResultadosAlgoliaFragment host) {
        host.preferencesManager = singletonComponent.getSessionRepository();
        host.apiRepository = singletonComponent.getProfileRepository();
    }

    @Override
    public final void onFragmentReady(ProductDetailFragment host) {
        host.preferencesManager = singletonComponent.getSessionRepository();
        host.apiRepository = singletonComponent.getProfileRepository();
        // Each injection calls get on the activity component's assistedFactory provider, so
        // whether fragments share one factory depends on that provider.
        host.viewModelFactory = activityComponent.assistedFactory.get();
    }

    @Override
    public final void inject(DepartmentsResultsFragment host) {
        // These are the same two repositories the other hosts get, but this fragment names its
        // fields sessionRepository and profileRepository.
        host.sessionRepository = singletonComponent.getSessionRepository();
        host.profileRepository = singletonComponent.getProfileRepository();
    }

    // The fragments below have no injected fields; their view models are their activity's.

    @Override
    public final void injectProductsFilterFragment(app.products.filter.ProductsFilterFragment fragment) {
    }

    @Override
    public final void injectDepartmentsFragment(com.melvirel.sanborns.ui.departments.DepartmentsFragment fragment) {
    }

    @Override
    public final void injectFiltrosAlgoliaFragment(com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment fragment) {
    }

    @Override
    public final void injectFiltrosCheckBoxAlgoliaFragment(com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosCheckBoxAlgoliaFragment fragment) {
    }
}
