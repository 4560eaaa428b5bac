@file:JvmName("HomeMesasRequests")

package com.melvirel.sanborns.ui.mellaVio.home.viewModels

import app.network.JsonParser
import mesa.regalos.coroutines.addMessageRegaloCoroutine
import mesa.regalos.coroutines.getDataMesaCoroutine
import mesa.regalos.coroutines.getMesasCoroutine
import mesa.regalos.coroutines.getProductsDetailCoroutine
import mesa.regalos.coroutines.updateMessageCoroutine
import org.json.JSONObject

/**
 * The gift-table requests that the screens reach through the view model's repository: the user's
 * tables and the products of a table (products/v1/products?filter_by[id]=...).
 */
class HomeMesasRepository(private val viewModel: HomeMesasRegalosViewModel) {
    /** The tables of the customer idUser (first page); 404 when there is none. */
    suspend fun getMesas(idUser: String) = getMesasCoroutine(viewModel, idUser)

    /** The products whose ids productIds lists (comma separated). */
    suspend fun getProductDetail(productIds: String) = getProductsDetailCoroutine(viewModel, productIds)
}

/** The table idMesa: gift-table/v1/gift-table/{id}?is_guest=false, as a LiveData (LOADING, then the result). */
fun dataMesa(viewModel: HomeMesasRegalosViewModel, idMesa: String) =
    JsonParser.toLiveData { getDataMesaCoroutine(viewModel, idMesa) }

/** The guest's message for the gift cart idCarrito (gift-table/v1/gift-table-cart/{id}). */
fun addMessageRegalo(viewModel: HomeMesasRegalosViewModel, idCarrito: String, message: JSONObject) =
    JsonParser.toLiveData { addMessageRegaloCoroutine(viewModel, idCarrito, message) }

/** The owner's welcome message of the table idMesa. */
fun updateMessage(viewModel: HomeMesasRegalosViewModel, idMesa: String, message: JSONObject) =
    JsonParser.toLiveData { updateMessageCoroutine(viewModel, idMesa, message) }

/** The tables of the customer idUser. */
fun mesas(viewModel: HomeMesasRegalosViewModel, idUser: String) =
    JsonParser.toLiveData { getMesasCoroutine(viewModel, idUser) }

/** The products whose ids productIds lists. */
fun productsDetail(viewModel: HomeMesasRegalosViewModel, productIds: String) =
    JsonParser.toLiveData { getProductsDetailCoroutine(viewModel, productIds) }
