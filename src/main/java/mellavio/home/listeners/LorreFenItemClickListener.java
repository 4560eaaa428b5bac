/*
 * Applies the event picked from a list dialog to the gift table screen. onItemClick takes the
 * ColoniaItem at the clicked position in the activity's mesas list. It copies the item's id, name
 * and position into the home view model and builds an image URL from them. It then shows the name
 * in the drawer header, loads that table's details and closes the dialog.
 */
package mellavio.home.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;
import com.melvirel.sanborns.ui.mellaVio.home.viewModels.HomeMesasRegalosViewModel;

import app.binding2.DrawerNavBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.ColoniaItem;

public final class LorreFenItemClickListener implements AdapterView.OnItemClickListener {
    public final MellaVioHomeMesasActivity activity;
    public final Dialog dialog;

    public LorreFenItemClickListener(MellaVioHomeMesasActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int i = MellaVioHomeMesasActivity.initialSelection;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialogList");
        // position indexes mesas directly, so the list shown in the dialog must have the same
        // order as mesas.
        Object item = activity.mesas.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ColoniaItem coloniaItem = (ColoniaItem) item;
        HomeMesasRegalosViewModel eventTypeModel = activity.getHomeViewModel();
        String eventType = coloniaItem.getId();
        Intrinsics.checkNotNullParameter(eventType, "<set-?>");
        eventTypeModel.eventType = eventType;
        HomeMesasRegalosViewModel eventTitleModel = activity.getHomeViewModel();
        String eventTitle = coloniaItem.getName();
        Intrinsics.checkNotNullParameter(eventTitle, "<set-?>");
        eventTitleModel.eventTitle = eventTitle;
        // The list position is stored as the tab index. For example, clicking the third row stores
        // 2.
        activity.getHomeViewModel().selectedTabIndex = position;
        HomeMesasRegalosViewModel homeViewModel = activity.getHomeViewModel();
        // The path is built from eventType, which was just set to the item's id, and toSlug of the
        // item's name. This ties the URL to the clicked item.
        String imageUrl = "https://www.store.example/Mesa-de-Regalos/" + activity.getHomeViewModel().eventType + "/" + activity.toSlug(coloniaItem.getName());
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        homeViewModel.imageUrl = imageUrl;
        DrawerNavBinding drawerNavBinding = activity.binding;
        if (drawerNavBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerNavBinding.navHeaderBinding.eventTitleText.setText(coloniaItem.getName());
        // Details are requested only after the view model and header already reflect the new item.
        activity.loadMesaDetails(coloniaItem.getId());
        dialog.dismiss();
    }
}
