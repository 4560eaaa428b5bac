/*
 * Keeps the state of E_2.a between calls for readObject: t stores the incoming result in s, sets
 * the sign bit of u, and calls E_2.a again with the reader given to the constructor and this
 * object.
 */
package Xd;

import java.util.LinkedHashMap;

@md.e_2(c = "kotlinx.serialization.json.internal.JsonTreeReader", f = "JsonTreeReader.kt", l = {23}, m = "readObject")
public final class D_2 extends md.c_2 {
    public E_2 p;

    public String r;
    public LinkedHashMap q;
    public gd.b_2 o;

    public int u;
    public Object s;
    public final E_2 t;

    @Override
    public final Object t(Object result) {
        this.s = result;
        this.u |= Integer.MIN_VALUE;
        return E_2.a(this.t, null, this);
    }

    public D_2(E_2 reader, kd.d_2<? super D_2> completion) {
        super((kd.d_2) completion);
        this.t = reader;
    }
}
