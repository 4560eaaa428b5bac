/*
 * Handles a tap in the city list dialog of the store pickup screen. It sets the activity's filter
 * mode to 2, closes the dialog, shows the chosen city and keeps only the stores whose province
 * matches that city, ignoring case. The matches become the view model's nearbyStores and are
 * pushed to the store adapter. The binding and the adapter must be initialized before a tap, or an
 * uninitialized-property exception is thrown.
 */
package app.productdetail;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.binding2.RecogeTiendaBinding;
import app.model.StoreLocation;
import app.ui.adapter.StoreAdapter;

import com.melvirel.sanborns.ui.detalle.DetalleRecogeTiendaActivity;
import com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** Filters stores when city selected */
public final class CitySelectListener implements AdapterView.OnItemClickListener {
    public final DetalleRecogeTiendaActivity activity;
    public final Dialog citiesDialog;

    public CitySelectListener(DetalleRecogeTiendaActivity activity, Dialog dialog) {
        this.activity = activity;
        this.citiesDialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int defaultMode = DetalleRecogeTiendaActivity.DEFAULT_MODE;
        DetalleRecogeTiendaActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Dialog dialogMunucipios = citiesDialog;
        Intrinsics.checkNotNullParameter(dialogMunucipios, "$dialogMunucipios");
        // The mode is set before the binding check, so it stays 2 even if that check later throws.
        activity.filterMode = 2;
        dialogMunucipios.dismiss();
        // Position i indexes the view model's cities list, so the dialog rows must come from that
        // list in the same order.
        Object obj = activity.getViewModel().cities.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String city = (String) obj;
        RecogeTiendaBinding recogeTiendaBinding = activity.binding;
        if (recogeTiendaBinding != null) {
            recogeTiendaBinding.selectedCity.setText(city);
            LocalizadorTiendasViewModel viewModel = activity.getViewModel();
            LocalizadorTiendasViewModel viewModel2 = activity.getViewModel();
            ArrayList<StoreLocation> stores = activity.getViewModel().stores;
            // Both sides are lowercased with Locale.ROOT so the match does not depend on the
            // device locale, e.g. "Puebla" matches a province "PUEBLA".
            String lowerCase = city.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            viewModel2.getClass();
            Intrinsics.checkNotNullParameter(stores, "model");
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : stores) {
                String lowerCase2 = ((StoreLocation) obj2).getProvince().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (lowerCase2.equals(lowerCase)) {
                    arrayList.add(obj2);
                }
            }
            // The full stores list is never modified; only this copy of the matches replaces
            // nearbyStores.
            ArrayList list = new ArrayList(arrayList);
            viewModel.getClass();
            viewModel.nearbyStores = list;
            StoreAdapter storeAdapter = activity.adapter;
            if (storeAdapter != null) {
                // The adapter gets nearbyStores read back from the view model, which is the list
                // just assigned above.
                storeAdapter.setStores(activity.getViewModel().nearbyStores);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("localizadorTiendasAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
