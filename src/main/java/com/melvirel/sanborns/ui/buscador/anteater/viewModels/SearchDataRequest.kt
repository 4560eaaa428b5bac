package com.melvirel.sanborns.ui.buscador.anteater.viewModels

import api.network.SearchRequest

class SearchDataRequest(
    private val viewModel: BuscadorResultadosAnteaterViewModel,
    private val searchTerm: String
) : suspend () -> Any? {

    /** As the view model builds it from Java, with a last (unused) continuation argument. */
    constructor(viewModel: BuscadorResultadosAnteaterViewModel, searchTerm: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, searchTerm)

    /**
     * `offset` and `pageLimit` are read on each call, so an offset of 20 and a limit of 10 send
     * "term&start=20&num=10".
     */
    override suspend fun invoke(): Any? = viewModel.repository.request(
        SearchRequest(viewModel.repository, "$searchTerm&start=${viewModel.offset}&num=${viewModel.pageLimit}", null)
    )
}
