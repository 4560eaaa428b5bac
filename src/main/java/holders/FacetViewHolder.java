package holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.algolia.search.model.search.Facet;

/** A facet row of a facet list: shows one facet and its selected state, and reports taps. */
public abstract class FacetViewHolder extends RecyclerView.ViewHolder {

    /** Builds the holder of one row. */
    public interface Factory {
        FacetViewHolder create(ViewGroup parent);
    }

    protected FacetViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows facet with its selected state; onClick runs on a tap on the row. multiSelect tells a
     * list where several values can be chosen (check box) from one with a single choice.
     */
    public abstract void bind(Facet facet, boolean selected, View.OnClickListener onClick, boolean multiSelect);
}
