/*
 * Turns an Algolia ResponseSearch into a list of AlgoliaProduct by decoding every hit with the
 * product's serializer; INSTANCE is the shared arity-1 function.
 */
package app.search.algolia;

import com.algolia.search.model.response.ResponseSearch;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;

public final class SearchHitsMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final SearchHitsMapper INSTANCE = new SearchHitsMapper(1);

    public SearchHitsMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object result) {
        ResponseSearch response = (ResponseSearch) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        Iterable hits = response.getHitsOrNull();
        // A response without hits fails with IllegalStateException instead of yielding an empty
        // list.
        if (hits == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            KSerializer serializer = AlgoliaProduct.Companion.serializer();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serializer, "deserializer");
            // The capacity is the hit count when hits is a Collection, and 10 otherwise.
            ArrayList products = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(hits, 10));

            for (ResponseSearch.Hit hit : (Iterable<ResponseSearch.Hit>) hits) {
                // A hit that lacks a required field throws here and aborts the whole mapping.
                products.add(hit.deserialize(serializer));
            }

            return products;
        }
    }
}
