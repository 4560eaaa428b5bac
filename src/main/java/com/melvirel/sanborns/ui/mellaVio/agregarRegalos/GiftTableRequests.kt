@file:JvmName("GiftTableRequests")

package com.melvirel.sanborns.ui.mellaVio.agregarRegalos

import app.network.JsonParser
import ixbelor.GetBuscadorCoroutine
import ixbelor.GetCategoriasCoroutine
import ixbelor.GetDataMesaCoroutine
import ixbelor.GetSugerenciasCoroutine

/*
 * The requests of the add-gifts screen as the view model hands them out: each one a LiveData that
 * emits LOADING, then the request's result.
 */

/** The table idMesa with its gifts (gift-table/v1/gift-table/{id}?is_guest=false). */
fun dataMesa(viewModel: MesasRegalosViewModel, idMesa: String) =
    JsonParser.toLiveData { GetDataMesaCoroutine(viewModel, idMesa).invoke() }

/** The recommended categories of the event (gift-table/v1/configuration-recommendation-dynamic/{id}). */
fun dataEvent(viewModel: MesasRegalosViewModel, eventId: String) =
    JsonParser.toLiveData { GetSugerenciasCoroutine(viewModel, eventId).invoke() }

/** The own search engine's products for the view model's search URL. */
fun buscador(viewModel: MesasRegalosViewModel) =
    JsonParser.toLiveData { GetBuscadorCoroutine(viewModel).invoke() }

/** The store's category list (app/ApiRest/Categorias). */
fun categorias(viewModel: MesasRegalosViewModel) =
    JsonParser.toLiveData { GetCategoriasCoroutine(viewModel).invoke() }
