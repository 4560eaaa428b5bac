package com.melvirel.sanborns.ui.buscador.algolia

import app.search.algolia.AlgoliaProduct
import app.search.algolia.SearchHitsMapper
import app.search.request.Searcher
import app.search.ui.WordListAdapter
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.hits.HitsView
import com.algolia.instantsearch.core.hits.connectHitsView
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorViewModel
import search4.SearchClientFactory
import java.util.Collections
import java.util.WeakHashMap

/**
 * The search box screen's Algolia side, kept beside its view model: a hits searcher on the default
 * index and a search box connector that sets its query and searches as the user types. One pair
 * per view model, built on first use; the searcher's jobs are cancelled with the view model.
 */
class BuscadorAlgoliaSearch {
    val searcher: Searcher = SearchClientFactory.createSearcher(
        ApplicationID("YOUR_APPLICATION_ID"), APIKey("YOUR_ALGOLIA_API_KEY"), IndexName("sanborns"), null, 8
    )
    val searchBox: SearchBoxConnector<ResponseSearch> = SearchBoxConnector(searcher).apply { connect() }

    companion object {
        private val byViewModel: MutableMap<BuscadorViewModel, BuscadorAlgoliaSearch> =
            Collections.synchronizedMap(WeakHashMap())

        fun of(viewModel: BuscadorViewModel): BuscadorAlgoliaSearch = byViewModel.getOrPut(viewModel) {
            BuscadorAlgoliaSearch().also { search ->
                viewModel.addCloseable {
                    search.searchBox.disconnect()
                    search.searcher.cancel()
                }
            }
        }
    }
}

/** The hits searcher of the search box screen. */
val BuscadorViewModel.algoliaSearcher: Searcher get() = BuscadorAlgoliaSearch.of(this).searcher

/** The search box connector that drives [algoliaSearcher]. */
val BuscadorViewModel.searchPager: SearchBoxConnector<ResponseSearch> get() = BuscadorAlgoliaSearch.of(this).searchBox

/** Shows the searcher's hits, decoded as products, in the word list. */
@Suppress("UNCHECKED_CAST")
fun Searcher.connectHitsView(adapter: WordListAdapter): Connection =
    connectHitsView(adapter as HitsView<AlgoliaProduct>) { response ->
        SearchHitsMapper.INSTANCE.invoke(response) as List<AlgoliaProduct>
    }
