package caja

import app.network.toBody
import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoViewModel
import org.json.JSONObject

/**
 * Pays the order with a gift certificate or wallet: POST caja/api/monedero with
 * `{forma_pago, number}`, the stored csc-key and the Bearer access token. Given as a call object,
 * so the screen turns it into LiveData with toLiveData().
 */
fun CajaMonederoViewModel.monederoCoroutine(body: JSONObject): suspend () -> Any? = {
    repository.postForm(
        "caja/api/monedero",
        body.toBody(),
        storage.getString("csc-key"),
        "Bearer " + storage.getString("access_token")
    )
}
