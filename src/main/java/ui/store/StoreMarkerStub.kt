package ui.store

import android.os.BadParcelableException
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import app.ui.common.StoreLocatorActivity
import app.ui.common.WishlistResultListener
import app.ui.common.MapsNavigationListener
import app.ui.common.DialerClickListener
import com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel
import app.binding2.RadioDialogBinding

public abstract class StoreMarkerStub(descriptor: String?) : b9.e_2(descriptor) {
    final override fun h(code: Int, data: Parcel, reply: Parcel): Boolean {
        // Only transaction code 1 is handled; any other code returns false and reads nothing.
        if (code != 1) return false

        val markerBinder = data.readStrongBinder()
        val markerDelegate: b9.d_2? = markerBinder?.let {
            // A binder in the same process yields its own interface; otherwise it is wrapped as a
            // proxy.
            val iInterface = it.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate")
            if (iInterface !is b9.d_2) {
                b9.b_2(it, "com.google.android.gms.maps.model.internal.IMarkerDelegate")
            } else {
                iInterface
            }
        }

        val markerFlags = b9.f_2.a
        val additionalData = data.dataAvail()
        // The call is rejected if the parcel still holds unread bytes.
        if (additionalData > 0) {
            throw BadParcelableException("Parcel data not fully consumed, unread size: $additionalData")
        }

        // Marker click: show the selected store's details
        M8.m_2.j(markerDelegate)
        val storeClickListener = ((this as f9.e_2).b as WishlistResultListener).owner as StoreLocatorActivity

        try {
            val storeId = T8.d_2.n(markerDelegate!!.f()) as Int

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

        } catch (e: RemoteException) {
            // A RemoteException is rethrown wrapped, so it leaves this handler.
            throw h9.d_2(e)
        }

        // The reply is a no-exception header followed by 1, marking the call as handled.
        reply.writeNoException()
        reply.writeInt(1)
        return true
    }
}
