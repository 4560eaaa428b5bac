package app.caja.tarjeta;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import i.e_2;
import l1.k_2;
import tc.DefaultViewModelFactories;
import uc.ActivityComponentManager;
import xc.GeneratedComponentManager;

/**
 * Base activity for CajaTarjetaCreditoDireccionActivity. The constructor hands y() an injector for
 * this instance before any lifecycle callback runs.
 */
public abstract class DireccionHiltActivity
  extends e_2
  implements GeneratedComponentManager
{
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public k_2 savedStateHelper;
  
  public DireccionHiltActivity()
  {
    y(new DireccionActivityInjector(this));
  }
  
  /**
   * Double-checked locking. volatile makes the unlocked read see a fully built manager, and the
   * lock keeps creation to exactly one instance.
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
    // The holder is stored only when the application implements GeneratedComponentManager;
    // onDestroy clears the field set here.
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
