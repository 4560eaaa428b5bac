package com.melvirel.sanborns.ui.mellaVio.agregarRegalos

import com.melvirel.sanborns.ui.buscador.anteater.viewModels.BuscadorResultadosAnteaterViewModel
import org.json.JSONObject

/**
 * Loads a search response into the results view model for the given query: the query is kept as
 * the model's current one and the response is handled as a full search (not a sort-only one).
 */
internal fun BuscadorResultadosAnteaterViewModel.loadResults(json: JSONObject, query: String) {
    this.query = query
    handleResponse(json, false)
}
