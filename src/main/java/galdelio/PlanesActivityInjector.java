package galdelio;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioPlanesActivity;

public final class PlanesActivityInjector implements e.b_2 {
   public final PlanesActivityBase activity;

   public PlanesActivityInjector(PlanesActivityBase activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      PlanesActivityBase base = activity;
      if (!base.injected) {
         // Set before the cast, so injection runs at most once even if the cast fails.
         base.injected = true;
         ((PlanesComponent) base.d()).inject((MellaVioPlanesActivity) base);
      }
   }
}
