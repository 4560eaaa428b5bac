/*
 * Retained component for one screen. It keeps the singleton component, hands out `ModulePair`
 * builders for `ActivityComponent`, and serves one `ActivityRetainedLifecycle`.
 */
package app.di;

/**
 * Owns one repository provider; getActivityRetainedLifecycle() asks that provider on every call.
 */
public final class MainComponent extends AppComponentBase {

    public final javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> repositoryProvider;

    public final MainComponent selfComponent;

    public final SingletonComponent appModule;

    public MainComponent(SingletonComponent appModule) {
        this.selfComponent = this;
        this.appModule = appModule;
        // `DoubleCheck` caches the first result under a lock. `RepositoryProvider` makes a new
        // `RetainedLifecycleImpl` per `get`, yet this component returns that one instance on every
        // call.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new RepositoryProvider<dagger.hilt.android.ActivityRetainedLifecycle>());
    }

    @Override
    public ModulePair activityComponentBuilder() {
        MainComponent side1 = selfComponent;
        SingletonComponent side2 = appModule;
        // `ModulePair` takes the singleton component first and this component second.
        return new ModulePair(side2, side1);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return repositoryProvider.get();
    }

    public static final class RepositoryProvider<T> implements javax.inject.Provider<T> {
        @Override
        public T get() {
            // Unchecked cast; each get() builds a new RetainedLifecycleImpl.
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
