package app.caja.tarjeta;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import i.e_2;
import l1.k_2;
import tc.DefaultViewModelFactories;
import uc.ActivityComponentManager;
import xc.GeneratedComponentManager;

/**
 * Base activity for CajaMensualidadesActivity. The constructor hands y() an injector for this
 * instance, so that injector exists before any lifecycle callback runs.
 */
public abstract class CajaMensualidadesHiltActivity
  extends e_2
  implements GeneratedComponentManager
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public k_2 savedStateHelper;
  
  public CajaMensualidadesHiltActivity()
  {
    y(new MensualidadesActivityInjector(this));
  }
  
  /**
   * Double-checked locking. The field is volatile so the unlocked read sees a fully built manager,
   * and the lock ensures only one manager is ever created.
   */
  public final ActivityComponentManager getComponentManager()
  {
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
  public final ViewModelProvider.Factory m()
  {
    return DefaultViewModelFactories.a(this, super.m());
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The holder is kept only when the application implements GeneratedComponentManager; onDestroy
    // clears the field set here.
    if (((getApplication() instanceof GeneratedComponentManager)) && (savedStateHelper = getComponentManager().b()).a()) {
      savedStateHelper.a = n();
    }
  }
  
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    k_2 holder = savedStateHelper;
    if (holder != null) {
      holder.a = null;
    }
  }
}
