package app.di;

public final class ModulePair implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponent appModule;
    public final MainComponent mainModule;

    /**
     * The singleton component comes first and the main component second, as MainComponent.activityComponentBuilder passes
     * them.
     */
    public ModulePair(SingletonComponent side2, MainComponent side3) {
        this.appModule = side2;
        this.mainModule = side3;
    }

    /** The activity the component is built for. */
    public android.app.Activity activity;

    @Override
    public ModulePair activity(android.app.Activity activity) {
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
        return new ActivityComponent(appModule, mainModule);
    }
}
