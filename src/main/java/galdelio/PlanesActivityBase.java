package galdelio;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

public abstract class PlanesActivityBase extends i.e_2 implements xc.b_2 {
   public final Object componentLock = new Object();
   public volatile uc.a_2 componentManager;
   public l1.k_2 contextHolder = null;
   public boolean injected = false;

   public PlanesActivityBase() {
      y(new PlanesActivityInjector(this));
   }

   /**
    * Lazily created at most once; volatile lets other threads see the fully built manager.
    */
   public final uc.a_2 generatedComponentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new uc.a_2(this);
            }
         }
      }
      return componentManager;
   }

   @Override
   public final Object d() {
      return generatedComponentManager().d();
   }

   @Override
   public final k0_2.b_2 m() {
      return tc.a_2.a(this, super.m());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is only set when the application implements xc.b_2, and otherwise stays null.
      if (getApplication() instanceof xc.b_2) {
         l1.k_2 unsafeCasted = generatedComponentManager().b();
         contextHolder = unsafeCasted;
         if (unsafeCasted.a()) {
            contextHolder.a = n();
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      l1.k_2 holder = contextHolder;
      if (holder != null) {
         // Clears the stored value so the holder does not retain it after destruction.
         holder.a = null;
      }
   }
}
