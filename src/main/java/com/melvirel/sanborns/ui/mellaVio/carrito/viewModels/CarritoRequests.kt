@file:JvmName("CarritoRequests")

package com.melvirel.sanborns.ui.mellaVio.carrito.viewModels

import api.network.DeleteCall
import app.network.JsonParser
import loaders.productsByIds
import x4.CartProductsRequest

/*
 * The requests of a guest's gift cart, as the view model hands them out: each one a LiveData that
 * emits LOADING, then the request's result.
 */

/** The gift cart idCarrito: gift-table/v1/gift-table-cart/{id} ({"data":{cart_id, products:[...]}}, 404 when empty). */
fun giftCart(viewModel: MellaVioCarritoViewModel, idCarrito: String) =
    JsonParser.toLiveData(CartProductsRequest(viewModel, idCarrito, null))

/** The products of the cart lines (ids comma separated), read as a ProductSearchResponse. */
fun cartProducts(viewModel: MellaVioCarritoViewModel, productIds: String) =
    JsonParser.toLiveData { productsByIds(viewModel.apiClient, productIds) }

/** Takes the product (and its variant, when it has one) out of the gift cart. */
fun removeFromCart(viewModel: MellaVioCarritoViewModel, productId: String, variantId: String) =
    JsonParser.toLiveData {
        val variant = if (variantId.isEmpty()) "" else "&variant_id=$variantId"
        val url = "gift-table/v1/gift-table-cart/${viewModel.idCarrito}/products?product_id=$productId$variant"
        val token = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
        viewModel.apiClient.execute(DeleteCall(viewModel.apiClient, url, token, null))
    }
