package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import be.v_2;

import api.AnteaterService;
import api.ApiService;
import api.ApiT1Service;
import api.YotpoService;
import checkout.CheckoutRepository;
import api.network.ApiRepository;
import payment.PaymentRepository;
import payment.PaymentRepositoryImpl;
import session.AnteaterInterceptor;
import session.ApiInterceptor;
import session.PreferencesManager;
import store.StoreService;

import com.melvirel.sanborns.BaseApplication;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ue.A_2;

/**
 * App-wide bindings. Each field is a SwitchingProvider wrapped by yc.a_2.a. The provider builds a
 * new object on every get, so any reuse comes from that wrapper.
 */
public final class SingletonComponent extends InitComponentBase {
    public final SingletonComponent selfComponent;

    public final L5.g_2 applicationModule;

    public final fd.a_2<SharedPreferences> sharedPreferences;

    public final fd.a_2<ArrayList<be.s_2>> interceptors;

    public final fd.a_2<v_2> okHttpClient;

    public final fd.a_2<A_2> retrofit;

    public final fd.a_2<ApiService> apiService;

    public final fd.a_2<A_2> yotpoRetrofit;

    public final fd.a_2<YotpoService> yotpoService;

    public final fd.a_2<v_2> anteaterOkHttpClient;

    public final fd.a_2<A_2> anteaterRetrofit;

    public final fd.a_2<AnteaterService> anteaterService;

    public final fd.a_2<A_2> paymentsRetrofit;

    public final fd.a_2<ApiT1Service> paymentsService;

    public final fd.a_2<StoreService> storeService;

    public final fd.a_2<PaymentRepository> paymentRepository;

    public final fd.a_2<CheckoutRepository> checkoutRepository;

    /**
     * Nothing is built here. Each get() reads sibling fields, so no provider may be called before
     * this constructor returns. Every id must match its case in SwitchingProvider.get. The casts
     * there are unchecked, so a mismatched id only fails later, as a ClassCastException at the
     * caller.
     */
    public SingletonComponent(L5.g_2 applicationModule) {
        this.selfComponent = this;
        this.applicationModule = applicationModule;
        this.sharedPreferences = yc.a_2.a(new SwitchingProvider<>(this, 0));
        this.interceptors = yc.a_2.a(new SwitchingProvider<>(this, 4));
        this.okHttpClient = yc.a_2.a(new SwitchingProvider<>(this, 3));
        this.retrofit = yc.a_2.a(new SwitchingProvider<>(this, 2));
        this.apiService = yc.a_2.a(new SwitchingProvider<>(this, 1));
        this.yotpoRetrofit = yc.a_2.a(new SwitchingProvider<>(this, 6));
        this.yotpoService = yc.a_2.a(new SwitchingProvider<>(this, 5));
        this.anteaterOkHttpClient = yc.a_2.a(new SwitchingProvider<>(this, 9));
        this.anteaterRetrofit = yc.a_2.a(new SwitchingProvider<>(this, 8));
        this.anteaterService = yc.a_2.a(new SwitchingProvider<>(this, 7));
        this.paymentsRetrofit = yc.a_2.a(new SwitchingProvider<>(this, 11));
        this.paymentsService = yc.a_2.a(new SwitchingProvider<>(this, 10));
        this.storeService = yc.a_2.a(new SwitchingProvider<>(this, 14));
        this.paymentRepository = yc.a_2.a(new SwitchingProvider<>(this, 13));
        this.checkoutRepository = yc.a_2.a(new SwitchingProvider<>(this, 12));
    }

    @Override
    public final void initialize(BaseApplication host) {
        host.sessionRepository = getSessionRepository();
        host.profileRepository = getProfileRepository();
    }

    @Override
    public final ca.k_2 getWorkConfiguration() {
        int n = ca.g_2.n;
        return ca.k_2.u;
    }

    @Override
    public final ModuleHolder getActivityComponentBuilder() {
        return new ModuleHolder(selfComponent);
    }

    /**
     * Builds a new ApiRepository on each call. Only the apiService underneath comes from a
     * provider.
     */
    public final ApiRepository getProfileRepository() {
        return new ApiRepository(apiService.get());
    }

    /**
     * Builds a new PreferencesManager on each call, over the "settings" preferences from binding
     * 0.
     */
    public final PreferencesManager getSessionRepository() {
        return new PreferencesManager(sharedPreferences.get());
    }

    // Creates each singleton binding on demand, selected by its index.
    public static final class SwitchingProvider<T> implements fd.a_2<T> {
        public final SingletonComponent singletonComponent;

        public final int id;

        public SwitchingProvider(SingletonComponent component, int id) {
            this.singletonComponent = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Dependency chains are 1 → 2 → 3 → 4, 5 → 6 → 3, 7 → 8 → 9 → 4, 10 → 11 → 3, 12 → 13
            // → 14 → 2. Any other id throws AssertionError.
            return switch (id) {
                case 0: {
                    // applicationModule.a must hold a Context. A null value throws here instead of
                    // being returned.
                    Context context = (Context) singletonComponent.applicationModule.a;
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Mode 0 is Context.MODE_PRIVATE. Every session repository reads this one
                    // "settings" file.
                    SharedPreferences preferences = context.getSharedPreferences("settings", 0);
                    ud.l_2.e(preferences, "getSharedPreferences(...)");
                    yield (T) preferences;
                }

                case 1: {
                    A_2 retrofit = singletonComponent.retrofit.get();
                    ud.l_2.f(retrofit, "retrofit");
                    Object service = retrofit.b(ApiService.class);
                    ud.l_2.e(service, "create(...)");
                    yield (T) service;
                }

                case 2: {
                    v_2 client = singletonComponent.okHttpClient.get();
                    ud.l_2.f(client, "okHttpClient");
                    A_2.b_2 builder = new A_2.b_2();
                    Gson gson = new Gson();
                    builder.a(new ve.a_2(gson));
                    // ApiService and StoreService share this base URL, so changing it moves both.
                    builder.b("https://api.shop.example/");
                    builder.b = client;
                    yield (T) builder.c();
                }

                // Cases 2, 6 and 11 all use this client, so the main, Yotpo and payments services
                // share its timeouts and interceptors.
                case 3: {
                    ArrayList<be.s_2> interceptorList = singletonComponent.interceptors.get();
                    ud.l_2.f(interceptorList, "interceptors");
                    v_2.a_2 builder = new v_2.a_2();
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.c(30L, unit);
                    builder.b(30L, unit);
                    builder.h = false;
                    // The interceptors from binding 4 are added first and ApiInterceptor last, and
                    // they are registered in that order.
                    for (be.s_2 interceptor : interceptorList) {
                        builder.a(interceptor);
                    }
                    builder.a(new ApiInterceptor());
                    yield (T) new v_2(builder);
                }

                case 4: {
                    // The list holds one entry, set to NONE. The clients from cases 3 and 9 both
                    // start with this list.
                    ArrayList<be.s_2> list = new ArrayList<>();
                    ne.a_2 logging = new ne.a_2();
                    logging.a = ne.a_2.a_3.NONE;
                    list.add(logging);
                    yield (T) list;
                }

                case 5: {
                    A_2 retrofit = singletonComponent.yotpoRetrofit.get();
                    ud.l_2.f(retrofit, "retrofit");
                    Object service = retrofit.b(YotpoService.class);
                    ud.l_2.e(service, "create(...)");
                    yield (T) service;
                }

                case 6: {
                    v_2 client = singletonComponent.okHttpClient.get();
                    ud.l_2.f(client, "okHttpClient");
                    A_2.b_2 builder = new A_2.b_2();
                    Gson gson = new Gson();
                    builder.a(new ve.a_2(gson));
                    builder.b("https://reviews.shop.example/yotpo/v1/widget/YOUR_YOTPO_APP_KEY/");
                    builder.b = client;
                    yield (T) builder.c();
                }

                case 7: {
                    A_2 retrofit = singletonComponent.anteaterRetrofit.get();
                    ud.l_2.f(retrofit, "retrofit");
                    Object service = retrofit.b(AnteaterService.class);
                    ud.l_2.e(service, "create(...)");
                    yield (T) service;
                }

                case 8: {
                    v_2 client = singletonComponent.anteaterOkHttpClient.get();
                    ud.l_2.f(client, "okHttpClient");
                    A_2.b_2 builder = new A_2.b_2();
                    Gson gson = new Gson();
                    builder.a(new ve.a_2(gson));
                    builder.b("https://api.shop.example/anteater/");
                    builder.b = client;
                    yield (T) builder.c();
                }

                // This is a separate client for AnteaterService. b gets 1 minute where case 3 uses
                // 30 seconds, z gets 15 seconds, and AnteaterInterceptor replaces ApiInterceptor.
                case 9: {
                    ArrayList<be.s_2> interceptorList = singletonComponent.interceptors.get();
                    ud.l_2.f(interceptorList, "interceptors");
                    v_2.a_2 builder = new v_2.a_2();
                    for (be.s_2 interceptor : interceptorList) {
                        builder.a(interceptor);
                    }
                    builder.b(1L, TimeUnit.MINUTES);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.c(30L, unit);
                    builder.z = ce.d_2.b(15L, unit);
                    builder.a(new AnteaterInterceptor());
                    yield (T) new v_2(builder);
                }

                case 10: {
                    A_2 retrofit = singletonComponent.paymentsRetrofit.get();
                    ud.l_2.f(retrofit, "retrofit");
                    Object service = retrofit.b(ApiT1Service.class);
                    ud.l_2.e(service, "create(...)");
                    yield (T) service;
                }

                case 11: {
                    v_2 client = singletonComponent.okHttpClient.get();
                    ud.l_2.f(client, "okHttpClient");
                    A_2.b_2 builder = new A_2.b_2();
                    Gson gson = new Gson();
                    builder.a(new ve.a_2(gson));
                    builder.b("https://payments.shop.example/");
                    builder.b = client;
                    yield (T) builder.c();
                }

                case 12: {
                    PaymentRepository repository = singletonComponent.paymentRepository.get();
                    ud.l_2.f(repository, "repository");
                    yield (T) new CheckoutRepository(repository);
                }

                case 13: {
                    StoreService service = singletonComponent.storeService.get();
                    ud.l_2.f(service, "storeService");
                    yield (T) new PaymentRepositoryImpl(service);
                }

                // StoreService is created from the same retrofit as ApiService (binding 2), so
                // both share one base URL and client.
                case 14: {
                    A_2 retrofit = singletonComponent.retrofit.get();
                    ud.l_2.f(retrofit, "retrofit");
                    Object service = retrofit.b(StoreService.class);
                    ud.l_2.e(service, "create(...)");
                    yield (T) service;
                }

                default:
                    throw new AssertionError(id);
            };
        }
    }
}
