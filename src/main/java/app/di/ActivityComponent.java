/*
 * Gives each screen of one activity its dependencies, taken from the singleton component
 * `appModule`. The `inject…` methods write `PreferencesManager` and, for some screens,
 * `ApiRepository` into public fields. Other screens get no field; for those the method only checks
 * the instance or does nothing. The component also builds the fragment-component builder and the
 * view-model factory-factory, whose keys are view-model class names. It keeps one lazily created
 * `ProductViewModel.Factory` for the reviews screen. The constructor must store `selfComponent`
 * and `appModule` before it builds that factory's provider, because the provider keeps both.
 */
package app.di;

import api.network.ApiRepository;
import api.network.ConnectionYotpoWrapper;
import app.detail.coroutines.ProductViewModel;
import com.melvirel.sanborns.ui.SplashActivity;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorActivity;
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity;
import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;
import com.melvirel.sanborns.ui.caja.recogeTienda.CajaRecogeTiendaActivity;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import com.melvirel.sanborns.ui.credito.CreditoConsultarSolicitudActivity;
import com.melvirel.sanborns.ui.credito.CreditoMiddlewareActivity;
import com.melvirel.sanborns.ui.credito.CreditoPagoExpressActivity;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.UserDontHaveCreditActivity;
import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;
import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito2Activity;
import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito3Activity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEditarTarjetaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoElegirTarjetaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoMovimientosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagoExitosoActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity;
import com.melvirel.sanborns.ui.departamentos.DepartamentosActivity;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.melvirel.sanborns.ui.detalle.DetalleAgregarACarritoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;
import com.melvirel.sanborns.ui.detalle.DetalleZoomActivity;
import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;
import com.melvirel.sanborns.ui.home.HomeActivity;
import com.melvirel.sanborns.ui.login.AuthenticatedActivity;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;
import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioPlanesActivity;
import com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioInvitadoActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity;
import com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar2Activity;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;
import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioMonederoActivity;
import com.melvirel.sanborns.ui.miCuenta.AjustesActivity;
import com.melvirel.sanborns.ui.miCuenta.MenuActivity;
import com.melvirel.sanborns.ui.miCuenta.WebActivity;
import com.melvirel.sanborns.ui.miCuenta.direcciones.CrearDireccionActivity;
import com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity;
import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaActivity;
import com.melvirel.sanborns.ui.miCuenta.eliminarCuenta.EliminarCuentaSuccessActivity;
import com.melvirel.sanborns.ui.miCuenta.localizadorTiendas.LocalizadorTiendasActivity;
import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;
import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;
import com.melvirel.sanborns.ui.miCuenta.wishlist.WishListActivity;
import api.YotpoService;
import preferences.PreferencesManager;

public final class ActivityComponent extends AppComponent {
    /**
     * Points at this same instance. It is assigned first in the constructor because the factory
     * provider and the fragment builders receive it as an argument.
     */
    public final ActivityComponent selfComponent;
    /**
     * One reviews view-model factory per component. It is created in the constructor's wrapping
     * step and read only in `injectDetalleReviewsActivity`.
     */
    public final javax.inject.Provider<ProductViewModel.Factory> assistedFactory;
    /**
     * Singleton-level component. It supplies the `PreferencesManager`, the `ApiRepository` and the
     * `yotpoService` provider to every method here that needs them.
     */
    public final SingletonComponent appModule;
    /**
     * The retained component whose `ModulePair` built this one. It is forwarded unchanged to
     * `fragmentComponentBuilder` and to the view-model factory-factory.
     */
    public final MainComponent mainModule;

    /**
     * `ModulePair.build` calls this with the singleton component first and the retained component
     * second. Nothing is fetched from `appModule` here; repositories are asked for only when an
     * inject method or the factory runs.
     */
    public ActivityComponent(SingletonComponent appModule, MainComponent mainModule) {
        // This must come before the provider below is made, since the provider stores
        // `selfComponent`. Moving it later would hand the provider null, and `create` would then
        // fail when it reads `activityComponent.appModule`.
        this.selfComponent = this;
        this.appModule = appModule;
        this.mainModule = mainModule;

        // Caches the reviews view-model factory after its first creation.
        AssistedFactoryProvider<ProductViewModel.Factory> factoryProvider =
            new AssistedFactoryProvider<>(appModule, selfComponent);
        // `SingleCheck` keeps the first factory that `get` returns without locking. Two threads
        // racing on the very first call may each build one, but once one is stored every later
        // call gets that one.
        javax.inject.Provider<ProductViewModel.Factory> singleCheck = dagger.internal.SingleCheck.provider(factoryProvider);
        this.assistedFactory = singleCheck;
    }

    /**
     * Sets both fields of the store locator screen: `PreferencesManager` from
     * `getSessionRepository` and `ApiRepository` from `getProfileRepository`. Each call asks
     * `appModule` again, so whether screens share these objects is decided by that component, not
     * here.
     */
    @Override
    public void injectLocalizadorTiendasActivity(LocalizadorTiendasActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * Only the session store is written; this search screen receives no `ApiRepository` field from
     * the component.
     */
    @Override
    public void injectBuscadorAlgoliaActivity(BuscadorAlgoliaActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    /**
     * Same two fields as the store locator screen, session store first, then the profile
     * repository.
     */
    @Override
    public void injectDetalleProductoActivity(DetalleProductoActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * The Algolia results screen gets both the preferences and the repository field.
     */
    @Override
    public void injectBuscadorResultadosAlgoliaActivity(BuscadorResultadosAlgoliaActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * The credit middleware screen gets both fields, each fetched from `appModule` on this call.
     */
    @Override
    public void injectCreditoMiddlewareActivity(CreditoMiddlewareActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * On this screen the `PreferencesManager` goes into a field named `cartSource` rather than
     * `preferencesManager`.
     */
    @Override
    public void injectMellaVioFinalizar2Activity(MellaVioFinalizar2Activity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.cartSource = sessionRepo;
    }

    /**
     * Order detail gets both fields, the same pair as the order list in `injectPedidosActivity`.
     */
    @Override
    public void injectPedidosDetalleActivity(PedidosDetalleActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * The Anteater results screen gets both fields, mirroring the Algolia results screen.
     */
    @Override
    public void injectBuscadorResultadosAnteaterActivity(BuscadorResultadosAnteaterActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * Only the third credit form step receives fields; steps one and two below set none.
     */
    @Override
    public void injectSolicitarCredito3Activity(SolicitarCredito3Activity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * The account menu gets only the session store.
     */
    @Override
    public void injectMenuActivity(MenuActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectCajaFormasPagoActivity(CajaFormasPagoActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // No field of this payment screen is set. `getClass()` only makes a null instance throw
        // `NullPointerException` here.
        instance.getClass();
    }

    /**
     * The pick-up-in-store detail screen gets only the session store.
     */
    @Override
    public void injectDetalleRecogeTiendaActivity(DetalleRecogeTiendaActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    /**
     * The wish list gets both the preferences and the repository.
     */
    @Override
    public void injectWishListActivity(WishListActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * The cart screen gets both fields.
     */
    @Override
    public void injectCarritoActivity(CarritoActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * `DepartmentsActivity` gets only preferences, while `DepartamentosActivity` below also gets
     * the repository.
     */
    @Override
    public void injectDepartmentsActivity(DepartmentsActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    /**
     * Sets both fields for this departments screen.
     */
    @Override
    public void injectDepartamentosActivity(DepartamentosActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * The add-to-cart screen gets both fields.
     */
    @Override
    public void injectDetalleAgregarACarritoActivity(DetalleAgregarACarritoActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * The plans screen gets only the session store.
     */
    @Override
    public void injectMellaVioPlanesActivity(MellaVioPlanesActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectSolicitarCredito2Activity(SolicitarCredito2Activity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // Like the payment-methods screen, no field is written; a null instance fails at
        // `getClass()`.
        instance.getClass();
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    /**
     * The checkout store pick-up screen gets both fields.
     */
    @Override
    public void injectCajaRecogeTiendaActivity(CajaRecogeTiendaActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    @Override
    public void injectCreditoPagarTarjetaActivity(CreditoPagarTarjetaActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // No field is assigned to the card payment screen; `getClass()` fails fast on a null
        // instance.
        instance.getClass();
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    /**
     * The new-address screen gets only the session store.
     */
    @Override
    public void injectCrearDireccionActivity(CrearDireccionActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectCreditoConsultarSolicitudActivity(CreditoConsultarSolicitudActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // The application status screen receives no field; only the null check through
        // `getClass()` runs.
        instance.getClass();
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    @Override
    public void injectCreditoPagoExitosoActivity(CreditoPagoExitosoActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // No field on the payment success screen; `getClass()` throws if the instance is null.
        instance.getClass();
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    /**
     * This screen gets both fields.
     */
    @Override
    public void injectMellaVioHomeMesasActivity(MellaVioHomeMesasActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * The image zoom screen gets both fields, like the product detail screen it belongs to.
     */
    @Override
    public void injectDetalleZoomActivity(DetalleZoomActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * Each call builds a new key set and a new factory-factory; nothing is cached between calls. A
     * caller that needs one instance must keep the result.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys are fully qualified view-model class names. Guava's `ImmutableSet.of` takes six
        // leading names plus the rest as an array, keeps their order and drops duplicates.
        // Matching is by exact class name, so moving or renaming a view model needs its string
        // here changed too.
        com.google.common.collect.ImmutableSet<String> keys = com.google.common.collect.ImmutableSet.of(
            "com.melvirel.sanborns.ui.afiliados.AfiliadosViewModel",
            "com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel",
            "com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel",
            "com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorViewModel",
            "com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel",
            "com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoViewModel",
            new String[]{
            "com.melvirel.sanborns.ui.caja.viewModels.CajaMainViewModel",
            "com.melvirel.sanborns.ui.caja.monedero.CajaMonederoViewModel",
            "com.melvirel.sanborns.ui.caja.promocionesSears.CajaPromocionesSearsViewModel",
            "com.melvirel.sanborns.ui.caja.recogeTienda.viewModels.CajaRecogeTiendaViewModel",
            "com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel",
            "com.melvirel.sanborns.ui.caja.viewModels.CajaThankYouPageViewModel",
            "com.melvirel.sanborns.ui.carrito.viewModels.CarritoViewModel",
            "com.melvirel.sanborns.ui.mellaVio.crearMesa.viewModels.CrearMellaVioViewModel",
            "com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel",
            "com.melvirel.sanborns.ui.departamentos.DepartamentosViewModel",
            "com.melvirel.sanborns.ui.departments.DepartmentsViewModel",
            "com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel",
            "com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel",
            "com.melvirel.sanborns.ui.home.viewModels.HomeViewModel",
            "com.melvirel.sanborns.ui.liveStream.LiveStreamViewModel",
            "com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel",
            "com.melvirel.sanborns.ui.login.viewModels.LoginViewModel",
            "com.melvirel.sanborns.viewModels.MainViewModel",
            "com.melvirel.sanborns.ui.mellaVio.agregarRegalos.viewModels.MellaVioAddProductSizeViewModel",
            "com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorViewModel",
            "com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioCarritoViewModel",
            "com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels",
            "com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareViewModel",
            "com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel",
            "com.melvirel.sanborns.ui.mellaVio.actions.viewModels.MellaVioOpinionesViewModel",
            "com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel",
            "com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosViewModel",
            "com.melvirel.sanborns.ui.miCuenta.wishlist.WishListViewModel"}
        );
        MainComponent mainModule2 = mainModule;
        SingletonComponent appModule2 = appModule;
        // The builder is made from the singleton and retained components only; this activity
        // component is not passed to it.
        ComponentHolder builderLoader = new ComponentHolder(appModule2, mainModule2);
        // `Maps.asMap` gives a view that maps every key to `Boolean.TRUE`. `LazyClassKeyMap.of`
        // wraps it so lookups resolve by class name, and `newInstance` pairs that key map with the
        // builder.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.internal.LazyClassKeyMap.of(com.google.common.collect.Maps.asMap(keys, key -> Boolean.TRUE)), builderLoader);
    }

    @Override
    public void injectDetalleReviewsActivity(DetalleReviewsActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // No field other than the factory is set; `getClass()` makes a null instance throw before
        // `assistedFactory` is read.
        instance.getClass();
        ApiRepository profileRepo = appModule.getProfileRepository();
        // Returns the factory held for this component, so every reviews screen injected through it
        // shares one `ProductViewModel.Factory`. Each `create(productId)` on it still makes a new
        // view model.
        instance.viewModelFactory = assistedFactory.get();
    }

    /**
     * The home screen gets both fields.
     */
    @Override
    public void injectHomeActivity(HomeActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * Returns a new builder on each call. It carries this component as `selfComponent`, so the
     * fragment component it builds is tied to this activity's component.
     */
    @Override
    public Subcomponent fragmentComponentBuilder() {
        return new Subcomponent(appModule, mainModule, selfComponent);
    }

    @Override
    public void injectCreditoMovimientosActivity(CreditoMovimientosActivity instance) {
        // Only `preferencesManager` is written on the account movements screen.
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    /**
     * The address-creation step gets only the session store.
     */
    @Override
    public void injectMellaVioCrearDirActivity(MellaVioCrearDirActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectCreditoEditarTarjetaActivity(CreditoEditarTarjetaActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // No field is set on the card-editing screen; `getClass()` rejects a null instance.
        instance.getClass();
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    /**
     * The order list gets both fields.
     */
    @Override
    public void injectPedidosActivity(PedidosActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    @Override
    public void injectSolicitarCredito1Activity(SolicitarCredito1Activity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // The first credit form step receives no field; a null instance fails at `getClass()`.
        instance.getClass();
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    /**
     * The search screen gets only the session store.
     */
    @Override
    public void injectBuscadorActivity(BuscadorActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    /**
     * The has-credit screen gets both fields, unlike the no-credit screen, which gets only
     * preferences.
     */
    @Override
    public void injectUserHaveCreditActivity(UserHaveCreditActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    /**
     * Account deletion and its success screen each get only the session store.
     */
    @Override
    public void injectEliminarCuentaActivity(EliminarCuentaActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    /**
     * Gets only the session store.
     */
    @Override
    public void injectAuthenticatedActivity(AuthenticatedActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectCreditoEstadoDeCuentaActivity(CreditoEstadoDeCuentaActivity instance) {
        // Only `preferencesManager` is written on the account statement screen.
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    @Override
    public void injectEliminarCuentaSuccessActivity(EliminarCuentaSuccessActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    /**
     * The benefits landing screen gets only preferences.
     */
    @Override
    public void injectLandingBeneficiosActivity(LandingBeneficiosActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectUserDontHaveCreditActivity(UserDontHaveCreditActivity instance) {
        // Only `preferencesManager` is written on the no-credit screen.
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    @Override
    public void injectSplashActivity(SplashActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // `SplashActivity` keeps the `PreferencesManager` in a field named `preferences`.
        instance.preferences = sessionRepo;
    }

    @Override
    public void injectDireccionesEntregaActivity(DireccionesEntregaActivity instance) {
        // The delivery address list gets only the session store.
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectMellaVioInvitadoActivity(MellaVioInvitadoActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // The `PreferencesManager` goes into a field named `presenter` on this screen.
        instance.presenter = sessionRepo;
    }

    @Override
    public void injectCreditoPagoExpressActivity(CreditoPagoExpressActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // No field is set on this credit screen; `getClass()` throws on a null instance.
        instance.getClass();
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    @Override
    public void injectCreditoElegirTarjetaActivity(CreditoElegirTarjetaActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // Only `preferencesManager` is written on the card choice screen.
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    @Override
    public void injectCreditoUserNoLoginActivity(CreditoUserNoLoginActivity instance) {
        // The logged-out credit screen gets only preferences.
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectCreditoAsociarTarjetaActivity(CreditoAsociarTarjetaActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // Only `preferencesManager` is written on the card-linking screen.
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    /**
     * The web screen gets both fields.
     */
    @Override
    public void injectWebActivity(WebActivity instance) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    @Override
    public void injectCajaTarjetaCreditoDireccionAddActivity(
        CajaTarjetaCreditoDireccionAddActivity instance
    ) {
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        // Only `preferencesManager` is written on this checkout address screen.
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
    }

    @Override
    public void injectCajaThankYouPageActivity(CajaThankYouPageActivity instance) {
        // The thank-you page gets only the session store.
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectAjustesActivity(AjustesActivity instance) {
        // The settings screen gets only preferences.
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
    }

    @Override
    public void injectMellaVioMonederoActivity(MellaVioMonederoActivity instance) {
        // The wallet screen gets both fields.
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    @Override
    public void injectMellaVioHomeActivity(MellaVioHomeActivity instance) {
        // This screen gets both fields.
        PreferencesManager sessionRepo = appModule.getSessionRepository();
        instance.preferencesManager = sessionRepo;
        ApiRepository profileRepo = appModule.getProfileRepository();
        instance.apiRepository = profileRepo;
    }

    // The screens below have no injected fields: their view models come from the factory of
    // getHiltInternalFactoryFactory, so injecting them only checks the component reached them.

    @Override
    public void injectAfiliadosMidlewareActivity(com.melvirel.sanborns.ui.afiliados.AfiliadosMidlewareActivity instance) {
    }

    @Override
    public void injectCajaFormasPagoGuardadasActivity(com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity instance) {
    }

    @Override
    public void injectCajaTarjetaCreditoDireccionActivity(com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionActivity instance) {
    }

    @Override
    public void injectCajaTarjetaCreditoAddActivity(com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity instance) {
    }

    @Override
    public void injectCajaTarjetaCreditoEditarActivity(com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoEditarActivity instance) {
    }

    @Override
    public void injectCajaMensualidadesActivity(com.melvirel.sanborns.ui.caja.formasPago.tc.CajaMensualidadesActivity instance) {
    }

    @Override
    public void injectCajaTarjetaSearsAddActivity(com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears.CajaTarjetaSearsAddActivity instance) {
    }

    @Override
    public void injectCajaPaypalActivity(com.melvirel.sanborns.ui.caja.paypal.CajaPaypalActivity instance) {
    }

    @Override
    public void injectCajaPaypalMesesActivity(com.melvirel.sanborns.ui.caja.paypal.CajaPaypalMesesActivity instance) {
    }

    @Override
    public void injectMellaVioAgregarRegaloActivity(com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAgregarRegaloActivity instance) {
    }

    @Override
    public void injectMellaVioAddFromDetalleProductActivity(com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddFromDetalleProductActivity instance) {
    }

    @Override
    public void injectMellaVioCrear1Activity(com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity instance) {
    }

    @Override
    public void injectCajaMonederoActivity(com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity instance) {
    }

    @Override
    public void injectLiveStreamMidlewareActivity(com.melvirel.sanborns.ui.liveStream.LiveStreamMidlewareActivity instance) {
    }

    @Override
    public void injectMellaVioMiddlewareActivity(com.melvirel.sanborns.ui.mellaVio.MellaVioMiddlewareActivity instance) {
    }

    @Override
    public void injectMellaVioCrear4Activity(com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear4Activity instance) {
    }

    @Override
    public void injectMellaVioCrear6Activity(com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear6Activity instance) {
    }

    @Override
    public void injectMellaVioBuscadorActivity(com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBuscadorActivity instance) {
    }

    @Override
    public void injectMellaVioRegalosRecibidosActivity(com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegalosRecibidosActivity instance) {
    }

    @Override
    public void injectMellaVioRegaloRecibidoDetalleActivity(com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegaloRecibidoDetalleActivity instance) {
    }

    @Override
    public void injectMellaVioAddProductSizeActivity(com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MellaVioAddProductSizeActivity instance) {
    }

    @Override
    public void injectMellaVioReviewsActivity(com.melvirel.sanborns.ui.mellaVio.actions.MellaVioReviewsActivity instance) {
    }

    @Override
    public void injectMellaVioCarritoActivity(com.melvirel.sanborns.ui.mellaVio.carrito.MellaVioCarritoActivity instance) {
    }

    @Override
    public void injectMellaVioBusquedaResultadosActivity(com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa.MellaVioBusquedaResultadosActivity instance) {
    }

    @Override
    public void injectMellaVioFinalizar1Activity(com.melvirel.sanborns.ui.mellaVio.finalizarPago.MellaVioFinalizar1Activity instance) {
    }

    @Override
    public void injectMellaVioMisMesasActivity(com.melvirel.sanborns.ui.mellaVio.misMesas.MellaVioMisMesasActivity instance) {
    }

    /**
     * Its `get` makes a `ProductViewModel.Factory`. The cast to `T` holds only when `T` is that
     * factory type, as in the `ActivityComponent` constructor; any other `T` fails with
     * `ClassCastException` where the result is used.
     */
    public static final class AssistedFactoryProvider<T> implements javax.inject.Provider<T> {
        public final SingletonComponent appModule;
        public final ActivityComponent activityComponent;

        /**
         * The `ActivityComponent` constructor passes its own `appModule` and itself, so
         * `appModule` here and `activityComponent.appModule` are the same object.
         */
        public AssistedFactoryProvider(SingletonComponent side2, ActivityComponent side3) {
            this.appModule = side2;
            this.activityComponent = side3;
        }

        @Override
        public T get() {
            // Each `get` returns a new anonymous factory; the `SingleCheck` wrapper in
            // `ActivityComponent` is what keeps one per component.
            return (T) new ProductViewModel.Factory() {
                @Override
                public ProductViewModel create(String productId) {
                    ApiRepository reposApiRepository = appModule.getProfileRepository();
                    // `yotpoService` is a provider on the singleton component. Its `get` runs once
                    // per `create` call, and a new `ConnectionYotpoWrapper` wraps whatever it
                    // returns.
                    YotpoService yotpoService = activityComponent.appModule.yotpoService.get();
                    ConnectionYotpoWrapper yotpoConnect = new ConnectionYotpoWrapper(yotpoService);
                    PreferencesManager preferenceManager = appModule.getSessionRepository();
                    // The argument order must match `ProductViewModel`'s constructor: repository,
                    // Yotpo wrapper, product id, then preferences.
                    return new ProductViewModel(reposApiRepository, yotpoConnect, productId, preferenceManager);
                }
            };
        }
    }
}
