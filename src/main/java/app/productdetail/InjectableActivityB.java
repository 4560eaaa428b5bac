/*
 * Abstract Hilt base activity that injects through a context-available listener, builds its
 * ActivityComponentManager on first use and manages a saved-state holder across the lifecycle.
 * generatedComponent and getComponentManager share the single lazily created manager. onCreate
 * pulls the holder from that manager and may fill its creation extras, onDestroy clears it, and
 * view models come from a Hilt-wrapped factory that falls back to the default one.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.clicklisteners2.PagoExpressInjector;

public abstract class InjectableActivityB extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivityB() {
    // The listener is added in the constructor so injection can run when the context becomes
    // available, before onCreate or any subclass code uses injected members.
    addOnContextAvailableListener(new PagoExpressInjector(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // The volatile read outside the lock is the fast path. The repeated check under componentLock
    // guarantees that one instance is kept even when several threads race on first access.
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
    // holder is assigned whenever the application is a GeneratedComponentManager, even when isInvalid() is then false.
    // onDestroy clears whatever holder was set.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (holder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      // Extras are taken from getDefaultViewModelCreationExtras() only when the holder needs them,
      // so a holder that is still valid keeps its earlier state.
      holder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.holder;
    // Clearing happens after super.onDestroy(), so the base class finishes its own teardown first.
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
