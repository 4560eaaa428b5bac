/*
 * Runs the delivery-address picker: a progress dialog built at construction, a postal-code sheet
 * for signed-out users, and an address-list sheet filled from the API for signed-in users. Sign-in
 * is judged by whether the stored access token is empty. The sheets report back through
 * onNamedEvent, which routes by event name: a chosen address is saved to preferences and shown in
 * addressText, and a postal code is stored in zipCode before the zoning check that reads it is
 * launched.
 */
package app.address.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import api.network.ApiRepository
import app.network.JsonParser
import app.address2.AddressListBottomSheet
import app.address2.PostalCodeBottomSheet
import app.deeplink.Navigator
import preferences.PreferencesManager
import com.melvirel.sanborns.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import events.BottomSheetEventListener
import events.EventSink
import org.json.JSONObject

class AddressActionBar(
    val activity: Activity,
    @JvmField val addressText: TextView,
    @JvmField val preferences: PreferencesManager,
    val api: ApiRepository,
    @JvmField val eventListener: EventSink?
) : BottomSheetEventListener {

    /**
     * Assigned in the "validateCp" branch from the event's "view" entry; because it is lateinit,
     * reading it before that throws.
     */
    lateinit var viewErrorBarCp: TextInputLayout
    lateinit var bottomSheetAddCP: PostalCodeBottomSheet
    /**
     * Assigned only by AddressLoadHandler when the response holds an "address" array; the
     * "addDireccion" and "direccion" branches dismiss it, so that sheet must already have been
     * built.
     */
    lateinit var bottomSheetCP: AddressListBottomSheet
    @JvmField val dialog: AlertDialog
    /**
     * ZoningValidationCoroutine reads this when it builds its endpoint, so it must hold the code
     * before that coroutine runs.
     */
    @JvmField var zipCode = ""

    override fun onBottomSheetEvent(bottomSheetDialogFragment: BottomSheetDialogFragment, event: JSONObject) {
        // Nothing to handle here
    }

    init {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.progress_layout, null)
        builder.setView(dialogView)

        dialog = DialogHelper.createDialog(builder, 1, false)
        // The window can be null, and its background is made transparent only when it exists.
        dialog.window?.let { WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, it) }
    }

    fun showAddresses() {
        // Signed in means the stored access token is not the empty string.
        val isLoggedIn = preferences.getString("access_token") != ""
        
        if (isLoggedIn) {
            // Load addresses from API using coroutine
            val data = JsonParser.asLiveData { LoadAddressesCoroutine(this).invoke() }
            
            // Observe the result
            data.observe(
                LifecycleOwnerHolder(),
                Observer { result ->
                    AddressLoadHandler(this).invoke(result)
                }
            )
        } else {
            // Show add address bottom sheet if not logged in
            showAddAddressSheet()
        }
    }

    fun showAddAddressSheet() {
        val isLoggedIn = preferences.getString("access_token") != ""
        bottomSheetAddCP = PostalCodeBottomSheet(isLoggedIn, this)
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        bottomSheetAddCP.show(fragmentManager, "bottom_add_cp")
    }

    override fun onNamedEvent(name: String, event: JSONObject) {
        when (name) {
            "addDireccion" -> {
                bottomSheetCP.dismiss()
                Navigator.router.openDirecciones(activity, 0)
            }

            "direccion" -> {
                bottomSheetCP.dismiss()
                val id = event.getString("id")
                val name = event.getString("nombre")
                val street = event.getString("calle")
                val postalCode = event.getString("codigoPostal")
                // Only the first word is used, so a name of "Casa Centro" becomes "Casa"; an empty
                // name still yields one empty element, so title[0] does not fail.
                val title = name.split(" ").toTypedArray()
                
                // Falls back to "direccion" when "calle" is empty
                val streetInfo = if (street != "") street else event.getString("direccion")
                // For example, name "Casa Centro", postal code "01000" and street "Av 1" give
                // "Enviar a Casa, CP 01000, Av 1".
                val subtitle = "Enviar a %s, CP %s, %s".format(title[0], postalCode, streetInfo)
                
                // AddressLoadHandler reads this id back and passes it to the list sheet as the
                // preferred address.
                preferences.putString("idDireccionPredeterminada", id)
                preferences.putString("direccionPredeterminada", subtitle)
                preferences.putString("cp", postalCode)
                preferences.putString("calle", streetInfo)

                addressText.text = subtitle
                eventListener?.send("changeDelivery", JSONObject())
            }

            "validateCp" -> {
                // The code is stored before the coroutine is created because the coroutine reads
                // it from this object; a missing "cp" key makes org.json throw JSONException.
                zipCode = event.getString("cp")
                viewErrorBarCp = event.get("view") as TextInputLayout
                
                // Validate zipCode using coroutine
                val data = JsonParser.asLiveData { ZoningValidationCoroutine(this).invoke() }
                
                // Observe the result
                data.observe(
                    LifecycleOwnerHolder(),
                    Observer { result ->
                        CpZoningHandler(this).invoke(result)
                    }
                )
            }

            "addCp" -> {
                showAddAddressSheet()
            }

            "goLoginCP" -> {
                Navigator.router.launchAuthenticated(activity, 1)
            }
        }
    }
}
