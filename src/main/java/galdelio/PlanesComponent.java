package galdelio;

import com.melvirel.sanborns.ui.mellaVio.actions.MellaVioPlanesActivity;

public interface PlanesComponent {
   /**
    * ActivityInjector casts the component returned by generatedComponent() to this type.
    */
   void inject(MellaVioPlanesActivity activity);
}
