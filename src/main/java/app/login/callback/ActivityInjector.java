/*
 * Declares a single operation that receives an AuthenticatedActivity to inject into.
 */
package app.login.callback;

import com.melvirel.sanborns.ui.login.AuthenticatedActivity;

public interface ActivityInjector {
    void inject(AuthenticatedActivity authenticatedActivity);
}
