/*
 * Suspend body that DefaultTelemetry.launchTrace starts to record one trace for a component. It
 * holds the owner, the component, the params and two nullable flags. f builds a fresh copy bound
 * to a new continuation, and j runs that copy's t. t reads the component's current DataContainer
 * from the owner's containers map and puts back a new one.
 */
package telemetry;

import Fd.L_2;

import gd.C_2;
import gd.o_2;

import hd.E_2;

import java.util.LinkedHashMap;
import java.util.Set;

import md.e_2;
import md.h_2;

import td.p_2;

import telemetry2.c_2;

@e_2(c = "com.algolia.instantsearch.telemetry.internal.DefaultTelemetry$traceComponent$1", f = "DefaultTelemetry.kt", l = {}, m = "invokeSuspend")
public final class TraceComponentCoroutine extends h_2 implements p_2 {
    public final DefaultTelemetry owner;
    public final z2.d_2 component;
    public final Set<c_2> params;
    public final Boolean isConnector;
    public final Boolean isDeclarative;

    public TraceComponentCoroutine(DefaultTelemetry defaultTelemetry, z2.d_2 screenName, Set<? extends c_2> set, Boolean bool, Boolean bool2, kd.d_2 continuation) {
        super(2, continuation);
        this.owner = defaultTelemetry;
        this.component = screenName;
        this.params = (Set<c_2>) set;
        this.isConnector = bool;
        this.isDeclarative = bool2;
    }

    @Override
    public final kd.d_2<C_2> f(Object obj, kd.d_2<?> continuation) {
        return (kd.d_2<C_2>) (kd.d_2) new TraceComponentCoroutine(this.owner, this.component, this.params, this.isConnector, this.isDeclarative, (kd.d_2) continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((TraceComponentCoroutine) (Object) f((L_2) obj, (kd.d_2) obj2)).t(C_2.a);
    }

    @Override
    public final Object t(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        o_2.b(obj);
        DefaultTelemetry defaultTelemetry = this.owner;
        z2.d_2 screenName = this.component;
        z2.d_2 screenName2 = screenName;
        LinkedHashMap linkedHashMap = defaultTelemetry.containers;
        DefaultTelemetry.DataContainer dataContainer = (DefaultTelemetry.DataContainer) linkedHashMap.get(screenName2);
        Set parameters = this.params;
        if (dataContainer != null) {
            // The new params are combined with the stored ones through E_2.e. With no prior
            // container, the new set is stored as it is.
            parameters = E_2.e(parameters, dataContainer.params);
        }
        Boolean bool = null;
        Boolean bool2 = this.isConnector;
        // Each flag resolves in order: the value passed in, else the stored value, else false. For
        // a stored isConnector of false, a call from b stores true and a call from a keeps false.
        boolean booleanValue = bool2 != null ? bool2.booleanValue() : dataContainer != null ? dataContainer.isConnector : false;
        Boolean bool3 = this.isDeclarative;
        if (bool3 != null) {
            bool = bool3;
        } else if (dataContainer != null) {
            bool = dataContainer.isDeclarative;
        }
        // put replaces the older container, so the latest trace's flags win while the component
        // keeps its position in the map.
        linkedHashMap.put(screenName2, new DefaultTelemetry.DataContainer(parameters, booleanValue, bool != null ? bool.booleanValue() : false));
        return C_2.a;
    }
}
