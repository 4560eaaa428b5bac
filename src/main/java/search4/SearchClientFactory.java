package search4;

import com.algolia.search.model.APIKey;
import com.algolia.search.model.IndexName;
import com.algolia.search.model.search.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchClientFactory {
    /**
     * Builds a searcher for one index. Bit 8 is the only bit of i read here; when it is set, the
     * given query is replaced with a fresh one.
     */
    public static t2.c_2 createSearcher(R2.b_2 appId, APIKey apiKey, IndexName indexName, Query query, int i) {
        // Bit 8 of the mask means the caller left the query out.
        if ((i & 8) != 0) {
            query = new Query(null, null, -1);
        }
        r2.d_2 requestScope = new r2.d_2();
        Md.b_2 dispatcher = u2.a_2.a;
        DefaultSearchConfig defaultSearchConfig = SearchConfig.DefaultSearchConfigHolder.DEFAULT;
        ud.l_2.f(query, "query");
        ud.l_2.f(dispatcher, "coroutineDispatcher");
        P2.a_2 logLevel = P2.a_2.None;
        List<E2.e_2> defaultHosts = b3.b_2.a;
        // The first host takes reads and the second takes writes. The three fallback hosts below
        // carry no call type.
        List primaryHosts = hd.l_2.h(new E2.e_2[]{
                new E2.e_2(appId + "-dsn.algolia.net", E2.a_2.Read),
                new E2.e_2(appId + ".algolia.net", E2.a_2.Write)});
        ArrayList fallbackHosts = hd.l_2.i(new E2.e_2[]{
                new E2.e_2(appId + "-1.algolianet.com", null),
                new E2.e_2(appId + "-2.algolianet.com", null),
                new E2.e_2(appId + "-3.algolianet.com", null)});
        // Only the fallback list is shuffled, which spreads load across those hosts. The primary
        // hosts still come first in the merged list.
        Collections.shuffle(fallbackHosts);
        ArrayList hosts = hd.r_2.C(primaryHosts, fallbackHosts);
        F2.b_2 configuration = new F2.b_2(appId, apiKey, 30000L, 5000L, logLevel, hosts, null, null, null, E2.b_2.None, new P2.b_2());
        b3.f_2 requestExecutor = new b3.f_2(configuration, new F2.c_2(appId, apiKey));
        D2.b_2 retryingTransport = new D2.b_2(requestExecutor);
        t2.b_2 searchApi = new t2.b_2(retryingTransport);
        return new t2.c_2(searchApi, indexName, query, null, true, requestScope, dispatcher, defaultSearchConfig);
    }
}
