/*
 * Kotlin function object of arity 1 that maps a Boolean to show or dismiss calls on the activity's
 * loading dialog, returning Unit.
 */
package app.home.callbacks;

import com.melvirel.sanborns.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Muestra u oculta el diálogo de carga según el valor recibido. */
public final class LoadingStateObserver extends Lambda implements Function1 {

    public final HomeActivity activity;

    public LoadingStateObserver(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean mostrar = ((Boolean) obj).booleanValue();
        HomeActivity activity = this.activity;
        if (mostrar) {
            activity.loading.show();
        } else {
            activity.loading.dismiss();
        }
        return Unit.INSTANCE;
    }
}
