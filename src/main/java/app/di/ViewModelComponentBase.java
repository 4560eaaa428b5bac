package app.di;

/**
 * Pairs HiltViewModelFactory.ViewModelFactoriesEntryPoint with the GeneratedComponent contract shared by all bases.
 */
public abstract class ViewModelComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {}
