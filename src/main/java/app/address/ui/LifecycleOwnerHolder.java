package app.address.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import c1.P_2;

import gd.q_2;

import td.a_2;

import ud.n_2;

public final class LifecycleOwnerHolder implements LifecycleOwner {
    public final LifecycleRegistry registry;

    final class RegistryInitializer extends n_2 implements a_2 {
        RegistryInitializer() {
            super(0);
        }

        @Override
        public final LifecycleRegistry b() {
            return new LifecycleRegistry(LifecycleOwnerHolder.this);
        }
    }

    public LifecycleOwnerHolder() {
        // The registry is read right away and moved to STARTED before being stored. LiveData
        // observers bound to this owner are therefore active from the start.
        q_2 lazyRegistry = P_2.o(new RegistryInitializer());
        ((LifecycleRegistry) lazyRegistry.getValue()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        this.registry = (LifecycleRegistry) lazyRegistry.getValue();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
