package com.melvirel.sanborns.ui.miCuenta.wishlist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/*
 * The result handlers of these screens are plain Function1 objects written in Java (their invoke
 * returns Unit.INSTANCE as an Object). The screens hand them to LiveData as Observer(handler) or
 * observe(owner, handler); these two adapters take such a handler where the screen does.
 */

/** An Observer that hands each value to the handler. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun <T> Observer(handler: Function1<*, *>): Observer<T> =
    Observer { value -> (handler as Function1<Any?, Any?>).invoke(value) }

/** Observes with a Function1 handler, as with an Observer. */
internal fun <T> LiveData<T>.observe(owner: LifecycleOwner, handler: Function1<*, *>) =
    observe(owner, Observer<T>(handler))

/** The products of the wish list shown by the cards. */
internal var app.products.ProductAdapter.productList: List<app.model.WishListModel>
    get() = items
    set(value) { items = value }

// ---- The wish list's requests, each a LiveData (LOADING, then the result) ----

/** The wish list: GET app/v1/wish-list ({"data":{"products":[...]|null}}). */
@Suppress("UNCHECKED_CAST")
internal fun WishListViewModel.wishList() =
    app.network.JsonParser.toLiveData { app.products.GetWishListCoroutine(this).execute() }
        as LiveData<api.ApiResult<okhttp3.ResponseBody>>

/** Adds to the cart the products that json lists ({products:[{id_cs, children_sku, quantity}], id: cart}). */
@Suppress("UNCHECKED_CAST")
internal fun WishListViewModel.addProductToCart(json: org.json.JSONObject) =
    app.network.JsonParser.toLiveData {
        val cart = kotlin.jvm.internal.Ref.ObjectRef<String>()
        cart.element = "app/v1/cart/" + json.optString("id")
        app.products.AddToCartCoroutine(this, cart, json).execute()
    } as LiveData<api.ApiResult<okhttp3.ResponseBody>>

/** Takes off the wish list the products that json lists ({products:[id], token}). */
@Suppress("UNCHECKED_CAST")
internal fun WishListViewModel.deleteWishListProduct(json: org.json.JSONObject) =
    app.network.JsonParser.toLiveData { app.products.DeleteWishListCoroutine(this, json).execute() }
        as LiveData<api.ApiResult<okhttp3.ResponseBody>>
