/*
 * Hilt base for the mensualidades screen: one ActivityComponentManager is built lazily and shared
 * by generatedComponent(), the ViewModel factory is wrapped by Hilt's, and a
 * SavedStateHandleHolder is set up in onCreate and cleared in onDestroy. The constructor registers
 * a CardAddInjectionListener for this instance.
 */
package app.caja.tarjeta;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity for CajaMensualidadesActivity. The constructor hands addOnContextAvailableListener() an injector for this
 * instance, so that injector exists before any lifecycle callback runs.
 */
public abstract class CajaMensualidadesHiltActivity
  extends AppCompatActivity
  implements GeneratedComponentManager
{
  /**
   * Volatile so a thread that sees it non-null in the unlocked check also sees the finished
   * manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public SavedStateHandleHolder savedStateHelper;
  
  public CajaMensualidadesHiltActivity()
  {
    addOnContextAvailableListener(new CardAddInjectionListener(this));
  }
  
  public final ActivityComponentManager getComponentManager()
  {
    // The first check skips the lock once the manager exists; the repeat inside the lock keeps two
    // threads from building two managers.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
  
  @Override
  public final Object generatedComponent()
  {
    return getComponentManager().generatedComponent();
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Assignment inside the condition: savedStateHelper stays null when the application is not a
    // component manager, and onDestroy then skips clear().
    if (((getApplication() instanceof GeneratedComponentManager)) && (savedStateHelper = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }
  
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHelper;
    if (holder != null) {
      holder.clear();
    }
  }
}
