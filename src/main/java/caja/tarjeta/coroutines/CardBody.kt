package caja.tarjeta.coroutines

import app.model.Card
import app.model.CreditCardModel
import com.google.gson.Gson

/**
 * The created card as the caja's add-card request body: both models carry "token" and
 * "cliente_id" under the same JSON names, so the card's two values move over by Gson and every
 * other field of the body keeps CreditCardModel's empty default.
 */
internal fun Card.toCreditCardModel(): CreditCardModel = Gson().let { it.fromJson(it.toJson(this), CreditCardModel::class.java) }
