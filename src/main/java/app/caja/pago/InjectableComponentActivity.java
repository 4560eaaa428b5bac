package app.caja.pago;

import android.os.Bundle;

import androidx.lifecycle.k0_2;

/**
 * Holds a lazily built component and registers an ActivityInjectionListener of kind 0 for itself.
 */
public abstract class InjectableComponentActivity extends i.e_2 implements xc.b_2 {

   public final Object componentLock = new Object();
   public volatile uc.a_2 componentManager;
   public boolean injected = false;
   public l1.k_2 savedStateHolder;


   public InjectableComponentActivity() {
      ActivityInjectionListener listener = new ActivityInjectionListener(this, 0);
      this.y(listener);
   }

   /**
    * Double-checked locking: the volatile field lets other threads see a fully built manager, and
    * at most one is created per activity.
    */
   public final uc.a_2 getComponentManager() {
      if(this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new uc.a_2(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Object d() {
      return this.getComponentManager().d();
   }

   @Override
   public final k0_2.b_2 m() {
      return tc.a_2.a(this, super.m());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // If the application does not implement xc.b_2, savedStateHolder stays null, and onDestroy
      // skips it.
      if(this.getApplication() instanceof xc.b_2) {
         l1.k_2 holder = this.getComponentManager().b();
         this.savedStateHolder = holder;
         if(holder.a()) {
            this.savedStateHolder.a = this.n();
            return;
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      l1.k_2 holder = this.savedStateHolder;
      if(holder != null) {
         // Drops the value set in onCreate so the holder keeps nothing from the destroyed
         // activity.
         holder.a = null;
      }

   }
}
