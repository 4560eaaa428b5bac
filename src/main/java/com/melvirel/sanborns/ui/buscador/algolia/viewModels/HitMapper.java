/*
 * Turns each Algolia search hit into an AlgoliaProduct by deserializing it with the product's
 * serializer; the results view model passes INSTANCE to its HitBinder.
 */
package com.melvirel.sanborns.ui.buscador.algolia.viewModels;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.search.algolia.AlgoliaProduct;

import com.algolia.search.model.response.ResponseSearch;

import kotlinx.serialization.KSerializer;

// Single lambda instance to map an Algolia Hit into AlgoliaProduct
public final class HitMapper extends Lambda implements Function1 {
    /**
     * Arity 1: invoke takes a single hit argument.
     */
    public static final HitMapper INSTANCE = new HitMapper(1);

    @Override
    public final Object invoke(Object hit) {
        ResponseSearch.Hit h = (ResponseSearch.Hit) hit;
        KSerializer<AlgoliaProduct> kSerializer = AlgoliaProduct.Companion.serializer();
        return (AlgoliaProduct) h.deserialize(kSerializer);
    }

    public HitMapper(int arity) {
        super(arity);
    }
}
