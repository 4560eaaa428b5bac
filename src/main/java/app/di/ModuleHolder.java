package app.di;

public final class ModuleHolder {
    public final SingletonComponent appModule;

    /**
     * Keeps only the singleton component and no main component.
     */
    public ModuleHolder(SingletonComponent side2) {
        this.appModule = side2;
    }


}
