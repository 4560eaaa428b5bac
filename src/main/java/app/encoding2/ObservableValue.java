package app.encoding2;

import Ad.i_2;

import gd.C_2;

import java.util.concurrent.CopyOnWriteArraySet;

import ud.l_2;
import ud.p_2;

@SuppressWarnings("unchecked")
public final class ObservableValue<T> extends TaggedEncoder {
    public static final i_2<Object>[] PROPERTIES;

    /**
     * The held value lives in vp.state. This object's own state is the kind-0 subscriber set.
     */
    public final ValueProperty vp;

    static {
        p_2 p2 = new p_2(ObservableValue.class, "value", "getValue()Ljava/lang/Object;", 0);
        PROPERTIES = new i_2[] { p2 };
    }

    public ObservableValue(T t) {
        super(0);
        this.vp = new ValueProperty(t, this);
    }

    public final T getValue2() {
        return (T)vp.state;
    }

    /**
     * The value is stored before subscribers run, so getValue2 already returns it. Subscribers run
     * even when the value did not change.
     */
    public final void setValue(T t) {
        i_2<Object> property = PROPERTIES[0];
        Object previous = vp.state;
        vp.state = t;
        vp.afterChange(property, previous, t);
    }

    public final void observe(td.l_2<? super T, C_2> subscription) {
        l_2.f(subscription, "subscription");
        // The current value is delivered first, and only then is the subscriber registered.
        subscription.n(getValue2());
        ((CopyOnWriteArraySet)state).add(subscription);
    }

    public static final class ValueProperty extends TaggedEncoder {
        public final ObservableValue owner;

        public ValueProperty(Object value, ObservableValue owner) {
            super(4, value);
            this.owner = owner;
        }

        @Override
        public final void afterChange(i_2 prop, Object old, Object cur) {
            l_2.f(prop, "property");
            owner.notifySubscribers(cur);
        }
    }
}
