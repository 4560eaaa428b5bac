/*
 * Runs when an activity's context becomes available and uses kind to choose how its generated
 * component is applied: kind 0 expects a CreateReviewActivityBase, any other kind a
 * ComponentBaseActivity2.
 */
package galdelio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.mellavio.crear.ActivityBinder;
import app.mellavio.crear.ComponentBaseActivity2;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioCreateReviewActivity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity;

public final class ActivityInjector implements OnContextAvailableListener {
   public final AppCompatActivity activity;
   public final int kind;

   public ActivityInjector(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      switch (kind) {
         case 0: {
            CreateReviewActivityBase base = (CreateReviewActivityBase) activity;
            // The injected flag is set before anything else, so a second callback does nothing.
            if (!base.injected) {
               base.injected = true;
               // These casts need the component to be a SelectedCartProduct and the activity a
               // MellaVioCreateReviewActivity, or a ClassCastException is thrown.
               SelectedCartProduct componentProvider = ((SelectedCartProduct) base.generatedComponent());
               MellaVioCreateReviewActivity activity = (MellaVioCreateReviewActivity) base;
            }
            break;
         }

          default: {
             ComponentBaseActivity2 base2 = (ComponentBaseActivity2) activity;
             // Binding goes through ActivityBinder.bindActivity, so the activity must be a
             // MellaVioCrearDirActivity.
             if (!base2.injected) {
                base2.injected = true;
                ((ActivityBinder) base2.generatedComponent()).bindActivity((MellaVioCrearDirActivity) base2);
             }
             break;
          }
      }
   }
}
