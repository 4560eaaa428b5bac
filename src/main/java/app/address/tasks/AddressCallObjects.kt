package app.address.tasks

import com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels.DireccionesViewModel
import kotlin.coroutines.Continuation
import org.json.JSONObject

/*
 * The address requests of this folder as call objects, the form in which the address screens build
 * them (with a null last argument, the continuation, which is unused) and hand them to the
 * LiveData builders. Each one sends the request of the function of the same name.
 */

/** The account's addresses (getAddresses). */
class GetAddresses(private val viewModel: DireccionesViewModel, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getAddresses()
}

/** The checkout's addresses (getAddressesBox). */
class GetAddressesBox(private val viewModel: DireccionesViewModel, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getAddressesBox()
}

/** One address of the account (getAddress). */
class GetAddress(private val viewModel: DireccionesViewModel, private val idDireccion: String, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getAddress(idDireccion)
}

/** One address of the checkout (getAddressBox). */
class GetAddressBox(private val viewModel: DireccionesViewModel, private val idDireccion: String, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.getAddressBox(idDireccion)
}

/** A new address of the account (createAddress). */
class CreateAddress(private val viewModel: DireccionesViewModel, private val address: JSONObject, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.createAddress(address)
}

/** A new address of the checkout (createAddressBox). */
class CreateAddressBox(private val viewModel: DireccionesViewModel, private val address: JSONObject, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.createAddressBox(address)
}

/** The changes of an address of the account (updateAddress). */
class UpdateAddress(
    private val viewModel: DireccionesViewModel,
    private val idDireccion: String,
    private val address: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.updateAddress(idDireccion, address)
}

/** The account's default address (setDefaultAddress). */
class SetDefaultAddress(
    private val viewModel: DireccionesViewModel,
    private val idDireccion: String,
    private val body: JSONObject,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.setDefaultAddress(idDireccion, body)
}

/** The checkout's default address (setDefaultAddressBox). */
class SetDefaultAddressBox(private val viewModel: DireccionesViewModel, private val body: JSONObject, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.setDefaultAddressBox(body)
}

/** Deletes an address of the account (deleteAddress). */
class DeleteAddress(private val viewModel: DireccionesViewModel, private val idDireccion: String, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.deleteAddress(idDireccion)
}

/** Deletes an address of the checkout (deleteAddressBox). */
class DeleteAddressBox(private val viewModel: DireccionesViewModel, private val idDireccion: String, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.deleteAddressBox(idDireccion)
}

/** The checkout's delivery address (setDeliveryAddress). */
class SetDeliveryAddress(private val viewModel: DireccionesViewModel, private val body: JSONObject, continuation: Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.setDeliveryAddress(body)
}
