package app.ixbelor;

import d.p_2;

public final class EnabledBackCallback extends p_2 {
    @Override
    public final void b() {
    }

    /**
     * z goes straight to the superclass, and b() is overridden with an empty body.
     */
    public EnabledBackCallback(boolean z) {
        super(z);
    }
}
