package app.encoding2;

import gd.C_2;

import td.l_2;
import td.p_2;

import ud.n_2;

/**
 * Same as ComputeUpdate, but with the argument order swapped: combiner(rv's current value, new
 * value).
 */
public final class ComputeUpdateReversed extends n_2 implements l_2 {

    public final ObservableValue<Object> ds;
    public final p_2<Object, Object, Object> combiner;
    public final ObservableValue<Object> rv;

    public ComputeUpdateReversed(ObservableValue ds, Combiner combine, ObservableValue rv) {
        super(1);
        this.ds = ds;
        this.combiner = (p_2<Object, Object, Object>) (p_2) combine;
        this.rv = rv;
    }

    @Override
    public final Object n(Object obj) {
        Object rv = this.rv.getValue2();
        Object value = combiner.j(rv, obj);
        ds.setValue(value);
        C_2 unit = C_2.a;
        return unit;
    }
}
