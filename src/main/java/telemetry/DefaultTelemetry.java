/*
 * Keeps one telemetry record per z2.d_2 component in an insertion-ordered map. Calls to a and b
 * hand a new TraceComponentCoroutine to g_2.c together with the held scope. That coroutine merges
 * the new params and flags into the DataContainer stored for the component. c reads the map back
 * as an e_2 built from one z2.a_2 per component. When options.a is 0, nothing is handed on and c
 * returns null.
 */
package telemetry;

import Fd.L_2;
import Fd.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ud.l_2;

import y0.B_2;

import telemetry2.c_2;
import telemetry2.e_2;
import telemetry2.f_2;

/* compiled from: DefaultTelemetry.kt */
public final class DefaultTelemetry implements f_2 {
    public final L_2 scope;
    /**
     * TraceComponentCoroutine reads and replaces entries in this map, and c iterates it. Replacing
     * a key keeps its first-insertion position.
     */
    public final LinkedHashMap containers;
    public final Ed.b_2 options;

    /* compiled from: DefaultTelemetry.kt */
    public static final class DataContainer {
        /**
         * All fields are final, so an update stores a whole new container instead of changing
         * these fields.
         */
        public final Set<c_2> params;
        public final boolean isConnector;
        public final boolean isDeclarative;

        public DataContainer(Set<? extends c_2> params, boolean isConnector, boolean isDeclarative) {
            l_2.f(params, "params");
            this.params = (Set<c_2>) params;
            this.isConnector = isConnector;
            this.isDeclarative = isDeclarative;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DataContainer)) {
                return false;
            }
            DataContainer o = (DataContainer) other;
            Set<c_2> otherParams = o.params;
            return (l_2.a(this.params, otherParams) && this.isConnector == o.isConnector) && this.isDeclarative == o.isDeclarative;
        }

        @Override
        public final int hashCode() {
            // For a params hash h with isConnector true and isDeclarative false, the result is
            // (h*31+1)*31.
            return (((this.params.hashCode() * 31) + (this.isConnector ? 1 : 0)) * 31) + (this.isDeclarative ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("DataContainer(params=");
            sb.append(this.params);
            sb.append(", isConnector=");
            sb.append(this.isConnector);
            sb.append(", isDeclarative=");
            return B_2.a(sb, this.isDeclarative, ')');
        }
    }

    public DefaultTelemetry(L_2 scope) {
        this.scope = scope;
        this.containers = new LinkedHashMap();
        Ed.b_2 telemetryOptions = new Ed.b_2();
        // 1 marks telemetry as enabled
        telemetryOptions.a = 1;
        this.options = telemetryOptions;
    }

    /**
     * The int is a bit mask, and when bit 4 is set the Boolean becomes null. a passes 12, so the
     * bit is set and isConnector stays null. b passes 8, so the bit is clear and Boolean.TRUE goes
     * through as isConnector. isDeclarative is always passed as null.
     */
    public static void launchTrace(DefaultTelemetry defaultTelemetry, z2.d_2 screenName, Set set, Boolean bool, int i) {
        if ((i & 4) != 0) {
            bool = null;
        }
        // Checked on every call, so with telemetry off no coroutine is created at all.
        if (defaultTelemetry.options.a == 0) {
            return;
        }
        g_2.c(defaultTelemetry.scope, null, null, new TraceComponentCoroutine(defaultTelemetry, screenName, set, bool, null, null), 3);
    }

    @Override
    public final void a(z2.d_2 component, Set<? extends c_2> componentParams) {
        l_2.f(componentParams, "componentParams");
        launchTrace(this, component, componentParams, null, 12);
    }

    @Override
    public final void b(z2.d_2 component, Set<? extends c_2> componentParams) {
        l_2.f(componentParams, "componentParams");
        launchTrace(this, component, componentParams, Boolean.TRUE, 8);
    }

    @Override
    public final e_2 c() {
        if (this.options.a == 0) {
            return null;
        }
        LinkedHashMap map = this.containers;
        // Sized to the map, with one element per entry. An empty map yields an e_2 over an empty
        // list.
        ArrayList components = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<z2.d_2, DataContainer> next = (Map.Entry<z2.d_2, DataContainer>) it.next();
            components.add(new z2.a_2(next.getKey(), next.getValue().params, next.getValue().isConnector, next.getValue().isDeclarative));
        }
        return new e_2(components);
    }
}
