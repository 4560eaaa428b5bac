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

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding2.FrameCardBinding;
import app.model.StoreLocation;

/**
 * The map tab of the store locator. It shows one marker per store of the screen's
 * {@link LocalizadorTiendasViewModel} (the marker's tag is the store's index in
 * {@code stores}); a marker's tap goes to {@link WishlistResultListener}, which shows that
 * store's card ({@link ui.store.StoreMarkerStub}) under the map.
 */
public class HostFragment extends HiltBaseFragment implements OnMapReadyCallback {
    /** The card under the map; the store card goes into its content layout. */
    public FrameCardBinding cardBinding;
    /** The map, once it is ready; null before. */
    public GoogleMap mMap;
    /** The store locator's state, shared with the screen and the list tab. */
    public final Lazy<LocalizadorTiendasViewModel> viewModel = LazyKt.lazy(
            () -> new ViewModelProvider(requireActivity()).get(LocalizadorTiendasViewModel.class));

    /** The icon of a store marker. */
    public static BitmapDescriptor markerIcon(Context context) {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }

    /** The card's binding, as the store card names it. */
    public FrameCardBinding getBinding() {
        return cardBinding;
    }

    /** The inflater of the store card. */
    public LayoutInflater inflater() {
        return getLayoutInflater();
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
        googleMap.setOnMarkerClickListener(new WishlistResultListener(this));
        onPermissionGranted();
        // Stores that arrived before the map get their markers now; later ones are added by the
        // screen when it shows them.
        List<StoreLocation> stores = viewModel.getValue().stores;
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

    /** The card under the map shows while it holds a store's card, and hides when it is empty. */
    public void refreshCard() {
        FrameCardBinding binding = cardBinding;
        if (binding != null) {
            binding.cardView.setVisibility(binding.contentLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
