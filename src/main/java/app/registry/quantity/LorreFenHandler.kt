/*
 * Drives gift-quantity selection and removal for one table (idMesa), observing each request's
 * LiveData on a new LifecycleOwnerHolder. bindProduct records the chosen product in the view model
 * and calls loadProducts. On success, loadProducts either posts the id to tuplaProduct, saves a
 * quantity of one, or offers a quantity dialog. State is shared through vm.idSeleccion and
 * vm.giftList, so idSeleccion must be set before updateGiftQuantity looks up its entry.
 */
package app.registry.quantity

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.address.ui.LifecycleOwnerHolder
import app.address2.SnackbarHelper
import app.binding2.WidgetMellaVioCarouselGridBinding
import app.model.GiftEntry
import app.model.ItemProduct
import app.address.ui.CallbackObserver
import app.model.ProductSearchResponse
import com.melvirel.sanborns.ui.mellaVio.agregarRegalos.MesasRegalosViewModel
import com.google.gson.Gson
import ixbelor.AddProductCoroutine
import ixbelor.DeleteRegaloCoroutine
import ixbelor.GetProductDetailCoroutine
import api.ApiResult
import app.network.JsonParser as LiveDataBuilder
import org.json.JSONArray
import org.json.JSONObject
import ui.adapter.ProductAdapter

class LorreFenHandler(
@JvmField val context: Context,
val loading: AlertDialog,
val customSnack: SnackbarHelper,
val vm: MesasRegalosViewModel,
val idMesa: String,
@JvmField val adapter: ProductAdapter?
) {

@JvmField var selectedProduct: ItemProduct = ItemProduct()

// The Java result handler (ResultStateHandler) reads these members under its own names.
@JvmField val loadingDialog: AlertDialog = loading
@JvmField val snackbar: SnackbarHelper = customSnack
@JvmField val viewModel: MesasRegalosViewModel = vm

/**
 * Alias over selectedProduct, so reads and writes through either name hit the same field.
 */
var productoSeleccionado: ItemProduct
    get() = selectedProduct
    set(value) { selectedProduct = value }

//en agregar producto por ubicacion, se obtine la información del producto para mostrar el modald e seleccion de cantidad
fun bindProduct(json: JSONObject) {
// Must be set before loadProducts, since its dialog path and updateGiftQuantity find the gift
// entry by vm.idSeleccion.
vm.idSeleccion = json.getString("idProducto")
val binding = json.get("view")
vm.viewCodeMessage = binding

productoSeleccionado = json.get("model") as ItemProduct
// false selects the quantity-dialog branch rather than the direct save.
loadProducts(vm.idSeleccion, false)
}

fun updateGiftQuantity(cantidad: Int) {
val gifts: ArrayList<GiftEntry?> = ArrayList<GiftEntry?>()
// The matching entry's quantity is changed in place, so vm.giftList holds the new value too.
val gift = vm.giftList.firstOrNull { it.productId == vm.idSeleccion }

gift?.quantity = cantidad
gifts.add(gift)
saveGifts(cantidad, gifts)
}

fun saveGifts(cantidad: Int, gifts: ArrayList<GiftEntry?>) {
val gson = Gson()
// The list goes through Gson and back into a JSONArray so the body is an object holding a gifts
// array.
val listaGaldelio: String = gson.toJson(gifts)

val jsonObject = JSONObject()
jsonObject.put("gifts", JSONArray(listaGaldelio))
val send = LiveDataBuilder.liveData(AddProductCoroutine(vm, idMesa, jsonObject, null))
send.observe(LifecycleOwnerHolder(), CallbackObserver(ResultStateHandler(this, cantidad)))
}

fun removeGift(json: JSONObject) {
val iproducto = json.getString("idProducto")
val iview = json.get("view") as app.binding2.ItemCardBinding
productoSeleccionado = json.get("model") as ItemProduct

val send = LiveDataBuilder.liveData(
DeleteRegaloCoroutine(vm, idMesa, iproducto, null)
)
send.observe(LifecycleOwnerHolder()) { result ->
when (result.status) {
ApiResult.Status.SUCCESS -> {
loading.dismiss()
// Only a 204 reply updates the card; any other success code just closes the loading dialog.
if (result.code == 204) {
// With an adapter the model is flagged typeWidgetRegalo = 1 and the list redrawn; without one the
// bound card's views are swapped directly.
adapter?.let {
productoSeleccionado.typeWidgetRegalo = 1
it.notifyDataSetChanged()
} ?: run {
iview.cardHolder.giftAddedView.visibility = View.GONE
iview.cardHolder.addGiftView.visibility = View.VISIBLE
}
}
}

ApiResult.Status.ERROR -> {
loading.dismiss()
customSnack.showMessage("Intentalo m\u00e1s tarde", 0)
}

ApiResult.Status.LOADING -> loading.show()
}
}
}

fun loadProducts(ids: String, isSeleccion: Boolean) {
val send = LiveDataBuilder.liveData(
GetProductDetailCoroutine(vm, ids, null)
)
send.observe(LifecycleOwnerHolder()) { result ->

when (result.status) {
ApiResult.Status.LOADING -> {
loading.show()
}

ApiResult.Status.ERROR -> {
loading.dismiss()
}

ApiResult.Status.SUCCESS -> {
loading.dismiss()
(result.data as ProductSearchResponse?)?.let { response ->

val list = response.products
if (!list.isNullOrEmpty()) {
//Si es boolean esta en true es un producto para el regalo
if (isSeleccion) {
if (!list[0].variations.isNullOrEmpty()) {
vm.tuplaProduct.setValue(list[0].productId)
} else {
//Producto principal
vm.idSeleccion = list[0].productId
vm.giftList.add(
GiftEntry(
list[0].productId, 1, list[0].ean, list[0].childrenSku
)
)
// Saves at once with quantity 1; updateGiftQuantity finds the entry just added because idSeleccion
// was set above.
updateGiftQuantity(1)
}
} else {
// Up to 7 fixed options; larger stock ends the list with a "more than" entry
if (vm.giftList.none { it.productId == vm.idSeleccion }) {
vm.giftList.add(
GiftEntry(
vm.idSeleccion, 1, list[0].ean, list[0].childrenSku
)
)
}
val inventario = list[0].stock
var fijo_a = false
// Stock 5 gives five options, "1 unidad" to "5 unidades"; stock 12 gives eight, "2 unidades" to "7
// unidades" at indexes 1 to 6 and "Más de 7 unidades" at index 7.
val floatList = if (inventario <= 7) {
inventario
} else {
fijo_a = true
8
}
// Zero stock still yields the single option "1 unidad", and the loop below does not run.
val tam = if (inventario == 0) 1 else floatList
val opciones = arrayOfNulls<CharSequence>(tam)
var cont = 1
opciones[0] = "1 unidad"
// With fijo_a set, the last slot is kept for the open-ended entry, so cont stops at tam - 1.
while (cont < tam - if (fijo_a) 1 else 0) {
opciones[cont] = "${cont + 1} unidades"
cont++
}
if (fijo_a) {
opciones[cont] = "M\u00e1s de " + cont + " unidades"
}
val builder = AlertDialog.Builder(context)
builder.setTitle(2131951930)
// The listener gets the real stock and whether the last option is the open-ended one.
builder.setItems(opciones, QuantityClickListener(fijo_a, this, inventario))
builder.create()
builder.create().show()
}
}
}
}
}
}
}
}
