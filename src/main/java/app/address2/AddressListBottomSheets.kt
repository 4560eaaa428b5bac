package app.address2

import app.address.ui.AddressActionBar
import events.BottomSheetEventListener
import org.json.JSONArray

/**
 * The address-list sheet of the header address bar, under the parameter names that the bar's
 * Kotlin handler passes by name (AddressLoadHandler): the bar that hears the sheet's events, the
 * addresses and the id of the preferred one.
 */
fun AddressListBottomSheet(
    actionBar: AddressActionBar,
    list: JSONArray,
    idDireccionPredeterminada: String
): AddressListBottomSheet = newSheet(actionBar, list, idDireccionPredeterminada)

private fun newSheet(listener: BottomSheetEventListener, list: JSONArray, selectedId: String) =
    AddressListBottomSheet(listener, list, selectedId)
