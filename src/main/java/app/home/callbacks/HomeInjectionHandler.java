/*
 * Receives the HomeActivity once its context is available; the activity's generated component must
 * implement it.
 */
package app.home.callbacks;

import com.melvirel.sanborns.ui.home.HomeActivity;

public interface HomeInjectionHandler {
    void onHomeReady(HomeActivity activity);
}
