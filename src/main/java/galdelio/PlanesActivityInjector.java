/*
 * Injects a PlanesActivityBase once its context is available: the injected flag is set first so
 * later callbacks do nothing, then the generated component, cast to PlanesComponent, injects the
 * activity cast to MellaVioPlanesActivity.
 */
package galdelio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioPlanesActivity;

public final class PlanesActivityInjector implements OnContextAvailableListener {
   public final PlanesActivityBase activity;

   public PlanesActivityInjector(PlanesActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      PlanesActivityBase base = activity;
      if (!base.injected) {
         base.injected = true;
         ((PlanesComponent) base.generatedComponent()).inject((MellaVioPlanesActivity) base);
      }
   }
}
