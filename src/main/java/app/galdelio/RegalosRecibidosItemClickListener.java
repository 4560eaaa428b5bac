/*
 * Handles a tap in the mesa picker dialog of MellaVioRegalosRecibidosActivity. It takes the
 * ColoniaItem at that position from mesas and stores its id, title, position and a derived search
 * query in the view model. It then puts the title in the binding's titleView, calls loadMesaDetail
 * with the id and closes the dialog.
 */
package app.galdelio;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.binding2.ActivityMellaVioBinding;
import app.model.ColoniaItem;
import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegalosRecibidosActivity;
import com.melvirel.sanborns.ui.mellaVio.misMesas.viewModels.MellaVioMisMesasViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RegalosRecibidosItemClickListener implements AdapterView.OnItemClickListener {
    public final MellaVioRegalosRecibidosActivity activity;
    public final Dialog dialog;

    public RegalosRecibidosItemClickListener(MellaVioRegalosRecibidosActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int status = MellaVioRegalosRecibidosActivity.DEFAULT_INDEX;
        MellaVioRegalosRecibidosActivity this$0 = activity;
        Dialog dialogList = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialogList, "$dialogList");
        Object selected = this$0.mesas.get(position);
        Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
        ColoniaItem colonia = (ColoniaItem) selected;

        MellaVioMisMesasViewModel model = this$0.getViewModel();
        // Assigned before the query is built, because the query reads filterText back from the
        // view model.
        model.filterText = colonia.getId();
        this$0.getViewModel().setSearchTerm(colonia.getTitle());
        this$0.getViewModel().selectedIndex = position;
        // The query appends filterText and slugify of the item's image, joined by a slash, to the
        // fixed Mesa-de-Regalos base; id "7" with slug "x" ends in "7/x".
        this$0.getViewModel().setSearchQuery("https://www.shop.example/Mesa-de-Regalos/" + this$0.getViewModel().filterText + "/" +
                this$0.slugify(colonia.getImage()));
        ActivityMellaVioBinding binding = this$0.binding;
        // binding must be set up before any tap, or this throws
        // UninitializedPropertyAccessException naming "binding".
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.titleView.setText(colonia.getTitle());
        this$0.loadMesaDetail(colonia.getId());
        dialogList.dismiss();
    }
}
