package app.search.algolia;

import com.algolia.search.model.response.ResponseSearch;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;

import ud.n_2;

public final class SearchHitsMapper extends n_2 implements td.l_2 {
    public static final SearchHitsMapper INSTANCE = new SearchHitsMapper(1);

    public SearchHitsMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object n(Object result) {
        ResponseSearch response = (ResponseSearch) result;
        ud.l_2.f(response, "response");
        Iterable hits = response.a;
        if (hits == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            KSerializer serializer = AlgoliaProduct.Companion.serializer();
            ud.l_2.f(serializer, "deserializer");
            ArrayList products = new ArrayList<>(hd.m_2.k(hits, 10));

            for (ResponseSearch.Hit hit : (Iterable<ResponseSearch.Hit>) hits) {
                // Decoding uses the product serializer, so one hit lacking a required element
                // fails the whole mapping.
                products.add(Z2.a_2.c_4.f(serializer, hit.l));
            }

            return products;
        }
    }
}
