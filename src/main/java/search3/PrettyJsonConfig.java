/*
 * Builder lambda for the JSON factory that turns on pretty printing with a two-space indent and
 * turns off encoding of default values; INSTANCE is the shared copy.
 */
package search3;

import jsonimpl.JsonBuilder;

import kotlincore.Unit;

import functions.Function1;

import jvminternal.Lambda;

public final class PrettyJsonConfig extends Lambda implements Function1 {
    public static final PrettyJsonConfig INSTANCE = new PrettyJsonConfig(1);

    public PrettyJsonConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast expects the factory's JsonBuilder; any other argument throws
        // ClassCastException.
        JsonBuilder builder = (JsonBuilder) o;
        builder.prettyPrint = true;
        builder.prettyPrintIndent = "  ";
        builder.encodeDefaults = false;
        return Unit.INSTANCE;
    }
}
