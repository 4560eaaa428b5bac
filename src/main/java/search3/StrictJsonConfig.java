/*
 * Builder lambda for the JSON factory that makes decoding tolerant by ignoring unknown keys,
 * accepting lenient syntax and allowing NaN and infinity. It also encodes default values.
 */
package search3;

import jsonimpl.JsonBuilder;

import kotlincore.Unit;

import functions.Function1;

import jvminternal.Lambda;

public final class StrictJsonConfig extends Lambda implements Function1 {
    public static final StrictJsonConfig INSTANCE = new StrictJsonConfig(1);

    public StrictJsonConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        JsonBuilder builder = (JsonBuilder) o;
        builder.ignoreUnknownKeys = true;
        builder.isLenient = true;
        builder.allowSpecialFloatingPointValues = true;
        builder.encodeDefaults = true;
        return Unit.INSTANCE;
    }
}
