/*
 * Shows address cards and add-button rows from a JSONArray whose entries carry an integer "type"
 * and, for address rows, an AddressModel under "model". getItemViewType reads "type",
 * onCreateViewHolder builds an AddressHolder for type 1 and an AddButtonHolder for any other type,
 * and onBindViewHolder fills each card, highlights the one whose id equals defaultAddressId and
 * attaches click listeners.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.AdapterAddButtonBinding
import app.binding2.DualPanelBinding
import app.clicklisteners2.CompraActionClickListener
import app.model.AddressModel
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import inflation.ViewInflaters
import events.BottomSheetEventListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AddressAdapter(
    val context: Context,
    val addresses: JSONArray,
    val defaultAddressId: String,
    @JvmField val listener: BottomSheetEventListener
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Value of "type" that marks an address card; every other value gives an add-button row.
     */
    val addressViewType = 1

    override fun getItemCount() = addresses.length()

    override fun getItemViewType(position: Int): Int {
        return try {
            addresses.getJSONObject(position).getInt("type")
        } catch (e: JSONException) {
            e.printStackTrace()
            // An entry without a readable "type" falls back to 2, so it is laid out as an
            // add-button row.
            2
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == addressViewType) {
            val view = ViewInflaters.inflate(viewGroup, 2131493207, viewGroup, false)
            val layout = view as LinearLayout
            // Tracks which child lookup failed, so the exception names the first missing view.
            var missingId = 2131297918
            val leftLabel = ViewBindings.findChildViewById(view, 2131297918) as TextView?
            if (leftLabel != null) {
                missingId = 2131297992
                val rightLabel = ViewBindings.findChildViewById(view, 2131297992) as TextView?
                if (rightLabel != null) {
                    return AddressHolder(DualPanelBinding(layout, layout, leftLabel, rightLabel))
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            // A layout without both labels cannot form the card binding, so creation stops here
            // instead of binding null views.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val view = ViewInflaters.inflate(viewGroup, 2131493209, viewGroup, false)
            ?: throw NullPointerException("rootView")
        val layout = view as LinearLayout
        return AddButtonHolder(AdapterAddButtonBinding(layout, layout))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AddressHolder) {
            with(holder.binding) {
                try {
                    // Only JSONException is caught; if "model" is not an AddressModel, the cast
                    // throws ClassCastException.
                    val address = addresses.getJSONObject(position)["model"] as AddressModel
                    // Copy of the address fields, under the keys the click listener receives.
                    val addressData = JSONObject()
                    addressData.put("id", address.id)
                    addressData.put("nombre", address.name)
                    addressData.put("colonia", address.neighborhood)
                    addressData.put("calle", address.street)
                    addressData.put("codigoPostal", address.postalCode)
                    // For street "Norte", number "10", neighborhood "Centro", postal code "06000"
                    // and city "Puebla", this gives "Calle Norte 10 Centro, 06000 Puebla " with a
                    // trailing space.
                    val formattedAddress = String.format(
                        "Calle %s %s %s, %s %s ",
                        address.street,
                        address.exteriorNumber,
                        address.neighborhood,
                        address.postalCode,
                        address.city
                    )
                    rightLabel.text = address.name
                    leftLabel.text = formattedAddress
                    // mutate keeps the color change on this row's background rather than on
                    // drawable state shared with other views from the same resource. The normal
                    // colors are set on every bind because a recycled holder may still show the
                    // highlight.
                    val drawable = rightPanel.background.mutate() as GradientDrawable
                    drawable.setColor(ContextCompat.getColor(context, 2131034978))
                    drawable.setStroke(1, ContextCompat.getColor(context, 2131034257))
                    // Highlight the address that is currently the default one
                    if (defaultAddressId == address.id) {
                        drawable.setColor(ContextCompat.getColor(context, 2131034951))
                        drawable.setStroke(1, ContextCompat.getColor(context, 2131034947))
                    }
                    rightPanel.setOnClickListener(AddressClickListener(this@AddressAdapter, addressData))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // Add-button rows only get a click listener; they show no address data.
        if (holder is AddButtonHolder) {
            (holder.binding.binder as LinearLayout).setOnClickListener(CompraActionClickListener(2, this))
        }
    }

    inner class AddressHolder(val binding: DualPanelBinding) : ViewHolder(binding.leftPanel)

    inner class AddButtonHolder(val binding: AdapterAddButtonBinding) : ViewHolder(binding.root as LinearLayout)
}
