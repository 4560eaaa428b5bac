package Xd;

import c1.P_2;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Decodes a JsonObject as a map in which keys and values alternate as elements.
 */
public final class A_2 extends w_2 {
    public final JsonObject u;
    public final List<String> v;

    /**
     * Current element index. It starts at -1 so the first call to F returns 0.
     */
    public int x;
    public final int w;

    @Override
    public final String B(SerialDescriptor desc, int i) {
        // Keys and values alternate, so two element indices share one key.
        int keyIndex = i / 2;
        return v.get(keyIndex);
    }

    @Override
    public final JsonElement f(String tag) {
        // Even indices decode the key itself, odd indices the value stored under it.
        if (x % 2 == 0) {
            return P_2.c(tag);
        } else {
            JsonElement value = hd.C_2.d(u, tag);
            return value;
        }
    }

    @Override
    public final void c(SerialDescriptor descriptor) {
        // Nothing to finish for this decoder.
    }

    @Override
    public final int F(SerialDescriptor descriptor) {
        // With 3 keys, w is 6, so F returns 0 through 5 and then -1. With an empty object, w is 0
        // and F returns -1 immediately.
        if (x < w - 1) {
            x++;
            return x;
        } else {
            return -1;
        }
    }

    @Override
    public final JsonObject L_3() {
        return u;
    }

    @Override
    public final JsonElement G() {
        return u;
    }

    public A_2(Wd.a_2 json, JsonObject value) {
        super(json, value, null, null);
        u = value;
        // The key order is fixed once here, so the key and value indices stay aligned.
        v = hd.r_2.K(this.u.l.keySet());
        w = v.size() * 2;
        x = -1;
    }
}
