package afiliados.tasks

import com.melvirel.sanborns.ui.afiliados.AfiliadosViewModel
import app.network.toBody as toJsonBody
import org.json.JSONObject

/**
 * Coroutine que establece el carrito.
 */
class SetCarritoCoroutine(
    private val viewModel: AfiliadosViewModel,
    private val cartJson: JSONObject
) {
    /**
     * Returns the repository result as Any?, so callers must check its type before use.
     */
    suspend operator fun invoke(): Any? {
        val bodyReq = cartJson.toJsonBody()
        return viewModel.repository.putBody(viewModel.query, bodyReq)
    }
}
