/*
 * Builds a Searcher backed by a new Algolia search client. It substitutes a default query when the
 * mask asks for one. The host list is two fixed primaries followed by three shuffled fallbacks,
 * and the client runs with no logging and no compression. The client is wrapped in a hits search
 * service with a fresh scope, the default coroutine dispatcher and the shared default config.
 */
package search4;

import com.algolia.search.client.ClientSearch;
import com.algolia.search.client.ClientSearchKt;
import com.algolia.search.configuration.CallType;
import com.algolia.search.configuration.Compression;
import com.algolia.search.configuration.ConfigurationSearch;
import com.algolia.search.configuration.ConfigurationSearchKt;
import com.algolia.search.configuration.RetryableHost;
import com.algolia.search.logging.LogLevel;
import com.algolia.search.logging.Logger;
import com.algolia.search.model.APIKey;
import com.algolia.search.model.ApplicationID;
import com.algolia.search.model.IndexName;
import com.algolia.search.model.search.Query;
import com.algolia.search.transport.internal.HostKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SearchClientFactory {
    public static app.search.request.Searcher createSearcher(ApplicationID appId, APIKey apiKey, IndexName indexName, Query query, int i) {
        // Bit 8 of the mask means the caller left the query out.
        if ((i & 8) != 0) {
            // This creates a new empty Query, so the passed query argument is ignored when the bit
            // is set.
            query = new Query();
        }
        // Each call creates its own scope and its own client; nothing is cached between calls.
        com.algolia.instantsearch.searcher.internal.SearcherScope requestScope = new com.algolia.instantsearch.searcher.internal.SearcherScope();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        DefaultSearchConfig defaultSearchConfig = SearchConfig.DefaultSearchConfigHolder.DEFAULT;
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(dispatcher, "coroutineDispatcher");
        LogLevel logLevel = LogLevel.None;
        List<RetryableHost> defaultHosts = HostKt.getSearchHosts(appId);
        // The -dsn host serves reads and the plain host serves writes, and both come before any
        // fallback in the final list.
        List primaryHosts = CollectionsKt.listOf(new RetryableHost[]{
                new RetryableHost(appId + "-dsn.algolia.net", CallType.Read),
                new RetryableHost(appId + ".algolia.net", CallType.Write)});
        ArrayList fallbackHosts = CollectionsKt.arrayListOf(new RetryableHost[]{
                new RetryableHost(appId + "-1.algolianet.com", null),
                new RetryableHost(appId + "-2.algolianet.com", null),
                new RetryableHost(appId + "-3.algolianet.com", null)});
        // The fallbacks are shuffled on every call, so separate searchers try them in different
        // orders while the primaries keep their positions.
        Collections.shuffle(fallbackHosts);
        List hosts = CollectionsKt.plus(primaryHosts, fallbackHosts);
        // The timeout arguments are 30000 and 5000 milliseconds, the engine comes from
        // app.config.Hosts.algoliaEngine(), and the two null arguments leave those optional
        // settings at their defaults.
        ConfigurationSearch configuration = ConfigurationSearchKt.ConfigurationSearch(appId, apiKey, 30000L, 5000L, logLevel, hosts, null, app.config.Hosts.algoliaEngine(), null, Compression.None, Logger.Companion.getSimple());
        ClientSearch retryingTransport = ClientSearchKt.ClientSearch(configuration);
        com.algolia.instantsearch.searcher.hits.DefaultHitsSearchService searchApi = new com.algolia.instantsearch.searcher.hits.DefaultHitsSearchService(retryingTransport);
        return new app.search.request.Searcher(searchApi, indexName, query, null, true, requestScope, dispatcher, defaultSearchConfig);
    }
}
