package app.clicklisteners;

import com.melvirel.sanborns.ui.carrito.CarritoActivity;

/**
 * store must be a CarritoActivity whose generated component implements CartUpdateCallback.
 */
public final class DeferredCartCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final EventStore store;

    public DeferredCartCallback(EventStore eventStore) {
        this.store = eventStore;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        EventStore eventStore = this.store;
        // Injects the activity only once.
        if (!eventStore.injected) {
            // The flag is set before the call, so a reentrant callback cannot inject twice.
            eventStore.injected = true;
            ((CartUpdateCallback) eventStore.generatedComponent()).onCartUpdated((CarritoActivity) eventStore);
        }
    }
}
