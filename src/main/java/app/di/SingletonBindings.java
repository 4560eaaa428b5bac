/*
 * Builds the app's shared network and storage objects on first use: a "settings"
 * SharedPreferences, a logging interceptor list, two OkHttp clients, four Retrofit instances, five
 * service interfaces, and the payment and checkout repositories. Each field's get() passes through
 * DoubleCheck, which keeps the first result, into SwitchingProvider.get. That case builds the
 * object and fetches its inputs by calling get() on sibling fields of the same component. Asking
 * for apiService first therefore builds interceptors, okHttpClient and retrofit on the way. The
 * two getters wrap cached bindings in new repositories on every call.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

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
import preferences.PreferencesManager;
import store.StoreService;

import com.google.gson.Gson;
import json.JsonFields;
import app.config.Hosts;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

/**
 * App-wide bindings. Each field is a SwitchingProvider wrapped by DoubleCheck.provider. The provider builds a
 * new object on every get, so any reuse comes from that wrapper.
 */
public class SingletonBindings {

    /**
     * Only case 0 reads this, to take the application Context from it.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;

    /**
     * Binding 0. getSessionRepository reads it.
     */
    public final javax.inject.Provider<SharedPreferences> sharedPreferences;

    /**
     * Binding 4. Cases 3 and 9 both read this one cached list, so an entry added in case 4 reaches
     * both clients.
     */
    public final javax.inject.Provider<ArrayList<okhttp3.Interceptor>> interceptors;

    /**
     * Binding 3. Of the four Retrofits, only anteaterRetrofit does not use it.
     */
    public final javax.inject.Provider<OkHttpClient> okHttpClient;

    /**
     * Binding 2. Cases 1 and 14 read it.
     */
    public final javax.inject.Provider<Retrofit> retrofit;

    /**
     * Binding 1. getProfileRepository wraps it.
     */
    public final javax.inject.Provider<ApiService> apiService;

    /**
     * Binding 6. This is a second Retrofit over the same okHttpClient, with its own base URL.
     */
    public final javax.inject.Provider<Retrofit> yotpoRetrofit;

    /**
     * Binding 5, built from yotpoRetrofit.
     */
    public final javax.inject.Provider<YotpoService> yotpoService;

    /**
     * Binding 9. Only case 8 reads it.
     */
    public final javax.inject.Provider<OkHttpClient> anteaterOkHttpClient;

    public final javax.inject.Provider<Retrofit> anteaterRetrofit;

    /**
     * Binding 7, built from anteaterRetrofit.
     */
    public final javax.inject.Provider<AnteaterService> anteaterService;

    /**
     * Binding 11. It uses the shared okHttpClient with the payments base URL.
     */
    public final javax.inject.Provider<Retrofit> paymentsRetrofit;

    /**
     * Binding 10. It holds an ApiT1Service created from paymentsRetrofit.
     */
    public final javax.inject.Provider<ApiT1Service> paymentsService;

    /**
     * Binding 14. Case 13 reads it.
     */
    public final javax.inject.Provider<StoreService> storeService;

    /**
     * Binding 13. It holds a PaymentRepositoryImpl over storeService, which callers see only as
     * PaymentRepository.
     */
    public final javax.inject.Provider<PaymentRepository> paymentRepository;

    /**
     * Binding 12, the top of the chain 12 → 13 → 14 → 2 → 3 → 4. Its first get() builds every
     * object along that chain that is not yet cached.
     */
    public final javax.inject.Provider<CheckoutRepository> checkoutRepository;

    /**
     * Nothing is built here. Each get() reads sibling fields, so no provider may be called before
     * this constructor returns. Every id must match its case in SwitchingProvider.get. The casts
     * there are unchecked, so a mismatched id only fails later, as a ClassCastException at the
     * caller.
     */
    public SingletonBindings(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        // The ids don't follow field order: interceptors is assigned second but has id 4, so
        // interceptors.get() runs case 4. Assignment order is free, since no case runs before the
        // constructor ends.
        this.sharedPreferences = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        this.interceptors = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        this.okHttpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        this.retrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        this.apiService = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        this.yotpoRetrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 6));
        this.yotpoService = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        this.anteaterOkHttpClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        this.anteaterRetrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 8));
        this.anteaterService = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 7));
        this.paymentsRetrofit = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 11));
        this.paymentsService = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 10));
        this.storeService = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 14));
        this.paymentRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 13));
        this.checkoutRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    }

    /**
     * Builds a new ApiRepository on each call. Only the apiService underneath comes from a
     * provider.
     */
    public final ApiRepository getProfileRepository() {
        // The first call builds the 1 → 2 → 3 → 4 chain. Later calls reuse the cached ApiService,
        // and only the repository is new.
        return new ApiRepository(apiService.get());
    }

    /**
     * Builds a new PreferencesManager on each call, over the "settings" preferences from binding
     * 0.
     */
    public final PreferencesManager getSessionRepository() {
        // The first call runs case 0. Later calls get the cached SharedPreferences.
        return new PreferencesManager(sharedPreferences.get());
    }

    // Creates each singleton binding on demand, selected by its index.
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        /**
         * Every case reads sibling providers from this component, and all fifteen providers of one
         * SingletonBindings hold the same instance.
         */
        public final SingletonBindings singletonComponent;

        /**
         * Selects the case in get(). The constructor uses 0 through 14.
         */
        public final int id;

        public SwitchingProvider(SingletonBindings component, int id) {
            this.singletonComponent = component;
            this.id = id;
        }

        /**
         * Each case casts its object to T, and the compiler cannot check that against the field's
         * declared type.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Dependency chains are 1 → 2 → 3 → 4, 5 → 6 → 3, 7 → 8 → 9 → 4, 10 → 11 → 3, 12 → 13
            // → 14 → 2. Any other id throws AssertionError.
            return switch (id) {
                case 0: {
                    // applicationModule must hold a Context. A null value throws here instead of
                    // being returned.
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Mode 0 is Context.MODE_PRIVATE. Every session repository reads this one
                    // "settings" file.
                    SharedPreferences preferences = context.getSharedPreferences("settings", 0);
                    // Throws NullPointerException if getSharedPreferences returned null, instead
                    // of passing null on.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
                    yield (T) preferences;
                }

                case 1: {
                    // Fetched through the provider, so this service and StoreService in case 14
                    // come from the one cached Retrofit.
                    Retrofit retrofit = singletonComponent.retrofit.get();
                    // Throws if the provider gave null, before create is called.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // Retrofit generates an implementation of the ApiService interface whose calls
                    // run on this Retrofit's client and converter.
                    Object service = retrofit.create(ApiService.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    yield (T) service;
                }

                case 2: {
                    // This is the cached client from binding 3, not a new one, so every Retrofit
                    // built on it shares one connection pool.
                    OkHttpClient client = singletonComponent.okHttpClient.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    Gson gson = JsonFields.gson();
                    // Request and response bodies are converted with the Gson that
                    // JsonFields.gson() returns.
                    builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
                    // ApiService and StoreService share this base URL, so changing it moves both.
                    builder.baseUrl(Hosts.url("https://api.shop.example/"));
                    builder.client(client);
                    yield (T) builder.build();
                }

                // Cases 2, 6 and 11 all use this client, so the main, Yotpo and payments services
                // share its timeouts and interceptors.
                case 3: {
                    ArrayList<okhttp3.Interceptor> interceptorList = singletonComponent.interceptors.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interceptorList, "interceptors");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Write and connect time out after 30 seconds. No read timeout is set here, so
                    // OkHttp's default applies.
                    builder.writeTimeout(30L, unit);
                    builder.connectTimeout(30L, unit);
                    // A 3xx answer is handed to the caller as it is, instead of being followed.
                    builder.followRedirects(false);
                    // The interceptors from binding 4 are added first and ApiInterceptor last, and
                    // they are registered in that order.
                    for (okhttp3.Interceptor interceptor : interceptorList) {
                        builder.addInterceptor(interceptor);
                    }
                    builder.addInterceptor(new ApiInterceptor());
                    // This acts the same as builder.build(): the client takes the builder's
                    // settings as they stand at this point.
                    yield (T) new OkHttpClient(builder);
                }

                case 4: {
                    // The list holds one entry, set to NONE. The clients from cases 3 and 9 both
                    // start with this list.
                    ArrayList<okhttp3.Interceptor> list = new ArrayList<>();
                    okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
                    // NONE logs nothing. Raising the level here turns logging on for both clients.
                    logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
                    list.add(logging);
                    yield (T) list;
                }

                case 5: {
                    // Binding 6, which itself reads the shared okHttpClient.
                    Retrofit retrofit = singletonComponent.yotpoRetrofit.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(YotpoService.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    yield (T) service;
                }

                case 6: {
                    OkHttpClient client = singletonComponent.okHttpClient.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    Gson gson = JsonFields.gson();
                    builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
                    builder.baseUrl(Hosts.url("https://reviews.shop.example/yotpo/v1/widget/YOUR_YOTPO_APP_KEY/"));
                    builder.client(client);
                    yield (T) builder.build();
                }

                case 7: {
                    Retrofit retrofit = singletonComponent.anteaterRetrofit.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(AnteaterService.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    yield (T) service;
                }

                case 8: {
                    // This is the only case that reads binding 9. Every other Retrofit here uses
                    // okHttpClient.
                    OkHttpClient client = singletonComponent.anteaterOkHttpClient.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    Gson gson = JsonFields.gson();
                    builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
                    builder.baseUrl(Hosts.url("https://api.shop.example/anteater/"));
                    builder.client(client);
                    yield (T) builder.build();
                }

                // This is a separate client for AnteaterService. connectTimeout gets 1 minute where case 3 uses
                // 30 seconds, readTimeout gets 15 seconds, and AnteaterInterceptor replaces ApiInterceptor.
                case 9: {
                    ArrayList<okhttp3.Interceptor> interceptorList = singletonComponent.interceptors.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interceptorList, "interceptors");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // The logging entry from binding 4 is added first and AnteaterInterceptor
                    // last, so OkHttp runs them in that order.
                    for (okhttp3.Interceptor interceptor : interceptorList) {
                        builder.addInterceptor(interceptor);
                    }
                    // Setting the timeouts after the interceptors changes nothing, since the
                    // client reads all builder settings when it is built.
                    builder.connectTimeout(1L, TimeUnit.MINUTES);
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.writeTimeout(30L, unit);
                    // These 15 seconds are the only explicit read timeout in either client.
                    builder.readTimeout(15L, unit);
                    builder.addInterceptor(new AnteaterInterceptor());
                    yield (T) new OkHttpClient(builder);
                }

                case 10: {
                    Retrofit retrofit = singletonComponent.paymentsRetrofit.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // The payments Retrofit creates ApiT1Service, so its relative paths resolve
                    // against the payments base URL.
                    Object service = retrofit.create(ApiT1Service.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    yield (T) service;
                }

                case 11: {
                    OkHttpClient client = singletonComponent.okHttpClient.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    Gson gson = JsonFields.gson();
                    builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
                    builder.baseUrl(Hosts.url("https://payments.shop.example/"));
                    builder.client(client);
                    yield (T) builder.build();
                }

                case 12: {
                    // This is the cached repository from binding 13, so the CheckoutRepository and
                    // the paymentRepository field hold the same instance.
                    PaymentRepository repository = singletonComponent.paymentRepository.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
                    yield (T) new CheckoutRepository(repository);
                }

                case 13: {
                    // Binding 14, which is itself created from the shared retrofit.
                    StoreService service = singletonComponent.storeService.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "storeService");
                    yield (T) new PaymentRepositoryImpl(service);
                }

                // StoreService is created from the same retrofit as ApiService (binding 2), so
                // both share one base URL and client.
                case 14: {
                    Retrofit retrofit = singletonComponent.retrofit.get();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(StoreService.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    yield (T) service;
                }

                default:
                    // A bad id is noticed only when that field's get() first runs, never in the
                    // constructor.
                    throw new AssertionError(id);
            };
        }
    }
}
