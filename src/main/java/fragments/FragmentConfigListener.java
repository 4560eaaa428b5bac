/*
 * Forwards each Configuration it receives to the held manager's i(false, configuration), but only
 * when that manager's O() returns true.
 */
package fragments;

import android.content.res.Configuration;

import fragments.F_2;

public final class FragmentConfigListener implements Q.a_2 {
    public final F_2 fragmentManager;

    public FragmentConfigListener(F_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void a(Object value) {
        // The value must be a Configuration, or this cast throws ClassCastException.
        Configuration configuration = (Configuration)value;
        F_2 manager = this.fragmentManager;
        if (manager.O()) {
            manager.i(false, configuration);
        }

    }
}
