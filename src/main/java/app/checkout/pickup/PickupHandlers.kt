package app.checkout.pickup

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import api.ApiResult
import app.deeplink.Navigator
import app.model.AltModel
import app.network.JsonParser
import com.google.gson.Gson
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity
import com.melvirel.sanborns.ui.caja.recogeTienda.CajaRecogeTiendaActivity
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import okhttp3.ResponseBody
import org.json.JSONObject

/*
 * The click-and-collect screen's listeners and result handlers (CajaRecogeTiendaActivity).
 */

/** A failed checkout request: 401 opens the session-close screen as a new task, else the error screen. */
private fun CajaRecogeTiendaActivity.showRequestError(code: Int) {
    if (loading.isShowing) loading.dismiss()
    if (code == 401) {
        val intent = Intent(this, CajaSesionCloseActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    } else {
        val intent = Intent(this, GeneralErrorActivity::class.java)
        intent.putExtra("condition", true)
        startActivity(intent)
        finish()
    }
}

/** The branch list of a response: `data` (array) or the array itself; entries read as AltModel. */
private fun parseStores(body: ResponseBody?): List<AltModel> {
    val text = body?.string().orEmpty().trim()
    val array = when {
        text.startsWith("[") -> org.json.JSONArray(text)
        text.isEmpty() -> org.json.JSONArray()
        else -> JsonParser.parse(text).optJSONArray("data") ?: org.json.JSONArray()
    }
    val gson = Gson()
    return (0 until array.length()).map { gson.fromJson(array.getJSONObject(it).toString(), AltModel::class.java) }
}

/**
 * Result of the branches that have the product (the first request of the screen): the list fills
 * the picker and the list, and the details of the product's branch are read (they fill the pickup
 * card).
 */
class StoreInfoHandler(private val activity: CajaRecogeTiendaActivity) : Observer<ApiResult<Any?>> {
    override fun onChanged(value: ApiResult<Any?>) {
        when (value.status) {
            ApiResult.Status.LOADING -> activity.loading.show()
            ApiResult.Status.SUCCESS -> {
                activity.showStores(parseStores(value.data as? ResponseBody))
                val viewModel = activity.getViewModel()
                val branch = viewModel.storeInfoSource.value?.optString("sucursal").orEmpty()
                if (branch.isNotEmpty()) viewModel.storeSearchSource.value = branch
                else if (activity.loading.isShowing) activity.loading.dismiss()
            }
            ApiResult.Status.ERROR -> activity.showRequestError(value.code)
        }
    }
}

/** Result of the branch list: fills the picker and the list, or reports the failure. */
class StoresHandler(private val activity: CajaRecogeTiendaActivity) : Observer<ApiResult<Any?>> {
    override fun onChanged(value: ApiResult<Any?>) {
        when (value.status) {
            ApiResult.Status.LOADING -> activity.binding.loadingLayout.visibility = View.VISIBLE
            ApiResult.Status.SUCCESS -> {
                activity.binding.loadingLayout.visibility = View.GONE
                activity.showStores(parseStores(value.data as? ResponseBody))
            }
            ApiResult.Status.ERROR -> {
                activity.binding.loadingLayout.visibility = View.GONE
                activity.showRequestError(value.code)
            }
        }
    }
}

/** Header back icon (kind 0): goes back as the system back does. */
class PickupClickListener(private val activity: CajaRecogeTiendaActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) activity.onBackPressedDispatcher.onBackPressed()
    }
}

/** Chooses pickup at a branch (the pickup radio or its card): checks the radio and lists the branches. */
class CheckoutClickListener(private val kind: Int, private val activity: CajaRecogeTiendaActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            activity.binding.radioPickup.isChecked = true
            activity.binding.radioAddress.isChecked = false
            activity.loadStores()
        }
    }
}

/** Chooses delivery to an address (the address card): checks the address radio. */
class AddressClickListener(private val kind: Int, private val activity: CajaRecogeTiendaActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) activity.binding.radioAddress.isChecked = true
    }
}

/** The address radio checked: pickup is dropped and the delivery addresses open. */
class PickupCheckedChangeListener(private val activity: CajaRecogeTiendaActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        activity.binding.radioPickup.isChecked = false
        activity.pickupPayload.remove("id")
        Navigator.router.openDirecciones(activity, 10)
    }
}

/**
 * The screen's two buttons. Kind 0 ("button") opens the branch picker. Kind 1 ("submitButton",
 * continue): with no branch, the picker; with a branch whose pickup is not registered yet, the
 * pickup is registered (PUT caja/api/click-recoge, "tiendaSelected"), and PickupLoadingHandler
 * clicks this button again once it is; with the pickup registered (pickupState holds it), the
 * checkout goes on to the payment methods (click-and-collect flow 10).
 */
class StoreClickListener(private val kind: Int, private val activity: CajaRecogeTiendaActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = activity.getViewModel()
        when {
            kind == 0 -> activity.showTiendas(view ?: return)
            viewModel.pickupState.value !== viewModel.initialState -> {
                if (activity.loading.isShowing) activity.loading.dismiss()
                Navigator.Router.openFormasPago(activity, 10, false, false, 0)
            }
            !activity.pickupPayload.has("id") -> activity.showTiendas(view ?: return)
            else -> activity.send("tiendaSelected", JSONObject(activity.pickupPayload.toString()))
        }
    }
}

/** A row of the branch picker: closes the picker and chooses that branch. */
class StoreItemClickListener(private val dialog: Dialog, private val activity: CajaRecogeTiendaActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.dismiss()
        val store = activity.storeAt(position) ?: return
        activity.send("tiendaSelected", JSONObject().put("id", store.id).put("position", position))
    }
}
