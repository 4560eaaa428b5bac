package app.address.tasks

import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import kotlin.coroutines.Continuation

/**
 * The neighbourhoods (colonias), municipality, state and city of a postal code, for the address
 * form: the zoning lookup of GetAddressesTask (GET `shipping/v1/zoning/{cp}`), whose success
 * carries a CpZoningResponse. Built with a null last argument (the continuation is unused).
 */
class LookupColonias(
    private val viewModel: DireccionesViewModel,
    private val cp: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = GetAddressesTask(viewModel, cp, null).invoke()
}
