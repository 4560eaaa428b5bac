/*
 * Gives MellaVioFinalizar1Activity a Hilt activity component. Its constructor registers a
 * MellaVioFinalizar1InjectionListener, which on context availability casts the component from
 * generatedComponent() and the activity without injecting any members. generatedComponent()
 * creates the ActivityComponentManager on first use. That manager also backs the ViewModel factory
 * and supplies the saved-state holder that onCreate binds and onDestroy clears.
 */
package mesa.regalos.pago;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MellaVioFinalizar1BaseActivity extends AppCompatActivity implements GeneratedComponentManager {

   public final Object componentLock = new Object();
   public volatile ActivityComponentManager componentManager;
   /**
    * The injection listener reads and sets this flag so its work runs once per activity instance.
    */
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHolder;


   public MellaVioFinalizar1BaseActivity() {
      MellaVioFinalizar1InjectionListener listener = new MellaVioFinalizar1InjectionListener(this);
      this.addOnContextAvailableListener(listener);
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking: the volatile read skips the lock once a manager exists, and the
      // second check under componentLock keeps two threads from both creating one.
      if(this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // If the application does not implement GeneratedComponentManager, savedStateHolder stays null, and onDestroy
      // skips it.
      if(this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
         this.savedStateHolder = holder;
         // A valid holder is left untouched; only an invalid one gets the default creation extras.
         if(holder.isInvalid()) {
            this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
            return;
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHolder;
      if(holder != null) {
         holder.clear();
      }

   }
}
