/*
 * Chooses a KSerializer for a runtime value or a declared type. serializerForValue dispatches on
 * the value's shape and recurses through elementSerializer for lists, sets, map keys and map
 * values. In elementSerializer, all elements must resolve to serializers with the same descriptor
 * b() value. Plain values and serializerForType both try the module's b() lookup first, then
 * Rd.r_2.c, and finally r0_2.d, which throws. The three require helpers are standalone argument
 * checks.
 */
package app.cache;

import Ad.j;

import Rd.s_2;

import Vd.G0_2;
import Vd.b0_2;
import Vd.r0_2;

import hd.m_2;
import hd.r_2;
import hd.t_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import ud.A_2;

public final class SerializerLookupKt {

    public static void requireArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes; any negative value throws an IllegalArgumentException that has no message.
     */
    public static void requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    // Picks one serializer for all elements; mixed element types are rejected.
    public static final KSerializer elementSerializer(Collection collection, Yd.b_2 module) {
        // Each element is resolved on its own first, so a nested list or map recurses back through
        // serializerForValue.
        ArrayList elements = r_2.s(collection);
        ArrayList serializers = new ArrayList<>(m_2.k(elements, 10));
        for (Object element : elements) {
            serializers.add(serializerForValue(element, module));
        }
        // Serializers are deduplicated by their descriptor's b() value, keeping the first one seen
        // for each value; for example, elements reporting X, X and Y leave two entries, and the
        // exception below lists X and Y.
        HashSet serialNames = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object serializer : serializers) {
            if (serialNames.add(((KSerializer) serializer).getDescriptor().b())) {
                distinct.add(serializer);
            }
        }
        if (distinct.size() > 1) {
            StringBuilder builder = new StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
            ArrayList names = new ArrayList<>(m_2.k(distinct, 10));
            for (KSerializer serializer : (ArrayList<KSerializer>) distinct) {
                names.add(serializer.getDescriptor().b());
            }
            throw new IllegalStateException(builder.append(names).toString());
        }
        KSerializer selected = (KSerializer) r_2.G(distinct);
        if (selected == null) {
            selected = G0_2.a;
        }
        // If the chosen descriptor's i() is true, the serializer is returned unwrapped; otherwise
        // one null element anywhere in the original collection is enough to wrap it with Mb.b_2.d.
        if (selected.getDescriptor().i()) {
            return selected;
        }
        if (!collection.isEmpty()) {
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    return Mb.b_2.d(selected);
                }
            }
        }
        return selected;
    }

    public static final KSerializer serializerForValue(Object value, Yd.b_2 module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KSerializer serializer;
        // Branch order matters: null is checked first, then List before Set, so a collection that
        // is both takes the List path; primitive arrays such as int[] are not Object[] and fall
        // through to the class lookup.
        if (value == null) {
            serializer = Mb.b_2.d(G0_2.a);
        } else if (value instanceof List) {
            serializer = Mb.b_2.a(elementSerializer((Collection) value, module));
        } else if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            Object first = null;
            // Only the first array element decides the result, which is that element's own
            // serializer; an empty array or a null first element gives Mb.b_2.a(G0_2.a).
            if (array.length != 0) {
                first = array[0];
            }
            serializer = first != null ? serializerForValue(first, module) : Mb.b_2.a(G0_2.a);
        } else if (value instanceof Set) {
            KSerializer elementSerializer = elementSerializer((Collection) value, module);
            serializer = new b0_2<>(elementSerializer);
        } else if (value instanceof Map) {
            Map map = (Map) value;
            // Keys and values are resolved as two separate collections, so each side only needs to
            // be uniform within itself.
            serializer = Mb.b_2.b(elementSerializer(map.keySet(), module), elementSerializer(map.values(), module));
        } else {
            // The lookup tries the module's b() with t_2.l first, then Rd.r_2.c on the same class.
            serializer = module.b(A_2.a(value.getClass()), t_2.l);
            if (serializer == null) {
                ud.d_2 valueClass = A_2.a(value.getClass());
                serializer = Rd.r_2.c(valueClass);
                if (serializer == null) {
                    // Reports the missing serializer by throwing.
                    r0_2.d(valueClass);
                    // Reached only if r0_2.d returns; throw null then raises a
                    // NullPointerException, so this method never returns null.
                    throw null;
                }
            }
        }
        return serializer;
    }

    public static final KSerializer serializerForType(Zc.a_2 typeInfo, Yd.b_2 module) {
        Intrinsics.checkNotNullParameter(typeInfo, "typeInfo");
        Intrinsics.checkNotNullParameter(module, "module");
        j kotlinType = typeInfo.c;
        KSerializer serializer;
        // A kotlinType whose a() list is empty skips s_2.a; a non-null s_2.a result is returned as
        // is, without the b() wrapping applied further down.
        if (kotlinType != null) {
            if (kotlinType.a().isEmpty()) {
                serializer = null;
            } else {
                serializer = s_2.a(module, kotlinType, false);
            }
            if (serializer != null) {
                return serializer;
            }
        }
        Ad.c_2 type = typeInfo.a;
        serializer = module.b(type, t_2.l);
        if (serializer != null) {
            // When kotlinType.b() is true, the found serializer is wrapped with Mb.b_2.d; with no
            // kotlinType, it is never wrapped.
            if (kotlinType != null && kotlinType.b()) {
                serializer = Mb.b_2.d(serializer);
            }
        } else {
            serializer = Rd.r_2.c(type);
            if (serializer == null) {
                // Reports the missing serializer by throwing.
                r0_2.d(type);
                throw null;
            }
            if (kotlinType != null && kotlinType.b()) {
                serializer = Mb.b_2.d(serializer);
            }
        }
        return serializer;
    }
}
