/*
 * Turns each state of the address-loading result into UI. LOADING shows the action bar's dialog.
 * SUCCESS hides the dialog and, if the response data has an "address" array, builds and shows the
 * list sheet. ERROR hides the dialog and sends the user to login only on HTTP 401.
 */
package app.address.ui

import androidx.fragment.app.FragmentActivity
import api.network.ApiResponse
import api.ApiResult
import app.network.JsonParser
import api.ApiResult.Status as ResourceState
import app.address2.AddressListBottomSheet
import app.deeplink.NavigationHelper

internal class AddressLoadHandler(
    private val actionBar: AddressActionBar
) : (ApiResult<*>) -> Unit {
    override fun invoke(result: ApiResult<*>) {
        val statusCode = result.statusCode
        val response = result.response as ApiResponse?

        when (result.state) {
            ResourceState.SUCCESS -> {
                actionBar.dialog.dismiss()
                // Despite its name, this value is the "data" JSON object, not an array.
                val array = JsonParser.parse(response).getJSONObject("data")

                // Without an "address" key no sheet is shown, and bottomSheetCP stays unassigned.
                if (array.has("address")) {
                    val preferredAddress = actionBar.preferences.getString("idDireccionPredeterminada")
                    actionBar.bottomSheetCP = AddressListBottomSheet(
                        actionBar = actionBar,
                        list = array.getJSONArray("address"),
                        idDireccionPredeterminada = preferredAddress
                    )

                    val fragmentManager = (actionBar.activity as FragmentActivity).supportFragmentManager
                    actionBar.bottomSheetCP.show(fragmentManager, "bottom_cp")
                }
            }
            ResourceState.ERROR -> {
                actionBar.dialog.dismiss()
                // Errors other than 401 only dismiss the dialog.
                if (statusCode == 401) {
                    NavigationHelper.redirectToLogin(
                        actionBar.activity,
                        actionBar.preferences,
                        true
                    )
                }
            }
            ResourceState.LOADING -> actionBar.dialog.show()
        }
    }
}
