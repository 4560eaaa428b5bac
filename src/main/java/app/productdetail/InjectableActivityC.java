/*
 * Abstract Hilt base activity that injects itself through a context-available listener, creates
 * one ActivityComponentManager lazily and keeps a saved-state holder in step with the lifecycle.
 * The holder is fetched in onCreate, given creation extras when invalid and cleared in onDestroy.
 * Both generatedComponent and getComponentManager go through the same lazily built manager, and
 * view models come from a Hilt-wrapped default factory.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.checkout.pickup.PickupInjectListener;

public abstract class InjectableActivityC extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivityC() {
    // The constructor is the earliest point to register the listener, so injection is ready by the
    // time onCreate runs.
    addOnContextAvailableListener(new PickupInjectListener(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked creation: once the volatile field is set, no lock is taken, and the inner
    // check under componentLock keeps a racing thread from replacing an existing manager.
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
    // holder is assigned only when the application is a Hilt component manager. When the holder is
    // invalid it receives this activity's default creation extras.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (holder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      holder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.holder;
    // Null when the application is not a GeneratedComponentManager, so there is nothing to clear.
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
