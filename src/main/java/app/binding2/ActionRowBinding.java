/*
 * Inflates R.layout.activity_credit_payment_done and binds a button, a row, a container, a nested
 * toolbar bound through ToolbarViewHolder.bind and a title, with the root cast to LinearLayout.
 * Lookups run in a fixed order, and the first missing view stops bind with a NullPointerException
 * naming its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.ToolbarViewHolder;

public final class ActionRowBinding {
    public final LinearLayout root;

    public final MaterialButton actionButton;

    public final LinearLayout row;

    public final ConstraintLayout container;

    public final ToolbarViewHolder panel;

    public final TextView titleText;

    public ActionRowBinding(LinearLayout layout, MaterialButton actionButton,
                            LinearLayout row, ConstraintLayout container, ToolbarViewHolder panel,
                            TextView titleText) {
        super();
        this.actionButton = actionButton;
        this.row = row;
        this.container = container;
        this.panel = panel;
        this.titleText = titleText;
        this.root = layout;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    public static ActionRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so attachToParent true requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.activity_credit_payment_done, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActionRowBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; e.g. a layout
        // without the container throws with the resource name of R.id.payment_done_container.
        missingId: {
            id = R.id.payment_done_button;
            MaterialButton v1 = ViewBindings.findChildViewById(view, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.payment_done_row;
            LinearLayout v2 = ViewBindings.findChildViewById(view, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.payment_done_container;
            ConstraintLayout v3 = ViewBindings.findChildViewById(view, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.payment_done_toolbar;
            View v4View = ViewBindings.findChildViewById(view, id);
            if (v4View == null) {
                break missingId;
            }
            // The toolbar's own children are bound here, so a failure inside it surfaces before
            // the title lookup.
            ToolbarViewHolder v4 = ToolbarViewHolder.bind(v4View);
            id = R.id.payment_done_title;
            TextView v5 = ViewBindings.findChildViewById(view, id);
            if (v5 == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new ActionRowBinding((LinearLayout) view, v1, v2, v3, v4, v5);
        }
        // Reached only through break, with id still naming the missing view.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
