/*
 * Deserializes one search hit into an AlgoliaProduct with the product's serializer. The shared
 * one-argument INSTANCE is the mapping that SearchViewModel's paginator applies to every hit it
 * pages in.
 */
package app.products.filter;

import app.search.algolia.AlgoliaProduct;

import com.algolia.search.model.response.ResponseSearch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.KSerializer;

public final class HitMapper extends Lambda implements Function1 {
    public static final HitMapper INSTANCE = new HitMapper(1);

    @Override
    public final Object invoke(Object obj) {
        ResponseSearch.Hit hit = (ResponseSearch.Hit) obj;
        KSerializer<AlgoliaProduct> serializer = AlgoliaProduct.Companion.serializer();
        return (AlgoliaProduct) hit.deserialize(serializer);
    }

    public HitMapper(int arity) {
        super(arity);
    }
}
