/*
 * Supplies MellaVioReviewsActivity with its Hilt component: construction registers a
 * ReviewsActivityInjector, generatedComponent() creates the ActivityComponentManager lazily, and
 * the SavedStateHandleHolder obtained in onCreate is released in onDestroy.
 */
package galdelio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ReviewsActivityBase extends AppCompatActivity implements GeneratedComponentManager {
   public final Object componentLock = new Object();
   /**
    * Volatile field backing the double-checked lazy creation; generatedComponentManager assigns it
    * at most once.
    */
   public volatile ActivityComponentManager componentManager;
   public SavedStateHandleHolder contextHolder = null;
   public boolean injected = false;

   public ReviewsActivityBase() {
      // The injector only acts when the context becomes available, so nothing is injected during
      // construction.
      addOnContextAvailableListener(new ReviewsActivityInjector(this));
   }

   public final ActivityComponentManager generatedComponentManager() {
      if (componentManager == null) {
         synchronized (componentLock) {
            // Second null test under componentLock: a thread that lost the race finds the manager
            // already set and reuses it.
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return generatedComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the default factory to Hilt's activity factory so both Hilt-provided and ordinary
      // view models can be created.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is only set when the application implements GeneratedComponentManager, and otherwise stays null.
      if (getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder unsafeCasted = generatedComponentManager().getSavedStateHandleHolder();
         contextHolder = unsafeCasted;
         // isInvalid decides whether the holder needs the activity's default creation extras set
         // on it.
         if (unsafeCasted.isInvalid()) {
            contextHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = contextHolder;
      // Null-checked because the holder is assigned only on the GeneratedComponentManager path of
      // onCreate.
      if (holder != null) {
         holder.clear();
      }
   }
}
