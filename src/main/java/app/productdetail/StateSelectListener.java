/*
 * Handles a tap in the state list dialog of the store pickup screen. It clears the state field's
 * tint, sets filter mode 1, closes the dialog, shows the chosen state and resets the city label.
 * It then keeps the stores in that state, ignoring case. In the same pass it appends each new
 * matching province to the view model's cities list, which CitySelectListener indexes by position.
 * The matches become filteredStores and go to the adapter, and cities is sorted afterwards. The
 * binding and the adapter must be initialized first.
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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Filters stores when state selected */
public final class StateSelectListener implements AdapterView.OnItemClickListener {
    public final DetalleRecogeTiendaActivity activity;
    public final Dialog statesDialog;

    public StateSelectListener(DetalleRecogeTiendaActivity activity, Dialog dialog) {
        this.activity = activity;
        this.statesDialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int defaultMode = DetalleRecogeTiendaActivity.DEFAULT_MODE;
        DetalleRecogeTiendaActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Dialog dialogEstados = statesDialog;
        Intrinsics.checkNotNullParameter(dialogEstados, "$dialogEstados");
        RecogeTiendaBinding recogeTiendaBinding = activity.binding;
        if (recogeTiendaBinding != null) {
            // A null tint list removes any tint previously set on the state field.
            recogeTiendaBinding.stateField.setBackgroundTintList(null);
            activity.filterMode = 1;
            dialogEstados.dismiss();
            Object obj = activity.getViewModel().states.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String state = (String) obj;
            RecogeTiendaBinding recogeTiendaBinding2 = activity.binding;
            if (recogeTiendaBinding2 != null) {
                recogeTiendaBinding2.selectedState.setText(state);
                RecogeTiendaBinding recogeTiendaBinding3 = activity.binding;
                if (recogeTiendaBinding3 != null) {
                    // The city label goes back to its prompt text, since any earlier city choice
                    // belonged to the previous state.
                    recogeTiendaBinding3.selectedCity.setText("Seleccionar municipio");
                    LocalizadorTiendasViewModel viewModel = activity.getViewModel();
                    LocalizadorTiendasViewModel viewModel2 = activity.getViewModel();
                    ArrayList<StoreLocation> stores = activity.getViewModel().stores;
                    // Lowercasing both sides with Locale.ROOT makes the match ignore case and the
                    // device locale.
                    String lowerCase = state.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(stores, "model");
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : stores) {
                        StoreLocation element = (StoreLocation) obj2;
                        String lowerCase2 = element.getState().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (lowerCase2.equals(lowerCase)) {
                            ArrayList<String> arrayList2 = viewModel2.cities;
                            String province = element.getProvince();
                            // The contains() check keeps each province once, e.g. three stores in
                            // the same province add one entry.
                            if (!arrayList2.contains(province)) {
                                arrayList2.add(province);
                            }
                        }
                        // The state comparison is repeated here to collect the store itself, so
                        // one pass fills both cities and the filtered list.
                        if (element.getState().toLowerCase(Locale.ROOT).equals(lowerCase)) {
                            arrayList.add(obj2);
                        }
                    }
                    ArrayList list = new ArrayList(arrayList);
                    viewModel.getClass();
                    viewModel.filteredStores = list;
                    StoreAdapter storeAdapter = activity.adapter;
                    if (storeAdapter != null) {
                        storeAdapter.setStores(activity.getViewModel().filteredStores);
                        // cities is sorted in natural String order after the adapter update, and
                        // only when the adapter exists.
                        CollectionsKt.sort(activity.getViewModel().cities);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("localizadorTiendasAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
