package afiliados.tasks

import com.melvirel.sanborns.ui.SplashActivity
import com.melvirel.sanborns.ui.afiliados.AfiliadosViewModel
import app.network.toBody as toJsonBody
import api.network.PostCall
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Coroutine que registra un hash.
 */
class SetHashCoroutine(
    private val viewModel: AfiliadosViewModel,
    private val hashJson: JSONObject
) : suspend () -> Any? {
    /** As the screens build it, with a null last argument; the continuation is unused. */
    constructor(viewModel: AfiliadosViewModel, hashJson: JSONObject, continuation: Continuation<*>?) : this(viewModel, hashJson)

    override suspend operator fun invoke(): Any? {
        val bodyReq = hashJson.toJsonBody()
        // The token is read from preferences on every call, so a refreshed token is picked up
        // without rebuilding this object.
        val type = "Bearer ${SplashActivity.preferencesManager.getString("access_token")}"
        return viewModel.repository.executeRequest(
            PostCall(
                viewModel.repository, "vendedores-afiliados/v1/tag", bodyReq, type, null
            )
        )
    }
}
