package com.melvirel.sanborns.ui.buscador.anteater.viewModels

import network.SearchRequest

class SearchDataRequest(
    private val viewModel: BuscadorResultadosAnteaterViewModel,
    private val searchTerm: String
) {
    /**
     * `offset` and `pageLimit` are read on each call, so an offset of 20 and a limit of 10 send
     * "term&start=20&num=10".
     */
    suspend operator fun invoke() = viewModel.repository.request(
        SearchRequest(viewModel.repository, "$searchTerm&start=${viewModel.offset}&num=${viewModel.pageLimit}", null)
    )
}
