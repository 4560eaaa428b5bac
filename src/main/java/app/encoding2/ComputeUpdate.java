/*
 * Listener that recomputes a derived value. When called with a new value obj, it reads the current
 * value of rv, combines them as combiner(obj, rv) and stores the result in ds through setValue,
 * which then notifies the subscribers of ds. It returns Unit.
 */
package app.encoding2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComputeUpdate extends Lambda implements Function1 {

    public final ObservableValue<Object> ds;
    public final Function2<Object, Object, Object> combiner;
    public final ObservableValue<Object> rv;

    public ComputeUpdate(ObservableValue ds, Combiner combine, ObservableValue rv) {
        super(1);
        this.ds = ds;
        this.combiner = (Function2<Object, Object, Object>) (Function2) combine;
        this.rv = rv;
    }

    @Override
    public final Object invoke(Object obj) {
        Object rv = this.rv.getValue2();
        Object value = combiner.invoke(obj, rv);
        ds.setValue(value);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
