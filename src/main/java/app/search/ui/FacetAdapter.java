/*
 * Shows a list of facets, each paired with its own selected flag, for a selectable list view.
 * setItems hands the pairs to the list differ. Binding then works out the flag actually shown by
 * adding matches against selectedValues, using exact or substring matching depending on matchMode.
 * Each bind creates a FacetClickListener that shares the facet and the computed flag. On a click,
 * that listener reports to selectListener and facetClickHandler as they stand on the adapter at
 * that moment.
 */
package app.search.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.text.StringsKt;

import com.algolia.search.model.search.Facet;

import events.ResultHandler;

import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import holders.FacetViewHolder;
import holders.FacetViewHolders;

public final class FacetAdapter extends ListAdapter implements com.algolia.instantsearch.core.selectable.list.SelectableListView<Facet> {
    /**
     * One stateless callback instance, shared by every adapter.
     */
    public static final FacetDiffCallback DIFF_CALLBACK = new FacetDiffCallback();
    public kotlin.jvm.functions.Function1<? super Facet, Unit> facetClickHandler;
    /**
     * Only the value 3 switches to substring matching; null or any other value uses exact
     * equality.
     */
    public Integer matchMode;
    public final boolean multiSelect;
    public ResultHandler selectListener;
    /**
     * Extra values that mark facets as selected on top of each pair's own flag; null adds none.
     */
    public ArrayList<String> selectedValues;
    public final FacetViewHolder.Factory viewHolderFactory = FacetViewHolders.ViewHolderFactory.INSTANCE;

    /**
     * Every old and new pair counts as the same item, so the differ decides changes only by Pair
     * equality of the facet and its flag.
     */
    public static final class FacetDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            Pair facetModel = (Pair) oldObject;
            Pair facetModel2 = (Pair) newObject;
            Intrinsics.checkNotNullParameter(facetModel, "oldItem");
            Intrinsics.checkNotNullParameter(facetModel2, "newItem");
            return true;
        }

        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            Pair facetModel = (Pair) oldObject;
            Pair facetModel2 = (Pair) newObject;
            Intrinsics.checkNotNullParameter(facetModel, "oldItem");
            Intrinsics.checkNotNullParameter(facetModel2, "newItem");
            return facetModel.equals(facetModel2);
        }
    }

    /**
     * The multiSelect flag is fixed here and passed to every bind.
     */
    public FacetAdapter(boolean multiSelect) {
        super(DIFF_CALLBACK);
        this.multiSelect = multiSelect;
    }

    @Override
    public final void setOnSelection(kotlin.jvm.functions.Function1<? super Facet, Unit> listener) {
        this.facetClickHandler = listener;
    }

    @Override
    public final kotlin.jvm.functions.Function1<Facet, Unit> getOnSelection() {
        return (kotlin.jvm.functions.Function1<Facet, Unit>) this.facetClickHandler;
    }

    /** The facets, each paired with its selected flag, as the list's items. */
    @Override
    public final void setItems(java.util.List<kotlin.Pair<Facet, Boolean>> items) {
        submitList(items);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FacetViewHolder facetViewHolder = (FacetViewHolder) viewHolder;
        Pair facetModel = (Pair) getCurrentList().get(position);
        // Held in refs so the click listener built below reads the same facet and flag computed
        // during this bind.
        ObjectRef objectRef = new ObjectRef<>();
        objectRef.element = facetModel.getFirst();
        BooleanRef booleanRef = new BooleanRef();
        booleanRef.element = (Boolean) facetModel.getSecond();
        Integer num = this.matchMode;
        // A pair already flagged true stays true; otherwise a selected value equal to the facet
        // value, such as "Red" against "Red", sets the flag.
        if (num == null || num.intValue() != 3) {
            if (!booleanRef.element) {
                Iterable iterable = this.selectedValues;
                if (iterable != null) {
                    for (String value : (Iterable<String>) iterable) {
                        if (Intrinsics.areEqual(value, ((Facet) objectRef.element).getValue())) {
                            booleanRef.element = true;
                        }
                    }
                }
            }
        } else if (!booleanRef.element) {
            // Match mode 3 compares by substring, ignoring '%' in the selected values.
            Iterable iterable2 = this.selectedValues;
            if (iterable2 != null) {
                for (String value : (Iterable<String>) iterable2) {
                    // For example, "%red%" becomes "red" and matches the facet value "dark red";
                    // the comparison is case-sensitive.
                    String replace = kotlin.text.StringsKt.replace(value, "%", "", false);
                    if (StringsKt.contains(((Facet) objectRef.element).getValue(), replace, false)) {
                        booleanRef.element = true;
                    }
                }
            }
        }
        // The flag passed here may be true from selectedValues even though the pair itself says
        // false.
        facetViewHolder.bind((Facet) objectRef.element, booleanRef.element, new FacetClickListener(objectRef, this, booleanRef), this.multiSelect);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each view holder comes from the shared factory, whatever the view type.
        return this.viewHolderFactory.create(viewGroup);
    }
}
