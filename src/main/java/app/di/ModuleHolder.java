package app.di;

public final class ModuleHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponent appModule;

    /**
     * Keeps only the singleton component and no main component.
     */
    public ModuleHolder(SingletonComponent side2) {
        this.appModule = side2;
    }

    /** The holder of the screen's SavedStateHandle, as the retained-component manager hands it. */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public ModuleHolder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(holder);
        return this;
    }

    /** The component that outlives configuration changes of one screen. */
    @Override
    public MainComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
        return new MainComponent(appModule);
    }
}
