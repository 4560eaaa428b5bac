package app.address.tasks

import api.network.GetCpZoningContinuation
import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import kotlin.coroutines.Continuation

/**
 * Looks up a postal code's zone (city, state and neighbourhoods) through the repository's zoning
 * call, as a call object that the address form builds with a null last argument (the
 * continuation argument is unused). A success carries the body as a CpZoningResponse; an
 * error (404 for a code the zoning does not know) is handed on as it came.
 */
class GetAddressesTask(
    private val viewModel: DireccionesViewModel,
    private val cp: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The repository's getCpZoning sends the code itself as the URL; the zoning path is the one the other lookups use.
        val repository = viewModel.repository
        return repository.call(GetCpZoningContinuation(repository, "shipping/v1/zoning/$cp", null))
    }
}
