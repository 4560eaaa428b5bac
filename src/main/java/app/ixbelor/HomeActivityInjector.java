/*
 * Injection contract with one method. HomeInjectListener calls it, passing the home activity
 * itself.
 */
package app.ixbelor;

import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

public interface HomeActivityInjector {
    void injectHome(MellaVioHomeActivity mellaVioHomeActivity);
}
