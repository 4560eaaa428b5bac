/*
 * Builder lambda for the JSON factory that only turns on encoding of default values, leaving every
 * other setting as the builder supplies it.
 */
package search3;

import jsonimpl.JsonBuilder;

import kotlincore.Unit;

import functions.Function1;

import jvminternal.Lambda;

public final class SearchJsonConfig extends Lambda implements Function1 {
    public static final SearchJsonConfig INSTANCE = new SearchJsonConfig(1);

    public SearchJsonConfig(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        JsonBuilder builder = (JsonBuilder) o;
        builder.encodeDefaults = true;
        return Unit.INSTANCE;
    }
}
