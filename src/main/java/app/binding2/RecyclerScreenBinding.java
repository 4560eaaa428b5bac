/*
 * Inflates R.layout.activity_choose_card and binds, in this order, a nested AppBarBinding, the
 * ConstraintLayout under R.id.choose_card_add, a RecyclerView, a nested HeaderBinding and the
 * ConstraintLayout under R.id.choose_card_store, with the root cast to ConstraintLayout. The first
 * missing view ends bind with a NullPointerException naming its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import appbar.AppBarBinding;

public final class RecyclerScreenBinding {
    /**
     * bind fills this from R.id.choose_card_add.
     */
    public final ConstraintLayout actionLayout;

    public final ConstraintLayout root;

    public final AppBarBinding appBar;

    /**
     * bind fills this from R.id.choose_card_store.
     */
    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final HeaderBinding header;

    /**
     * The first layout argument is the add row; the second one becomes root, so the two may be
     * different views.
     */
    public RecyclerScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout root,
                                 AppBarBinding appBar, ConstraintLayout contentLayout,
                                 RecyclerView recyclerView, HeaderBinding header) {
        super();
        this.root = root;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.header = header;
        this.actionLayout = constraintLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    public static RecyclerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating, so attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_choose_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerScreenBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; e.g. without the
        // list, the message carries the resource name of R.id.choose_card_list.
        missingId: {
            id = R.id.choose_card_bottom_nav;
            View v2View = ViewBindings.findChildViewById(view, id);
            if (v2View == null) {
                break missingId;
            }
            // Nested binds run as soon as their view is found, so a failure inside AppBarBinding
            // or HeaderBinding surfaces before the later lookups.
            AppBarBinding v2 = AppBarBinding.bind(v2View);
            id = R.id.choose_card_add;
            ConstraintLayout v3 = ViewBindings.findChildViewById(view, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.choose_card_list;
            RecyclerView v4 = ViewBindings.findChildViewById(view, id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.choose_card_header;
            View v5View = ViewBindings.findChildViewById(view, id);
            if (v5View == null) {
                break missingId;
            }
            HeaderBinding v5 = HeaderBinding.bind(v5View);
            id = R.id.choose_card_store;
            ConstraintLayout store = ViewBindings.findChildViewById(view, id);
            if (store == null) {
                break missingId;
            }
            // The add layout goes first, as actionLayout, and the cast root second, as root, so
            // these two fields hold different views.
            return new RecyclerScreenBinding(v3, (ConstraintLayout) view, v2, store, v4, v5);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
