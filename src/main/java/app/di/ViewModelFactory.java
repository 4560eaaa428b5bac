/*
 * Builds every view model the app asks Hilt for. Each of the 34 provider fields is a
 * ViewModelSwitchingProvider fixed to one integer id, and getHiltViewModelMap exposes them under
 * the fully qualified class name of the view model they make. Calling get on a provider runs the
 * switch case for its id, which constructs a new view model from the singleton component's
 * repositories and service providers, or from the SavedStateHandle this factory holds.
 * ComponentHolder.build creates one factory per handle, so all providers of that factory share it.
 * The static createCajaRepository builds the payments wrapper that several cases need.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import api.network.ConnectionAnteaterWrapper;
import api.network.ConnectionT1Wrapper;

import com.melvirel.sanborns.ui.afiliados.AfiliadosViewModel;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel;
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorViewModel;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoViewModel;
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel;
import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoViewModel;
import com.melvirel.sanborns.ui.caja.promocionesSears.CajaPromocionesSearsViewModel;
import com.melvirel.sanborns.ui.caja.recogeTienda.viewModels.CajaRecogeTiendaViewModel;
import com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel;
import com.melvirel.sanborns.ui.caja.viewModels.CajaThankYouPageViewModel;
import com.melvirel.sanborns.ui.carrito.viewModels.CarritoViewModel;
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel;
import com.melvirel.sanborns.ui.departamentos.DepartamentosViewModel;
import com.melvirel.sanborns.ui.departments.DepartmentsViewModel;
import com.melvirel.sanborns.ui.home.viewModels.HomeViewModel;
import com.melvirel.sanborns.ui.liveStream.LiveStreamViewModel;
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel;
import com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareViewModel;
import com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorViewModel;
import com.melvirel.sanborns.ui.mellaVio.actions.viewModels.MellaVioOpinionesViewModel;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel;
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.viewModels.MellaVioAddProductSizeViewModel;
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioCarritoViewModel;
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.viewModels.CrearMellaVioViewModel;
import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel;
import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel;
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel;
import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosViewModel;
import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListViewModel;
import com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel;
import com.melvirel.sanborns.viewModels.MainViewModel;

/**
 * Supplies a provider for each of the 34 view models, keyed by fully qualified class name. For a
 * view model to resolve, four things must agree: its field, the id given in the constructor, the
 * matching case in ViewModelSwitchingProvider.get, and its key string in getHiltViewModelMap.
 */
public final class ViewModelFactory extends ViewModelComponentBase {
    /**
     * This is the source of every repository and service provider the switch cases read; providers
     * reach it both directly and through viewModelFactory, and both paths lead to this same
     * object.
     */
    public final SingletonComponent singletonComponent;

    /**
     * This is the handle given to ComponentHolder.build, and only switch case 1 reads it.
     */
    public final SavedStateHandle savedStateHandle;

    public final ViewModelSwitchingProvider afiliadosViewModel;

    /**
     * Provider with id 1, which is the one view model here built from the SavedStateHandle instead
     * of from repositories.
     */
    public final ViewModelSwitchingProvider algoliaResultsViewModel;

    /**
     * Provider with id 2, one of three cases (2, 3 and 31) that wrap the singleton component's
     * anteaterService in a new ConnectionAnteaterWrapper.
     */
    public final ViewModelSwitchingProvider anteaterResultsViewModel;

    /**
     * The field name does not follow the class name: what ties this provider to BuscadorViewModel
     * is id 3 and the key string at the matching position in getHiltViewModelMap.
     */
    public final ViewModelSwitchingProvider anteaterSearchViewModel;

    /**
     * Provider with id 4, one of the five cases (4, 6, 10, 11 and 14) that also receive a payments
     * wrapper from createCajaRepository.
     */
    public final ViewModelSwitchingProvider formasPagoGuardadasViewModel;

    public final ViewModelSwitchingProvider formasPagoViewModel;

    public final ViewModelSwitchingProvider cajaMainViewModel;

    public final ViewModelSwitchingProvider monederoViewModel;

    public final ViewModelSwitchingProvider cajaPromocionesViewModel;

    public final ViewModelSwitchingProvider recogeTiendaViewModel;

    public final ViewModelSwitchingProvider tarjetaCreditoViewModel;

    public final ViewModelSwitchingProvider thankYouPageViewModel;

    public final ViewModelSwitchingProvider carritoViewModel;

    public final ViewModelSwitchingProvider crearMellaVioViewModel;

    public final ViewModelSwitchingProvider creditoViewModel;

    public final ViewModelSwitchingProvider departamentosViewModel;

    /**
     * Provider with id 16, whose view model takes only the singleton component's
     * checkoutRepository.
     */
    public final ViewModelSwitchingProvider departmentsViewModel;

    public final ViewModelSwitchingProvider direccionesViewModel;

    public final ViewModelSwitchingProvider homeMesasRegalosViewModel;

    /**
     * Provider with id 19; HomeViewModel takes the profile repository alone, as does
     * LocalizadorTiendasViewModel with id 21.
     */
    public final ViewModelSwitchingProvider homeViewModel;

    public final ViewModelSwitchingProvider liveStreamViewModel;

    public final ViewModelSwitchingProvider localizadorTiendasViewModel;

    public final ViewModelSwitchingProvider loginViewModel;

    public final ViewModelSwitchingProvider mainViewModel;

    public final ViewModelSwitchingProvider mellaVioAddProductSizeViewModel;

    public final ViewModelSwitchingProvider mellaVioBuscadorViewModel;

    public final ViewModelSwitchingProvider mellaVioCarritoViewModel;

    public final ViewModelSwitchingProvider mellaVioInvitadoViewModels;

    public final ViewModelSwitchingProvider mellaVioMiddlewareViewModel;

    public final ViewModelSwitchingProvider mellaVioMisMesasViewModel;

    public final ViewModelSwitchingProvider mellaVioOpinionesViewModel;

    /**
     * Provider with id 31, the third anteater-backed case, named without its MellaVio prefix.
     */
    public final ViewModelSwitchingProvider mesasRegalosViewModel;

    public final ViewModelSwitchingProvider pedidosViewModel;

    public final ViewModelSwitchingProvider wishListViewModel;

    /**
     * Every provider receives this factory's own singletonComponent, so inside a provider
     * viewModelFactory.singletonComponent and singletonComponent are the same object. Ids run from
     * 0 to 33 in alphabetical order of simple class name, the same order as the keys in
     * getHiltViewModelMap, so a case can be checked against its key by position.
     */
    public ViewModelFactory(SingletonComponent singletonComponent, MainComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        // Constructing a provider only stores the component, this factory and the id; no view
        // model exists until get is called. Passing this from the constructor is workable because
        // get reads only fields that are assigned before any provider can be called.
        this.afiliadosViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 0);
        this.algoliaResultsViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 1);
        this.anteaterResultsViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 2);
        this.anteaterSearchViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 3);
        this.formasPagoGuardadasViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 4);
        this.formasPagoViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 5);
        this.cajaMainViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 6);
        this.monederoViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 7);
        this.cajaPromocionesViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 8);
        this.recogeTiendaViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 9);
        this.tarjetaCreditoViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 10);
        this.thankYouPageViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 11);
        this.carritoViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 12);
        this.crearMellaVioViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 13);
        this.creditoViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 14);
        this.departamentosViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 15);
        this.departmentsViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 16);
        this.direccionesViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 17);
        this.homeMesasRegalosViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 18);
        this.homeViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 19);
        this.liveStreamViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 20);
        this.localizadorTiendasViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 21);
        this.loginViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 22);
        this.mainViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 23);
        this.mellaVioAddProductSizeViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 24);
        this.mellaVioBuscadorViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 25);
        this.mellaVioCarritoViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 26);
        this.mellaVioInvitadoViewModels = new ViewModelSwitchingProvider<>(singletonComponent, this, 27);
        this.mellaVioMiddlewareViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 28);
        this.mellaVioMisMesasViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 29);
        this.mellaVioOpinionesViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 30);
        this.mesasRegalosViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 31);
        this.pedidosViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 32);
        // To add a view model, add a field, give it id 34 here, add case 34 in get and its key
        // string in getHiltViewModelMap. If the case is missing, its get throws
        // AssertionError(34).
        this.wishListViewModel = new ViewModelSwitchingProvider<>(singletonComponent, this, 33);
    }

    /**
     * The map is rebuilt on every call, but it always holds the same provider objects created in
     * the constructor.
     */
    @Override
    public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The expected size is a sizing hint that matches the 34 puts below. Guava's build throws
        // IllegalArgumentException if two puts use the same key string.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(34);
        builder.put("com.melvirel.sanborns.ui.afiliados.AfiliadosViewModel", afiliadosViewModel);
        // Example: a request for BuscadorResultadosAlgoliaViewModel.class finds this key, gets the
        // provider with id 1, and its get runs case 1, so the view model is built from this
        // factory's savedStateHandle.
        builder.put("com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel", algoliaResultsViewModel);
        builder.put("com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel", anteaterResultsViewModel);
        builder.put("com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorViewModel", anteaterSearchViewModel);
        builder.put("com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel", formasPagoGuardadasViewModel);
        builder.put("com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoViewModel", formasPagoViewModel);
        builder.put("com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel", cajaMainViewModel);
        builder.put("com.melvirel.sanborns.ui.caja.monedero.CajaMonederoViewModel", monederoViewModel);
        builder.put("com.melvirel.sanborns.ui.caja.promocionesSears.CajaPromocionesSearsViewModel", cajaPromocionesViewModel);
        builder.put("com.melvirel.sanborns.ui.caja.recogeTienda.viewModels.CajaRecogeTiendaViewModel", recogeTiendaViewModel);
        builder.put("com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel", tarjetaCreditoViewModel);
        builder.put("com.melvirel.sanborns.ui.caja.viewModels.CajaThankYouPageViewModel", thankYouPageViewModel);
        builder.put("com.melvirel.sanborns.ui.carrito.viewModels.CarritoViewModel", carritoViewModel);
        builder.put("com.melvirel.sanborns.ui.mellaVio.crearMesa.viewModels.CrearMellaVioViewModel", crearMellaVioViewModel);
        builder.put("com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel", creditoViewModel);
        builder.put("com.melvirel.sanborns.ui.departamentos.DepartamentosViewModel", departamentosViewModel);
        builder.put("com.melvirel.sanborns.ui.departments.DepartmentsViewModel", departmentsViewModel);
        builder.put("com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel", direccionesViewModel);
        builder.put("com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel", homeMesasRegalosViewModel);
        builder.put("com.melvirel.sanborns.ui.home.viewModels.HomeViewModel", homeViewModel);
        builder.put("com.melvirel.sanborns.ui.liveStream.LiveStreamViewModel", liveStreamViewModel);
        builder.put("com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel", localizadorTiendasViewModel);
        builder.put("com.melvirel.sanborns.ui.login.viewModels.LoginViewModel", loginViewModel);
        builder.put("com.melvirel.sanborns.viewModels.MainViewModel", mainViewModel);
        builder.put("com.melvirel.sanborns.ui.mellaVio.agregarRegalos.viewModels.MellaVioAddProductSizeViewModel", mellaVioAddProductSizeViewModel);
        builder.put("com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorViewModel", mellaVioBuscadorViewModel);
        builder.put("com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioCarritoViewModel", mellaVioCarritoViewModel);
        builder.put("com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels", mellaVioInvitadoViewModels);
        builder.put("com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareViewModel", mellaVioMiddlewareViewModel);
        builder.put("com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel", mellaVioMisMesasViewModel);
        builder.put("com.melvirel.sanborns.ui.mellaVio.actions.viewModels.MellaVioOpinionesViewModel", mellaVioOpinionesViewModel);
        builder.put("com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel", mesasRegalosViewModel);
        builder.put("com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosViewModel", pedidosViewModel);
        builder.put("com.melvirel.sanborns.ui.miCuenta.wishlist.WishListViewModel", wishListViewModel);
        // The builder is keyed by class-name strings while the declared map is keyed by Class; the
        // LazyClassKeyMap wrapper matches a Class lookup against these names. A misspelt key
        // therefore leaves that view model unresolvable, with no error at startup.
        return dagger.internal.LazyClassKeyMap.of(builder.build());
    }

    // Creates each view model on demand, selected by its index.
    /** No view model here is built with assisted arguments. */
    @Override
    public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return com.google.common.collect.ImmutableMap.of();
    }

    /**
     * One generic class serves all 34 view models, so get casts without checking. A provider taken
     * from the map under the wrong key fails with a ClassCastException where the caller uses the
     * result, not inside get.
     */
    public static final class ViewModelSwitchingProvider<T> implements javax.inject.Provider<T> {
        public final SingletonComponent singletonComponent;

        public final ViewModelFactory viewModelFactory;

        /**
         * The id is fixed at construction, and it alone decides which switch case get runs.
         */
        public final int id;

        public ViewModelSwitchingProvider(SingletonComponent singletonComponent, ViewModelFactory viewModelFactory,
                int id) {
            this.singletonComponent = singletonComponent;
            this.viewModelFactory = viewModelFactory;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Every case constructs with new, so each call returns a distinct view model; the
            // provider keeps no instance between calls.
            return switch (id) {
                case 0:
                    yield (T) new AfiliadosViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 1:
                    // This is the only case that reads the factory's SavedStateHandle, so view
                    // models from one factory see the handle it was built with.
                    yield (T) new BuscadorResultadosAlgoliaViewModel(viewModelFactory.savedStateHandle);

                case 2:
                    // A new ConnectionAnteaterWrapper is made on each call around whatever
                    // anteaterService.get returns. Reaching it through
                    // viewModelFactory.singletonComponent gives the same component as the
                    // singletonComponent field.
                    yield (T) new BuscadorResultadosAnteaterViewModel(new ConnectionAnteaterWrapper(viewModelFactory.singletonComponent.anteaterService.get()), singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 3:
                    yield (T) new BuscadorViewModel(new ConnectionAnteaterWrapper(viewModelFactory.singletonComponent.anteaterService.get()), singletonComponent.getSessionRepository());

                case 4:
                    // createCajaRepository makes a fresh payments wrapper for this view model;
                    // cases 6, 10, 11 and 14 each make their own in the same way.
                    yield (T) new CajaFormasPagoGuardadasViewModel(singletonComponent.getProfileRepository(), createCajaRepository(viewModelFactory), singletonComponent.getSessionRepository());

                case 5:
                    yield (T) new CajaFormasPagoViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 6:
                    yield (T) new CajaMainViewModel(singletonComponent.getProfileRepository(), createCajaRepository(viewModelFactory), singletonComponent.getSessionRepository());

                case 7:
                    yield (T) new CajaMonederoViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 8:
                    yield (T) new CajaPromocionesSearsViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 9:
                    yield (T) new CajaRecogeTiendaViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 10:
                    yield (T) new CajaTarjetaCreditoViewModel(singletonComponent.getProfileRepository(), createCajaRepository(viewModelFactory), singletonComponent.getSessionRepository());

                case 11:
                    yield (T) new CajaThankYouPageViewModel(singletonComponent.getProfileRepository(), createCajaRepository(viewModelFactory), singletonComponent.getSessionRepository());

                case 12:
                    yield (T) new CarritoViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 13:
                    yield (T) new CrearMellaVioViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 14:
                    yield (T) new CreditoViewModel(singletonComponent.getProfileRepository(), createCajaRepository(viewModelFactory), singletonComponent.getSessionRepository());

                case 15:
                    yield (T) new DepartamentosViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 16:
                    // Only the checkoutRepository provider is read here, so this view model gets
                    // neither the session nor the profile repository.
                    yield (T) new DepartmentsViewModel(singletonComponent.checkoutRepository.get());

                case 17:
                    yield (T) new DireccionesViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 18:
                    yield (T) new HomeMesasRegalosViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 19:
                    // The profile repository is the only argument; case 21 follows the same
                    // pattern.
                    yield (T) new HomeViewModel(singletonComponent.getProfileRepository());

                case 20:
                    yield (T) new LiveStreamViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 21:
                    yield (T) new LocalizadorTiendasViewModel(singletonComponent.getProfileRepository());

                case 22:
                    yield (T) new LoginViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 23:
                    yield (T) new MainViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 24:
                    yield (T) new MellaVioAddProductSizeViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 25:
                    yield (T) new MellaVioBuscadorViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 26:
                    yield (T) new MellaVioCarritoViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 27:
                    yield (T) new MellaVioInvitadoViewModels(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 28:
                    yield (T) new MellaVioMiddlewareViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 29:
                    yield (T) new MellaVioMisMesasViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 30:
                    yield (T) new MellaVioOpinionesViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 31:
                    // This is the same anteater wrapping as in cases 2 and 3, plus the two
                    // repositories.
                    yield (T) new MesasRegalosViewModel(new ConnectionAnteaterWrapper(viewModelFactory.singletonComponent.anteaterService.get()), singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 32:
                    yield (T) new PedidosViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                case 33:
                    yield (T) new WishListViewModel(singletonComponent.getProfileRepository(), singletonComponent.getSessionRepository());

                // This branch is reached only by an id outside 0 to 33, such as 34 for a new field
                // that has no case yet; the AssertionError carries that id.
                default: throw new AssertionError(id);
            };
        }
    }

    /**
     * This helper is shared by cases 4, 6, 10, 11 and 14. Each call wraps paymentsService.get in a
     * new ConnectionT1Wrapper, so whether those view models share one underlying service depends
     * on that provider.
     */
    public static ConnectionT1Wrapper createCajaRepository(ViewModelFactory viewModelFactory) {
        return new ConnectionT1Wrapper(viewModelFactory.singletonComponent.paymentsService.get());
    }
}
