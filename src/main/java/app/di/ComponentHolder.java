/*
 * Collects the inputs for one view model's component and turns them into a ViewModelFactory.
 * Callers set the SavedStateHandle and lifecycle through the chained setters, then call build,
 * which requires the handle and passes it, with the two parent components, to the new factory.
 */
package app.di;

public final class ComponentHolder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final MainComponent ownerComponent;

    public ComponentHolder(SingletonComponent singletonComponent, MainComponent ownerComponent) {
        this.singletonComponent = singletonComponent;
        this.ownerComponent = ownerComponent;
    }

    /** The SavedStateHandle of the view model being created. */
    public androidx.lifecycle.SavedStateHandle savedStateHandle;

    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    @Override
    public ComponentHolder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        // Each setter fails with a NullPointerException on null and returns this, so the setters
        // can be chained in any order before build.
        this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ComponentHolder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(lifecycle);
        return this;
    }

    /** The view-model component: the factory of the 34 view models, over this SavedStateHandle. */
    @Override
    public ViewModelFactory build() {
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
        return new ViewModelFactory(singletonComponent, ownerComponent, savedStateHandle);
    }
}
