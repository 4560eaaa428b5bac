package app.ui.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel;

import java.util.List;

import app.binding2.FrameCardBinding;
import app.binding2.RadioDialogBinding;
import app.model.StoreLocation;

/**
 * The map tab of the store locator. It shows one marker per store of the screen's
 * {@link LocalizadorTiendasViewModel} (the marker's tag is the store's index in
 * {@code stores}); tapping a marker shows that store's card under the map, with buttons to
 * navigate there ({@link MapsNavigationListener}) and to call it ({@link DialerClickListener}).
 */
public class HostFragment extends HiltBaseFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    /** The card under the map; its content is rebuilt by {@link #refreshCard()}. */
    public FrameCardBinding cardBinding;
    /** The map, once it is ready; null before. */
    public GoogleMap mMap;
    /** The store locator's state, shared with the screen and the list tab. */
    public LocalizadorTiendasViewModel viewModel;
    /** Index in {@code viewModel.stores} of the store shown in the card, or -1 for none. */
    public int selectedIndex = -1;

    /** The icon of a store marker. */
    public static BitmapDescriptor markerIcon(Context context) {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(LocalizadorTiendasViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_store_locator_map, container, false);
        cardBinding = new FrameCardBinding(
                (FrameLayout) root.findViewById(R.id.store_card_frame),
                (LinearLayout) root.findViewById(R.id.store_card_content),
                (CardView) root.findViewById(R.id.store_card));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.store_map, mapFragment).commit();
        mapFragment.getMapAsync(this);
        refreshCard();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.setOnMarkerClickListener(this);
        onPermissionGranted();
        // Stores that arrived before the map get their markers now; later ones are added by the
        // screen when it shows them.
        List<StoreLocation> stores = viewModel.stores;
        for (int index = 0; index < stores.size(); index++) {
            StoreLocation store = stores.get(index);
            try {
                LatLng position = new LatLng(Double.parseDouble(store.getLatitude()),
                        Double.parseDouble(store.getLongitude()));
                Marker marker = googleMap.addMarker(new MarkerOptions()
                        .position(position)
                        .title(store.getName())
                        .icon(markerIcon(requireContext())));
                if (marker != null) {
                    marker.setTag(index);
                }
            } catch (NumberFormatException ignored) {
                // A store without usable coordinates gets no marker.
            }
        }
    }

    /** Shows the user's position on the map once the location permission is granted. */
    public void onPermissionGranted() {
        if (mMap == null) {
            return;
        }
        Context context = requireContext();
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            try {
                mMap.setMyLocationEnabled(true);
            } catch (SecurityException ignored) {
                // The permission was withdrawn meanwhile: the map stays without the position.
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof Integer) {
            showStore((Integer) tag);
        }
        // false keeps the map's own behaviour (centre on the marker and show its title).
        return false;
    }

    /** Shows the card of the store at index in {@code viewModel.stores}. */
    public void showStore(int index) {
        selectedIndex = index;
        if (cardBinding != null) {
            cardBinding.contentLayout.removeAllViews();
        }
        refreshCard();
    }

    /**
     * Builds the card of the selected store again: name, address, opening hours and phone, with
     * the navigate and call buttons. With no store selected the card is hidden.
     */
    public void refreshCard() {
        FrameCardBinding binding = cardBinding;
        if (binding == null) {
            return;
        }
        List<StoreLocation> stores = viewModel.stores;
        if (selectedIndex < 0 || selectedIndex >= stores.size()) {
            binding.contentLayout.removeAllViews();
            binding.cardView.setVisibility(View.GONE);
            return;
        }
        StoreLocation store = stores.get(selectedIndex);
        RadioDialogBinding card = RadioDialogBinding.inflate(getLayoutInflater(), binding.contentLayout);
        card.titleText.setText(store.getName());
        card.messageText.setText(store.getStreet() + " " + store.getNumber() + " " + store.getSuburb() + " "
                + store.getProvince() + ", CP " + store.getZipCode());
        card.footerText.setText("Horario " + store.getSchedule());
        card.counterText.setText("Telefono " + store.getLadaPhone() + store.getNumberPhone());
        card.extraButton.setVisibility(View.GONE);
        card.optionRadio.setVisibility(View.GONE);
        card.okButton.setOnClickListener(new MapsNavigationListener(this, store));
        card.cancelButton.setOnClickListener(new DialerClickListener(this, store));
        binding.contentLayout.removeAllViews();
        binding.contentLayout.addView(card.dialogLayout);
        binding.cardView.setVisibility(View.VISIBLE);
    }
}
