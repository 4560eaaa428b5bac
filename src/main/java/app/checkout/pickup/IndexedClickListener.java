package app.checkout.pickup;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrearDirActivity;

import app.mellavio.crear.AddressItemClickListener;

/**
 * The neighbourhood field of the gift-table address step (kind 2): lists the neighbourhoods of the
 * postal code typed (the last row enters one by hand); with none known yet, asks for the postal
 * code first.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final MellaVioCrearDirActivity activity;

    public IndexedClickListener(int kind, MellaVioCrearDirActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedOptions.isEmpty()) {
            activity.customSnack.showMessage("Ingresa un código postal válido", 0);
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.selectedOptions));
        list.setOnItemClickListener(new AddressItemClickListener(activity, dialog));
        dialog.setContentView(list);
        dialog.show();
    }
}
