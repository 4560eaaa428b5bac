/*
 * Applies a sort option picked from a dialog list. It shows the option's label, maps the option's
 * id to a query fragment on the activity, resets paging and starts a new reviews reload, then
 * closes the dialog. A static weak map keeps the latest reload for each activity, so the previous
 * reload's observers are removed before the new one is observed.
 */
package app.reviews.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.binding2.ActivityDetalleReviewsBinding;
import app.detail.coroutines.ProductDetailLambda;
import app.detail.coroutines.ProductViewModel;
import app.model.ColoniaItem;

import com.melvirel.sanborns.ui.detalle.reviews.DetalleReviewsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;
import app.address.ui.CallbackObserver;

public final class SortOptionListener implements AdapterView.OnItemClickListener {

    /**
     * Weak keys let a finished activity be collected, and weak values stop an unobserved reload
     * from being held by this map.
     */
    private static final WeakHashMap<DetalleReviewsActivity, WeakReference<LiveData>> ACTIVE_RELOADS = new WeakHashMap<>();

    public final ArrayList options;
    public final DetalleReviewsActivity activity;
    public final Dialog dialog;

    public SortOptionListener(ArrayList options, DetalleReviewsActivity activity, Dialog dialog) {
        this.options = options;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ArrayList simpleModel = this.options;
        DetalleReviewsActivity owner = this.activity;
        Dialog dialogList = this.dialog;

        Object item = simpleModel.get(position);
        ColoniaItem colonia = (ColoniaItem) item;

        ActivityDetalleReviewsBinding reviewsBinding = activity.binding;

        String label = "Ordenar por: " + colonia.getName();
        reviewsBinding.sortLabel.setText(label);

        // Ids "1", "2" and "3" select date ascending, votes up ascending and votes down
        // descending. Any other id falls back to newest first; for example, "0" gives
        // "&sort=date&direction=desc".
        switch (colonia.getId()) {
            case "1":
                owner.sortQuery = "&sort=date&direction=asc";
                break;
            case "2":
                owner.sortQuery = "&sort=votes_up&direction=asc";
                break;
            case "3":
                owner.sortQuery = "&sort=votes_down&direction=desc";
                break;
            default:
                owner.sortQuery = "&sort=date&direction=desc";
        }

        // restart paging with the new sort order and reload the reviews
        owner.page = 1;
        ProductViewModel viewModel = (ProductViewModel) owner.viewModel.getValue();
        String urlSort = owner.sortQuery;
        int currentPage = owner.page;
        // The sort string and page are copied in as values, so later changes to the activity's
        // fields leave this reload unchanged.
        LiveData liveData = Transformations.switchMap(viewModel.productIdTrigger, new ProductDetailLambda(viewModel, urlSort, currentPage));
        CallbackObserver observer = new CallbackObserver(new ReviewsResultObserver(owner));
        WeakReference<LiveData> previous = ACTIVE_RELOADS.get(owner);
        LiveData previousData = previous != null ? previous.get() : null;
        // removeObservers drops every observer this activity registered on the older reload, so
        // only the newest sort order delivers results.
        if (previousData != null) {
            previousData.removeObservers(owner);
        }
        ACTIVE_RELOADS.put(owner, new WeakReference<>(liveData));
        liveData.observe(owner, observer);
        dialogList.dismiss();
    }
}
