/*
 * Supplies a LifecycleOwner that is already started when constructed. A Kotlin lazy creates a
 * LifecycleRegistry tied to this holder, which is moved to STARTED with ON_START and then stored
 * in registry for getLifecycle.
 */
package app.address.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LifecycleOwnerHolder implements LifecycleOwner {
    public final LifecycleRegistry registry;

    final class RegistryInitializer extends Lambda implements Function0 {
        RegistryInitializer() {
            super(0);
        }

        @Override
        public final LifecycleRegistry invoke() {
            return new LifecycleRegistry(LifecycleOwnerHolder.this);
        }
    }

    public LifecycleOwnerHolder() {
        Lazy lazyRegistry = LazyKt.lazy(new RegistryInitializer());
        ((LifecycleRegistry) lazyRegistry.getValue()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The lazy yields one instance, so this second getValue returns the registry that was just
        // started, not a new one.
        this.registry = (LifecycleRegistry) lazyRegistry.getValue();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
