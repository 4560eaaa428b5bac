/*
 * Base activity that wires the second credit form step into Hilt. The constructor registers a
 * Credito2Injector to inject the activity once its context is available. componentManager lazily
 * builds the ActivityComponentManager that supplies the generated component. onCreate attaches the
 * SavedStateHandleHolder and onDestroy clears it. The injected flag is shared with
 * Credito2Injector so that injection runs only once.
 */
package app.credito.listeners;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Credito2BaseActivity extends AppCompatActivity implements GeneratedComponentManager {

  public SavedStateHandleHolder hostDelegate;
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Credito2BaseActivity() {
    addOnContextAvailableListener(new Credito2Injector(this));
  }

  /**
   * Double-checked locking on componentLock, with a volatile field, builds a single
   * ActivityComponentManager even when several threads call at once.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's activity factory, so ViewModels obtained from the
    // default provider can be built with injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder delegate = componentManager().getSavedStateHandleHolder();
      hostDelegate = delegate;
      // The holder is given the default creation extras only when it reports itself invalid.
      if (delegate.isInvalid()) {
        delegate.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // hostDelegate is set only when the application implements GeneratedComponentManager, so it can be null here.
    if (hostDelegate != null) {
      hostDelegate.clear();
    }
  }
}
