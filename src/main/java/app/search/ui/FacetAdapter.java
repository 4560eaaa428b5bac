package app.search.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.u_2;

import Cd.q_2;

import com.algolia.search.model.search.Facet;

import events.ResultHandler;

import gd.C_2;
import gd.m_2;

import java.util.ArrayList;

import ud.l_2;
import ud.w_2;
import ud.z_2;

import holders.FacetViewHolder;
import holders.FacetViewHolders;

/**
 * multiSelect is fixed at construction. matchMode and selectedValues may stay null.
 */
public final class FacetAdapter extends u_2 implements R1.a_2<Facet> {
    public static final FacetDiffCallback DIFF_CALLBACK = new FacetDiffCallback();
    public td.l_2<? super Facet, C_2> facetClickHandler;
    public Integer matchMode;
    public final boolean multiSelect;
    public ResultHandler selectListener;
    public ArrayList<String> selectedValues;
    public final FacetViewHolder.Factory viewHolderFactory = FacetViewHolders.ViewHolderFactory.INSTANCE;

    public static final class FacetDiffCallback extends p_2.e_2 {
        /**
         * Every pair counts as the same item, so list changes show up as content updates in place,
         * never as moves.
         */
        @Override
        public final boolean b(Object oldObject, Object newObject) {
            m_2 facetModel = (m_2) oldObject;
            m_2 facetModel2 = (m_2) newObject;
            l_2.f(facetModel, "oldItem");
            l_2.f(facetModel2, "newItem");
            return true;
        }

        /**
         * Contents are equal only when the models are equal.
         */
        @Override
        public final boolean a(Object oldObject, Object newObject) {
            m_2 facetModel = (m_2) oldObject;
            m_2 facetModel2 = (m_2) newObject;
            l_2.f(facetModel, "oldItem");
            l_2.f(facetModel2, "newItem");
            return facetModel.equals(facetModel2);
        }
    }

    public FacetAdapter(boolean multiSelect) {
        super(DIFF_CALLBACK);
        this.multiSelect = multiSelect;
    }

    @Override
    public final void c(td.l_2<? super Facet, C_2> listener) {
        this.facetClickHandler = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FacetViewHolder facetViewHolder = (FacetViewHolder) viewHolder;
        // The model pairs a Facet with its initial selection flag.
        m_2 facetModel = (m_2) d.f.get(position);
        z_2 objectRef = new z_2<>();
        objectRef.l = facetModel.l;
        w_2 booleanRef = new w_2();
        booleanRef.l = (Boolean) facetModel.m;
        Integer num = this.matchMode;
        // A null matchMode, or any value other than 3, uses exact comparison against the facet's
        // value.
        if (num == null || num.intValue() != 3) {
            if (booleanRef.l) {
                Iterable iterable = this.selectedValues;
                if (iterable != null) {
                    for (String value : (Iterable<String>) iterable) {
                        if (l_2.a(value, ((Facet) objectRef.l).a)) {
                            booleanRef.l = true;
                        }
                    }
                }
            }
        } else if (booleanRef.l) {
            // Match mode 3 compares by substring, ignoring '%' in the selected values.
            Iterable iterable2 = this.selectedValues;
            if (iterable2 != null) {
                for (String value : (Iterable<String>) iterable2) {
                    // For example, a selected value of "%red%" is compared as "red".
                    String replace = Cd.m_2.q(value, "%", "");
                    if (q_2.t(((Facet) objectRef.l).a, replace, false)) {
                        booleanRef.l = true;
                    }
                }
            }
        }
        // The listener gets these same ref objects, so a click reports the flag as it stood after
        // this bind.
        facetViewHolder.bind((Facet) objectRef.l, booleanRef.l, new FacetClickListener(objectRef, this, booleanRef), this.multiSelect);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        l_2.f(viewGroup, "parent");
        return this.viewHolderFactory.create(viewGroup);
    }
}
