/*
 * Mutable property reference over an ObservableValue's value, where assigning through the
 * reference calls setValue on the bound receiver.
 */
package app.searchbox;

import app.encoding2.ObservableValue;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ValueProperty extends MutablePropertyReference0Impl {

    public ValueProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final void set(Object obj) {
        ((ObservableValue) this.receiver).setValue(obj);
    }
}
