package app.ixbelor;

import androidx.activity.OnBackPressedCallback;

public final class EnabledBackCallback extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
    }

    /**
     * z goes straight to the superclass, and handleOnBackPressed() is overridden with an empty
     * body.
     */
    public EnabledBackCallback(boolean z) {
        super(z);
    }
}
