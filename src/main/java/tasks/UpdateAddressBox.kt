package tasks

import api.network.PutContinuation
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * Saves the changes of the checkout address idDireccion: PUT caja/api/direcciones/{id} with the
 * address as its JSON body and the bearer token, as UpdateAddress does for the account's
 * addresses. A call object that the screen builds with a null last argument (the continuation is
 * unused).
 */
class UpdateAddressBox(
    private val viewModel: DireccionesViewModel,
    private val idDireccion: String,
    private val address: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val url = "caja/api/direcciones/$idDireccion"
        val body = app.network.JsonParser.toRequestBody(address)
        val token = "Bearer ${viewModel.session.getString("access_token")}"
        return viewModel.repository.execute(PutContinuation(viewModel.repository, url, body, token, null))
    }
}
