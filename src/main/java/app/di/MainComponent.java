package app.di;

/**
 * Owns one repository provider; b() asks that provider on every call.
 */
public final class MainComponent extends AppComponentBase {

    public final fd.a_2<oc.a_2> repositoryProvider;

    public final MainComponent selfComponent;

    public final SingletonComponent appModule;

    public MainComponent(SingletonComponent appModule) {
        // Must be assigned before anything reads selfComponent, or a holds null.
        this.selfComponent = this;
        this.appModule = appModule;
        this.repositoryProvider = yc.a_2.a(new RepositoryProvider<oc.a_2>());
    }

    @Override
    public ModulePair a() {
        MainComponent side1 = selfComponent;
        SingletonComponent side2 = appModule;
        return new ModulePair(side2, side1);
    }

    @Override
    public oc.a_2 b() {
        return repositoryProvider.get();
    }

    public static final class RepositoryProvider<T> implements fd.a_2<T> {
        @Override
        public T get() {
            // Unchecked cast; each get() builds a new tc.d_2.
            return (T) new tc.d_2();
        }
    }
}
