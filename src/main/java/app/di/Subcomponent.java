package app.di;

public final class Subcomponent {
    public final SingletonComponent appModule;
    public final ActivityComponent activityComponent;

    /**
     * Built by ActivityComponent.fragmentComponentBuilder with the component that calls it.
     */
    public Subcomponent(SingletonComponent side2, MainComponent side3, ActivityComponent side4) {
        this.appModule = side2;
        this.activityComponent = side4;
    }

}
