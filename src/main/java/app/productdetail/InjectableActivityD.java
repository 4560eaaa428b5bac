/*
 * Abstract Hilt base activity that registers an injecting context-available listener, creates its
 * ActivityComponentManager on first request and owns a saved-state holder for its lifetime.
 * onCreate obtains the holder for Hilt applications and restores creation extras when the holder
 * is invalid, and onDestroy releases it. Requests for the component and for the default view-model
 * factory both go through Hilt's managers.
 */
package app.productdetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.clicklisteners2.LandingInjector;

public abstract class InjectableActivityD extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivityD() {
    // Adding the listener here, in the constructor, lets it fire when the context first becomes
    // available, before onCreate.
    addOnContextAvailableListener(new LandingInjector(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // The volatile field and the second null check inside the synchronized block together ensure a
    // single manager without locking on every call.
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
    // The holder is fetched from the component manager only for a Hilt application, and it gets
    // fresh creation extras only when isInvalid() is true.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager && (holder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      holder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.holder;
    // holder is null unless onCreate found a GeneratedComponentManager application.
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
