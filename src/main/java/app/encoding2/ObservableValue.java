/*
 * Holds one value and pushes every assignment to a set of subscribers. The value itself lives in a
 * nested ValueProperty, while this object's own state field is cast as the subscriber set.
 * setValue swaps the stored value, then ValueProperty.afterChange calls back into the owner's
 * notifySubscribers with the new value.
 */
package app.encoding2;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

@SuppressWarnings("unchecked")
public final class ObservableValue<T> extends PlainTaggedEncoder {
    /**
     * A single reflective reference to the property "value". It is passed to afterChange on each
     * set, and there it is only null-checked.
     */
    public static final KProperty<Object>[] PROPERTIES;

    public final ValueProperty vp;

    static {
        MutablePropertyReference1Impl p2 = new MutablePropertyReference1Impl(ObservableValue.class, "value", "getValue()Ljava/lang/Object;", 0);
        PROPERTIES = new KProperty[] { p2 };
    }

    public ObservableValue(T t) {
        super(0);
        this.vp = new ValueProperty(t, this);
    }

    public final T getValue2() {
        return (T)vp.state;
    }

    /** The held value, as getValue2 (read as the property "value" from Kotlin). */
    public final T getValue() {
        return getValue2();
    }

    /**
     * There is no equality check, so assigning the same value again still notifies. The value is
     * stored before notification, so subscribers that read getValue2 see the new value.
     */
    public final void setValue(T t) {
        KProperty<Object> property = PROPERTIES[0];
        Object previous = vp.state;
        vp.state = t;
        vp.afterChange(property, previous, t);
    }

    /**
     * The subscriber gets the current value at once and then each later change. Because the
     * subscribers are kept in a set, a function registered twice is kept as one entry.
     */
    public final void observe(kotlin.jvm.functions.Function1<? super T, Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        subscription.invoke(getValue2());
        ((CopyOnWriteArraySet)state).add(subscription);
    }

    /** Registers a subscriber for the next changes (the current value is not delivered). */
    public final void addListener(kotlin.jvm.functions.Function1<? super T, Unit> subscription) {
        ((CopyOnWriteArraySet)state).add(subscription);
    }

    public final void removeListener(kotlin.jvm.functions.Function1<? super T, Unit> subscription) {
        ((CopyOnWriteArraySet)state).remove(subscription);
    }

    public static final class ValueProperty extends PlainTaggedEncoder {
        public final ObservableValue owner;

        public ValueProperty(Object value, ObservableValue owner) {
            super(4, value);
            this.owner = owner;
        }

        @Override
        public final void afterChange(KProperty prop, Object old, Object cur) {
            Intrinsics.checkNotNullParameter(prop, "property");
            owner.notifySubscribers(cur);
        }
    }
}
