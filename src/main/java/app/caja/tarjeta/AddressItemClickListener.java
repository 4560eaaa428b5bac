/*
 * Applies a pick from the neighborhood list dialog. The tapped position indexes the same
 * ColoniaItem list that AddressPickerClickListener gave to the dialog's adapter. The item's label
 * goes into the form's neighborhood field and its value into the card request's address, then the
 * dialog is closed.
 */
package app.caja.tarjeta;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoDireccionAddActivity;

import java.util.ArrayList;

import bindings.DireccionAddBinding;
import kotlin.jvm.internal.Intrinsics;
import app.model.ColoniaItem;

public final class AddressItemClickListener implements AdapterView.OnItemClickListener {
    public final Dialog dialog;
    public final CajaTarjetaCreditoDireccionAddActivity activity;
    /**
     * Raw list shared by reference with the adapter, so ListView positions map to the same items;
     * each element is cast to ColoniaItem when read.
     */
    public final ArrayList items;

    public AddressItemClickListener(ArrayList arrayList, CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity, Dialog dialog2) {
        this.items = arrayList;
        this.activity = cajaTarjetaCreditoDireccionAddActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int defaultState = CajaTarjetaCreditoDireccionAddActivity.DEFAULT_STATE;
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNullParameter(arrayList, "$simpleModel");
        CajaTarjetaCreditoDireccionAddActivity cajaTarjetaCreditoDireccionAddActivity = this.activity;
        Intrinsics.checkNotNullParameter(cajaTarjetaCreditoDireccionAddActivity, "this$0");
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(dialog2, "$dialogList");
        ColoniaItem coloniaItem = (ColoniaItem) arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(coloniaItem, "get(...)");
        ColoniaItem coloniaItem2 = coloniaItem;
        DireccionAddBinding binding = cajaTarjetaCreditoDireccionAddActivity.binding;
        // binding is a late-initialized property on the activity; if it is still null, the Kotlin
        // runtime throws an uninitialized-property error and the form is not touched.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.neighborhoodText.setText(coloniaItem2.getLabel());
        // Label and value are read separately, so the request can carry a value that differs from
        // the text the user sees.
        cajaTarjetaCreditoDireccionAddActivity.creditCard.getAddress().setNeighborhood(coloniaItem2.getValue());
        dialog2.dismiss();
    }
}
