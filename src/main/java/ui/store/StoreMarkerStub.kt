package ui.store

import android.view.View
import app.ui.common.StoreLocatorActivity
import app.ui.common.WishlistResultListener
import app.ui.common.MapsNavigationListener
import app.ui.common.DialerClickListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel
import app.binding2.RadioDialogBinding

/**
 * A marker click on the store locator's map, for the listener b (a WishlistResultListener whose
 * owner is the map fragment): the fragment's card shows the tapped store.
 */
public open class StoreMarkerStub(val b: GoogleMap.OnMarkerClickListener) {
    fun h(marker: Marker): Boolean {
        // Marker click: show the selected store's details
        val storeClickListener = (b as WishlistResultListener).owner as StoreLocatorActivity

        // The marker's tag is the store's index; a marker without one throws here.
        val storeId = marker.tag as Int

        val inflater = RadioDialogBinding.inflate(storeClickListener.inflater(), null)

        val vm = storeClickListener.viewModel.value as LocalizadorTiendasViewModel
        // storeId selects the entry in vm.stores.
        val store = vm.stores.get(storeId)
        val address = "${store.street} ${store.number} ${store.neighborhood} ${store.city} ${store.neighborhood}, CP ${store.postalCode}"
        val schedule = "Horario ${store.schedule}"
        val telephone = "Telefono ${store.areaCode}${store.phone}"

        inflater.titleText.text = store.name
        inflater.messageText.text = address
        inflater.footerText.text = schedule
        inflater.counterText.text = telephone
        inflater.extraButton.visibility = View.GONE
        inflater.optionRadio.visibility = View.GONE

        val binding = storeClickListener.binding
        // Previous store details are removed so only one store card is shown.
        binding.contentLayout.removeAllViews()
        val storelocatorStoreBinding = storeClickListener.binding
        storelocatorStoreBinding.contentLayout.addView(inflater.rootView)
        inflater.okButton.setOnClickListener(MapsNavigationListener(storeClickListener, store))
        inflater.cancelButton.setOnClickListener(
            DialerClickListener(
                storeClickListener,
                store
            )
        )

        // true: the click is handled, so the map does not centre on the marker or show its title.
        return true
    }
}
