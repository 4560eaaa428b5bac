/*
 * Builds a JSON object from elements that arrive in turns, key then value, with t marking which
 * turn comes next. On a key turn the element must be a primitive, and its e() text becomes the
 * pending key s. On a value turn the element is stored in r under s. S wraps r in a JsonObject.
 */
package Xd;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class B_2 extends x_2 {
    public String s;
    public boolean t = true;

    @Override
    public final void T(String key, JsonElement element) {
        if (this.t) {
            if (element instanceof JsonPrimitive) {
                this.s = ((JsonPrimitive) element).e();
                this.t = false;
            } else if (element instanceof JsonObject) {
                // Object and array keys each raise the error built by p_2.c with their own
                // argument, and any other non-primitive key raises gd.k_2; t stays true in every
                // case.
                throw p_2.c(Wd.v_2.b);
            } else if (element instanceof JsonArray) {
                throw p_2.c(Wd.b_2.b);
            } else {
                throw new gd.k_2();
            }
        } else {
            this.r.put(this.s, element);
            this.t = true;
        }
    }

    @Override
    public final JsonElement S() {
        return new JsonObject(this.r);
    }

    public B_2(Wd.a_2 json, td.l_2 nodeConsumer) {
        super(json, nodeConsumer);
    }
}
