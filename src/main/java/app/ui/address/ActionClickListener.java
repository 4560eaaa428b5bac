/*
 * One click listener serving three unrelated screens, where type picks both how target is cast and
 * what the click does. The target must be of the matching class, or the cast throws
 * ClassCastException.
 */
package app.ui.address;

import app.products.filter.ProductsFilterFragment;

import android.view.View;

import com.melvirel.sanborns.ui.credito.formulario.SolicitarCredito1Activity;

import org.json.JSONObject;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // AddressAdapter uses type 0 on its default row, which sends "addDir" with an empty
            // JSON object.
            case 0:
                AddressAdapter adapter = (AddressAdapter) this.target;
                JSONObject payload = new JSONObject();
                adapter.listener.send("addDir", payload);
                return;
            case 1:
                int defaultIndex = SolicitarCredito1Activity.DEFAULT_INDEX;
                SolicitarCredito1Activity activity = (SolicitarCredito1Activity) this.target;
                // Opens the catalog dialog with a fixed title and the key "ano".
                activity.showCatalogDialog("Elige un año", "ano");
                return;
            // Any type other than 0 and 1 lands here and passes the clicked view on.
            default:
                ProductsFilterFragment fragment = (ProductsFilterFragment) this.target;
                fragment.onTypeSelected(view);
                return;
        }
    }
}
