/*
 * Runs a search results screen: a lazily inflated binding supplies the toolbar, address bar,
 * results list and a recommendations list, and a view model taken from the host activity's store
 * supplies the results adapter, the stats connector and several LiveData streams. onViewCreated
 * wires the toolbar, menu, click listeners and observers, then fills a recommendations adapter
 * with a leading item and an empty-search setup built from the search word, and starts a
 * ProductListMapper load. The mapper calls back into onProductsLoaded, which appends a header and
 * products to the shared productList and resubmits it. send answers any event by opening
 * DepartmentsActivity, and getViewModel must only be called while the fragment is attached.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import app.clicklisteners2.CheckboxResetClickListener;
import app.clicklisteners2.NavigationClickListener;
import app.clicklisteners2.ScreenClickListener;

import app.products2.ProductListMapper;

import catalog.adapters.ProductAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import com.airbnb.lottie.LottieAnimationView;
import com.melvirel.sanborns.ui.buscador.algolia.viewModels.BuscadorResultadosAlgoliaViewModel;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import androidx.activity.ComponentActivity;

import androidx.appcompat.app.AppCompatActivity;

import api.network.ApiRepository;

import kotlin.Lazy;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.binding2.ContentTitleBinding;
import app.binding2.MainBinding;
import app.binding2.NavigationHolder;
import app.binding2.ButtonListBinding;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import events.EventSink;

import app.model.EmptySearchModel;
import app.model.ItemProduct;

import org.json.JSONObject;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import resultados.ResultadosAlgoliaBaseFragment;
import resultados.ListStateObserver;
import app.search.algolia2.ToggleLoadingObserver;
import app.search.algolia2.ResultCountFormatter;
import app.search.algolia2.SwitchCheckedObserver;
import app.search.algolia2.SearchMenuProvider;
import resultados.SwitchListener;

import preferences.PreferencesManager;

import app.address.ui.AddressActionBar;

import app.checkout.ClickHandler;
import app.checkout.CardInputHandler;
import app.checkout.CardTextHandler;

import app.search.ui.ProductListAdapter;

import recycler.RecyclerSetup;

import app.binding.ToolbarViewHolder;

import app.stats.StatsConnector;
import app.stats.StatsViewModel;

import app.stats2.StatsConnectionView;

import text.ToStringHelper;

import com.emarsys.predict.api.model.RecommendationLogic;

import app.coordinator.CoordinatorHolder;

import androidx.viewbinding.ViewBindings;

/**
 * Implements EventSink through send and ProductListMapper.ProductsListener through
 * onProductsLoaded; the mapper built in onViewCreated receives this fragment as its listener.
 */
public final class ResultadosAlgoliaFragment extends ResultadosAlgoliaBaseFragment implements EventSink, ProductListMapper.ProductsListener {

    /**
     * Set in onViewCreated to a new AddressActionBar over the address bar's postal-code text view,
     * replacing any presenter from an earlier view.
     */
    public AddressActionBar addressPresenter;
    /**
     * Not assigned in this class; it must be set before onViewCreated runs, which throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public ApiRepository apiRepository;
    public ProductAdapter emarsysProductAdapter;

    /**
     * Not assigned in this class; onViewCreated reads it twice, once for the address presenter and
     * once for the product mapper, and throws if it is null at either point.
     */
    public PreferencesManager preferencesManager;
    /**
     * Assigned from the binding's header at the start of onViewCreated and then installed as the
     * activity's support action bar.
     */
    public Toolbar toolbar;
    /**
     * Backing list for the recommendations adapter. onViewCreated clears it and appends one
     * leading item, and each non-empty onProductsLoaded appends a header and its products.
     */
    public final ArrayList<ItemProduct> productList = new ArrayList<>();
    /**
     * Resolves BuscadorResultadosAlgoliaViewModel through the activity-based providers on first
     * getValue, so the model with its adapter, connection handler and LiveData outlives this
     * fragment's view.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds the MainBinding built by BindingInitializer; the layout is inflated on the first
     * getBinding call, not in the constructor.
     */
    public final Lazy binding;

    // Inflates the layout and binds its views, failing on the first missing required view.
    private final class BindingInitializer extends Lambda implements Function0 {
        public BindingInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflates without a parent and with attachToRoot false, so the root comes back
            // unattached and is handed to the framework through getCreateViewResult.
            View rootView = ResultadosAlgoliaFragment.this.getLayoutInflater().inflate(2131493074, (ViewGroup) null, false);
            // missingId is set to each root-level id just before its lookup, so on failure it
            // still names the absent view; for example, if the ChipGroup lookup returns null,
            // missingId keeps that lookup's id when control reaches the final throw.
            int missingId = 2131296346;
            rootCheck:
            {
                // Several lookups only prove that a view exists; their results are not among the
                // values passed to MainBinding.
                if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131296346) != null) {
                    missingId = 2131296501;
                    if ((ChipGroup) ViewBindings.findChildViewById(rootView, 2131296501) != null) {
                        missingId = 2131296539;
                        // container is one of the five values that MainBinding receives.
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296539);
                        if (container != null) {
                            missingId = 2131296540;
                            View recommendationsView = ViewBindings.findChildViewById(rootView, 2131296540);
                            if (recommendationsView != null) {
                                // Binds the included recommendations layout as its own holder;
                                // onViewCreated later casts its list to RecyclerView.
                                CoordinatorHolder recommendations = CoordinatorHolder.bind(recommendationsView);
                                missingId = 2131296772;
                                // The app bar's children are searched inside appBarView, not
                                // rootView, so ids there must belong to the app bar's subtree.
                                View appBarView = ViewBindings.findChildViewById(rootView, 2131296772);
                                if (appBarView != null) {
                                    // appBarMissingId plays the same role as missingId for the app
                                    // bar's children, and a failure among them is reported by the
                                    // throw after this nested block, using appBarView's resources.
                                    int appBarMissingId = 2131296447;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(appBarView, 2131296447) != null) {
                                        appBarMissingId = 2131296460;
                                        ConstraintLayout clickableLayout = (ConstraintLayout) ViewBindings.findChildViewById(appBarView, 2131296460);
                                        if (clickableLayout != null) {
                                            appBarMissingId = 2131296769;
                                            Toolbar header = (Toolbar) ViewBindings.findChildViewById(appBarView, 2131296769);
                                            if (header != null) {
                                                appBarMissingId = 2131296814;
                                                if ((ImageView) ViewBindings.findChildViewById(appBarView, 2131296814) != null) {
                                                    appBarMissingId = 2131296815;
                                                    if ((ImageView) ViewBindings.findChildViewById(appBarView, 2131296815) != null) {
                                                        appBarMissingId = 2131296816;
                                                        if ((ImageView) ViewBindings.findChildViewById(appBarView, 2131296816) != null) {
                                                            appBarMissingId = 2131296817;
                                                            if ((ImageView) ViewBindings.findChildViewById(appBarView, 2131296817) != null) {
                                                                appBarMissingId = 2131296834;
                                                                ImageView clickableImage = (ImageView) ViewBindings.findChildViewById(appBarView, 2131296834);
                                                                if (clickableImage != null) {
                                                                    appBarMissingId = 2131296843;
                                                                    ImageView actionImage = (ImageView) ViewBindings.findChildViewById(appBarView, 2131296843);
                                                                    if (actionImage != null) {
                                                                        appBarMissingId = 2131296847;
                                                                        if ((ImageView) ViewBindings.findChildViewById(appBarView, 2131296847) != null) {
                                                                            appBarMissingId = 2131296975;
                                                                            if ((LinearLayout) ViewBindings.findChildViewById(appBarView, 2131296975) != null) {
                                                                                appBarMissingId = 2131296976;
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(appBarView, 2131296976) != null) {
                                                                                    appBarMissingId = 2131296977;
                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(appBarView, 2131296977) != null) {
                                                                                        appBarMissingId = 2131296978;
                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(appBarView, 2131296978) != null) {
                                                                                            appBarMissingId = 2131297091;
                                                                                            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(appBarView, 2131297091);
                                                                                            if (infoLayout != null) {
                                                                                                appBarMissingId = 2131297015;
                                                                                                LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(appBarView, 2131297015);
                                                                                                if (actionLayout != null) {
                                                                                                    appBarMissingId = 2131297147;
                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(appBarView, 2131297147) != null) {
                                                                                                        appBarMissingId = 2131297397;
                                                                                                        if ((RecyclerView) ViewBindings.findChildViewById(appBarView, 2131297397) != null) {
                                                                                                            appBarMissingId = 2131297399;
                                                                                                            if ((RecyclerView) ViewBindings.findChildViewById(appBarView, 2131297399) != null) {
                                                                                                                appBarMissingId = 2131297519;
                                                                                                                Switch toggleSwitch = (Switch) ViewBindings.findChildViewById(appBarView, 2131297519);
                                                                                                                if (toggleSwitch != null) {
                                                                                                                    appBarMissingId = 2131297558;
                                                                                                                    if ((TextView) ViewBindings.findChildViewById(appBarView, 2131297558) != null) {
                                                                                                                        appBarMissingId = 2131297559;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(appBarView, 2131297559) != null) {
                                                                                                                            appBarMissingId = 2131297560;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(appBarView, 2131297560) != null) {
                                                                                                                                appBarMissingId = 2131297584;
                                                                                                                                View addressView = ViewBindings.findChildViewById(appBarView, 2131297584);
                                                                                                                                if (addressView != null) {
                                                                                                                                    // The address bar is an included layout bound
                                                                                                                                    // separately; onViewCreated reads its tvDirCp and
                                                                                                                                    // addressAction views.
                                                                                                                                    ContentTitleBinding addressBar = ContentTitleBinding.bind(addressView);
                                                                                                                                    appBarMissingId = 2131297791;
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(appBarView, 2131297791) != null) {
                                                                                                                                        appBarMissingId = 2131297856;
                                                                                                                                        TextView infoText = (TextView) ViewBindings.findChildViewById(appBarView, 2131297856);
                                                                                                                                        if (infoText != null) {
                                                                                                                                            appBarMissingId = 2131297983;
                                                                                                                                            TextView countLabel = (TextView) ViewBindings.findChildViewById(appBarView, 2131297983);
                                                                                                                                            if (countLabel != null) {
                                                                                                                                                appBarMissingId = 2131297984;
                                                                                                                                                TextView txtNumResultados = (TextView) ViewBindings.findChildViewById(appBarView, 2131297984);
                                                                                                                                                if (txtNumResultados != null) {
                                                                                                                                                    // This cast requires the app bar view to be an
                                                                                                                                                    // AppBarLayout and throws ClassCastException
                                                                                                                                                    // otherwise.
                                                                                                                                                    AppBarLayout appBarLayout = (AppBarLayout) appBarView;
                                                                                                                                                    // NavigationHolder receives eleven of the app bar
                                                                                                                                                    // views in its constructor's order; the other app
                                                                                                                                                    // bar lookups only check presence.
                                                                                                                                                    NavigationHolder navigation = new NavigationHolder(clickableLayout, header, clickableImage, actionImage, infoLayout, actionLayout, toggleSwitch, addressBar, infoText, countLabel, txtNumResultados);
                                                                                                                                                    // Checks return to rootView from here, so missingId
                                                                                                                                                    // again tracks the id being looked up.
                                                                                                                                                    missingId = 2131297053;
                                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297053) != null) {
                                                                                                                                                        missingId = 2131297108;
                                                                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297108) != null) {
                                                                                                                                                            missingId = 2131297113;
                                                                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297113) != null) {
                                                                                                                                                                missingId = 2131297137;
                                                                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297137) != null) {
                                                                                                                                                                    missingId = 2131297193;
                                                                                                                                                                    View buttonListView = ViewBindings.findChildViewById(rootView, 2131297193);
                                                                                                                                                                    if (buttonListView != null) {
                                                                                                                                                                        ButtonListBinding.bind(buttonListView);
                                                                                                                                                                        missingId = 2131297396;
                                                                                                                                                                        RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297396);
                                                                                                                                                                        if (resultsList != null) {
                                                                                                                                                                            missingId = 2131297402;
                                                                                                                                                                            if ((RecyclerView) ViewBindings.findChildViewById(rootView, 2131297402) != null) {
                                                                                                                                                                                missingId = 2131297797;
                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131297797) != null) {
                                                                                                                                                                                    // The root must be a CoordinatorLayout;
                                                                                                                                                                                    // getCreateViewResult returns it as the fragment's
                                                                                                                                                                                    // view.
                                                                                                                                                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                                                                                                                                                                                    // Reached only when every lookup above has found its
                                                                                                                                                                                    // view.
                                                                                                                                                                                    return new MainBinding(rootLayout, container, recommendations, navigation, resultsList);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Reached when a root-level lookup after the app bar
                                                                                                                                                    // fails: leaving the labelled block sends control to
                                                                                                                                                    // the throw below, which uses the root's resources
                                                                                                                                                    // and missingId.
                                                                                                                                                    break rootCheck;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Reached when any app bar child is missing; getResourceName
                                    // turns appBarMissingId into the resource's name for the
                                    // message.
                                    String message = "Missing required view with ID: ".concat(appBarView.getResources().getResourceName(appBarMissingId));
                                    throw new NullPointerException(message);
                                }
                            }
                        }
                    }
                }
            }

            // Reached when a root-level view, the app bar itself included, is missing; kotlin's
            // lazy keeps no value when its initializer throws, so a later getBinding call inflates
            // and checks again.
            String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }


    /**
     * The three providers only capture this fragment and touch the activity when invoked, so the
     * constructor runs without an attached activity.
     */
    public ResultadosAlgoliaFragment() {
        Function0 provider = new ResultadosAlgoliaFragment$DefaultFactoryProvider(this);
        Function0 storeProvider = new ResultadosAlgoliaFragment$ViewModelStoreProvider(this);
        Function0 extrasProvider = new ResultadosAlgoliaFragment$CreationExtrasProvider(this);
        // ViewModelLazy takes the store producer before the factory producer, then the extras
        // producer; all three read from the host activity, so fragments of that activity resolving
        // this class the same way share one instance.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BuscadorResultadosAlgoliaViewModel.class), storeProvider, provider, extrasProvider);
        // The initializer runs at most once successfully per fragment instance; after that
        // getBinding returns the same MainBinding.
        this.binding = LazyKt.lazy(new BindingInitializer());
    }

    /**
     * Returns the cached root whatever inflater and container are passed; the inflater is only
     * null-checked, and inflation uses the fragment's own layout inflater inside
     * BindingInitializer, so a second call returns the same root view.
     */
    @Override
    public final View getCreateViewResult(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        CoordinatorLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Wires the screen. It requires a host that is an AppCompatActivity, an assigned
     * preferencesManager and apiRepository, and an initialized adapterResultados in the view
     * model; each missing one throws. It ends by starting the recommendations load.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The header toolbar comes from the app bar's NavigationHolder.
        Toolbar header = this.getBinding().navigation.header;
        Intrinsics.checkNotNullExpressionValue(header, "header");
        this.toolbar = header;

        // The host must be an AppCompatActivity; any other activity fails with a
        // ClassCastException, and a detached fragment fails the null check.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity);
        // toolbar was just assigned a checked non-null value, so the uninitialized branch cannot
        // be taken on this path.
        Toolbar currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        } else {
            // With the toolbar as support action bar, the activity's menu, including the menu
            // provider added below, is shown in it.
            activity.setSupportActionBar(currentToolbar);
            FragmentActivity hostActivity = requireActivity();
            TextView tvDirCp = this.getBinding().navigation.addressBar.tvDirCp;
            Intrinsics.checkNotNullExpressionValue(tvDirCp, "tvDirCp");
            PreferencesManager preferences = this.preferencesManager;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                throw null;
            } else {
                ApiRepository repository = this.apiRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("apiRepository");
                    throw null;
                } else {
                    // The presenter gets the host activity, the address bar's postal-code text
                    // view and both fields checked above; its last argument is null.
                    this.addressPresenter = new AddressActionBar(hostActivity, tvDirCp, preferences, repository, null);
                    // Each of these listener classes is given this fragment along with an int, and
                    // their click behaviour is defined in those classes.
                    this.getBinding().navigation.actionImage.setOnClickListener(new ClickHandler(2, this));
                    this.getBinding().navigation.addressBar.addressAction.setOnClickListener(new ScreenClickListener(1, this));
                    ComponentActivity componentActivity = requireActivity();
                    SearchMenuProvider menuProvider = new SearchMenuProvider(this);
                    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                    // Tying the provider to the view lifecycle owner removes its menu items when
                    // this view is destroyed, so recreating the view does not add them twice.
                    componentActivity.addMenuProvider(menuProvider, lifecycleOwner);
                    RecyclerView resultsList = this.getBinding().resultsList;
                    // Clearing the item animator makes adapter updates appear without
                    // RecyclerView's change animations.
                    resultsList.setItemAnimator((RecyclerView.ItemAnimator) null);
                    // The results adapter belongs to the view model, so it survives view
                    // recreation and is attached to each new RecyclerView; it must have been
                    // assigned before this point.
                    ProductListAdapter resultsAdapter = this.getViewModel().adapterResultados;
                    if (resultsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterResultados");
                        throw null;
                    } else {
                        resultsList.setAdapter((RecyclerView.Adapter) resultsAdapter);
                        // The result is discarded; the call only throws IllegalStateException if
                        // the fragment has no context.
                        this.requireContext();
                        // 1 is LinearLayoutManager.VERTICAL and false keeps items in normal, not
                        // reversed, order.
                        resultsList.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.requireContext(), 1, false)));
                        ProductListAdapter layoutAdapter = this.getViewModel().adapterResultados;
                        if (layoutAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterResultados");
                            throw null;
                        } else {
                            // RecyclerSetup.attach receives the same list and the adapter read
                            // again through the same lateinit check.
                            RecyclerSetup.attach(resultsList, layoutAdapter);
                            TextView countView = this.getBinding().navigation.txtNumResultados;
                            Intrinsics.checkNotNullExpressionValue(countView, "txtNumResultados");
                            // The stats view writes into txtNumResultados, the result count label
                            // in the app bar.
                            ToolbarViewHolder statsView = new ToolbarViewHolder(countView);
                            BuscadorResultadosAlgoliaViewModel model = this.getViewModel();
                            BuscadorResultadosAlgoliaViewModel statsModel = this.getViewModel();
                            // The connection below combines the stats view model, this count view
                            // and this formatter, which is given the fragment.
                            ResultCountFormatter formatter = new ResultCountFormatter(this);
                            StatsConnector statsConnector = statsModel.statsConnector;
                            // Both checks throw with the name "<this>" if the connector or its
                            // view model is null, before any connection is built.
                            Intrinsics.checkNotNullParameter(statsConnector, "<this>");
                            StatsViewModel statsViewModel = statsConnector.viewModel;
                            Intrinsics.checkNotNullParameter(statsViewModel, "<this>");
                            // The connection is kept in the view model's handler, not the view, and
                            // is disconnected when the view is destroyed.
                            StatsConnectionView<String> statsConnection = new StatsConnectionView<>(statsViewModel, statsView, formatter);
                            // Adding the connection to connectionHandler keeps it with the view
                            // model's other connections, which live as long as the model.
                            model.connectionHandler.add(statsConnection);
                            // ON_DESTROY of the view lifecycle fires each time the view is torn
                            // down, while the view model and its handler may live on into the next
                            // view.
                            this.getViewLifecycleOwner().getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
                                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) statsConnection.disconnect();
                            });
                            // Setting loading to TRUE before observing means the observer
                            // registered next receives TRUE as its first value once the view
                            // lifecycle is started.
                            this.getViewModel().loading.setValue(Boolean.TRUE);
                            // Every observer is bound to the view lifecycle owner, so LiveData
                            // removes it when the view is destroyed and a recreated view registers
                            // fresh ones without stacking duplicates.
                            this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new ResultadosAlgoliaFragment$LiveDataObserverWrapper(new CardInputHandler(1, this)));
                            // Each handler is wrapped so LiveData sees an Observer whose equality
                            // and hash follow the wrapped function.
                            this.getViewModel().messages.observe(this.getViewLifecycleOwner(), new ResultadosAlgoliaFragment$LiveDataObserverWrapper(
                                    new CardTextHandler(1, this)));
                            // results drive ListStateObserver, progress drives
                            // ToggleLoadingObserver and switchChecked drives
                            // SwitchCheckedObserver, each given this fragment.
                            this.getViewModel().results.observe(this.getViewLifecycleOwner(), new ResultadosAlgoliaFragment$LiveDataObserverWrapper(new ListStateObserver(this)));
                            this.getViewModel().progress.observe(this.getViewLifecycleOwner(), new ResultadosAlgoliaFragment$LiveDataObserverWrapper(new ToggleLoadingObserver(this)));
                            this.getViewModel().switchChecked.observe(this.getViewLifecycleOwner(), new ResultadosAlgoliaFragment$LiveDataObserverWrapper(new SwitchCheckedObserver(this)));
                            // One listener instance serves both the clickable layout and its
                            // image, so tapping either has the same effect.
                            CheckboxResetClickListener resetListener = new CheckboxResetClickListener(2, this);
                            NavigationHolder navigation = this.getBinding().navigation;
                            navigation.clickableLayout.setOnClickListener(resetListener);
                            navigation.clickableImage.setOnClickListener(resetListener);
                            // The switch reports user changes through SwitchListener, while the
                            // switchChecked observer above pushes the view model's state into the
                            // screen.
                            this.getBinding().navigation.toggleSwitch.setOnCheckedChangeListener(new SwitchListener(0, this));
                            this.getBinding().navigation.actionLayout.setOnClickListener(new NavigationClickListener(3, this));

                            // A new recommendations adapter is built for each new view and stored
                            // in emarsysProductAdapter, which onProductsLoaded reads later.
                            Context context = this.requireContext();
                            this.emarsysProductAdapter = new ProductAdapter(context, this, null, 0, null, null, 124);
                            // The recommendations holder's list is cast to RecyclerView so it can
                            // take the adapter.
                            RecyclerView recommendationsList = (RecyclerView) this.getBinding().recommendations.list;
                            ProductAdapter recommendationsAdapter = this.emarsysProductAdapter;
                            if (recommendationsAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
                                throw null;
                            } else {
                                recommendationsList.setAdapter((RecyclerView.Adapter) recommendationsAdapter);
                                // Clearing first matters because productList lives as long as the
                                // fragment: without it, a recreated view would show the previous
                                // view's header and products after the new leading item.
                                ArrayList<ItemProduct> products = this.productList;
                                products.clear();
                                // After this add the list holds exactly one leading item, built
                                // mostly from nulls and zeros; headers for loaded products come
                                // from onProductsLoaded.
                                products.add(new ItemProduct(
                                        null, null, null, null, null, null, 0, null, null, null, null, null, 6, null, null, 0, 0, null, 1044479
                                ));
                                ProductAdapter listAdapter = this.emarsysProductAdapter;
                                if (listAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
                                    throw null;
                                } else {
                                    // The adapter receives the productList instance itself, which
                                    // onProductsLoaded keeps appending to and submits again.
                                    listAdapter.submitList(products);
                                    // quotedQuery is built by ToStringHelper.finish from an
                                    // opening double quote, the view model's searchWord and a
                                    // closing double quote, and is used as the format argument
                                    // below.
                                    String quotedQuery = ToStringHelper.finish(new StringBuilder("\""), (this.getViewModel()).searchWord, '"');
                                    ProductAdapter stateAdapter = this.emarsysProductAdapter;
                                    if (stateAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
                                        throw null;
                                    } else {
                                        // The empty-search title is a formatted string resource
                                        // taking quotedQuery as its single argument; the action
                                        // text is a plain string resource.
                                        String emptyTitle = this.getResources().getString(2131951959, new Object[]{quotedQuery});
                                        Intrinsics.checkNotNullExpressionValue(emptyTitle, "getString(...)");
                                        String emptyAction = this.getString(2131951981);
                                        Intrinsics.checkNotNullExpressionValue(emptyAction, "getString(...)");
                                        // Assigning the config field directly does not notify the
                                        // adapter, so notifyDataSetChanged follows to rebind all
                                        // rows with the new empty-search model.
                                        stateAdapter.config = new EmptySearchModel(emptyTitle, emptyAction, true);
                                        stateAdapter.notifyDataSetChanged();

                                        // The mapper receives this fragment as its listener and
                                        // reports loaded products through onProductsLoaded;
                                        // loadProducts is asked for recommendations using
                                        // RecommendationLogic.cart().
                                        Context mapperContext = this.requireContext();
                                        PreferencesManager mapperPreferences = this.preferencesManager;
                                        if (mapperPreferences == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                                            throw null;
                                        } else {
                                            (new ProductListMapper(mapperContext, mapperPreferences, this))
                                                    .loadProducts(RecommendationLogic.cart(), 12, 1, 7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the cached MainBinding, inflating the layout on the first call; if a required view
     * is missing it throws NullPointerException naming that view's resource.
     */
    public final MainBinding getBinding() {
        return (MainBinding) this.binding.getValue();
    }

    /**
     * Any event opens DepartmentsActivity: the string is ignored and json is only null-checked, so
     * a null json throws before navigation, and requireContext throws if the fragment is detached.
     */
    @Override
    public final void send(String s, JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "json");
        Context context = this.requireContext();
        context.startActivity(new Intent(context, DepartmentsActivity.class));
    }

    /**
     * The first call creates or fetches the model from the host activity's store, so it must not
     * run before the fragment is attached; later calls return the cached model.
     */
    public final BuscadorResultadosAlgoliaViewModel getViewModel() {
        return (BuscadorResultadosAlgoliaViewModel) this.viewModel.getValue();
    }

    /**
     * An empty list changes nothing; a non-empty one appends a header item and then the products,
     * and resubmits the whole list. For example, after onViewCreated the list has 1 item; 4
     * products bring it to 1 + 1 + 4 = 6, and a later call with 3 more gives 6 + 1 + 3 = 10.
     */
    @Override
    public final void onProductsLoaded(int featureId, ArrayList products) {
        if (!products.isEmpty()) {
            // The header title comes from a string resource and goes in the second constructor
            // argument, unlike the leading item built in onViewCreated.
            String title = this.getString(2131951944);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            this.productList.add(new ItemProduct(null, title, null, null, null, null, 0, null, null, null, null, null, 9, null, null, 0, 0, null, 1044477));
            this.productList.addAll(products);
            ProductAdapter adapter = this.emarsysProductAdapter;
            // If onViewCreated has not created the adapter yet, this throws
            // UninitializedPropertyAccessException after the header and products have already been
            // appended to productList.
            if (adapter != null) {
                adapter.submitList(this.productList);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("emarsysProductAdapter");
            throw null;
        }
    }
}
