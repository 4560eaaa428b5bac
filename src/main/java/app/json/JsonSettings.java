/*
 * Builds a kotlinx Json configuration once, when the class loads, by applying JsonConfigurator to
 * a builder seeded from Json.Default.
 */
package app.json;

import kotlinx.serialization.json.JsonKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * The configurator below is passed to JsonKt.Json exactly once, from the static initializer, when
 * this class is first loaded.
 */
public final class JsonSettings {

    public static final int DEFAULT_FLAGS = 0;

    static {
        JsonConfigurator config = JsonConfigurator.INSTANCE;
        JsonKt.Json(kotlinx.serialization.json.Json.Default, config);
    }

    public static final class JsonConfigurator extends Lambda implements Function1 {

        public static final JsonConfigurator INSTANCE = new JsonConfigurator(1);

        /**
         * Sets options on the builder in place. Default values are encoded, NaN and Infinity are
         * allowed, input is parsed leniently, structured map keys are permitted and output is kept
         * compact.
         */
        @Override
        public final Object invoke(Object obj) {
            kotlinx.serialization.json.JsonBuilder Json = (kotlinx.serialization.json.JsonBuilder) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Json, "$this$Json");
            Json.setEncodeDefaults(true);
            Json.setAllowSpecialFloatingPointValues(true);
            Json.setLenient(true);
            Json.setAllowStructuredMapKeys(true);
            // With false, polymorphic values carry a type discriminator property instead of being
            // written as [type, value] arrays.
            Json.setUseArrayPolymorphism(false);
            Json.setPrettyPrint(false);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        public JsonConfigurator(int i2) {
            super(i2);
        }
    }
}
