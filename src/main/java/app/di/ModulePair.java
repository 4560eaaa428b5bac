package app.di;

public final class ModulePair {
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

}
