/*
 * Runs a product search by appending a first-page window to the view model's search term and
 * passing the result to the repository's search call.
 */
package ixbelor

import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel
import api.network.SearchRequest

/**
 * Coroutine que busca productos con el buscador.
 */
class GetBuscadorCoroutine(
    private val viewModel: MesasRegalosViewModel
) {
    suspend operator fun invoke(): Any? {
        // Always asks for the first page: with a searchTerm of "taza" and a pageSize of 20, this
        // builds "taza&start=0&num=20".
        val url = viewModel.searchTerm + "&start=0&num=" + viewModel.pageSize
        return viewModel.repository.executeSearch(
            SearchRequest(
                viewModel.repository, url, null
            )
        )
    }
}
