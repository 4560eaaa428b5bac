/*
 * Abstract Hilt base activity that registers an injection listener, creates its
 * ActivityComponentManager lazily and ties a saved-state holder to the activity lifecycle. When
 * the application is a Hilt component manager, onCreate fetches the holder from the manager and
 * sets view-model creation extras if the holder is invalid, and onDestroy clears it. The default
 * view-model factory is wrapped by Hilt so injected view models can be created.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.clicklisteners2.MiddlewareInjector;

public abstract class InjectableActivityA extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivityA() {
    // Registering the listener in the constructor means it runs as soon as the activity's context
    // becomes available, which happens before onCreate.
    addOnContextAvailableListener(new MiddlewareInjector(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets callers skip the lock once the manager
    // exists, and the second null check inside the lock stops two threads from each building a
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The && short-circuits, so holder is assigned only for a Hilt application. Extras are written
    // only when the holder reports itself invalid, so a valid holder keeps its current extras.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (holder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      holder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.holder;
    // holder stays null when the application is not a GeneratedComponentManager, hence the check before clearing.
    if (holder != null) {
      holder.clear();
    }
  }

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder holder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
