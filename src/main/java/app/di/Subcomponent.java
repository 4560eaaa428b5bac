/*
 * Builder for the fragment-level component. `fragment(...)` must receive a non-null fragment
 * before `build()`, or the builder-requirement check fails. `build` returns a `FragmentInjector`
 * made from the singleton and activity components.
 */
package app.di;

public final class Subcomponent implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponent appModule;
    public final ActivityComponent activityComponent;

    /**
     * Built by ActivityComponent.fragmentComponentBuilder with the component that calls it.
     */
    public Subcomponent(SingletonComponent side2, MainComponent side3, ActivityComponent side4) {
        this.appModule = side2;
        this.activityComponent = side4;
    }

    /** The fragment the component is built for. */
    public androidx.fragment.app.Fragment fragment;

    @Override
    public Subcomponent fragment(androidx.fragment.app.Fragment fragment) {
        // `checkNotNull` throws `NullPointerException` on a null fragment, so a bad argument fails
        // here instead of at build time.
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentInjector build() {
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
        return new FragmentInjector(appModule, activityComponent);
    }
}
