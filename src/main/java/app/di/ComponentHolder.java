package app.di;

/**
 * Only stores the two components; neither is checked for null.
 */
public final class ComponentHolder {
    public final SingletonComponent singletonComponent;
    public final MainComponent ownerComponent;

    public ComponentHolder(SingletonComponent singletonComponent, MainComponent ownerComponent) {
        this.singletonComponent = singletonComponent;
        this.ownerComponent = ownerComponent;
    }
}
