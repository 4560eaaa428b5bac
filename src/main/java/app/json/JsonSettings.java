package app.json;

import Dd.c_2;

import gd.C_2;

import td.l_2;

import ud.n_2;

/**
 * The configurator below is passed to c_2.a exactly once, from the static initializer, when this
 * class is first loaded.
 */
public final class JsonSettings {

    public static final int DEFAULT_FLAGS = 0;

    static {
        JsonConfigurator config = JsonConfigurator.INSTANCE;
        c_2.a(config);
    }

    public static final class JsonConfigurator extends n_2 implements l_2 {

        /**
         * This is the single shared instance handed over by the static block.
         */
        public static final JsonConfigurator INSTANCE = new JsonConfigurator(1);

        @Override
        public final Object n(Object obj) {
            Wd.c_2 Json = (Wd.c_2) obj;
            ud.l_2.f(Json, "$this$Json");
            Json.a = true;
            Json.k = true;
            Json.d = true;
            Json.e = true;
            Json.i = false;
            Json.f = false;
            C_2 unit = C_2.a;
            return unit;
        }

        public JsonConfigurator(int i2) {
            super(i2);
        }
    }
}
