package afiliados.tasks

import com.melvirel.sanborns.ui.afiliados.AfiliadosViewModel
import app.network.toBody as toJsonBody
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Coroutine que establece el carrito.
 */
class SetCarritoCoroutine(
    private val viewModel: AfiliadosViewModel,
    private val cartJson: JSONObject
) : suspend () -> Any? {
    /** As the screens build it, with a null last argument; the continuation is unused. */
    constructor(viewModel: AfiliadosViewModel, cartJson: JSONObject, continuation: Continuation<*>?) : this(viewModel, cartJson)

    /**
     * Returns the repository result as Any?, so callers must check its type before use.
     */
    override suspend operator fun invoke(): Any? {
        val bodyReq = cartJson.toJsonBody()
        return viewModel.repository.putBody(viewModel.query, bodyReq)
    }
}
